/*
 * Tests SctValidator against signed certificate timestamps built by hand. A generated EC key acts
 * as the log, the SHA-256 digest of its encoded public key is the log id, and the lookup lambda
 * returns that key only for a matching id. parseScts turns the list bytes into SCTs, and
 * verifyScts sorts each one into the valid or invalid list of a VerificationResult.
 */
package garmeza;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.conscrypt.OpenSSLX509Certificate;
import org.conscrypt.ct.CertificateEntry;
import org.conscrypt.ct.SignedCertificateTimestamp;
import org.junit.Test;

public class SctValidatorTest {
  // a self-signed EC certificate (CN=t)
  static final String CERT = "MIIBbzCCARWgAwIBAgIUHCjdxcmjF63swNSbrXSPc3i52ZQwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBdDAgFw0yNjEyMTYxMzU3NDJaGA8yMTI2MTEyMjEzNTc0MlowDDEKMAgGA1UEAwwBdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABFswBmxwp8pwFS7dqEbOgqBcAfr/rBpHF2SgYtLr+oiAdPgoMKu6VM9118g0eDpiUamQokir1Cn4Lsjmt0snBdijUzBRMB0GA1UdDgQWBBTfvg06zrcDTuJYtbL5zzv18/1fbzAfBgNVHSMEGDAWgBTfvg06zrcDTuJYtbL5zzv18/1fbzAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIA6Ss8n3W9pcTVbB1+X5giXEOKfEeICZLPkK9l8gTfXPAiEAw00LRqzR+wd0rKvv1PR7k6P1mL+4x/IKXjI9EREwYHA=";

  /** An SCT list (RFC 6962) holding one v1 SCT with an ECDSA/SHA-256 signature. */
  static byte[] sctList(byte[] logId, long timestamp, byte[] sig) {
    // One SCT holds the version, a 32-byte log id, an 8-byte timestamp, a 2-byte extensions
    // length, two algorithm bytes, a 2-byte signature length, then the signature. With an 8-byte
    // signature that comes to 55 bytes. The buffer is 59 bytes to fit two 2-byte length prefixes,
    // and the outer prefix is 57.
    int sctLength = 1 + 32 + 8 + 2 + 2 + 2 + sig.length;
    ByteBuffer b = ByteBuffer.allocate(4 + sctLength);
    b.putShort((short) (2 + sctLength)).putShort((short) sctLength);
    // Version byte 0 is v1, and the zero extensions length matches the empty extensions given to
    // the unsigned SCT below.
    b.put((byte) 0).put(logId).putLong(timestamp).putShort((short) 0);
    b.put((byte) 4).put((byte) 3).putShort((short) sig.length).put(sig);
    return b.array();
  }

  @Test
  public void signedSctVerifiesAndTamperedOneDoesNot() throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
    generator.initialize(256);
    KeyPair log = generator.generateKeyPair();
    byte[] logId = MessageDigest.getInstance("SHA-256").digest(log.getPublic().getEncoded());
    OpenSSLX509Certificate cert = OpenSSLX509Certificate.fromX509Der(Base64.getDecoder().decode(CERT));

    // This SCT has no signature yet. It is used only to produce the to-be-signed bytes for this
    // certificate, which the log's private key then signs.
    SignedCertificateTimestamp unsigned = new SignedCertificateTimestamp(
        SignedCertificateTimestamp.Version.V1, logId, 1000L, new byte[0], null,
        SignedCertificateTimestamp.Origin.TLS_EXTENSION);
    Signature signer = Signature.getInstance("SHA256withECDSA");
    signer.initSign(log.getPrivate());
    signer.update(unsigned.encodeTBS(CertificateEntry.createForX509Certificate(cert)));
    byte[] sig = signer.sign();

    SctValidator validator =
        new SctValidator(id -> Arrays.equals(id, logId) ? new SctInfo(log.getPublic()) : null);
    VerificationResult result = new VerificationResult();
    validator.verifyScts(SctValidator.parseScts(sctList(logId, 1000L, sig), 2), cert, result);
    assertEquals(1, result.validScts.size());

    VerificationResult tampered = new VerificationResult();
    // The signature is the same but the timestamp is 1001, so the signed data no longer matches
    // and the SCT lands in the invalid list with status 2.
    List scts = SctValidator.parseScts(sctList(logId, 1001L, sig), 2);
    validator.verifyScts(scts, cert, tampered);
    assertEquals(0, tampered.validScts.size());
    assertEquals(2, tampered.invalidScts.get(0).status);
  }

  @Test
  public void sctOfUnknownLogIsInvalid() throws Exception {
    OpenSSLX509Certificate cert = OpenSSLX509Certificate.fromX509Der(Base64.getDecoder().decode(CERT));
    VerificationResult result = new VerificationResult();
    // The lookup knows no log, so this well-formed SCT is still invalid, with status 3.
    new SctValidator(id -> null)
        .verifyScts(SctValidator.parseScts(sctList(new byte[32], 1L, new byte[8]), 2), cert, result);
    assertEquals(3, result.invalidScts.get(0).status);
  }
}
