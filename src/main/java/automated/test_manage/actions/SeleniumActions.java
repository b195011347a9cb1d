package automated.test_manage.actions;

import automated.reporting.TestReporter;
import automated.test_manage.actions.locator.Element;

import org.openqa.selenium.Keys;
import org.openqa.selenium.WebElement;
import org.testng.Assert;

import java.util.StringJoiner;

public class SeleniumActions extends Element {
	/**
	 * Shared across all actions and threads; each action resets it before reporting so a stale
	 * error cannot leak into the next call.
	 */
	private static String errMessage = null;
	
	/**
	 * Click element and report the result
	 * @param selector 
	 */
	public static void click(final String selector) {
		// Up to three attempts with 100 ms between them; each getElement call already waits for
		// visibility, so a missing element costs three full waits.
		int attempts = 0;
		while (attempts < 3) {
			try {
				getElement(selector).click();
				// Cleared on success so an earlier attempt's failure is not reported.
				errMessage = null;  // if there is no error 
				break;
			} catch (Throwable throwable) {
				errMessage = throwable.getMessage();
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					// ignored
				}
			}
			attempts++;
		}
		if (errMessage != null) {
			String errReport = "Unable to click element (" + selector + "), Please check message: " + errMessage;
			// Reset before failing because fail throws and would otherwise leave the message set.
			errMessage = null;
			TestReporter.fail(errReport, true);
		}
			// Runs only when no error remained, since fail with true throws above.
			TestReporter.pass("Element (" + selector + ") clicked");
	}
	
	
	/**
	 * Send text to element
	 * @param selector
	 * @param text
	 */
	public static void sendText(final String selector, final String text) {
		 int attempts = 0;
		 while (attempts < 3) {
			 try {
				 getElement(selector).sendKeys(text);
				 errMessage = null;  // if there is no error 
				break;
			} catch (Throwable throwable) {
				errMessage = throwable.getMessage();
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					// ignored
				}
			}
			attempts++;
		}
		if (errMessage != null) {
			String errReport = "Unable to type in element (" + selector + "), Please check message: " + errMessage;
			errMessage = null;
			TestReporter.fail(errReport, true);
		}
			TestReporter.pass("(" + text + ") Text is sent to the element (" + selector + ")");
	}
	
	/**
	 * Send keyboard keys to element
	 * @param selector
	 * @param key to be send
	 */
	public static void sendKeyboardKeys(final String selector, Keys key) {
		 int attempts = 0;
		 while (attempts < 3) {
			 try {
				 getElement(selector).sendKeys(key);
				 errMessage = null;  // if there is no error 
				break;
			} catch (Throwable throwable) {
				errMessage = throwable.getMessage();
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					// ignored
				}
			}
			attempts++;
		}
		if (errMessage != null) {
			String errReport = "Something went wrong and Unable to send Key, Please check log: " + errMessage;
			errMessage = null;
			TestReporter.fail(errReport, true);
		}
			TestReporter.pass("Keyboard Keys are sent");
	}
	
	/**
	 * Get text from element
	 * @param selector
	 * @return the text
	 */
	public static String getText(final String selector) {
		String text = null;
		 int attempts = 0;
		 while (attempts < 3) {
			 try {
				 // Falls back to the value attribute, for inputs whose visible text is empty;
				 // getAttribute returns null for an element without one, and text stays null.
				 text = !getElement(selector).getText().isEmpty() ? getElement(selector).getText() : null;
				    if(text == null){
				    	text =  !"".equals(element.getAttribute("value")) ? element.getAttribute("value") : null;
				    }
				 errMessage = null;  // if there is no error 
				break;
			} catch (Throwable throwable) {
				errMessage = throwable.getMessage();
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					// ignored
				}
			}
			attempts++;
		}
		if (errMessage != null) {
			String errReport = "Unable to get Text from element (" + selector + "), Please check message: " + errMessage;
			errMessage = null;
			TestReporter.fail(errReport, true);
		}
			TestReporter.pass("(" + text + ") Text is extracted from the element (" + selector + ")");
			// Returns null when both the text and the value attribute are empty.
			return text;
	}
	
	/**
	 * Wait until the element located and ready for action
	 * @param selector
	 */
	public static void waitUntil(final String selector) {
		try {
			// Any failure, including a null element, is turned into a reporting failure by the
			// catch below.
			if (WebElement.class.isInstance(getElement(selector))) {
				TestReporter.pass("waitUntil action found the WebElement (" + selector + ")");
			} else {
				Assert.fail("waitUntil action can't find WebElement");
			}
		} catch (Throwable throwable) {
			TestReporter.fail("WaitUntil action failed due to: " + throwable.getMessage(), true);
		}
	}
	
	/**
	 * Enter the sequence of keyboard illustrated Keys to the target Element.
	 * @param selector
	 * @param keyboardKeys keys to enter
	 */
	public static void sendKeys(final String selector,CharSequence... keyboardKeys) {
		 int attempts = 0;
		 while (attempts < 3) {
			 try {
				 getElement(selector).sendKeys(keyboardKeys);
				 errMessage = null;  // if there is no error 
				break;
			} catch (Throwable throwable) {
				errMessage = throwable.getMessage();
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					// ignored
				}
			}
			attempts++;
		}
		if (errMessage != null) {
			String errReport = "Unable to enter keys in element (" + selector + "), Please check message: " + errMessage;
			errMessage = null;
			TestReporter.fail(errReport, true);
		}
			StringJoiner keys = new StringJoiner(", ");
			for (CharSequence key : keyboardKeys)
				keys.add(key instanceof Keys ? ((Keys) key).name() : key);
			TestReporter.pass("(" + keys + ") Text is sent to the element (" + selector + ")");
	}
	
}
