package automated.platforms.mobile.ios;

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

    }

    /**
     * Launch Simulator device.
     *
     * @param virtualMobile Virtual devices name.
     */
    public static void launchSimulator(String virtualMobile) {

    }

    /**
     * Trigger the Simulator delete process.
     *
     * @param virtualMobile Virtual devices name.
     */
    public static void deleteSimulator(String virtualMobile) {

    }
}
