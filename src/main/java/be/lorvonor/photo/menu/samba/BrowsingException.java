/*
 * Checked exception whose message always begins with "Browsing failed: ".
 */
package be.lorvonor.photo.menu.samba;

public class BrowsingException extends Exception {
    public BrowsingException(String s) {
        super("Browsing failed: "+s);
    }

    public BrowsingException(String s, Throwable t) {
        super("Browsing failed: "+s, t);
    }
}
