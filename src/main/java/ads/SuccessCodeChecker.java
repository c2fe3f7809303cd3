/*
 * Treats codes 0 through 3 as success and every other code, negatives included, as failure.
 */
package ads;

public final class SuccessCodeChecker implements CodeChecker {
  public static final CodeChecker INSTANCE = new SuccessCodeChecker();

  @Override
  public boolean isSuccessCode(int code) {
    switch (code) {
      case 0:
      case 1:
      case 2:
      case 3:
        return true;
      default:
        return false;
    }
  }
}
