/*
 * Runs the runner's verification helpers against the local pages. Matching title, URL and text
 * pass. A mismatch raises an AssertionError whose text is looked up by error key in the locators
 * file. A failed method can be given a screenshot.
 */
package automated.examples;

import automated.core.annotations.ClassAttributes;
import automated.test_manage.config.TakeScreenShot;
import automated.test_manage.run.WebTestCaseRunner;

import org.testng.ITestResult;
import org.testng.Reporter;
import org.testng.annotations.Test;

@ClassAttributes(LocatorsFile = "web.properties", BaseURL = NavigationTest.BASE)
public class AssertionsTest extends WebTestCaseRunner {

    /**
     * ReportTest looks for this group name as a category in the report.
     */
    @Test(groups = "assertions")
    public void verificationsPassOnMatchingValues() {
        testDescription("Title, URL and text of the next page");
        visitURL("next.html");
        verifyCurrentTitle("next page", "titleError");
        verifyCurrentURL(NavigationTest.BASE + "next.html", "urlError");
        verifyTextEquals(getText("message"), "Second page", "textError");
    }

    /**
     * The leading words are the value of titleError in web.properties, and TestNG's expected/found
     * text follows them.
     */
    @Test(expectedExceptions = AssertionError.class,
            expectedExceptionsMessageRegExp = "The page title is wrong expected \\[wrong\\] but found \\[next page\\]")
    public void aMismatchFailsWithTheMessageOfTheLocatorsFile() {
        visitURL("next.html");
        verifyCurrentTitle("wrong", "titleError");
    }

    @Test
    public void aFailedMethodGetsAScreenshot() {
        visitURL("next.html");
        // as tearDownMethod does for a method that failed
        ITestResult failed = Reporter.getCurrentTestResult();
        // The result is marked failed only for the capture, then set back so that this test itself
        // passes.
        failed.setStatus(ITestResult.FAILURE);
        TakeScreenShot.captureScreenshotOnFail(failed);
        failed.setStatus(ITestResult.SUCCESS);
    }
}
