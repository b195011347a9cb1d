package automated.process.io.validations;

import automated.reporting.TestReporter;

import java.io.File;
import java.io.IOException;

import org.apache.tika.Tika;

public class ValidateExtension {
	private static final Tika tika = new Tika();

	/**
	 * @param filePath
	 *            path to detect his fileType
	 * @return the detected file type
	 */
	private static String fileTypeDetector(String filePath) {
		// Stays null when detection throws and the error call does not stop the test, so callers
		// must cope with a null result.
		String fileType = null;
		File file = new File(filePath);
		try {
			fileType = tika.detect(file);
		} catch (IOException e) {
			TestReporter.error("Unable to detect the provided file type, maybe corrupted/invalid file or not exist"
					+ "\nPlease check message: " + e.getMessage(), true);
		} 
		return fileType;
	}

	/**
	 * verify file type is Properties file
	 * @param filePath
	 */
	public static void verifyPropertiesFileType(String filePath) {
		String fileType = "text/x-java-properties";
		// Tika reports the MIME type, so the comparison is against "text/x-java-properties",
		// ignoring case; a null detection result throws here.
		if(!fileTypeDetector(filePath).equalsIgnoreCase(fileType)){
			TestReporter.error("The Provided File isn't Properties fileType, please check the file: " + filePath, true);
		}		
	}
}
