package com.valdarex.android.ui.utils;

import java.util.Comparator;

/**
 * Comparer for sorting SpinnerEntry objects by item ID.
 */
public class SpinnerEntryComparator implements Comparator<SpinnerEntry> {

    /**
     * Compares two SpinnerEntry objects by item ID.
     * @param lhs The first SpinnerEntry object to compare.
     * @param rhs The second SpinnerEntry object to compare.
     * @return An integer indicating how to order the SpinnerEntry objects.
     */
    public int compare(SpinnerEntry lhs, SpinnerEntry rhs) {
        // Ids compare as strings, so "10" sorts before "9". A null id on either side throws
        // NullPointerException.
        return lhs.getItemID().compareTo(rhs.getItemID());
    }
}
