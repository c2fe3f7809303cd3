/*
 * Supplies a singleton key: every object of exactly this class equals every other and hashes to 1,
 * so all of them land on one map entry.
 */
package ads;

import androidx.annotation.Nullable;

public final class ConstantKey {
  public static final ConstantKey INSTANCE = new ConstantKey();

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null || ConstantKey.class != obj.getClass()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
