/*
 * Thin facade that forwards title and URL checks to SeleniumAssertion and string checks to
 * StringAssertion, adding its own pass report for string equality.
 */
package automated.assertions;

import automated.reporting.TestReporter;

public class TestAssertion {
    public static void assertCurrentTitle(String expectedTitle, String errMessage){
        SeleniumAssertion.assertCurrentTitle(expectedTitle, errMessage);
    }

    public static void assertStringEquals(String actual, String expected, String errMessage){
        // The check and its failure reporting happen inside verifyTwoStrings; the pass line below
        // only adds the two compared values.
        StringAssertion.verifyTwoStrings(actual, expected, errMessage);
        TestReporter.pass("The Provided Strings are equals, actual: "+actual+" and Expected: "+expected);
    }

    public static void verifyCurrentURL(String expectedURL, String errMessage){
        SeleniumAssertion.assertCurrentURL(expectedURL, errMessage);
    }
}
