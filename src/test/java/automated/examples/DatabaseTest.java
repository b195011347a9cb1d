package automated.examples;

import automated.database.read.MySqlConnection;
import automated.test_manage.run.WebTestCaseRunner;

import java.sql.ResultSet;
import java.util.Arrays;

import org.testng.Assert;
import org.testng.annotations.Test;

public class DatabaseTest extends WebTestCaseRunner {
    private static final String USERS = "db/users.properties";

    @Test
    public void getQueryResultRunsTheQueryOfTheFile() throws Exception {
        ResultSet users = MySqlConnection.getQueryResult(USERS);
        Assert.assertTrue(users.last());
        Assert.assertEquals(users.getRow(), 2);
        Assert.assertEquals(users.getString("city"), "Rome");
    }

    @Test
    public void getColumnResultReadsTheColumnOfTheFileOrTheOneGiven() {
        Assert.assertEquals(MySqlConnection.getColumnResult(USERS), Arrays.asList("ann", "bob"));
        Assert.assertEquals(MySqlConnection.getColumnResult(USERS, "city"), Arrays.asList("Oslo", "Rome"));
    }

    @Test
    public void getRowResultJoinsTheRowOfTheFileOrTheOneGiven() {
        Assert.assertEquals(MySqlConnection.getRowResult(USERS), "2,bob,Rome");
        Assert.assertEquals(MySqlConnection.getRowResult(USERS, "1"), "1,ann,Oslo");
    }

    @Test(expectedExceptions = AssertionError.class, expectedExceptionsMessageRegExp = "(?s)Fail connect to Database Server.*")
    public void wrongCredentialsFailTheConnection() {
        MySqlConnection.getMySqlConnection("db/wrong-password.properties");
    }
}
