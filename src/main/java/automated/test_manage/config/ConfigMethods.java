/*
 * Connects TestNG's suite, test, class and method lifecycle to the reporter, the platform drivers
 * and the shared test-file state, and test classes inherit it through the runner subclasses. Suite
 * hooks open and close the overall report. Test hooks copy suite parameters into the static
 * Platform fields and start or stop the web or mobile driver chosen by Platform.platform. Class
 * hooks load the locators file, the data file and the base URL from ClassAttributes, and method
 * hooks pick the data row named by MethodAttributes. All of it passes through static state in
 * Platform and TestCaseFiles, so each hook relies on the hooks TestNG runs before it.
 */
package automated.test_manage.config;

import automated.core.annotations.AttributesConfig;
import automated.core.annotations.ClassAttributes;
import automated.core.annotations.MethodAttributes;
import automated.platforms.mobile.RunMobileDriver;
import automated.platforms.web.RunWebDriver;
import automated.reporting.TestReporter;
import automated.test_manage.run.TestCaseFiles;

import java.lang.reflect.Method;
import java.util.StringJoiner;

import org.testng.ITestContext;
import org.testng.ITestResult;
import org.testng.annotations.AfterClass;
import org.testng.annotations.AfterGroups;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.AfterSuite;
import org.testng.annotations.AfterTest;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.BeforeGroups;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.BeforeSuite;
import org.testng.annotations.BeforeTest;

/*
 * -----------------------------------------------------------------------------------------------------
 * (TestNG methods for Test Configurations: Set up and Tear down)
 * -----------------------------------------------------------------------------------------------------
 */

public class ConfigMethods
{
    /**
     * Reads values out of the class and method annotations; setUpClass and setUpMethod both use
     * it.
     */
    AttributesConfig attributesConfig = new AttributesConfig();

    @BeforeSuite(alwaysRun = true)
    public void setUpSuite(ITestContext testContext)
    {
        TestReporter.prepareReport(testContext);
    }

    @AfterSuite(alwaysRun = true)
    public void tearDownSuite()
    {
        TestReporter.generateFinalReport();
    }

    @BeforeGroups(alwaysRun = true)
    public void setUpGroups()
    {
    }

    @AfterGroups(alwaysRun = true)
    public void tearDownGroups()
    {
    }

    @BeforeTest(alwaysRun = true)
    public void setUpTest(ITestContext testContext)
    {
        TestReporter.prepareTestReport(testContext);
        // Platform.platform is assigned by the WebTestCaseRunner or MobileTestCaseRunner
        // constructor, which has already run when TestNG calls this; any other value is reported
        // as an error and no driver is started.
        switch (Platform.platform.toLowerCase())
        {
            case "web":
                // A suite parameter replaces the Platform default only when it is present, so a
                // suite without a browser parameter keeps chrome.
                if (testContext.getSuite().getParameter(Platform.browserParam) != null)
                {
                    Platform.browser = testContext.getSuite().getParameter(Platform.browserParam);
                }

                if (testContext.getSuite().getParameter(Platform.baseUrlParam) != null)
                {
                    Platform.baseUrl = testContext.getSuite().getParameter(Platform.baseUrlParam);
                }

                RunWebDriver.setUp();
                break;
            case "mobile":
                if (testContext.getSuite().getParameter(Platform.mobileParam) != null)
                {
                    Platform.mobile = testContext.getSuite().getParameter(Platform.mobileParam);
                }

                if (testContext.getSuite().getParameter(Platform.virtualMobileParam) != null)
                {
                    Platform.virtualMobile = testContext.getSuite().getParameter(Platform.virtualMobileParam);
                }

                RunMobileDriver.setUp();
                break;
            default:
                TestReporter.error("Something went wrong initializing Platform, check Platform provided: " + Platform.platform, true);
        }
    }

    @AfterTest(alwaysRun = true)
    public void tearDownTest()
    {
        // Uses the same dispatch as setUpTest; an unknown platform tears nothing down, but the
        // test report is still generated.
        switch (Platform.platform.toLowerCase())
        {
            case "web":
                RunWebDriver.tearDown();
                break;
            case "mobile":
                RunMobileDriver.tearDown();
                break;
            default:
                break;
        }
        TestReporter.generateTestReport();
    }

    @BeforeClass(alwaysRun = true)
    public void setUpClass()
    {
        String testLocatorsFile = "";
        String testDataFile = "";
        String baseURL = "";
        ClassAttributes classAttributes = null;

        // The annotation is looked up on the runtime class, which is the concrete test class
        // extending this one, not on ConfigMethods itself.
        if (this.getClass().getAnnotation(ClassAttributes.class) != null)
        {
            classAttributes = this.getClass().getAnnotation(ClassAttributes.class);
        }

        if (classAttributes != null)
        {
            testLocatorsFile = attributesConfig.getLocatorsFile(classAttributes);
            testDataFile = attributesConfig.getDataFile(classAttributes);
            baseURL = attributesConfig.getBaseURL(classAttributes);
        }

        // Empty values leave TestCaseFiles untouched, so a class without ClassAttributes keeps
        // whatever files are currently set, which is null after tearDownClass.
        if (!testLocatorsFile.isEmpty())
        {
            TestCaseFiles.setTestLocatorsFile(testLocatorsFile);
        }

        if (!testDataFile.isEmpty())
        {
            TestCaseFiles.setTestDataFile(testDataFile);
        }

        // A base URL that came from suite parameters in setUpTest, or from an earlier class, takes
        // precedence; the annotation value applies only while Platform.baseUrl is still empty.
        if (Platform.baseUrl.isEmpty() && !baseURL.isEmpty())
        {
            Platform.baseUrl = baseURL;
        }
    }

    @AfterClass(alwaysRun = true)
    public void tearDownClass()
    {
        // Clears the file paths so the next class does not start with this class's locators and
        // data files.
        TestCaseFiles.resetTestFilesValues();
    }

    @BeforeMethod(alwaysRun = true)
    public void setUpMethod(ITestContext testContext, Method method)
    {
        int dataRow = -1;
        int[] dataColumns = {};
        MethodAttributes methodAttributes = null;

        try
        {
            // getMethod given only a name finds a public method with no parameters; for a test
            // method that takes parameters it throws, the warning is logged, and the defaults
            // below leave the method without a data row.
            if (this.getClass().getMethod(method.getName()).getAnnotation(MethodAttributes.class) != null)
            {
                methodAttributes = this.getClass().getMethod(method.getName()).getAnnotation(MethodAttributes.class);
            }
        } catch (NoSuchMethodException e)
        {
            TestReporter.error("Warning: Something went wrong while define method attributes", false);
        }

        if (methodAttributes != null)
        {
            dataRow = attributesConfig.getDataRow(methodAttributes);
            dataColumns = attributesConfig.getDataColumns(methodAttributes);
        }

        // -1 means no row was requested; any other value reads the row from the data file set in
        // setUpClass, so that hook must already have run.
        if (dataRow != -1)
        {
            TestCaseFiles.setDataRow(TestCaseFiles.getTestCaseDataRow(dataRow));
        }

        if (dataRow != -1 && dataColumns.length != 0)
        {
            // The listed columns, in the order given, become the values the data-driven steps consume
            String[] rowValues = TestCaseFiles.getDataRow().split(",");
            StringJoiner columnValues = new StringJoiner(",");
            for (int column : dataColumns)
            {
                // Example: the row a,b,c,d with columns {2,0} becomes c,a; each column index must
                // fall within the row's comma-separated fields.
                columnValues.add(rowValues[column]);
            }
            TestCaseFiles.setDataRow(columnValues.toString());
        }

        TestReporter.prepareMethodReport(method);
        TestReporter.addMethodCategories(testContext, method);
    }

    @AfterMethod(alwaysRun = true)
    public void tearDownMethod(ITestResult testResult)
    {
        // AfterMethod runs before tearDownTest, so the driver is still open here when the failure
        // screenshot is taken.
        TestCaseFiles.resetTestDataValues();
        TakeScreenShot.captureScreenshotOnFail(testResult);
        TestReporter.generateMethodReport();
    }
}
