/*
 * Compares two strings with TestNG's assertEquals and turns any assertion failure into a
 * TestReporter failure.
 */
package automated.assertions;

import automated.reporting.TestReporter;
import automated.test_manage.run.TestCaseFiles;

import org.testng.Assert;

public class StringAssertion {
    public static void verifyTwoStrings(String actual, String expected, String errMessage) {
        // errMessage is first tried as a key in the test-case properties; a non-empty value found
        // there replaces it as the message.
        if (!TestCaseFiles.getTestCaseProperty(errMessage).isEmpty())
            errMessage = TestCaseFiles.getTestCaseProperty(errMessage);
        try {
            Assert.assertEquals(actual, expected, errMessage);
        } catch (Throwable throwable) {
            TestReporter.fail(throwable.getMessage(), true);
        }
    }
}
