/*
 * Reads the HTML report of the web suite run. It checks for step messages of ExampleTest and
 * ElementActionsTest, the assertions category and a test description, and for a failure screenshot
 * link whose file exists on disk.
 */
package automated.examples;

import automated.core.enums.EnvEnum;
import automated.core.enums.PathEnum;
import automated.reporting.TestReporter;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * Runs after the web tests, in a test of its own, and reads their report.
 */
public class ReportTest {

    @Test
    public void theReportHoldsStepsCategoriesDescriptionAndFailureScreenshots() throws Exception {
        // Flushing writes the pending entries to the file before it is read.
        TestReporter.report.flush();
        // The file name joins the suite name Web-Suite and the run's timestamp, under the report
        // folder.
        String report = FileUtils.readFileToString(
                new File(PathEnum.REPORT + "Web-Suite" + EnvEnum.CURRENT_TIME + ".html"), "UTF-8");
        for (String entry : new String[] {"chrome Browser opened and Running...",
                "Navigated to URL: http://localhost:8931/index.html", "(Ann) Text is sent to the element (nameField)",
                "Element (greetButton) clicked", "(Hello, Ann) Text is extracted from the element (message)",
                "Current Title is correct: example page", "Current URL is correct: http://localhost:8931/index.html",
                "The Provided Strings are equals, actual: Hello, Ann", "Browser Window Closed...",
                "(HOME, Dear ) Text is sent to the element (nameField)", ">assertions<",
                "Title, URL and text of the next page"}) {
            // The entry is the assertion message, so a failure names the missing text.
            Assert.assertTrue(report.contains(entry), entry);
        }
        // Captures the href that follows the failure message; it is relative to the report folder.
        Matcher image = Pattern.compile("Test Case Fail, Image Captured\\.\\s*<a href='([^']+)'").matcher(report);
        Assert.assertTrue(image.find(), "a failed method's screenshot");
        // The link is resolved against the report folder to find the image file.
        Assert.assertTrue(new File(PathEnum.REPORT + image.group(1)).isFile(), image.group(1));
    }
}
