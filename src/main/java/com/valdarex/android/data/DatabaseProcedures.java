package com.valdarex.android.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class DatabaseProcedures {

	private static DatabaseProcedures _dp = null;
	/**
	 * The global version of the application context.
	 */
	private Context context;
	/**
	 * Internal reference to the default sqlite database.
	 */
	private SQLiteDatabase _db;
	
	/**
	 * Call this with the application context before any other method; otherwise the first call
	 * builds an instance with a null context.
	 */
	public static void InitDP(Context context) {
		_dp = new DatabaseProcedures(context);
	}
	
	public static Context getContext() {
		return DP().context;
	}
	
	private static DatabaseProcedures DP() {
		if (_dp == null) { _dp = new DatabaseProcedures(null); }
		return _dp;
	}
	
	private DatabaseProcedures(Context context) {
		this.context = context;
		
		DatabaseOpenHelper doh = new DatabaseOpenHelper(this.context);

		// Opening writable runs onUpgrade when the version changed, which sets upgradePending, so
		// this must come before the check.
		_db = doh.getWritableDatabase();
		
		if (doh.upgradePending()) {
			// The open handle is closed before the file is overwritten from assets, then reopened
			// on the new file.
			_db.close();
			doh.restoreDBFromAssets();
			_db = doh.getWritableDatabase();
		}
	}
	
	/**
	 * Returns a compiled statement on the global database execution.
	 * @param query
	 * @return compiled statement
	 */
	public static SQLiteStatement GetStatement(String query) {
		return DP()._db.compileStatement(query);
	}
	
	/**
	 * Executes the statement against the global database. 
	 * @param query
	 */
	public static void ExecuteStatement(String query) {
		try (SQLiteStatement statement = GetStatement(query)) {
			statement.execute();
		}
	}
	
	/**
	 * Executes the given statement against the global database and returns a long value.
	 * @param query
	 * @return long value
	 */
	public static long ExecuteStatementLong(String query) {
		// Returns the first column of the first row; an empty result throws SQLiteDoneException.
		try (SQLiteStatement statement = GetStatement(query)) {
			return statement.simpleQueryForLong();
		}
	}
	
	/**
	 * Executes the given statement against the global database and returns a string value.
	 * @param query
	 * @return string value
	 */
	public static String ExecuteStatementString(String query) {
		try (SQLiteStatement statement = GetStatement(query)) {
			return statement.simpleQueryForString();
		}
	}
	
	/**
	 * Executes the given statement against the global database and returns a DataTable
	 * @param query
	 * @return DataTable
	 */
	public static DataTable ExecuteStatementDataTable(String query) {
		Cursor result = DatabaseProcedures.DP()._db.rawQuery(query, null);
		DataTable dataTable = new DataTable();
		
		// An empty result gives a table with no columns as well as no rows.
		if (result.getCount() > 0) {
			for (String column : result.getColumnNames()) {
				dataTable.Columns.add(column);
			}
			
			result.moveToFirst();
			
			do {
				DataRow row = dataTable.getNewRow();
				
				for (String column : dataTable.Columns) {
					if (result.isNull(result.getColumnIndex(column))) { 
						row.setValue(column, null); 
					} else {
						// Columns named with a BLOB prefix are read as byte arrays; all others
						// arrive as strings, even numbers, and DataRow's getters parse them.
						if (column.startsWith("BLOB")) {
							row.setValueBlob(column, result.getBlob(result.getColumnIndex(column)));
						} else {
							String value = result.getString(result.getColumnIndex(column));
							row.setValue(column, value);
						}
					}
				}
				dataTable.Rows.add(row);
				
			} while (result.moveToNext());
		}
		
		if (!result.isClosed()) { result.close(); }
		
		return dataTable;
	}
}
