package automated.platforms.mobile.android;

import automated.os_operations.Services;

/**
 * Manage the Android Emulator process.
 */
public class ManageEmulator {
    /**
     * Check whether the provided Emulator exists; currently always reports it as existing.
     *
     * @param emulatorName Emulation Name for mobile.
     * @return True.
     */
    private static Boolean verifyEmulator(String emulatorName) {
        // Always true, so launchAVD never calls createAVD.
        return true;
    }

    /**
     * Virtual Mobile Delete.
     *
     * @param virtualMobile Virtual devices name.
     */
    public static void deleteAVD(String virtualMobile) {
    }

    /**
     * Launch Virtual Mobile.
     *
     * @param virtualMobile Virtual mobile name.
     */
    public static void launchAVD(String virtualMobile) {
        Boolean emulatorStatus = verifyEmulator(virtualMobile);
        // Never runs, since verifyEmulator always returns true.
        if (!emulatorStatus) createAVD(virtualMobile);
        // Always creates an AVD named "test" from a fixed API 25 x86 image; the virtualMobile
        // argument is not passed into this command.
        Services.runProcess("avdmanager create avd -n test" +
                " -k 'system-images;android-25;google_apis;x86'");
    }

    /**
     * Create the Virtual Mobile process.
     *
     * @param virtualMobile Virtual mobile name.
     */
    public static void createAVD(String virtualMobile) {

    }
}
