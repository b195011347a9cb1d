/*
 * Wraps browser navigation on the shared Platform.driver. navigateTo first resolves its argument
 * through the test case properties. It then treats a few keywords as history or reload commands
 * and anything else as a URL, optionally prefixed by Platform.baseUrl and validated before
 * loading. The getters read the title and URL from the same driver.
 */
package automated.platforms.web;

import automated.process.strings.StringProcess;
import automated.reporting.TestReporter;
import automated.test_manage.actions.Actions;
import automated.test_manage.config.Platform;
import automated.test_manage.run.TestCaseFiles;

/**
 * Web Automated Actions.
 */
@SuppressWarnings("unused")
public class WebActions {
    /**
     * Get Browser window title.
     *
     * @return Windows title.
     */
    public static String getCurrentTitle() {
        return Platform.driver.getTitle();
    }

    /**
     * Web Action Navigation.
     *
     * @param url Navigation URL.
     */
    public static void navigateTo(String url) {
        // When getTestCaseProperty returns a non-empty value for the argument, that value replaces
        // it before keyword matching.
        if (!TestCaseFiles.getTestCaseProperty(url).isEmpty())
            url = TestCaseFiles.getTestCaseProperty(url);
        // Keywords match case-insensitively, so "Back", "BACK" and "back" all go back in history.
        switch (url.toLowerCase()) {
            case "back":
                Platform.driver.navigate().back();
                TestReporter.pass("Navigation to Back action applied");
                break;
            case "next":
            case "forward":
                Platform.driver.navigate().forward();
                TestReporter.pass("Navigation to Forward action applied");
                break;
            case "load":
            case "reload":
            case "refresh":
                Platform.driver.navigate().refresh();
                TestReporter.pass("Page Reload action applied");
                break;
            default:
                // A non-empty base URL is prepended with no separator added, e.g. base "host/app"
                // and "/login" give "host/app/login", which is then checked by validateURL.
                if (!Platform.baseUrl.isEmpty())
                    url = (Platform.baseUrl + url);
                if (StringProcess.validateURL(url))
                    Platform.driver.navigate().to(url);
                else
                    TestReporter.fail("The Provided URL is wrong, Please check URL: " + url, true);
                TestReporter.pass("Navigated to URL: " + url);
                break;
        }
    }

    /**
     * Get running Browser URL.
     *
     * @return Current URL.
     */
    public static String getCurrentURL() {
        // Calls Actions.waitFor with 1 before reading, so a just-started navigation has a moment
        // to update the address.
        Actions.waitFor(1);
        return Platform.driver.getCurrentUrl();
    }
}
