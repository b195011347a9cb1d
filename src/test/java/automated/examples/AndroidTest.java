/*
 * Checks that the emulator named by Platform.virtualMobile is installed and running, then pulls to
 * refresh on its screen through the inherited mobile runner.
 */
package automated.examples;

import automated.os_operations.Services;
import automated.test_manage.config.Platform;
import automated.test_manage.run.MobileTestCaseRunner;

import org.apache.commons.io.IOUtils;
import org.testng.Assert;
import org.testng.annotations.Test;

public class AndroidTest extends MobileTestCaseRunner {

    @Test
    public void refreshesTheScreenOfTheRunningEmulator() throws Exception {
        Process avds = Services.runProcess("emulator -list-avds");
        Assert.assertTrue(IOUtils.readLines(avds.getInputStream(), "UTF-8").contains(Platform.virtualMobile));
        // The bracket in [e]mulator stops a command line that holds this very pattern from
        // matching itself, and $ anchors the AVD name at the end.
        Process running = Services.runProcess("pgrep -f '[e]mulator -avd " + Platform.virtualMobile + "$'");
        // pgrep exits with 0 only when at least one process matched.
        Assert.assertEquals(running.waitFor(), 0, "the emulator runs");
        pullToRefresh();
    }
}
