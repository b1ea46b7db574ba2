/*
 * Holds one static string helper. For example, "boston" becomes "Boston", with the rest left
 * unchanged.
 */
package com.fenlator.JustPlay;

public class HelperFunctions {

    // The first character is upper-cased. substring(0, 1) needs a non-empty string.
    public static String capitalizeString(String string) {
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }
}
