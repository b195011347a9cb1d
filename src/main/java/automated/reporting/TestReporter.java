package automated.reporting;

import automated.core.enums.EnvEnum;
import automated.core.enums.PathEnum;
import automated.reporting.extent.BuildReportActions;

import com.relevantcodes.extentreports.ExtentReports;
import com.relevantcodes.extentreports.ExtentTest;

import java.lang.reflect.Method;

import org.testng.Assert;
import org.testng.ITestContext;

public class TestReporter extends BuildReportActions {

	/**
	 * One report, test logger and method logger are shared statically, so reporting assumes a
	 * single test runs at a time.
	 */
	public static ExtentReports report;
	public static ExtentTest testLogger;
	public static ExtentTest logger;

	// Generate Report
	public static void prepareReport(ITestContext testContext) {
		String reportTime = EnvEnum.CURRENT_TIME.toString();
		String suiteName = testContext.getSuite().getName().replace(" ", "-");
		// The file name joins the report path, the suite name with spaces turned to dashes, and
		// the current time.
		report = new ExtentReports(PathEnum.REPORT + suiteName + reportTime + ".html", true);
	}

	/**
	 * Must run after prepareReport, because report is null until then.
	 */
	public static void prepareTestReport(ITestContext testContext) {
		testLogger = report.startTest(testContext.getName());
		testLogger.setDescription("Test of: " + testContext.getName());
	}

	public static void prepareMethodReport(Method method) {
		logger = report.startTest(method.getName());
		logger.assignCategory(method.getDeclaringClass().getName());
	}

	public static void addMethodCategories(ITestContext testContext, Method method) {
		addMethodGroups(testContext, method);
	}

	public static void generateMethodReport() {
		report.endTest(logger);			
		// Clearing the method logger sends later log calls to the test logger until the next
		// method starts.
		logger = null;		
	}

	public static void generateTestReport() {
		report.endTest(testLogger);
		testLogger = null;
	}

	public static void generateFinalReport() {
		report.flush();
		// Flush must come before close so buffered entries reach the HTML file.
		report.close();
	}

	public static void info(final String infoString) {
		addInfo(infoString);
	}

	public static void pass(final String passString) {
		addPass(passString);
	}
	
   /**
    * Report an error
    * @param errorString message to report
    * @param failStatus true (build will be fail and test will stop) , else Otherwise
    */
	public static void error(final String errorString, Boolean failStatus) {
		addError(errorString);
		// Assert.fail throws, so when failStatus is true nothing after this call in the caller
		// runs; a null failStatus throws on unboxing.
		if (failStatus) {
			Assert.fail(errorString);
		}
	}
	
   /**
    *  Report a test case failure
    * @param failString message to report
    * @param failStatus true (build will be fail and test will stop) , else Otherwise
    */
	public static void fail(final String failString, Boolean failStatus) {
		addFail(failString);
		if (failStatus) {
			Assert.fail(failString);
		}
	}

	public static void testCaseDescription(final String testDescription) {
		addDescription(testDescription);
	}

}
