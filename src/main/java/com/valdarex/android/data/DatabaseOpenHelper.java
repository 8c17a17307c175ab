package com.valdarex.android.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.valdarex.android.Utilities;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseOpenHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "gsi.db";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade, after which DatabaseProcedures replaces
	 * the local database with the asset copy.
	 */
	private static final int CURRENT_DB_VERSION = 1;
	private final Context _context;
	
	private boolean _upgradePending = false;
	
	private static final String TAG = "DatabaseHelper";
	
	public DatabaseOpenHelper(Context context) {
		super(context, DATABASE_NAME, null, CURRENT_DB_VERSION);
		_context = context;
		
		initDatabase();
	}
	
	/**
	 * Returns the state of the database version checking.
	 * @return boolean
	 */
	public boolean upgradePending() {
		return _upgradePending;
	}
	
	public void initDatabase() {
		if (!databaseExists()) {
			restoreDBFromAssets();
		}
	}
	
	public void restoreDBFromAssets() {
		// Opening first creates the databases directory, which the FileOutputStream in
		// copyDataBase will not create on its own. It is closed again before the copy, since a
		// connection left open keeps the empty file's schema and never sees the copied tables.
		this.getReadableDatabase();
		this.close();
		
		try
		{
			copyDataBase();
		} catch (Exception e) {
			Utilities.log(_context, TAG, e);
		}
    }
	
	private boolean databaseExists() {
		SQLiteDatabase db = null;
		
		try
		{
			String path = _context.getDatabasePath(DATABASE_NAME).getPath();
			// Any failure to open read-only, including a missing file, counts as the database not
			// existing.
			db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}
		
		if (db != null) {
			db.close();
		}
		
		return (db == null ? false : true);
	}
	
	private void copyDataBase() throws IOException {
		try (InputStream inFile = _context.getAssets().open(DATABASE_NAME);
			 OutputStream outFile = new FileOutputStream(_context.getDatabasePath(DATABASE_NAME)))
		{
			byte[] data = new byte[1024];
			int bytesRead;
			
			while((bytesRead = inFile.read(data)) > 0) {
				outFile.write(data, 0, bytesRead);
			}
			
			outFile.flush();
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only records the flag; SQLiteOpenHelper calls this when the stored version is below
		// CURRENT_DB_VERSION.
		_upgradePending = (oldVersion != newVersion);
	}
}
