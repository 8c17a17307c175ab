package com.valdarex.android.data;

import com.valdarex.android.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * One row of a DataTable: Cells holds values by position, and Columns gives the names for those
 * positions.
 */
public class DataRow {
	private static final String TAG = "DataRow";	// For logging.

	public List<Object> Cells;
	
	// List of column names
	private List<String> Columns;
	
	public static DataRow getNewDataRow(List<String> columnNames) {
		return new DataRow(columnNames);
	}
	
	/**
	 * Creates a new, empty DataRow with the correct number of columns initiated to null.
	 * @param columnNames A list of columns for this row.
	 */
	private DataRow(List<String> columnNames) {
		// Cells is filled with nulls because ArrayList.set only accepts indexes below the current
		// size; capacity alone is not enough.
		Cells = new ArrayList<Object>(columnNames.size());
		
		for (int intIndex = 0; intIndex < columnNames.size(); intIndex++)
		{
			Cells.add(null);	// Just allocate the space.
		}
		
		// The column list is kept by reference, not copied; columns added to the table later
		// change name lookup here but not the cell count.
		Columns = columnNames;
	}

	/**
	 * Returns an object associated with the supplied column name.
	 * @param columnName 	The column name.
	 * @return				The value of the specified column.
	 */
	public Object getValue(String columnName) {
		// An unknown name gives index -1, which makes Cells.get throw IndexOutOfBoundsException.
		int columnIndex = getColumnIndex(columnName);
		return Cells.get(columnIndex);
	}

	/**
	 * Returns an object in the specified column.
	 * @param columnIndex The index of the column to return.
	 * @return The object at the columnIndex column.
	 */
	public Object getValue(Integer columnIndex) {
		return Cells.get(columnIndex);
	}
	
	/**
	 * Returns a date (Date) value of the specified column, or null if the value cannot be converted.
	 * @param columnName 	The column name to retrieve a Date from.
	 * @return		The Date value of the column, or null if the value cannot be converted to a Date.
	 */
	public Date getDate(String columnName) {
		// Get the value from the specified column.
		return this.getDate(getColumnIndex(columnName));
	}	

	/**
	 * Returns a date (Date) value of the specified column, or null if the value cannot be converted.
	 * @param columnIndex 	The column index to retrieve a date from.
	 * @return		The Date value of the column, or null if the value cannot be converted to a Date.
	 */
	public Date getDate(Integer columnIndex) {
		// Get the value from the specified column.
		Object value = this.getValue(columnIndex);
		
		if (value == null)
		{
			return null;
		} else {
			// Non-null values are converted through their string form, whatever type the cell
			// holds.
			return HelperFunctions.getStringAsDate(value.toString());
		}
		
	}	
	
	/**
	 * Returns an integer value of the specified column, 0 if the column is missing or the value cannot be converted,
	 * or null if the value is null.
	 * @param columnName 	The column name to retrieve an int from.
	 * @return		The integer value of the column.
	 */
	public Integer getInt(String columnName) {
		// Get the value from the specified column.
		int columnIndex = getColumnIndex(columnName);
		Integer returnVal;
		
		// Unlike the other name-based getters, an unknown column returns 0 here instead of
		// throwing.
		if (columnIndex >= 0)
		{
			returnVal = this.getInt(columnIndex);
		} else {
			returnVal = 0;
		}
		
		return returnVal;
	}	

	/**
	 * Returns an integer value of the specified column, 0 if the value cannot be converted, or null if the value is null.
	 * @param columnIndex 	The column index to retrieve an int from.
	 * @return		The integer value of the column.
	 */
	public Integer getInt(Integer columnIndex) {
		// Get the value from the specified column.
		Object value = this.getValue(columnIndex);
		
		if (value == null)
		{
			return null;
		} else {
			try
			{
				// "true" and "false" in any case map to 1 and 0; any other text that does not
				// parse is logged and returns 0.
				if (value.toString().toLowerCase().equals("true")) 
				{
					return Integer.parseInt("1");
				} else if (value.toString().toLowerCase().equals("false")) {
					return Integer.parseInt("0");
				} else {
					return Integer.parseInt(value.toString());
				}
			} catch (Exception ex) {
				// A null context is accepted because the logging path does not use it.
				Utilities.log(null, TAG, ex);
				return 0;
			}
		}
	}	
	
	/**
	 * Returns a float value of the specified column, or null if the value is null.
	 * @param columnName 	The column name to retrieve a float from.
	 * @return		The float value of the column.
	 */
	public Float getFloat(String columnName) {
		// Get the value from the specified column.
		return this.getFloat(getColumnIndex(columnName));
	}	

	/**
	 * Returns a float value of the specified column, or null if the value is null.
	 * @param columnIndex 	The column index to retrieve a float from.
	 * @return		The float value of the column.
	 */
	public Float getFloat(Integer columnIndex) {
		// Get the value from the specified column.
		Object value = this.getValue(columnIndex);
		
		if (value == null)
		{
			return null;
		} else {
			// There is no catch here, so text that is neither a number nor "true"/"false" throws
			// NumberFormatException.
			if (value.toString().toLowerCase().equals("true")) 
			{
				return Float.parseFloat("1");
			} else if (value.toString().toLowerCase().equals("false")) {
				return Float.parseFloat("0");
			} else {
				return Float.parseFloat(value.toString());
			}
		}
	}	
	
	/**
	 * Returns a string value of the specified column, or null if the value is null.
	 * @param columnName 	The column name to retrieve a string from.
	 * @return		The string value of the column, or null if the value is null.
	 */
	public String getString(String columnName) {
		// Get the value from the specified column.
		return this.getString(getColumnIndex(columnName));
	}	

	/**
	 * Returns an object's toString() value
	 * @param columnIndex 	The column index to retrieve a string from.
	 * @return		The string value of the column, or null if the value is null.
	 */
	public String getString(Integer columnIndex) {
		// Get the value from the specified column.
		Object value = this.getValue(columnIndex);
		
		if (value == null)
		{
			return null;
		} else {
			return value.toString();
		}
	}	
	
	/**
	 * Returns a boolean value of the specified column, or null if the value is null.
	 * @param columnName 	The column name to retrieve a boolean from.
	 * @return		The boolean value of the column, or null if the value is null.
	 */
	public Boolean getBool(String columnName) {
		// Get the value from the specified column.
		return this.getBool(getColumnIndex(columnName));
	}	

	/**
	 * Returns true if the column holds the integer 1, false for any other integer.
	 * @param columnIndex 	The column index to retrieve a boolean from.
	 * @return		The boolean value of the column, or null if the value is null.
	 */
	public Boolean getBool(Integer columnIndex) {
		// Get the value from the specified column.
		Object value = this.getValue(columnIndex);
		
		if (value == null)
		{
			return null;
		} else {
			// Only numeric text is accepted: 1 gives true, any other integer such as 2 gives
			// false, and text like "true" throws NumberFormatException.
			int intVal = Integer.parseInt(value.toString());
			Boolean boolVal = false;
			if (intVal == 1) { boolVal = true; }
			return boolVal;
		}
	}	
	
	/**
	 * Returns a byte array value of the specified column, or null if the value is null.
	 * @param columnName 	The column name to retrieve a byte array from.
	 * @return		The byte array of the column, or null if the value is null.
	 */
	public byte[] getBlob(String columnName) {
		// Get the value from the specified column.
		return this.getBlob(getColumnIndex(columnName));
	}	

	/**
	 * Returns the value of the specified column as a byte array.
	 * @param columnIndex 	The column index to retrieve a byte array from.
	 * @return		The byte array of the column, or null if the value is null.
	 */
	public byte[] getBlob(Integer columnIndex) {
		// Get the value from the specified column.
		Object value = this.getValue(columnIndex);
		
		if (value == null)
		{
			return null;
		} else {
			// The cell must hold a byte[], as stored by setValueBlob; a string cell throws
			// ClassCastException.
			return (byte[]) value;
		}
	}	
	
	/**
	 * Determines whether the specified column's value is null.
	 * @param columnName The column name to check.
	 * @return True of False if the column's value is null.
	 */
	public boolean isNull(String columnName)
	{
		// Pass through to check the index value.
		return this.isNull(this.getColumnIndex(columnName));
	}

	/**
	 * Determines whether the specified column's value is null.
	 * @param columnIndex The column index to check.
	 * @return True of False if the column's value is null.
	 */
	public boolean isNull(Integer columnIndex)
	{
		// Try to get the value from the column.
		Object value = this.getValue(columnIndex);

		if (value == null)
		{
			// The raw value was null.
			return true;
		} else {
			// The raw value was not null.
			return false;
		}

	}	

	/**
	 * Sets the value of a column by column name.
	 * @param columnName The name of the column to set.
	 * @param value		The value to set in the column, must be a string
	 */
	public void setValue(String columnName, String value)
	{
		// The name must exist; an unknown one gives index -1 and Cells.set throws.
		this.setValue(this.getColumnIndex(columnName), value);
	}

	/**
	 * Sets the value of a column by column index.
	 * @param columnIndex The index of the column to set.
	 * @param value		The value to set in the column, must be a string.
	 */
	public void setValue(Integer columnIndex, String value)
	{
		// The list never grows, so the index must be below the column count the row was created
		// with.
		Cells.set(columnIndex, value);
	}
	
	/**
	 * Sets the value of a column by column name.
	 * @param columnName The name of the column to set.
	 * @param value		The value to set in the column, must be a byte[]
	 */
	public void setValueBlob(String columnName, byte[] value)
	{
		this.setValueBlob(this.getColumnIndex(columnName), value);
	}

	/**
	 * Sets the value of a column by column index.
	 * @param columnIndex The index of the column to set.
	 * @param value		The value to set in the column, must be a byte[].
	 */
	public void setValueBlob(Integer columnIndex, byte[] value)
	{
		Cells.set(columnIndex, value);
	}
	
	/**
	 * Gets the index of the column by column name.
	 * @param columnName The column name to lookup.
	 * @return The index of the column with the specified name.
	 */
	public int getColumnIndex(String columnName)
	{
		// An exact match wins over a case-insensitive one; with no match either way the result is
		// -1, which callers must check.
		int columnIndex = Columns.indexOf(columnName);

		if (columnIndex < 0)
		{
			// The column was not found case-sensitively; retry ignoring case.
			for (int intColI = 0; intColI < Columns.size(); intColI++)
			{
				if (Columns.get(intColI).toLowerCase().equals(columnName.toLowerCase()))
				{
					columnIndex = intColI;
					// When several names differ only in case, the first one in column order is
					// used.
					break;
				}
			}
		} 

		return columnIndex;
	}
	
	/**
	 * Rows are equal only when column names match position by position, case-sensitively, and
	 * every cell is equal by equals(), two null cells counting as equal.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (o instanceof DataRow)
		{
			DataRow dr = (DataRow) o;
			
			if (dr.Columns.size() == Columns.size() && dr.Cells.size() == Cells.size())
			{
				for (int i=0; i<dr.Columns.size(); i++)
				{ 
					if (!dr.Columns.get(i).equals( Columns.get(i) ) )
						return false;	// One of the columns didn't match.
				}
				
				for (int i=0; i<dr.Cells.size(); i++)
				{
					if (!Objects.equals( dr.Cells.get(i), Cells.get(i) ) ) 
						return false;	// Found this cell to not match.
				}
				
				// All the columns and cells match, and there aren't any missing columns or cells.
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
}
