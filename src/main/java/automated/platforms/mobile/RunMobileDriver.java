package automated.platforms.mobile;

import automated.platforms.mobile.android.ManageEmulator;
import automated.platforms.mobile.ios.ManageSimulator;
import automated.reporting.TestReporter;
import automated.test_manage.config.Platform;

import io.appium.java_client.android.AndroidDriver;
import io.appium.java_client.ios.IOSDriver;
import io.appium.java_client.remote.MobileCapabilityType;
import io.appium.java_client.service.local.AppiumDriverLocalService;
import io.appium.java_client.service.local.AppiumServiceBuilder;

import org.openqa.selenium.remote.DesiredCapabilities;

public class RunMobileDriver {
    public static AppiumDriverLocalService appiumDriverLocalService = null;
    public static AppiumServiceBuilder appiumServiceBuilder = null;
    public static DesiredCapabilities desiredCapabilities = null;

    public static void setUp() {
        // The server starts before any driver is built, since both driver constructors take the
        // running service.
        startAppiumServer();
        desiredCapabilities = new DesiredCapabilities();
        desiredCapabilities.setCapability(MobileCapabilityType.DEVICE_NAME, Platform.virtualMobile);
        // Lowercased so values such as Android, IOS or iPhone also match; ios and iphone share one
        // branch.
        switch (Platform.mobile.toLowerCase()) {
            case "android":
                ManageEmulator.launchAVD(Platform.virtualMobile);
                Platform.driver = new AndroidDriver(appiumDriverLocalService, desiredCapabilities);
                break;
            case "ios":
            case "iphone":
                ManageSimulator.launchSimulator(Platform.virtualMobile);
                Platform.driver = new IOSDriver(appiumDriverLocalService, desiredCapabilities);
                break;
            default:
                // An unknown type is reported with the true flag here, while tearDown passes
                // false, and Platform.driver is left unset.
                TestReporter.error("Wrong Mobile Type" + Platform.mobile + "\n it should be (android OR ios)", true);
        }
    }

    public static void tearDown(){
        switch (Platform.mobile.toLowerCase()){
            case "android":
                ManageEmulator.deleteAVD(Platform.virtualMobile);
                break;
            case "ios":
            case "iphone":
                ManageSimulator.deleteSimulator(Platform.virtualMobile);
                break;
            default:
                TestReporter.error("Wrong Mobile Type" +Platform.mobile+"\n it should be (android OR ios)", false);
        }
        // Stopping comes last and runs for every mobile type, including an unknown one.
        stopAppiumServer();
    }

    private static void startAppiumServer() {
        String APPIUM_IP_ADDRESS = "127.0.0.1";
        int APPIUM_PORT = 4723;

        appiumServiceBuilder = new AppiumServiceBuilder();
        appiumServiceBuilder.withIPAddress(APPIUM_IP_ADDRESS);
        appiumServiceBuilder.usingPort(APPIUM_PORT);
        appiumDriverLocalService = AppiumDriverLocalService.buildService(appiumServiceBuilder);
        appiumDriverLocalService.start();
    }

    private static void stopAppiumServer(){
        appiumDriverLocalService.stop();
    }
}
