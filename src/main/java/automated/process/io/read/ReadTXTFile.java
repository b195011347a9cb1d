package automated.process.io.read;

import automated.process.io.validations.ValidateFile;
import automated.reporting.TestReporter;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Read Text (.txt) file.
 */
public class ReadTXTFile {
    /**
     * Read the Text File.
     *
     * @param fileName Name of the file.
     * @return File Each line Content TO List.
     */
    public static List<String> readTxtFile(String fileName) {
        String fullName = "";
        // The whole resources tree is searched twice when the file is found.
        if (ReadFile.getFileAbsolutePath(fileName) != null)
            fullName = ReadFile.getFileAbsolutePath(fileName);
        else
            TestReporter.error("File name provided isn't exist" + fileName, true);
        ValidateFile.verifyFileStatus(fullName);
        try (Stream<String> lines = Files.lines(Paths.get(fullName))) {
            List<String> listContainer = lines.collect(Collectors.toList());
            // Blank lines are removed, so row numbers count only non-empty lines.
            return removeListNullEmptyValues(listContainer);
        } catch (Throwable e) {
            TestReporter.error("Something went wrong Read TXT File," +
                    "Please check log: " + e.getMessage(), true);
        }
        return null;
    }

    /**
     * Get exact row data of text file.
     *
     * @param fileName  Name of the file.
     * @param rowNumber of data which should Return to User.
     * @return Row content.
     */
    public static String getRowOfTxtFile(String fileName, int rowNumber) {
        // Only the bare file name is kept, so any folder part of fileName is ignored and the
        // search runs over the resources tree.
        String fullName = new File(fileName).getName();
        List<String> textContent = readTxtFile(fullName);
        // A negative row is reported but not returned early; get(-1) would then throw.
        if (rowNumber < 0)
            TestReporter.error("DataRow attribute isn't provided." +
                    "\nYou can provide Data Row for test method with DataRow attribute.", true);
        // Row numbers start at 0: rowNumber 2 returns the third non-empty line, and the message
        // below reports it as "DataRow No 3".
        if (textContent.size() != 0 && textContent.size() > rowNumber && !textContent.get(rowNumber).isEmpty())
            return textContent.get(rowNumber);
        else if (textContent.size() <= rowNumber)
            TestReporter.error(("DataRow No " + (rowNumber + 1) + " of Text File you " +
                    "Provided is empty, Please check file : (" + fileName + ")"), true);
        else
            TestReporter.error("Text File you Provided is empty, please check: " + fileName, true);
        return null;
    }

    /**
     * Removing all the Null or Empty values.
     * from list string.
     *
     * @param listContent from file.
     * @return list eligible list.
     */
    public static List<String> removeListNullEmptyValues(List<String> listContent) {
        // Removes every "" and every null entry, not only the first one. The list must be
        // modifiable, and it is changed in place.
        listContent.removeAll(Arrays.asList("", null));
        return listContent;
    }
}
