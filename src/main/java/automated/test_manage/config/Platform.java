/*
 * Holds static settings shared across the run by the config and runner classes: the active driver,
 * the platform name set by runner constructors, browser, mobile, base URL and virtual device
 * values whose defaults suite parameters can replace, and the parameter names used to look them
 * up.
 */
package automated.test_manage.config;

import org.openqa.selenium.WebDriver;

/*
 * -----------------------------------------------------------------------------------------------------
 * Platform Class (Store Platform Driver details)
 * -----------------------------------------------------------------------------------------------------
 */

public class Platform
{
	public static WebDriver driver = null;
	
	public static String platform = null;

	public static String browser = "chrome";
	public static String mobile = "android";
	public static String baseUrl = "";
	public static String virtualMobile = "";

	public static final String browserParam = "browser";
	public static final String mobileParam = "mobile";
	public static final String baseUrlParam = "baseUrl";
	public static final String virtualMobileParam = "virtualMobile";
}
