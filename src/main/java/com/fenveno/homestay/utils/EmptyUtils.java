/*
 * Treats null and zero-length text as empty; any other object, such as an empty list, counts as
 * non-empty.
 */
package com.fenveno.homestay.utils;

public class EmptyUtils {

    /**
     * True for null and for a text of length 0.
     */
    public static boolean isEmpty(Object obj) {
        return obj == null || (obj instanceof CharSequence && ((CharSequence) obj).length() == 0);
    }
}
