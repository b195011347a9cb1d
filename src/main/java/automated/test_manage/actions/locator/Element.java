/*
 * Finds page elements for the action classes and marks the current one with a red border. A
 * selector name is resolved through the test's locators file when one is set, turned into a By by
 * Selector, and waited on until visible. On the web platform the pointer is then moved to the
 * element. The last element and its original border live in static fields shared by every caller,
 * so each getElement call first restores the previous element's border before highlighting the new
 * one.
 */
package automated.test_manage.actions.locator;

import automated.core.enums.TimeEnum;
import automated.process.io.read.ReadPropFile;
import automated.reporting.TestReporter;
import automated.test_manage.config.Platform;
import automated.test_manage.run.TestCaseFiles;

import java.util.concurrent.TimeUnit;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.FluentWait;

public class Element {
	public static WebElement element = null;
	// Last element border 
	private static String elementOldBorderColor = "white";
	/**
	 * Saved border of the element currently highlighted, written back to it before the next
	 * lookup.
	 */
	private static String elementOldBorderWidth = "1px";
	private static String elementOldBorderStyle = "solid";

	public static WebElement getElement(String selector) {
		// return last element border as before
		if (element != null) {
			try {
				((JavascriptExecutor) Platform.driver).executeScript(
						"arguments[0].style.borderWidth='" + elementOldBorderWidth + "';" + "arguments[0].style.borderStyle='"
								+ elementOldBorderStyle + "';" + "arguments[0].style.borderColor='" + elementOldBorderColor + "'",
						element);
			} catch (StaleElementReferenceException ignored) {
				// the last element's page has gone, so it has no border left to restore
			}
		}

		element = findElement(selector);

		// keep new element border values
		elementOldBorderColor = element.getCssValue("border-bottom-color");
		// Border values are read as computed CSS before the red highlight is applied, so the
		// restore puts back what the page showed. The color comes from the bottom edge only.
		elementOldBorderWidth = element.getCssValue("border-width");
		elementOldBorderStyle = element.getCssValue("border-style");

		// make element border red
		((JavascriptExecutor) Platform.driver).executeScript("arguments[0].style.borderWidth='2px';"
				+ "arguments[0].style.borderStyle='solid';" + "arguments[0].style.borderColor='red'", element);
		return element;
	}

	private static WebElement findElement(String selector) {
		// get the selectors
		String selectorsFile = TestCaseFiles.getTestLocatorsFile();
		if (selectorsFile != null) {
			// When the locators file gives a non-empty value for the selector, that value replaces
			// it. For example, if the file maps loginBtn to id=login, the lookup uses id=login.
			// Otherwise the selector is used as typed.
			if (!ReadPropFile.getProperty(selectorsFile, selector).isEmpty()) {
				selector = ReadPropFile.getProperty(selectorsFile, selector);
			}
		}
		return element = findElement(Selector.getSelector(selector));
	}

	private static WebElement findElement(By selectorBy) {
		// Select the element with EXPLICIT TIMEOUT
		try {
			// Polls once a second up to the explicit-wait timeout, ignoring stale and
			// missing-element errors until the element is visible.
			element = new FluentWait<>(Platform.driver)
					.withTimeout(TimeEnum.EXPLICIT_WAIT_TIMEOUT.value(), TimeUnit.SECONDS)
					.pollingEvery(1, TimeUnit.SECONDS)
					.ignoring(StaleElementReferenceException.class, NoSuchElementException.class)
					.until(ExpectedConditions.visibilityOfElementLocated(selectorBy));
			if (Platform.platform.equalsIgnoreCase("web")) {
				moveToElement(element);
			}
			return element;
		} catch (Throwable throwable) {
			// The return below is not reached, since fail with true throws through Assert.fail.
			TestReporter.fail("Unable to find the element, Please check message: " + throwable.getMessage(), true);
			return null;
		}
	}

	private static void moveToElement(WebElement webElement) {
		new Actions(Platform.driver).moveToElement(webElement).build().perform();
	}
}
