package automated.process.strings;

import org.apache.commons.validator.routines.UrlValidator;

public class StringProcess {
	/**
	 * split string based on space
	 * @param string
	 * @return array of strings
	 */
	public static String[] getStringAsArray(String string) {
		return getStringAsArray(string, "\\s+");
	}
	
	/**
	 * split string based on special expressions
	 * @param string string value 
	 * @param expressions as [\\s+ - (:)] based on string value
	 * @return array of strings
	 */
	public static String[] getStringAsArray(String string, String expressions) {
		// String.split never returns null, so this always returns the split array; an empty input
		// gives a one-element array holding "".
		return string.split(expressions) != null ? string.split(expressions) : null;		
	}
	
	public static boolean validateURL(String url) {
		while(url.contains("//")) {
			url = url.replace("//", "/");
		}
		url = url.replaceFirst(":/", "://");
		// Any URL containing "localhost" is accepted without validation, since the default
		// validator rejects hosts without a top-level domain.
		if (!url.contains("localhost")) {
			return UrlValidator.getInstance().isValid(url);
		} else if (url.contains("localhost")) {
			return true;
		} else {
			return false;
		}		
	}
}
