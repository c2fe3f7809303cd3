/*
 * Collects motion events, can be reset, and reports touch history and signals as JSON.
 */
package ads;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface TouchReporter {
  void reset();

  void onTouchEvent(MotionEvent ev);

  JSONObject toJsonHistory();

  JSONObject toJsonSignals();
}
