/*
 * Appends an IOException's message to the builder and returns the builder's full text.
 */
package be.lorvonor.photo.cast;

import java.io.IOException;

public final class ExceptionMessages {
    public static String appendMessage(IOException e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }
}
