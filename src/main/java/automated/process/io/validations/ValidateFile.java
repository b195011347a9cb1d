/*
 * Checks that the path names an existing regular file, and reports an error through TestReporter
 * when it doesn't; a directory also counts as a failure.
 */
package automated.process.io.validations;

import automated.reporting.TestReporter;

import java.io.File;

public class ValidateFile {

	/**
	 * verify the file exists
	 * @param filePath
	 */
	public static void verifyFileStatus(String filePath) {
		if (!new File(filePath).isFile()) {
			TestReporter.error("The Provided File isn't exist, please check the file: " + filePath, true);
		}
	}
}
