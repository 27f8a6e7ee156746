/*
 * Switches the UHF, scan and motor hardware lines and reads their state through native GPIO calls,
 * using one shared instance whose constructor loads the native library. Each getter maps a read
 * value to a boolean. Each setter writes 0 or 1 and returns true only when the native call returns
 * 1. UHF and scan are active-high; motor inverts both directions.
 */
package com.talvivel.Module;

public class ModuleManager {

    private static final int OFF = 0;
    private static final int ON = 1;
    private static final int SET_SUCCESSED = 1;
    private static final int SET_FAILED = 0;

    /**
     * Passed as devNo to both native calls; each getter/setter pair uses one.
     */
    private static final int UHF_DEV_NO = 0;
    private static final int SCAN_DEV_NO = 1;
    private static final int MOTO_DEV_NO = 2;

    /**
     * Built at class initialisation, so the library loads once, then.
     */
    private static final ModuleManager mModuleManager = new ModuleManager();

    private ModuleManager() {
        System.loadLibrary("ModuleManager");
    }

    public static ModuleManager newInstance() {
        return mModuleManager;
    }

    public boolean getUHFStatus() {
        int i = JINReadGPIO(UHF_DEV_NO);
        // Any value but 1, error codes included, reads as off.
        if (i == ON)
            return true;
        else
            return false;
    }

    public boolean setUHFStatus(boolean flag) {
        int i = SET_FAILED;
        if (flag) {
            i = JINWriteGPIO(ON, UHF_DEV_NO);
        } else {
            i = JINWriteGPIO(OFF, UHF_DEV_NO);
        }
        // Any other return is failure, leaving the line's real state unknown.
        if (i == SET_SUCCESSED) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getScanStatus() {
        int i = JINReadGPIO(SCAN_DEV_NO);
        if (i == ON)
            return true;
        else
            return false;
    }

    public boolean setScanStatus(boolean flag) {
        int i = SET_FAILED;
        if (flag) {
            i = JINWriteGPIO(ON, SCAN_DEV_NO);
        } else {
            i = JINWriteGPIO(OFF, SCAN_DEV_NO);
        }
        if (i == SET_SUCCESSED) {
            return true;
        } else {
            return false;
        }
    }

    // The motor line is active-low: a read of 0 means the motor is on.
    public boolean getMotorStatus() {
        int i = JINReadGPIO(MOTO_DEV_NO);
        // Any value but 0 reads as motor off.
        if (i == OFF) {
            return true;
        } else {
            return false;
        }
    }

    // Active-low: writes 0 to switch the motor on, 1 to switch it off.
    public boolean setMotorStatus(boolean flag) {
        int i = SET_FAILED;
        if (flag) {
            i = JINWriteGPIO(OFF, MOTO_DEV_NO);
        } else {
            i = JINWriteGPIO(ON, MOTO_DEV_NO);
        }
        if (i == SET_SUCCESSED) {
            return true;
        } else {
            return false;
        }
    }

    private native int JINWriteGPIO(int value, int devNo);

    private native int JINReadGPIO(int devNo);
}
