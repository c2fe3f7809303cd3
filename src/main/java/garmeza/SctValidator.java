package garmeza;

import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.conscrypt.OpenSSLX509Certificate;
import org.conscrypt.ct.Serialization;
import org.conscrypt.ct.SerializationException;
import org.conscrypt.ct.SignedCertificateTimestamp;

/**
 * Decodes SCT lists and records the SCTs in a {@link VerificationResult}.
 */
public class SctValidator {

  public final SctParser parser;

  public SctValidator(SctParser sctParser) {
    this.parser = sctParser;
  }

  /**
   * Null or malformed list input yields an empty list; entries that fail to decode are dropped, so
   * the result can be shorter than the encoded list.
   */
  public static List parseScts(byte[] sctList, int origin) {
    if (sctList == null) {
      return Collections.emptyList();
    }

    byte[][] encodedScts;
    try {
      // The outer list length and each entry's length are two-byte prefixes.
      encodedScts = Serialization.readList(sctList, 2, 2);
    } catch (SerializationException e) {
      return Collections.emptyList();
    }

    ArrayList<SignedCertificateTimestamp> result = new ArrayList<>();

    for (byte[] encodedSct : encodedScts) {
      try {
        result.add(SignedCertificateTimestamp.a(encodedSct, origin));
      } catch (SerializationException e) {
        // entries that fail to decode are skipped
        continue;
      }
    }

    return result;
  }

  /**
   * Status 4 is not 1, so every SCT given here lands in invalidScts.
   */
  public final void addUnverified(List<SignedCertificateTimestamp> unverified, VerificationResult result) {
    for (SignedCertificateTimestamp sct : unverified) {
      result.add(new SctEntry(sct, 4));
    }
  }

  public final void verifyScts(List<SignedCertificateTimestamp> scts, OpenSSLX509Certificate cert, VerificationResult result) {
    // Shortcut for empty list
    if (scts.isEmpty()) {
      return;
    }

    try {
      // If the certificate cannot be encoded, every SCT is recorded as unverified.
      cert.getEncoded();
    } catch (CertificateException e) {
      addUnverified(scts, result);
      return;
    }

    // Each SCT is parsed, then recorded with status 3, which also lands in invalidScts because
    // only status 1 counts as valid.
    for (SignedCertificateTimestamp sct : scts) {
      parser.parse(sct.a);
      result.add(new SctEntry(sct, 3));
    }
  }

}
