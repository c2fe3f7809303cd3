package garmeza;

import java.util.ArrayList;

/**
 * Collects SCT entries, split by their status.
 */
public class VerificationResult {
  /**
   * Both lists keep insertion order and nothing here removes entries.
   */
  public final ArrayList<SctEntry> validScts = new ArrayList<>();
  public final ArrayList<SctEntry> invalidScts = new ArrayList<>();

  public void add(SctEntry sct) {
    // status 1 goes to validScts, every other status to invalidScts
    if (sct.status == 1) {
      validScts.add(sct);
    } else {
      invalidScts.add(sct);
    }
  }
}
