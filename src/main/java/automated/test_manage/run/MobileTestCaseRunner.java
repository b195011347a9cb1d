/*
 * Test base for mobile tests: its constructor selects the mobile platform for setUpTest, and it
 * adds a pull-to-refresh step.
 */
package automated.test_manage.run;

import automated.platforms.mobile.MobileActions;
import automated.test_manage.config.Platform;

public class MobileTestCaseRunner extends TestCaseRunner 
{
	public MobileTestCaseRunner()
	{
		Platform.platform = "mobile";
	}
	
	protected void pullToRefresh()
	{
		MobileActions.pullToRefresh();
	}
}
