package garmeza;

import java.security.PublicKey;

/**
 * A known CT log: the key its SCTs are signed with.
 */
public class SctInfo {
  public final PublicKey publicKey;

  public SctInfo(PublicKey publicKey) {
    this.publicKey = publicKey;
  }
}
