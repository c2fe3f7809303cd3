/*
 * Unchecked exception type with only the implicit no-argument constructor.
 */
package be.lorvonor.photo.menu.samba;

public class AuthenticationException extends RuntimeException {
    private static final long serialVersionUID = 1L;
}
