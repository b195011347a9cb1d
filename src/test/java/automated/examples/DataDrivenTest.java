/*
 * Checks how values come from the data file and how property files are validated. Listed data
 * columns feed the helpers in the order given, a row past the end of the file fails, and missing
 * or non-properties files raise AssertionErrors that carry distinct messages.
 */
package automated.examples;

import automated.core.annotations.ClassAttributes;
import automated.core.annotations.MethodAttributes;
import automated.process.io.read.ReadPropFile;
import automated.test_manage.run.TestCaseFiles;
import automated.test_manage.run.WebTestCaseRunner;

import org.testng.Assert;
import org.testng.annotations.Test;

@ClassAttributes(LocatorsFile = "web.properties", DataFile = "web.txt", BaseURL = NavigationTest.BASE)
public class DataDrivenTest extends WebTestCaseRunner {

    @Test
    @MethodAttributes(DataRow = 3, DataColumns = {2, 0})
    public void dataColumnsGiveTheirValuesInTheOrderListed() {
        // Neither helper gets a literal value here, so the URL and the expected text both come
        // from the listed columns of row 3.
        visitURL();
        verifyTextEquals(getText("message"), "textError");
    }

    /**
     * getTestCaseDataRow takes a zero-based index, so the 3 below is reported as DataRow No 4.
     */
    @Test(expectedExceptions = AssertionError.class, expectedExceptionsMessageRegExp = "DataRow No 4 of Text File.*")
    public void aDataRowPastTheEndOfTheFileFails() {
        // as setUpMethod asks for DataRow = 4
        TestCaseFiles.getTestCaseDataRow(3);
    }

    @Test
    public void aMissingOrNonPropertiesFileFails() {
        Assert.assertTrue(Assert.expectThrows(AssertionError.class, () -> ReadPropFile.getProperty("missing.properties", "key"))
                .getMessage().contains("The Provided File isn't exist"));
        // web.txt exists, so it passes the existence check and fails on its file type instead.
        Assert.assertTrue(Assert.expectThrows(AssertionError.class, () -> ReadPropFile.getProperty("data/web.txt", "key"))
                .getMessage().contains("isn't Properties fileType"));
    }
}
