/*
 * Checks the logging path end to end: entries written with Utilities.log are read back through
 * HelperFunctions as a pipe-separated dataset and then cleared; a second test checks DataRow
 * equality.
 */
package com.valdarex.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.valdarex.android.Utilities;
import com.valdarex.android.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TroubleshootingLogTest {

    @Test
    public void theAppsLogLandsInTheLoggingTableAndCanBeReadAndCleared() {
        // Building LoginActivity initialises the database and writes its Info entries under tag
        // LoginActivity and category UserInterface, which the first row is checked against.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Those Info entries do not count for hasErrorLogs; only the Error entry below makes it
        // true.
        assertFalse(HelperFunctions.hasErrorLogs());

        // The format %d%% turns 50 into "50%", giving the Notes text "Upload failed: 50%".
        Utilities.log(login, "SyncTask", LogEntry.LogCategory.Communication, LogEntry.LogPriority.Error, "Upload failed: %d%%", 50);
        assertTrue(HelperFunctions.hasErrorLogs());

        DataTable rows = HelperFunctions.getPipeStringAsDataSet(HelperFunctions.getErrorLogs()).Tables.get(0);
        assertEquals("[Timestamp, Notes, Priority, Tag, Category, UserID]", rows.Columns.toString());
        DataRow first = rows.getRow(0);
        assertEquals("LoginActivity", first.getString("Tag"));
        assertEquals("UserInterface", first.getString("Category"));
        DataRow last = rows.getRow(rows.Rows.size() - 1);
        assertEquals("SyncTask", last.getString("Tag"));
        assertEquals("Upload failed: 50%", last.getString("Notes"));
        assertEquals("Communication", last.getString("Category"));
        // Priority is stored as the enum ordinal in string form.
        assertEquals(String.valueOf(LogEntry.LogPriority.Error.ordinal()), last.getString("Priority"));

        HelperFunctions.clearErrorLogs();
        assertFalse(HelperFunctions.hasErrorLogs());
        // clearErrorLogs empties the whole Logging table, the Info rows included.
        assertEquals(0, DatabaseProcedures.ExecuteStatementLong("select count(*) from Logging"));
    }

    @Test
    public void rowsWithEmptyCellsCompareByValue() {
        DataTable table = new DataTable();
        table.Columns.add("Notes");
        DataRow empty = table.getNewRow();
        // Two fresh rows with all cells empty must be equal, and a filled row and an empty one
        // must differ in both directions.
        assertEquals(empty, table.getNewRow());
        DataRow filled = table.getNewRow();
        filled.setValue("Notes", "Upload failed");
        assertNotEquals(empty, filled);
        assertNotEquals(filled, empty);
    }
}
