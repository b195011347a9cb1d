/*
 * Shows a whole web test. It loads the greeting page, types the name from row 1 of example.txt and
 * clicks greet, then checks the title, URL and greeting, each with an error key from
 * example.properties.
 */
package automated.examples;

import automated.core.annotations.ClassAttributes;
import automated.core.annotations.MethodAttributes;
import automated.test_manage.run.WebTestCaseRunner;

import org.testng.annotations.Test;

@ClassAttributes(LocatorsFile = "example.properties", DataFile = "example.txt", BaseURL = "http://localhost:8931/")
public class ExampleTest extends WebTestCaseRunner {

    @Test
    @MethodAttributes(DataRow = 1)
    public void greetsTheNameFromTheDataRow() {
        visitURL("index.html");
        sendText("nameField");
        click("greetButton");
        // The greeting is read first and compared after the title and URL checks.
        String greeting = getText("message");
        verifyCurrentTitle("example page", "titleError");
        verifyCurrentURL("http://localhost:8931/index.html", "urlError");
        verifyTextEquals(greeting, "Hello, Ann", "greetingError");
    }
}
