package garmeza;

import org.conscrypt.ct.SignedCertificateTimestamp;

/**
 * Holds only a status code; VerificationResult treats status 1 as valid and all others as invalid.
 */
public final class SctEntry {
  public final int status;

  // only the status is kept, the SCT itself is not stored
  public SctEntry(SignedCertificateTimestamp sct, int status) {
    this.status = status;
  }
}
