/*
 * Base for test classes: it inherits the TestNG hooks of ConfigMethods and offers step methods
 * that delegate to Actions, the reporter and TestCaseFiles.
 */
package automated.test_manage.run;

import automated.reporting.TestReporter;
import automated.test_manage.actions.Actions;
import automated.test_manage.config.ConfigMethods;

public class TestCaseRunner extends ConfigMethods
{
	protected void testDescription(String testDescription)
	{
		TestReporter.testCaseDescription(testDescription);
	}
	
	protected void sendText(String selector, String valueString)
	{
		Actions.sendText(selector, valueString);
		
	}

	/**
	 * Takes the next value from the data row that setUpMethod prepared, so calls like this in a
	 * test must follow the row's column order.
	 */
	protected void sendText(String selector)
	{
		String value = TestCaseFiles.getValueOfDataRow();
		Actions.sendText(selector, value);
	}

	protected void sendKeys(String selector, CharSequence... keyboardKeys)
	{
		Actions.sendKeys(selector, keyboardKeys);
	}
	
	protected String getText(String selector)
	{
		return Actions.getText(selector);
	}
	
	protected void click(String selector)
	{
		Actions.click(selector);
	}

	protected void waitFor(int timeInSeconds)
	{
		Actions.waitFor(timeInSeconds);
	}

	protected void waitUntil(String selector)
	{
		Actions.waitUntil(selector);
	}
	
	protected void setTestLocatorsFile(String fileName)
	{
		TestCaseFiles.setTestLocatorsFile(fileName);
	}
}
