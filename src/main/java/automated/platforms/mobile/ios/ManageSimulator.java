package automated.platforms.mobile.ios;

import automated.os_operations.Services;

/**
 * Manage the IOS Simulator process.
 */
public class ManageSimulator {
    /**
     * Create the Simulator process.
     *
     * @param virtualMobile Virtual devices name.
     */
    public static void createSimulator(String virtualMobile) {
        Services.runProcessAndWait("xcrun simctl create " + virtualMobile + " " + virtualMobile);
    }

    /**
     * Launch Simulator device.
     *
     * @param virtualMobile Virtual devices name.
     */
    public static void launchSimulator(String virtualMobile) {
        createSimulator(virtualMobile);
        Services.runProcessAndWait("xcrun simctl boot " + virtualMobile);
    }

    /**
     * Trigger the Simulator delete process.
     *
     * @param virtualMobile Virtual devices name.
     */
    public static void deleteSimulator(String virtualMobile) {
        Services.runProcessAndWait("xcrun simctl delete " + virtualMobile);
    }
}
