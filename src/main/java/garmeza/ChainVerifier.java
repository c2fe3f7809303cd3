/*
 * Checks a certificate chain for a hostname, recording into result, and returns a boolean.
 */
package garmeza;

import java.security.cert.X509Certificate;

public interface ChainVerifier {
  boolean verify(VerificationResult result, String hostname, X509Certificate[] chain);
}
