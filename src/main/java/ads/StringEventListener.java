/*
 * Receives a named string event along with optional data, which may be null.
 */
package ads;

import androidx.annotation.Nullable;

public interface StringEventListener {
  public void onEvent(final String event, @Nullable final String data);
}
