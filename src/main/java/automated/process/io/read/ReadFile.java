package automated.process.io.read;

import automated.core.enums.PathEnum;
import automated.reporting.TestReporter;

import java.io.File;
import java.util.Iterator;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;

/**
 * Locate files under the test resources directory.
 */
public class ReadFile {
    /**
     * Get the exactly file path and name.
     *
     * @param fileName only.
     * @return File exact location and name.
     */
    public static String getFileAbsolutePath(String fileName) {
        String filePath = null;
        // Walks every file in every subdirectory under the test resources folder, in no set order.
        Iterator<File> files = FileUtils.iterateFiles(new File(PathEnum.RESOURCES_TEST.toString()),
                TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);
        while (files.hasNext()) {
            File file = files.next();
            // The name match ignores case, and the first match wins, so duplicate names in
            // different folders return whichever is seen first.
            if (file.getName().equalsIgnoreCase(fileName)) {
                // Backslashes become forward slashes so the path has the same form on every OS.
                filePath = file.toString().replace("\\", "/");
                break;
            }
        }
        if (filePath == null) {
            TestReporter.error("File isn't exist, please check: file name >> ( " + fileName + " )", true);
        }
        // Returns null when nothing matched, unless error() stops the flow first.
        return filePath;
    }
}
