/*
 * Test base for web tests: its constructor selects the web platform for setUpTest, and it adds
 * navigation plus title, URL and text checks that delegate to WebActions and TestAssertion.
 */
package automated.test_manage.run;

import automated.assertions.TestAssertion;
import automated.platforms.web.WebActions;
import automated.test_manage.config.Platform;

public class WebTestCaseRunner extends TestCaseRunner 
{
	public WebTestCaseRunner()
	{
		Platform.platform = "web";
	}
	
	protected void visitURL(String urlString)
	{
		WebActions.navigateTo(urlString);
	}

	/**
	 * Like sendText without a value, each data-row overload here consumes the next value from the
	 * row, so the order of these calls matters.
	 */
	protected void visitURL()
	{
		String urlString = TestCaseFiles.getValueOfDataRow();
		WebActions.navigateTo(urlString);
	}
	
	protected void verifyCurrentTitle(String expectedTitle, String errMessage)
	{
		TestAssertion.assertCurrentTitle(expectedTitle, errMessage);
	}
	
	protected void verifyCurrentURL(String expectedURL, String errMessage)
	{
		TestAssertion.verifyCurrentURL(expectedURL, errMessage);
	}
	
	protected void verifyTextEquals(String actualText,String expectedText,String errMessage)
	{
		TestAssertion.assertStringEquals(actualText, expectedText, errMessage);
	}
	
	protected void verifyTextEquals(String actualText,String errMessage)
	{
		String expectedText = TestCaseFiles.getValueOfDataRow();
		verifyTextEquals(actualText, expectedText, errMessage);
	}
}
