/*
 * Keeps the static locators and data file paths for the current class and the data row for the
 * current method, which data-driven steps consume one comma-separated value at a time.
 * ConfigMethods sets the files before each class and the row before each method, then clears the
 * row after each method and the files after each class.
 */
package automated.test_manage.run;

import automated.process.io.read.ReadFile;
import automated.process.io.read.ReadPropFile;
import automated.process.io.read.ReadTXTFile;
import automated.reporting.TestReporter;

import java.util.regex.Pattern;

public class TestCaseFiles
{
	private static String testLocatorsFile = null;
	private static String testDataFile = null;
	private static String dataRow = null;
	
	public static String getTestLocatorsFile()
	{
		return testLocatorsFile;
	}
	
	public static String getTestDataFile()
	{
		return testDataFile;
	}
	
	public static void setTestLocatorsFile(String fileName)
	{
		if(fileName == null)
		{
			testLocatorsFile = null;
		}
		else
		{
			// Stored as the path found under the test resources folder, relative to the working directory.
			testLocatorsFile = ReadFile.getFileAbsolutePath(fileName);
		}
	}
	
	public static void setTestDataFile(String fileName)
	{
		if(fileName == null)
		{
			testDataFile = null;
		}
		else
		{
			testDataFile = ReadFile.getFileAbsolutePath(fileName);
		}
	}
	
	public static String getTestCaseProperty(String propertyName)
	{
		// Without a locators file the result is an empty string; a missing property is reported
		// and also yields an empty string.
		if(getTestLocatorsFile() != null && !getTestLocatorsFile().isEmpty())
		{
			if(ReadPropFile.getProperty(getTestLocatorsFile(), propertyName) != null)
			{
				return ReadPropFile.getProperty(getTestLocatorsFile(), propertyName);
			}
			else
			{
				TestReporter.error("Unable to find property with name " + propertyName + "inside test case locators file "
						+ getTestLocatorsFile(), false);
			}
		}
		return "";
	}

	public static String getTestCaseDataRow(int rowNumber)
	{
		// A null data file is reported; an empty path returns an empty row without any error.
		if(getTestDataFile() != null)
		{
			if(!getTestDataFile().isEmpty())
			{
				return ReadTXTFile.getRowOfTxtFile(getTestDataFile(), rowNumber);
			}
		}
		else
		{
			TestReporter.error("Test Data File has no data or incorrect path, please check: " + getTestDataFile()
							   + "<br>null means file path isn't exist...</br>", true);
		}
		
		return "";
	}
	
	public static void setDataRow(String dataRow)
	{
		TestCaseFiles.dataRow = dataRow;
	}
	
	public static String getDataRow()
	{
		return dataRow;
	}
	
	public static String getValueOfDataRow()
	{
		if(dataRow.isEmpty())
		{
			TestReporter.error("DataRow has no data, Please check if you provide method DataRow attribute or provided Row number has data", true);
		}
		
		// Example: the row alice,secret returns alice and leaves secret; the next call returns
		// secret and leaves an empty row. A leading empty field, as in ,b, returns an empty value
		// and leaves b.
		String dataRowValue = getDataRow().split(",")[0];
		// Remove the consumed value literally, it may contain regex characters
		String newDataRow = getDataRow().replaceFirst(Pattern.quote(dataRowValue), "");
 		
		// Drops the separator that followed the consumed value.
		if(newDataRow.startsWith(","))
		{
			newDataRow = newDataRow.replaceFirst(",", "");
		}
		
		setDataRow(newDataRow);
		
		return dataRowValue;
	}
	
	public static void resetTestDataValues()
	{
		dataRow = null;
	}
	
	public static void resetTestFilesValues()
	{
		testLocatorsFile = null;
		testDataFile = null;
	}
}
