/*
 * Static facade that test code calls for browser steps. Element actions go to SeleniumActions,
 * which retries and reports, and navigation goes to WebActions.
 */
package automated.test_manage.actions;

import automated.platforms.web.WebActions;

public class Actions {

	public static void click(final String selector) {
		SeleniumActions.click(selector);
	}
	
	public static void sendText(final String selector, final String text) {
		SeleniumActions.sendText(selector, text);
	}
	
	public static void goTo(final String URL) {
		WebActions.navigateTo(URL);
	}
	
	public static void goBack() {
		WebActions.navigateTo("back");
	}
	
	public static String getText(final String selector) {
		return SeleniumActions.getText(selector);
	}
	
	public static void waitFor(int timeInSeconds) {
		try {
			// Sleeps timeInSeconds × 1000 ms, so 3 gives 3000. An interruption is swallowed and
			// the wait just ends early.
			Thread.sleep(timeInSeconds * 1000);
		} catch (Throwable e) {
			// ignored
		}
	}
	
	public static void waitUntil(final String selector) {
		SeleniumActions.waitUntil(selector);
	}
	
	public static void sendKeys(final String selector,CharSequence... keyboardKeys) {
		SeleniumActions.sendKeys(selector, keyboardKeys);
	}
	
}
