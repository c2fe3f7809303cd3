/*
 * Appends the tail of s from substringStart to builder and returns the combined text.
 */
package be.lorvonor.common.file;

public final class StringAppendHelper {
    public static String appendSubstring(String s, int substringStart, StringBuilder builder) {
        builder.append(s.substring(substringStart));
        return builder.toString();
    }
}
