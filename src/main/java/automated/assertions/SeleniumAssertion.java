/*
 * Checks the browser's current title or URL, read through WebActions, against an expected string
 * by handing both to StringAssertion.verifyTwoStrings, then reports a pass with the actual value.
 */
package automated.assertions;

import automated.platforms.web.WebActions;
import automated.reporting.TestReporter;

public class SeleniumAssertion {
    public static void assertCurrentTitle(String expectedTitle, String errMessage) {
        // Only the actual title is lowercased, so an expected title must be given in lower case to
        // match.
        String actualTitle = WebActions.getCurrentTitle().toLowerCase();
        StringAssertion.verifyTwoStrings(actualTitle, expectedTitle, errMessage);
        TestReporter.pass("Current Title is correct: " + actualTitle);
    }

    public static void assertCurrentURL(String expectedURL, String errMessage) {
        String actualURL = WebActions.getCurrentURL();
        StringAssertion.verifyTwoStrings(actualURL, expectedURL, errMessage);
        TestReporter.pass("Current URL is correct: " + actualURL);
    }
}
