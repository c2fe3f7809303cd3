package garmeza;

import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.conscrypt.OpenSSLX509Certificate;
import org.conscrypt.ct.CertificateEntry;
import org.conscrypt.ct.Serialization;
import org.conscrypt.ct.SignedCertificateTimestamp;
import org.conscrypt.util.SerializationException;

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
        result.add(SignedCertificateTimestamp.decode(encodedSct, SignedCertificateTimestamp.Origin.values()[origin - 1]));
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

    CertificateEntry entry;
    try {
      // If the certificate cannot be encoded, every SCT is recorded as unverified.
      entry = CertificateEntry.createForX509Certificate(cert);
    } catch (CertificateException e) {
      addUnverified(scts, result);
      return;
    }

    // An SCT from a log the parser does not know is recorded with status 3; the others are
    // checked against their log's key.
    for (SignedCertificateTimestamp sct : scts) {
      SctInfo log = parser.parse(sct.getLogID());
      result.add(new SctEntry(sct, log == null ? 3 : verifySignature(sct, entry, log)));
    }
  }

  /**
   * Status 1 when the log's key verifies the SCT's signature over the certificate, 2 when it does
   * not, 4 when the SCT can't be checked.
   */
  static int verifySignature(SignedCertificateTimestamp sct, CertificateEntry entry, SctInfo log) {
    try {
      Signature signature = Signature.getInstance(sct.getSignature().getAlgorithm());
      signature.initVerify(log.publicKey);
      signature.update(sct.encodeTBS(entry));
      return signature.verify(sct.getSignature().getSignature()) ? 1 : 2;
    } catch (SerializationException | GeneralSecurityException e) {
      return 4;
    }
  }

}
