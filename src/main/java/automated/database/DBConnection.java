/*
 * Loads a JDBC driver class by name and opens a connection, returning a statement on it, or null
 * after reporting a failure.
 */
package automated.database;

import automated.reporting.TestReporter;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class DBConnection {

    public static Statement dbConnect(String driverName, String connectionString) {
        Statement statement = null;
        try {
            Class.forName(driverName);
            Connection con = DriverManager.getConnection(connectionString);
            // Scroll-insensitive results allow absolute positioning, which
            // MySqlConnection.getRowResult relies on; the connection stays reachable through
            // statement.getConnection().
            statement = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
        } catch (Throwable throwable) {
            // the connection string carries credentials, so it is not reported
            TestReporter.fail("Fail connect to Database Server, please check connection" + "\n" + throwable.getMessage(), true);
        }
        return statement;
    }
}
