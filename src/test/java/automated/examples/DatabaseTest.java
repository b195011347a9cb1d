/*
 * Runs MySqlConnection's helpers with the settings and query held in db/users.properties, and
 * checks the result set, columns and joined rows they return for its two users. A wrapping JDBC
 * driver is registered ahead of the MySQL one and records each connection the helpers open. This
 * lets the test check that every connection was closed, including the one whose query failed.
 * Wrong credentials must fail with a connection message.
 */
package automated.examples;

import automated.database.read.MySqlConnection;
import automated.test_manage.run.WebTestCaseRunner;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import org.testng.Assert;
import org.testng.annotations.Test;

public class DatabaseTest extends WebTestCaseRunner {
    private static final String USERS = "db/users.properties";

    @Test
    public void getQueryResultRunsTheQueryOfTheFile() throws Exception {
        ResultSet users = MySqlConnection.getQueryResult(USERS);
        // Moving to the last row makes getRow the row count, two here, and leaves the cursor on
        // bob's row, whose city is Rome.
        Assert.assertTrue(users.last());
        Assert.assertEquals(users.getRow(), 2);
        Assert.assertEquals(users.getString("city"), "Rome");
        // The rows are read after the helper returns, so the caller closes the connection through
        // the statement.
        users.getStatement().getConnection().close();
    }

    @Test
    public void getColumnResultReadsTheColumnOfTheFileOrTheOneGiven() {
        // With no column given, the helper reads the one named in the file, which yields the
        // names; given city, it reads that column instead.
        Assert.assertEquals(MySqlConnection.getColumnResult(USERS), Arrays.asList("ann", "bob"));
        Assert.assertEquals(MySqlConnection.getColumnResult(USERS, "city"), Arrays.asList("Oslo", "Rome"));
    }

    @Test
    public void getRowResultJoinsTheRowOfTheFileOrTheOneGiven() {
        // The row's values are joined with commas: without an argument the file's row is used,
        // bob's here, while "1" selects ann's row.
        Assert.assertEquals(MySqlConnection.getRowResult(USERS), "2,bob,Rome");
        Assert.assertEquals(MySqlConnection.getRowResult(USERS, "1"), "1,ann,Oslo");
    }

    @Test
    public void theHelpersCloseTheirConnectionsAndAWrongQueryFailsTheTest() throws Exception {
        // The driver already registered for MySQL URLs is the one wrapped.
        Driver mysql = DriverManager.getDriver("jdbc:mysql://localhost/");
        RecordingDriver recording = new RecordingDriver(mysql);
        // the recording driver comes first, so it opens the connections
        DriverManager.deregisterDriver(mysql);
        DriverManager.registerDriver(recording);
        // MySQL is registered again behind the recorder, so it stays usable once the recorder is
        // removed.
        DriverManager.registerDriver(mysql);
        try {
            MySqlConnection.getColumnResult(USERS);
            MySqlConnection.getRowResult(USERS);
            // The three-argument form takes its own query and column, and the server's error
            // naming the table must reach the AssertionError.
            Assert.assertTrue(Assert.expectThrows(AssertionError.class, () -> MySqlConnection.getColumnResult(USERS, "SELECT name FROM no_such_table", "name"))
                    .getMessage().contains("no_such_table"));
        } finally {
            // Removing the recorder in finally restores the driver order for other tests, even
            // when an assertion above fails.
            DriverManager.deregisterDriver(recording);
        }
        // Each of the three helper calls opens one connection, the failing one included.
        Assert.assertEquals(recording.connections.size(), 3);
        for (Connection connection : recording.connections) {
            Assert.assertTrue(connection.isClosed());
        }
    }

    /**
     * (?s) lets .* also match line breaks, so the prefix may be followed by several lines.
     */
    @Test(expectedExceptions = AssertionError.class, expectedExceptionsMessageRegExp = "(?s)Fail connect to Database Server.*")
    public void wrongCredentialsFailTheConnection() {
        MySqlConnection.getMySqlConnection("db/wrong-password.properties");
    }

    /**
     * Hands on the connections of the MySQL driver and keeps them, so that a test sees whether they were closed:
     * a connection that nothing holds would be closed by the garbage collector.
     */
    static class RecordingDriver implements Driver {
        private final Driver driver;
        final List<Connection> connections = new ArrayList<>();

        RecordingDriver(Driver driver) {
            this.driver = driver;
        }

        /**
         * Each connection the wrapped driver makes is recorded before it is handed back unchanged,
         * so the helper's close shows here.
         */
        public Connection connect(String url, Properties info) throws SQLException {
            Connection connection = driver.connect(url, info);
            connections.add(connection);
            return connection;
        }

        /**
         * The remaining methods delegate, so DriverManager matches URLs for the recorder just as
         * for the MySQL driver.
         */
        public boolean acceptsURL(String url) throws SQLException {
            return driver.acceptsURL(url);
        }

        public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
            return driver.getPropertyInfo(url, info);
        }

        public int getMajorVersion() {
            return driver.getMajorVersion();
        }

        public int getMinorVersion() {
            return driver.getMinorVersion();
        }

        public boolean jdbcCompliant() {
            return driver.jdbcCompliant();
        }

        public Logger getParentLogger() throws SQLFeatureNotSupportedException {
            return driver.getParentLogger();
        }
    }
}
