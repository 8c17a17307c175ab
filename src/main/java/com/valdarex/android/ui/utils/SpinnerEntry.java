package com.valdarex.android.ui.utils;

/**
 * Represents an entry for an Android spinner.
 */
public class SpinnerEntry {

    /**
     * The id is kept apart from the displayed text. Sorting uses the id, and display uses the
     * text.
     */
    private String _itemID;
    private String _displayText;

    /**
     * Gets the unique item ID.
     * @return The item ID.
     */
    public String getItemID() {
        return _itemID;
    }

    /**
     * Gets the name or display text for the item.
     * @return The name of the item.
     */
    public String getItemName() {
        return _displayText;
    }

    /**
     * Initializes a new instance of the SpinnerEntry class using the specified item ID and display text.
     * @param itemID The unique item ID.
     * @param displayText The display text.
     */
    public SpinnerEntry(String itemID, String displayText) {
        _itemID = itemID;
        _displayText = displayText;
    }

    /**
     * Returns a String that represents the current SpinnerEntry.
     * @return A String that represents the current SpinnerEntry.
     */
    public String toString() {
        // Adapters that render items with toString will show the display text rather than the id.
        return _displayText;
    }
}
