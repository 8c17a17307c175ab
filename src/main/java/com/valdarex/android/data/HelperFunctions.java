package com.valdarex.android.data;

import android.database.sqlite.SQLiteStatement;

import com.valdarex.android.Session;
import com.valdarex.android.User;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HelperFunctions {

    // GetCurrentDateTime: gets the current system date/time, returns Date.
    public static Date getCurrentDateTime()
    {
        return Calendar.getInstance().getTime();
    }

    // GetDateAsDatabaseString: gets a Date as a database string, returns a String.
    public static String getDateAsDatabaseString(Date date)
    {
        if (date == null)
            return "";

        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the digits ASCII, so getStringAsDate can read them back.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateFormat.format(date);
    }

    // FormatDate: returns a formatted date.
    public static String formatDate(Date date, String sFormat)
    {
        // sFormat is a SimpleDateFormat pattern. Unlike getDateAsDatabaseString, a null date is
        // not checked here.
        return new SimpleDateFormat(sFormat, Locale.US).format(date);
    }

    // GetStringAsDate: converts a String in ISO format to a Date, returns a Date.
    // NOTE: it crashes the app if you give it a bad data string
    public static Date getStringAsDate(String sDate)
    {
        // Fixed offsets expect the "yyyy-MM-dd HH:mm:ss" layout from getDateAsDatabaseString.
        // Separators are never checked, and input shorter than 19 characters throws.
        Integer iYear = Integer.parseInt(sDate.substring(0, 4));
        Integer iMonth = Integer.parseInt(sDate.substring(5, 7));
        Integer iDay = Integer.parseInt(sDate.substring(8, 10));
        Integer iHour = Integer.parseInt(sDate.substring(11, 13));
        Integer iMinute = Integer.parseInt(sDate.substring(14, 16));
        Integer iSecond = Integer.parseInt(sDate.substring(17, 19));
        // This Date constructor takes years since 1900 and zero-based months, so month "03"
        // becomes index 2. The result is read in the device's default time zone.
        return new Date(iYear - 1900, iMonth - 1, iDay, iHour, iMinute, iSecond);
    }

    // StringSQLSAfe: returns a string that can be saved to the database with single quotes escaped if necessary.
    public static String stringSQLSafe(String sString)
    {
        // Empty input comes back unchanged, and null input throws here.
        if (sString.length() == 0)
            return sString;

        String sSafeString = "";
        for (int i = 0; i < sString.length(); i++)
        {
            // escape single quotes
            sSafeString = sSafeString + sString.substring(i, i+1);
            // Each single quote is doubled, so "it's" becomes "it''s".
            if (sString.substring(i, i+1).equals("'"))
                sSafeString = sSafeString + "'";
        }

        return sSafeString;
    }

    // GetEOL: gets the system specific End Of Line marker, returns string.
    public static String getEOL() {
        return System.getProperty("line.separator");
    }

    // GetPipeStringAsDataSet: converts a pipe-separated string to a DataSet.
    public static DataSet getPipeStringAsDataSet(String pipeString) {

        DataSet dataSet = new DataSet();

        // break up the string by pipes and process the individual string values
        DataTable dataTable = null;
        DataRow dataRow = null;
        boolean bTableMode = false;
        boolean bColumnMode = false;
        boolean bRowMode = false;
        int iColumn = 0;
        // Every value, the last one included, must end with a pipe. Otherwise indexOf returns -1
        // and substring throws.
        while (pipeString.length() > 0) {
            int iPipe = pipeString.indexOf("|");
            String sNextVal = pipeString.substring(0, iPipe);
            pipeString = pipeString.substring(iPipe + 1);
            // "#T#" closes the pending row and table, and the next value names a new table. "#C#"
            // makes the following values column names. Values read before any marker are dropped,
            // since all three mode flags start false.
            if (sNextVal.equals("#T#")) {
                // next item in the string is a table name
                if (dataTable != null) {
                    if (dataRow != null) {
                        dataTable.Rows.add(dataRow);
                        dataRow = null;
                    }
                    dataSet.Tables.add(dataTable);
                }
                bTableMode = true;
                bColumnMode = false;
                bRowMode = false;
            } else if (sNextVal.equals("#C#")) {
                // next item in the string is a column
                bTableMode = false;
                bColumnMode = true;
                bRowMode = false;
            } else if (sNextVal.equals("#R#")) {
                // next item in the string is row values
                if (dataRow != null)
                    dataTable.Rows.add(dataRow);
                // A "#R#" marker must follow a table name, because the new row comes from the
                // current table.
                dataRow = dataTable.getNewRow();
                bTableMode = false;
                bColumnMode = false;
                bRowMode = true;
                // The index is reset so each row's values fill columns from position zero in
                // order.
                iColumn = 0;
            } else if (bTableMode) {
                dataTable = new DataTable(sNextVal);
            } else if (bColumnMode) {
                dataTable.Columns.add(sNextVal);
            } else if (bRowMode) {
                dataRow.setValue(iColumn, sNextVal);
                iColumn += 1;
            }
        }

        // clean up
        if (dataTable != null) {
            if (dataRow != null)
                dataTable.Rows.add(dataRow);
            dataSet.Tables.add(dataTable);
        }

        return dataSet;
    }

    // GetByteArrayAsString: converts a byte array to a string.
    public static String getByteArrayAsString(byte[] bytes) {

        // Null and empty arrays both give "".
        if (bytes == null || bytes.length <= 0)
            return "";

        // hex digit lookup table
        String[] data = new String[16];
        data[0] = "0";
        data[1] = "1";
        data[2] = "2";
        data[3] = "3";
        data[4] = "4";
        data[5] = "5";
        data[6] = "6";
        data[7] = "7";
        data[8] = "8";
        data[9] = "9";
        data[10] = "A";
        data[11] = "B";
        data[12] = "C";
        data[13] = "D";
        data[14] = "E";
        data[15] = "F";
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++)
        {
            // Each byte becomes two uppercase hex digits, high nibble first, so 0xAB gives "AB".
            // The closing & 0xF keeps the index in 0..15 after the signed byte is shifted.
            stringBuilder.append(data[(bytes[i] >> 4) & 0xF]);
            stringBuilder.append(data[bytes[i] & 0xF]);
        }

        return stringBuilder.toString();
    }

    // GetDataSetAsPipeString: gets DataSet as string with values separated by pipes.
    public static String getDataSetAsPipeString(DataSet dataSet) {

        StringBuilder stringBuilder = new StringBuilder();

        if (dataSet != null) {
            for (int i = 0; i < dataSet.Tables.size(); i++) {
                DataTable dataTable = dataSet.Tables.get(i);
                // This writes the format read by getPipeStringAsDataSet: "#T#|name|#C#|col|...",
                // then "#R#|value|..." for each row. Every value ends with a pipe so the parser
                // can split it.
                stringBuilder.append("#T#|" + dataTable.TableName + "|#C#|");
                for (int j = 0; j < dataTable.Columns.size(); j++) {
                    stringBuilder.append(dataTable.Columns.get(j) + "|");
                }
                for (int j = 0; j < dataTable.Rows.size(); j++) {
                    stringBuilder.append("#R#|");
                    DataRow dataRow = dataTable.Rows.get(j);
                    for (int k = 0; k < dataTable.Columns.size(); k++) {
                        // Columns whose name starts with "BLOB" are written as hex text. All other
                        // columns are written with getString.
                        if (dataTable.Columns.get(k).startsWith("BLOB")) {
                            stringBuilder.append(getByteArrayAsString(dataRow.getBlob(k)) + "|");
                        } else {
                            stringBuilder.append(dataRow.getString(k) + "|");
                        }
                    }
                }
            }
        }

        return stringBuilder.toString();
    }

    // LogMessage: writes an error or other information to local database for troubleshooting.
    public static void logMessage(String sSourceName, LogEntry.LogCategory category, LogEntry.LogPriority priority, String sMessage) {

        // Any exception while logging is swallowed, so a logging failure never reaches the caller.
        try {
            SQLiteStatement insertStatement = DatabaseProcedures.GetStatement("insert into Logging(Timestamp, Notes, Priority, Tag, Category, UserID) values (?,?,?,?,?,?)");
            insertStatement.bindString(1, HelperFunctions.stringSQLSafe(HelperFunctions.getDateAsDatabaseString(new Date())));
            insertStatement.bindString(2, HelperFunctions.stringSQLSafe(sMessage));
            // Priority is stored as the enum ordinal. Reordering LogPriority would change the
            // meaning of stored rows and the threshold used by hasErrorLogs.
            insertStatement.bindLong(3, Long.valueOf(priority.ordinal()));
            insertStatement.bindString(4, HelperFunctions.stringSQLSafe(sSourceName));
            insertStatement.bindString(5, HelperFunctions.stringSQLSafe(category.toString()));
            User user = Session.getInstance().getUser();
            // Without a logged-in user, UserID holds the text "Not Logged In".
            if (user == null)
                insertStatement.bindString(6, HelperFunctions.stringSQLSafe("Not Logged In"));
            else
                insertStatement.bindString(6, HelperFunctions.stringSQLSafe(user.getUserID()));
            insertStatement.execute();
            insertStatement.close();
        } catch (Exception e) {
            // logging failures are ignored
        }
    }

    // HasErrorLogs: returns true if there are error logs in the local database.
    public static boolean hasErrorLogs() {

        // This counts rows at Error or above, which is ordinals 4 through 7.
        return (DatabaseProcedures.ExecuteStatementLong("select count(*) from Logging where Priority >= " + LogEntry.LogPriority.Error.ordinal()) > 0);
    }

    // GetErrorLogs: returns error logs as a string.
    public static String getErrorLogs() {

        DataSet dataSet = new DataSet();
        // The single result table is wrapped in a DataSet so it serialises in the pipe format.
        dataSet.Tables.add(DatabaseProcedures.ExecuteStatementDataTable("select Timestamp, Notes, Priority, Tag, Category, UserID from Logging"));

        return HelperFunctions.getDataSetAsPipeString(dataSet);
    }

    // ClearErrorLogs: clear the error logs out of the local database.
    public static void clearErrorLogs() {

        // Every row in Logging is deleted, whatever its priority.
        DatabaseProcedures.ExecuteStatement("delete from Logging");
    }
}
