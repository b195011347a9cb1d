/*
 * Acts on elements of two local pages through locator keys from web.properties, inline selectors
 * written as type=value, and text from data row 1. It checks the text the pages show, and that an
 * unknown selector type or a malformed selector fails.
 */
package automated.examples;

import automated.core.annotations.ClassAttributes;
import automated.core.annotations.MethodAttributes;
import automated.test_manage.run.WebTestCaseRunner;

import org.openqa.selenium.Keys;
import org.testng.Assert;
import org.testng.annotations.Test;

@ClassAttributes(LocatorsFile = "web.properties", DataFile = "web.txt", BaseURL = NavigationTest.BASE)
public class ElementActionsTest extends WebTestCaseRunner {

    @Test
    @MethodAttributes(DataRow = 1)
    public void actsOnElementsOfTwoPages() {
        visitURL("index.html");
        waitUntil("greetButton");
        // Without text, the data row's value is sent; the final "Dear Beatrice" shows it was
        // "Bea", with "trice" appended after it.
        sendText("nameField");
        sendText("id=name", "trice");
        // HOME moves the caret to the start, so "Dear " goes before the name.
        sendKeys("nameField", Keys.HOME, "Dear ");
        Assert.assertEquals(getText("nameField"), "Dear Beatrice");
        click("greetButton");
        Assert.assertEquals(getText("message"), "Hello, Dear Beatrice");
        click("nextLink");
        Assert.assertEquals(getText("id=msg"), "Second page");
        // The xpath holds "=" itself, so only the first "=" splits the type from the value; the
        // input's value is returned as its text.
        Assert.assertEquals(getText("xpath=//input[@data-key='a=b']"), "preset");
        // An element with neither text nor value gives null.
        Assert.assertNull(getText("id=empty"), "no text and no value");
    }

    @Test
    public void badSelectorsFailTheTest() {
        visitURL("index.html");
        // label isn't a known selector type.
        Assert.assertTrue(Assert.expectThrows(AssertionError.class, () -> click("label=msg"))
                .getMessage().contains("Selector Type isn't exist"));
        // "msg" has no "=", and the error shows it isn't taken as a key either.
        Assert.assertTrue(Assert.expectThrows(AssertionError.class, () -> click("msg"))
                .getMessage().contains("Selector string format is invalid"));
    }
}
