package com.valdarex.android.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DataSet {
	public List<DataTable> Tables = new ArrayList<DataTable>();
	public String Name = "";

	/**
	 * Removes a data table from the data set by table name.  The name is compared in a case-insensitive manner.
	 * @param tableName	The name of the database table to remove.
	 */
	public void removeTable(String tableName) {
		for (int i = 0; i < Tables.size(); i++) {
			// Only the first case-insensitive match is removed; TableName must not be null.
			if (Tables.get(i).TableName.toLowerCase(Locale.US).equals(tableName.toLowerCase())) { 
				Tables.remove(i);
				break;
			}
		}
	}
	
	public boolean containsTableNamed(String tableName) {
		return (this.getTable(tableName) != null);
	}
	
	/**
	 * Retrieves the DataTable object with the provided name.  If the table cannot be found, returns null.
	 * @param name	The name of the table to find in the data set.
	 * @return 	The found table, or null if the table cannot be found.
	 */
	public DataTable getTable(String name) {
		for (int i=0; i<Tables.size(); i++)
		{
			// This lookup is case-sensitive, unlike removeTable, so containsTableNamed is too.
			if (Tables.get(i).TableName.equals(name))
			{
				return Tables.get(i);
			}
		}
		
		return null;
	}
	
}
