/*
 * Tracks active-view state for a video. Each view-state change updates one shared snapshot. While
 * active is true, the snapshot goes to jsBridge, and if a listener is set the resulting JSONObject
 * is handed to a NotifyTask on the executor.
 */
package ads;

import com.google.android.gms.ads.internal.util.zze;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.NotifyTask;
import timing.Clock;

public final class VideoActiveViewTracker implements ActiveViewObserver {
	public final Executor executor;
	public final com.google.android.gms.internal.ads.ff jsBridge;
	public final Clock clockSource;
	public boolean active = false;
	public ViewListener listener;
	public boolean muted = false;
	public final ActiveViewSnapshot state = new ActiveViewSnapshot();

	public VideoActiveViewTracker(
		Executor executor, com.google.android.gms.internal.ads.ff jsBridge, Clock clockSource
	) {
		this.executor = executor;
		this.jsBridge = jsBridge;
		this.clockSource = clockSource;
	}

	@Override
	public final void onActiveViewChanged(ViewState viewState) {
		// Muting forces visible to false whatever the incoming view state reports, while the
		// timestamp and state are still recorded.
		state.visible = muted ? false : viewState.visible;
		state.timestamp = clockSource.currentTime();
		state.viewState = viewState;

		if (active) {
			notifyActiveView();
		}
	}

	public final void notifyActiveView() {
		try {
			final JSONObject activeViewJSON = this.jsBridge.a(state);

			if (listener != null) {
				executor.execute(new NotifyTask(this, activeViewJSON));
			}
		} catch (JSONException exception) {
			zze.zzb("Failed to call video active view js", exception);
		}
	}


}
