package be.lorvonor.photo.cast;

public final class StringSlicer {
    // Drops trimFromEnd characters at the end and starts at beginIndex
    public static String slice(String str, int trimFromEnd, int beginIndex) {
        // For example, slice("abcdef", 2, 1) gives "bcd".
        return str.substring(beginIndex, str.length() - trimFromEnd);
    }
}
