/*
 * Pairs a drop count with a DropReason. Each reason carries a fixed code, 0 through 6 in
 * declaration order, and returns it from getNumber for NumberedEnum.
 */
package eventdrop;

import encoding.NumberedEnum;

public final class DropRecord {
  public static final int KIND = 0;

  public final long count;
  public final DropReason reason;

  public DropRecord(long dropCount, DropReason reason) {
    count = dropCount;
    this.reason = reason;
  }

  public enum DropReason implements NumberedEnum {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    public final int code;

    DropReason(int code) {
      this.code = code;
    }

    @Override
    public int getNumber() {
      return code;
    }
  }
}
