package com.valdarex.android.data;

import java.util.ArrayList;
import java.util.List;

public class DataTable {
	
	// Contains all of the rows in the table.
	public List<DataRow> Rows = new ArrayList<DataRow>();
	
	public List<String> Columns = new ArrayList<String>();
	
	public String TableName;
	
	public DataTable(String TableName)
	{
		this.TableName = TableName;
	}
	
	public DataTable() {
		this("");
	}
	
	/**
	 * Add every column before creating rows: each row fixes its cell count at creation but shares
	 * this list.
	 */
	public DataRow getNewRow() {
		// Get the list of columns names we should add to the new row.
		return DataRow.getNewDataRow(Columns);
	}

	public DataRow getRow(int index) {
		return Rows.get(index);
	}
}
