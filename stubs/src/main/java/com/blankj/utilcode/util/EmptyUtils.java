/*
 * Stand-in for blankj utilcode's EmptyUtils (see Utils).
 */
package com.blankj.utilcode.util;

public final class EmptyUtils {
    private EmptyUtils() {
    }

    /** True for null and for text of no characters. */
    public static boolean isEmpty(Object obj) {
        // Only null and empty text count as empty here. utilcode's isEmpty also treats empty
        // arrays, collections and maps as empty.
        return obj == null || (obj instanceof CharSequence && ((CharSequence) obj).length() == 0);
    }
}
