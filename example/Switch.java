/*
 * Sets the UHF, scanner and motor modules on when the first argument is "on" and off otherwise,
 * then prints each setter's result and each status read back.
 */
import com.talvivel.Module.ModuleManager;

public class Switch {
    public static void main(String[] args) {
        // Any other argument means off, and running with no argument throws
        // ArrayIndexOutOfBoundsException.
        boolean on = args[0].equals("on");
        ModuleManager manager = ModuleManager.newInstance();
        System.out.println("setUHFStatus: " + manager.setUHFStatus(on));
        System.out.println("setScanStatus: " + manager.setScanStatus(on));
        System.out.println("setMotorStatus: " + manager.setMotorStatus(on));
        System.out.println("UHF: " + manager.getUHFStatus());
        System.out.println("scanner: " + manager.getScanStatus());
        System.out.println("motor: " + manager.getMotorStatus());
    }
}
