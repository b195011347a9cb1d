/*
 * Turns selector strings of the form type=value into Selenium By locators. The one-argument
 * getSelector checks the format, splits off the type and passes type and value to the two-argument
 * form. That form maps the type case-insensitively to a By factory.
 */
package automated.test_manage.actions.locator;

import automated.reporting.TestReporter;

import org.openqa.selenium.By;
import org.testng.Assert;

public class Selector {
	
	//select by using selector string
	public static By  getSelector(String selector){
		String splitter = "=";
		int selectorSplitLength = 2;
		// validate selector properties
		try {
			// String.split drops trailing empty strings, so "id=" yields one part and fails this
			// check, as does a string with no '='.
			Assert.assertTrue(selector.split(splitter).length >= selectorSplitLength,
					"The provided Selector string format is invalid, it should be (selectorType=selectorValue), Please check selector string: "
							+ selector);
		} catch (Throwable throwable) {
			TestReporter.error(throwable.getMessage() + "\nOR maybe you forget to add selectorsFile", true);
		}
		
		// handle selector with more than one "=" like [css and xpath]
		String selectorType;
		String selectorValue;
		// More than two parts means the value itself contains '='. For example, css=input[name=q]
		// splits into three parts, and removing "css=" gives the value input[name=q].
		if (selector.split(splitter).length > selectorSplitLength) {
			selectorType = selector.split(splitter)[0];
			selectorValue = selector.replace(selectorType + "=", "");
		} else {
			selectorType = selector.split(splitter)[0];
			selectorValue = selector.split(splitter)[1];
		}
		return getSelector(selectorType,selectorValue);
	}
	
	//select by using selector type & value
	public static By  getSelector(String selectorType, String selectorValue){
		By selectorBy = null;
		switch (selectorType.toLowerCase()) {
		case "id":
			selectorBy = By.id(selectorValue);
			break;
		case "name":
			selectorBy = By.name(selectorValue);
			break;
		case "class":
		case "classname":
			selectorBy = By.className(selectorValue);
			break;
		case "css":
		case "cssselector":
		case "selector":
			selectorBy = By.cssSelector(selectorValue);
			break;
		case "linktext":
			selectorBy = By.linkText(selectorValue);
			break;
		case "partiallinktext":
			selectorBy = By.partialLinkText(selectorValue);
			break;
		case "tagname":
			selectorBy = By.tagName(selectorValue);
			break;
		case "xpath":
			selectorBy = By.xpath(selectorValue);
			break;
		// An unknown type reports a failure that throws, so null does not reach the caller.
		default:
			TestReporter.fail(
					"The provided Selector Type isn't exist, Please check Selector Type is: " + selectorType, true);
		}
		return selectorBy;
	}

	
}
