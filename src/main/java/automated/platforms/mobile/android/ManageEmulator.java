package automated.platforms.mobile.android;

import automated.os_operations.Services;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Manage the Android Emulator process.
 */
public class ManageEmulator {
    /**
     * Check whether the provided Emulator exists.
     *
     * @param emulatorName Emulation Name for mobile.
     * @return True when the name is among the listed AVDs.
     */
    private static Boolean verifyEmulator(String emulatorName) {
        Process process = Services.runProcess("emulator -list-avds");
        try (BufferedReader avdNames = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            return avdNames.lines().anyMatch(emulatorName::equals);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Virtual Mobile Delete.
     *
     * @param virtualMobile Virtual devices name.
     */
    public static void deleteAVD(String virtualMobile) {
        Services.runProcessAndWait("avdmanager delete avd -n " + virtualMobile);
    }

    /**
     * Launch Virtual Mobile.
     *
     * @param virtualMobile Virtual mobile name.
     */
    public static void launchAVD(String virtualMobile) {
        Boolean emulatorStatus = verifyEmulator(virtualMobile);
        if (!emulatorStatus) createAVD(virtualMobile);
        // The emulator is left running
        Services.runProcess("emulator -avd " + virtualMobile);
    }

    /**
     * Create the Virtual Mobile process.
     *
     * @param virtualMobile Virtual mobile name.
     */
    public static void createAVD(String virtualMobile) {
        // Creates the AVD from a fixed API 25 x86 image.
        Services.runProcessAndWait("avdmanager create avd -n " + virtualMobile +
                " -k 'system-images;android-25;google_apis;x86'");
    }
}
