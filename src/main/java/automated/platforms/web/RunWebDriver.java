/*
 * Starts the browser session named by Platform.browser, stores it in the shared Platform.driver,
 * and later quits it. setUp picks a driver class from the lower-cased browser name and has the
 * WebDriverManager library set up the matching driver executable before the driver is constructed.
 * It then configures alerts, window size and timeouts on the new session. tearDown works on the
 * same static field, so it relies on setUp having assigned it.
 */
package automated.platforms.web;

import automated.core.enums.TimeEnum;
import automated.reporting.TestReporter;
import automated.test_manage.config.Platform;

import io.github.bonigarcia.wdm.ChromeDriverManager;
import io.github.bonigarcia.wdm.EdgeDriverManager;
import io.github.bonigarcia.wdm.FirefoxDriverManager;
import io.github.bonigarcia.wdm.InternetExplorerDriverManager;
import io.github.bonigarcia.wdm.OperaDriverManager;

import java.util.concurrent.TimeUnit;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.edge.EdgeDriver;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.firefox.FirefoxOptions;
import org.openqa.selenium.ie.InternetExplorerDriver;
import org.openqa.selenium.opera.OperaDriver;
import org.openqa.selenium.opera.OperaOptions;

/**
 * This is for run the Browser with testCase based on the configured browser parameter.
 */
public class RunWebDriver {

    /**
     * After have initialized properties set the env for WebDriver.
     * This manager will set up the browsers Drivers.
     */
    public static void setUp() {
        // Matching is case-insensitive and several aliases share one branch, e.g. "Google Chrome"
        // lowers to "google chrome" and starts Chrome.
        switch (Platform.browser.toLowerCase()) {
            case "chrome":
            case "google chrome":
            case "googlechrome":
                ChromeOptions chromeOptions = new ChromeOptions();
                chromeOptions.addArguments("disable-infobars");
                // Each manager's setup() runs before its driver constructor so the driver
                // executable is in place when the session starts.
                ChromeDriverManager.getInstance().setup();
                Platform.driver = new ChromeDriver(chromeOptions);
                break;
            case "ff":
            case "firefox":
                FirefoxOptions firefoxOptions = new FirefoxOptions();
                firefoxOptions.addArguments("disable-infobars");
                FirefoxDriverManager.getInstance().setup();
                Platform.driver = new FirefoxDriver(firefoxOptions);
                break;
            case "opera":
                OperaOptions operaOptions = new OperaOptions();
                operaOptions.addArguments("disable-infobars");
                OperaDriverManager.getInstance().setup();
                Platform.driver = new OperaDriver(operaOptions);
                break;
            case "ie":
            case "internet":
            case "internet explorer":
            case "internetexplorer":
                // Internet Explorer and Edge are started with default options, without the
                // infobars argument the other branches pass.
                InternetExplorerDriverManager.getInstance().setup();
                Platform.driver = new InternetExplorerDriver();
                break;
            case "edge":
                EdgeDriverManager.getInstance().setup();
                Platform.driver = new EdgeDriver();
                break;
            default:
                // An unknown name only reports an error; Platform.driver is not assigned in this
                // branch, and any failure in the configuration steps below is caught there.
                TestReporter.error(("Wrong Browser Type" + Platform.browser), true);
        }
        try {
            ((JavascriptExecutor) Platform.driver).executeScript("alert('Test')");
            Platform.driver.switchTo().alert().accept();
            Platform.driver.manage().window().maximize();
            // The implicit wait, page-load and script timeouts all take second counts from
            // TimeEnum values.
            Platform.driver.manage().timeouts().implicitlyWait(TimeEnum.IMPLICIT_WAIT_TIMEOUT.value(), TimeUnit.SECONDS);
            Platform.driver.manage().timeouts().pageLoadTimeout(TimeEnum.PAGE_LOAD_TIMEOUT.value(), TimeUnit.SECONDS);
            Platform.driver.manage().timeouts().setScriptTimeout(TimeEnum.SCRIPT_TIMEOUT.value(), TimeUnit.SECONDS);
        } catch (Throwable e) {
            TestReporter.error("Something went wrong, Please check message: " + e.getMessage(), true);
        }
        TestReporter.info(Platform.browser + " Browser opened and Running...");
    }

    /**
     * After running the set Actions into it, this method will close that Browser window,
     * which is being opened with set up,
     */
    public static void tearDown() {
        try {
            // If Platform.driver is null, this toString call throws and the catch below reports
            // it.
            if (Platform.driver.toString() != null) {
                // quit() shuts the browser with its windows and ends the driver session and process.
                Platform.driver.quit();
                TestReporter.info("Browser Window Closed...");
            }
        } catch (Throwable e) {
            // Close failures are reported with the flag false, unlike the setUp errors, which pass
            // true.
            TestReporter.error("Unable to close Browser, Please check message: " + e.getMessage(), false);
        }
    }
}
