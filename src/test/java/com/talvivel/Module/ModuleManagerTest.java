/*
 * Checks ModuleManager against a GPIO folder named by GPIO_DIR: UHF and scanner switch
 * independently, the motor is stored inverted in gpio2, and without the folder every call fails
 * and reads off.
 */
package com.talvivel.Module;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class ModuleManagerTest {
    /**
     * If GPIO_DIR is unset, the File constructor gets null and throws NullPointerException, so
     * every test errors.
     */
    private final File dir = new File(System.getenv("GPIO_DIR"));
    private final ModuleManager manager = ModuleManager.newInstance();

    @Test
    public void uhfAndScannerSwitchEachAlone() {
        // Recreates the folder, since another test deletes it and JUnit does not guarantee test
        // order.
        dir.mkdirs();
        assertTrue(manager.setUHFStatus(true));
        assertTrue(manager.setScanStatus(false));
        assertTrue(manager.getUHFStatus());
        assertFalse(manager.getScanStatus());
        assertTrue(manager.setUHFStatus(false));
        assertTrue(manager.setScanStatus(true));
        assertFalse(manager.getUHFStatus());
        assertTrue(manager.getScanStatus());
    }

    @Test
    public void motorIsActiveLow() throws Exception {
        dir.mkdirs();
        File line = new File(dir, "gpio2");
        assertTrue(manager.setMotorStatus(true));
        // On writes 0 and off writes 1; trim drops any trailing newline.
        assertEquals("0", Files.readString(line.toPath()).trim());
        assertTrue(manager.getMotorStatus());
        assertTrue(manager.setMotorStatus(false));
        assertEquals("1", Files.readString(line.toPath()).trim());
        assertFalse(manager.getMotorStatus());
    }

    @Test
    public void missingFolderFailsAndReadsOff() {
        // The files go first because File.delete fails on a non-empty directory.
        for (int devNo = 0; devNo < 3; devNo++)
            new File(dir, "gpio" + devNo).delete();
        dir.delete();
        assertFalse(manager.setUHFStatus(true));
        assertFalse(manager.setScanStatus(true));
        assertFalse(manager.setMotorStatus(true));
        assertFalse(manager.getUHFStatus());
        assertFalse(manager.getScanStatus());
        assertFalse(manager.getMotorStatus());
    }
}
