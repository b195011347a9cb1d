/*
 * Covers the ways visitURL navigates. A path is joined to the base URL, no argument takes the URL
 * from the data row, a locators key is looked up, and back, forward and refresh act on the
 * history. BASE is also the base URL of the other web test classes.
 */
package automated.examples;

import automated.core.annotations.ClassAttributes;
import automated.core.annotations.MethodAttributes;
import automated.test_manage.config.Platform;
import automated.test_manage.run.WebTestCaseRunner;

import org.testng.annotations.Test;

@ClassAttributes(LocatorsFile = "web.properties", DataFile = "web.txt", BaseURL = NavigationTest.BASE)
public class NavigationTest extends WebTestCaseRunner {
    static final String BASE = "http://localhost:8931/";

    @Test
    @MethodAttributes(DataRow = 2)
    public void visitsByUrlByDataRowAndByLocatorsKey() {
        visitURL("index.html");
        verifyCurrentURL(BASE + "index.html", "urlError");
        // Data row 2 holds next.html.
        visitURL();
        verifyCurrentURL(BASE + "next.html", "urlError");
        // homePage is a locators key that resolves to index.html.
        visitURL("homePage");
        verifyCurrentURL(BASE + "index.html", "urlError");
    }

    @Test
    public void movesThroughTheHistoryUnderABaseUrl() {
        visitURL("index.html");
        visitURL("next.html");
        visitURL("back");
        verifyCurrentURL(BASE + "index.html", "urlError");
        visitURL("forward");
        verifyCurrentURL(BASE + "next.html", "urlError");
        visitURL("index.html");
        click("greetButton");
        // Reloading undoes the click, so the message is back to its first text, Waiting.
        visitURL("refresh");
        verifyTextEquals(getText("message"), "Waiting", "textError");
    }

    @Test(expectedExceptions = AssertionError.class, expectedExceptionsMessageRegExp = "The Provided URL is wrong.*")
    public void aUrlThatIsRefusedFailsTheTest() {
        // baseUrl is static and shared, so it is emptied only for this call and restored in
        // finally for later tests.
        Platform.baseUrl = "";
        try {
            visitURL("not a url");
        } finally {
            Platform.baseUrl = BASE;
        }
    }
}
