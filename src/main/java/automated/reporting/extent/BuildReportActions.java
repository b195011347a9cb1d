/*
 * Writes report entries into the Extent loggers that TestReporter keeps as shared static fields.
 * The info, pass, error and fail entries go to TestReporter.logger while a method-level test is
 * open, and fall back to TestReporter.testLogger otherwise. So prepareTestReport must have run
 * before any entry is logged outside a method. Description and category calls go only to the
 * method-level logger.
 */
package automated.reporting.extent;

import automated.reporting.TestReporter;
import automated.test_manage.config.TakeScreenShot;

import com.relevantcodes.extentreports.LogStatus;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.testng.ITestContext;
import org.testng.annotations.Test;

public class BuildReportActions {

	protected static void addInfo(final String infoString) {
		if (TestReporter.logger == null) {
			TestReporter.testLogger.log(LogStatus.INFO, infoString);
		} else {
			TestReporter.logger.log(LogStatus.INFO, infoString);
		}
	}

	protected static void addPass(String passString) {
		if (TestReporter.logger == null) {
			TestReporter.testLogger.log(LogStatus.PASS, passString);
		} else {
			// Only method-level passes try a screenshot, named with a fresh random UUID for each
			// capture. A null image leaves the pass message unchanged.
			String image = TakeScreenShot.captureScreenshot(UUID.randomUUID().toString());
			if (image != null) {
				passString = passString + TestReporter.logger.addScreenCapture(image);
			}
			TestReporter.logger.log(LogStatus.PASS, passString);
		}
	}

	protected static void addError(final String errorString) {
		if (TestReporter.logger == null) {
			TestReporter.testLogger.log(LogStatus.ERROR, errorString);
		} else {
			TestReporter.logger.log(LogStatus.ERROR, errorString);
		}
	}

	protected static void addFail(final String failString) {
		if (TestReporter.logger == null) {
			TestReporter.testLogger.log(LogStatus.FAIL, failString);
		} else {
			TestReporter.logger.log(LogStatus.FAIL, failString);
		}
	}

	protected static void addDescription(final String testDescription) {
		TestReporter.logger.setDescription(testDescription);
	}

	protected static void addMethodGroups(ITestContext testContext, final Method method) {
		TestReporter.logger.assignCategory(TestReporter.testLogger.getDescription());
		List<String> includedGroups = testContext.getCurrentXmlTest().getIncludedGroups();
		List<String> methodGroups = Arrays.asList(method.getAnnotation(Test.class).groups());
		if (TestReporter.logger != null) {
			if (includedGroups.size() != 0) {
				for (String groupName : includedGroups) {
					TestReporter.logger.assignCategory(groupName);
				}
			} else {
				for (String groupName : methodGroups) {
					TestReporter.logger.assignCategory(groupName);
				}
			}
		}
	}
}
