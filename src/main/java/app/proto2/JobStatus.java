/*
 * Lists job status values and their wire numbers. UNRECOGNIZED holds -1 and refuses to report a
 * number.
 */
package app.proto2;

import com.google.protobuf.p0_2;

public enum JobStatus implements p0_2 {

  UNSPECIFIED(0),
  PROCESSING(1),
  READY(2),
  FAILED(3),
  UNRECOGNIZED(-1),
  ;

  public final int number;

  static {
    values();
  }

  JobStatus(int number) {
    this.number = number;
  }

  @Override
  public final int E() {
    // For example, UNSPECIFIED.E() returns 0, which Job uses as its default status.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return number;
  }
}
