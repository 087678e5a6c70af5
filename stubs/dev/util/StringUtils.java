// Stand-in for the dev.util library's StringUtils, which can't be had here: only the member that is called.
package dev.util;

public class StringUtils {

    public static boolean noValue(String aValue) {
        return (aValue == null) || (aValue.length() == 0);
    }
}
