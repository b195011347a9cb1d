/*
 * Pulls to refresh on the simulator screen that the mobile runner sets up.
 */
package automated.examples;

import automated.test_manage.run.MobileTestCaseRunner;

import org.testng.annotations.Test;

public class IOSTest extends MobileTestCaseRunner {

    @Test
    public void refreshesTheScreenOfTheSimulator() {
        pullToRefresh();
    }
}
