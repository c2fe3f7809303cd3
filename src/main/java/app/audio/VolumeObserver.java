/*
 * Watches for content changes and turns each notification into the music-stream volume as a
 * fraction from 0 to 1. A fraction that differs from lastVolume is stored there, then pushed to
 * the VolumeNotifier behind the volume holder and to the publisher of every session in its
 * registry.
 */
package app.audio;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

import adsession.AdSession;

import tracking.SessionRegistry;
import tracking.VolumeNotifier;

import volume.VolumeRange;

public final class VolumeObserver extends ContentObserver
{
	public final Context context;
	public final AudioManager audioManager;
	public final VolumeRange range;
	public final VolumeHolder volume;
	/**
	 * Starts at 0, so a first notification that reads a volume of 0 pushes nothing.
	 */
	public float lastVolume;

	public VolumeObserver(Handler handler, Context context, VolumeRange volumeRange, VolumeHolder volumeControl) {
		super(handler);
		this.context = context;
		this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		this.range = volumeRange;
		this.volume = volumeControl;
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		float newVolume = getVolumeFraction();
		if (newVolume != lastVolume) {
			lastVolume = newVolume;
			applyVolume();
		}
	}

	public final void applyVolume() {
		float current = lastVolume;
		VolumeNotifier notifier = (VolumeNotifier) volume;
		notifier.volume = current;
		// The registry is filled in lazily with the shared instance on first use.
		if (notifier.registry == null) {
			notifier.registry = SessionRegistry.INSTANCE;
		}
		// Pushes the new volume to every registered session.
		for (AdSession session : notifier.registry.sessions()) {
			session.publisher.setVolume(current);
		}
	}

	public final float getVolumeFraction() {
		int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		Objects.requireNonNull(range);

		float fraction;

		// A zero maximum or zero level yields 0; e.g. level 7 of max 15 gives 7/15 ≈ 0.467, and
		// anything above 1 is clamped.
		if (max > 0 && current > 0) {
			fraction = (float)current / max;
			if (fraction > 1.0F) {
				fraction = 1.0F;
			}
		}
		else {
			fraction = 0.0F;
		}

		return fraction;
	}
}
