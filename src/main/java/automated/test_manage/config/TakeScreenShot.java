/*
 * Takes a screenshot from the shared Platform.driver when a TestNG result has failed, saves it
 * under the report folder and attaches it to the current report entry, or logs an error when
 * capture fails.
 */
package automated.test_manage.config;

import automated.core.enums.EnvEnum;
import automated.core.enums.PathEnum;
import automated.reporting.TestReporter;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.testng.ITestResult;

public class TakeScreenShot 
{
	public static void captureScreenshotOnFail(ITestResult testResult)
	{
		if(testResult.getStatus() == ITestResult.FAILURE)
		{
			String imagePath = captureScreenshot(testResult.getName() + EnvEnum.CURRENT_TIME);
			if (imagePath != null) 
			{
				String image = TestReporter.logger.addScreenCapture(imagePath);
				TestReporter.info("Test Case Fail, Image Captured.\n" + image);
			}
			else
			{
				TestReporter.error("Fail to capture image.\n", false);
			}
		}
	}
	
	public static String captureScreenshot(String imageName)
	{
		return captureScreenshot(Platform.driver, imageName);
	}
	
	private static String captureScreenshot(WebDriver driver, String screenshotName) 
	{
		try 
		{
			TakesScreenshot screenshot = (TakesScreenshot) driver;
			File source = screenshot.getScreenshotAs(OutputType.FILE);
			String imageFolder = PathEnum.REPORT.toString();
			// The returned path leaves out the report folder prefix, even though the file itself
			// is copied beneath that folder.
			String imageFile = PathEnum.SCREENSHOTS + screenshotName + ".png";
			FileUtils.copyFile(source, new File(imageFolder + imageFile));
			return imageFile;
		}
		catch (Throwable e) 
		{
			return null;
		}
	}
}
