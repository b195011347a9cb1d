/*
 * Runs MySQL queries whose connection details, and optionally the query, column and row, come from
 * a properties file read with ReadPropFile. Each read opens its own connection through
 * DBConnection.dbConnect, executes one query, and returns the raw ResultSet, one column as a list,
 * or one row as a comma-joined string. The shorter overloads only fill the missing pieces from the
 * keys query, column and row before calling the full form. The list and row readers close the
 * connection once they have read.
 */
package automated.database.read;

import automated.database.DBConnection;
import automated.process.io.read.ReadPropFile;
import automated.reporting.TestReporter;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

public class MySqlConnection {

    public static Statement getMySqlConnection(String dbInfoFile) {

        String driver = ReadPropFile.getProperty(dbInfoFile, "driver_name");
        String connectionURL = ReadPropFile.getProperty(dbInfoFile, "connection_url");
        String hostURL = ReadPropFile.getProperty(dbInfoFile, "host_url");
        String username = ReadPropFile.getProperty(dbInfoFile, "username");
        String password = ReadPropFile.getProperty(dbInfoFile, "password");

        // The connection_url, host_url, username and password values are concatenated in that
        // order with no separator, so any delimiters the driver expects must be part of the stored
        // values.
        String connectionString = connectionURL + hostURL + username + password;

        return DBConnection.dbConnect(driver, connectionString);
    }

    public static ResultSet getQueryResult(String dbInfoFile) {

        // The query text comes from the query key of the same file that holds the connection
        // settings.
        String queryString = ReadPropFile.getProperty(dbInfoFile, "query");

        return getQueryResult(dbInfoFile, queryString);
    }

    /**
     * Opens a fresh connection for every query, which the caller closes when done with the result:
     * resultSet.getStatement().getConnection().close(). A query that throws SQLException closes it
     * and fails the test.
     */
    public static ResultSet getQueryResult(String dbInfoFile, String query) {
        Statement statement = getMySqlConnection(dbInfoFile);
        ResultSet queryResult = null;
        try {
            queryResult = statement.executeQuery(query);
        } catch (SQLException e) {
            try {
                // Closing here releases the connection of a failed query, since no ResultSet goes
                // back to the caller to reach it through.
                statement.getConnection().close();
            } catch (SQLException closeException) {
                closeException.printStackTrace();
            }
            TestReporter.fail("Unable to run the query: " + query + "\nPlease check message: " + e.getMessage(), true);
        }
        // Stays null when executeQuery threw.
        return queryResult;
    }

    //    **************************************************************************************************************
    //    get Column result
    //    **************************************************************************************************************

    public static List<String> getColumnResult(String dbInfoFile) {
        // column names the label read from each row by the three-argument form.
        String query = ReadPropFile.getProperty(dbInfoFile, "query");
        String columnName = ReadPropFile.getProperty(dbInfoFile, "column");
        return getColumnResult(dbInfoFile, query, columnName);
    }

    public static List<String> getColumnResult(String dbInfoFile, String columnName) {
        String query = ReadPropFile.getProperty(dbInfoFile, "query");
        return getColumnResult(dbInfoFile, query, columnName);
    }

    /**
     * Collects the named column from every row in order; an empty result gives an empty list, and
     * a read error keeps the rows gathered so far. The connection is closed after reading.
     */
    public static List<String> getColumnResult(String dbInfoFile, String query, String columnName) {
        ResultSet resultSet = getQueryResult(dbInfoFile, query);
        List<String> columnResult = new ArrayList<>();
        // The connection is taken from the result set's statement so try-with-resources closes the
        // connection opened by getQueryResult once every row is read.
        try (Connection connection = resultSet.getStatement().getConnection()) {
            while (resultSet.next()) {
                // Values are read by column label; an SQL NULL becomes a null entry in the list.
                columnResult.add(resultSet.getString(columnName));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return columnResult;
    }

    //    **************************************************************************************************************
    //    get Row result
    //    **************************************************************************************************************
    public static String getRowResult(String dbInfoFile) {

        // row holds a 1-based row number as text, parsed by the three-argument form.
        String query = ReadPropFile.getProperty(dbInfoFile, "query");
        String rowNumber = ReadPropFile.getProperty(dbInfoFile, "row");

        return getRowResult(dbInfoFile, query, rowNumber);
    }

    public static String getRowResult(String dbInfoFile, String rowNumber) {

        String query = ReadPropFile.getProperty(dbInfoFile, "query");

        return getRowResult(dbInfoFile, query, rowNumber);
    }

    /**
     * Returns row rowNumber, counted from 1, as its column values joined with ",", the form of a data row.
     * The connection is closed after reading.
     */
    private static String getRowResult(String dbInfoFile, String query, String rowNumber) {
        ResultSet resultSet = getQueryResult(dbInfoFile, query);
        String rowResult = null;
        try (Connection connection = resultSet.getStatement().getConnection()) {
            // absolute works only because DBConnection makes a scroll-insensitive statement; a
            // non-numeric rowNumber throws NumberFormatException, which the SQLException catch
            // here does not handle.
            resultSet.absolute(Integer.parseInt(rowNumber));
            StringJoiner rowValues = new StringJoiner(",");
            // JDBC columns count from 1; for a result with columns id and name, row 2 holding 7
            // and abc gives "7,abc", and an SQL NULL is added as the text null.
            for (int column = 1; column <= resultSet.getMetaData().getColumnCount(); column++) {
                rowValues.add(resultSet.getString(column));
            }
            rowResult = rowValues.toString();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return rowResult;
    }
}
