package automated.os_operations;

import automated.reporting.TestReporter;

import java.io.IOException;
import java.net.ServerSocket;

public class Services {

    /**
     * @param portNo port number to check
     * @return true if the port is already in use
     */
    public static Boolean checkPortInUse(int portNo) {
        Boolean isServerRunning = false;
        try (ServerSocket serverSocket = new ServerSocket(portNo)) {
        } catch (IOException e) { // port in use
            isServerRunning = true;
        }
        return isServerRunning;
    }

    /**
     * Starting the command counts as proof the program exists; waiting for it afterwards blocks
     * until it ends, and its exit code is ignored.
     */
    public static Boolean checkProgramExists(String programCommand) {
        Boolean isProgramExists = false;
        try {
            ProcessBuilder processBuilder = new ProcessBuilder(programCommand);
            Process process = processBuilder.start();
            isProgramExists = true;
            process.waitFor();
        } catch (Throwable ignore) {
        }
        return isProgramExists;
    }

    /**
     * Starts the command line through the shell, which takes its quoting, and returns the started process.
     */
    public static Process runProcess(String processCommand) {
        Process process = null;
        try {
            process = new ProcessBuilder("sh", "-c", processCommand).start();
        } catch (Throwable throwable) {
            TestReporter.error("Unable to run the command: " + processCommand + "\nPlease check message: " + throwable.getMessage(), true);
        }
        return process;
    }

    /**
     * Runs the command line and waits for it to end.
     */
    public static void runProcessAndWait(String processCommand) {
        try {
            runProcess(processCommand).waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
