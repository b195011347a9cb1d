/*
 * Performs a pull-to-refresh swipe on the Android device held in the shared Platform.driver and
 * reports the outcome through TestReporter.
 */
package automated.platforms.mobile.android;

import automated.reporting.TestReporter;
import automated.test_manage.config.Platform;

import io.appium.java_client.TouchAction;
import io.appium.java_client.android.AndroidDriver;

/**
 * Android Actions on devices for automated TestCase.
 */
@SuppressWarnings("unchecked")
public class AndroidActions {
    /**
     * Method to pullToRefresh Screen of Android Device.
     */
    public static void pullToRefresh() {
        try {
            TouchAction touchAction = new TouchAction(((AndroidDriver) Platform.driver));
            // Presses at (170, 400), drags straight down to (170, 980) and lifts; these are fixed
            // pixel coordinates, so the gesture does not scale with screen size.
            touchAction.press(170, 400).moveTo(170, 980).release().perform();
            TestReporter.pass("Screen Refresh successful");
        } catch (Throwable e) {
            // Any Throwable, including a failed cast when Platform.driver is not an AndroidDriver,
            // is reported through TestReporter.fail instead of propagating.
            TestReporter.fail("Unable to pullToRefresh screen, Please check" +
                    "error log: " + e.getMessage(), true);
        }
    }
}
