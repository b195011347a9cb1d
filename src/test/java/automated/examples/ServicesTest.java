/*
 * Checks the operating-system helpers of Services: port checks around a socket that is bound and
 * then released, a lookup of a present and a missing program, and runProcess keeping quoted
 * arguments whole.
 */
package automated.examples;

import automated.os_operations.Services;

import java.net.ServerSocket;

import org.apache.commons.io.IOUtils;
import org.testng.Assert;
import org.testng.annotations.Test;

public class ServicesTest {

    @Test
    public void checkPortInUseTellsAPortInUseFromAFreeOne() throws Exception {
        int port;
        // Port 0 asks the system for a free port; it is in use while the socket is open and free
        // once try closes it.
        try (ServerSocket serverSocket = new ServerSocket(0)) {
            port = serverSocket.getLocalPort();
            Assert.assertTrue(Services.checkPortInUse(port));
        }
        Assert.assertFalse(Services.checkPortInUse(port));
    }

    @Test
    public void checkProgramExistsTellsAPresentProgramFromAMissingOne() {
        // true is a standard command on Unix-like systems.
        Assert.assertTrue(Services.checkProgramExists("true"));
        Assert.assertFalse(Services.checkProgramExists("no-such-program"));
    }

    @Test
    public void runProcessRunsACommandLineWithQuoting() throws Exception {
        // printf prints each argument followed by "|", so the output shows the quoted argument,
        // semicolons and all, passed as one.
        Process process = Services.runProcess("printf '%s|' 'system-images;android-25;google_apis;x86' two");
        Assert.assertEquals(IOUtils.toString(process.getInputStream(), "UTF-8"), "system-images;android-25;google_apis;x86|two|");
    }
}
