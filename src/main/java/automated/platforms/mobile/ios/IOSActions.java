/*
 * Performs a pull-to-refresh swipe on the iOS device held in the shared Platform.driver and
 * reports the outcome through TestReporter.
 */
package automated.platforms.mobile.ios;

import automated.reporting.TestReporter;
import automated.test_manage.config.Platform;

import io.appium.java_client.TouchAction;
import io.appium.java_client.ios.IOSDriver;

/**
 * IOS Actions on devices for automated TestCase.
 */
@SuppressWarnings("unchecked")
public class IOSActions {
    /**
     * Method to pullToRefresh Screen of IOS Device.
     */
    public static void pullToRefresh() {
        try {
            TouchAction touchAction = new TouchAction(((IOSDriver) Platform.driver));
            // Fixed pixel coordinates: press at (170, 400), drag down to (170, 980), then lift,
            // regardless of screen size.
            touchAction.press(170, 400).moveTo(170, 980).release().perform();
            TestReporter.pass("Screen Refresh successful");
        } catch (Throwable e) {
            // Any Throwable, including a failed cast when Platform.driver is not an IOSDriver, is
            // reported as a failure instead of propagating.
            TestReporter.fail("Unable to pullToRefresh screen, Please check" +
                    "error log: " + e.getMessage(), true);
        }
    }
}
