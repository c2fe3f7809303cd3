/*
 * Tracks the playing, reading and loading media periods and keeps a map from each tracked period
 * to the timeline that describes it. resolvePeriod picks the queued period that matches the
 * player's current period uid and ad position, and falls back to the loading period only when the
 * queue is empty. updateTimelines rebuilds the period-to-timeline map from a new timeline and
 * reuses the entry from the previous map for any period the new timeline no longer contains. It
 * reads the period fields as they stand, so callers set those fields before calling it.
 */
package ads;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class MediaPeriodTracker {
  @Nullable public MediaPeriodId playingPeriod;
  public com.google.android.gms.internal.ads.wk periods;
  public MediaPeriodId loadingPeriod;
  public MediaPeriodId readingPeriod;
  public com.google.android.gms.internal.ads.xk periodTimelines;
  public final Window timeline;

  public MediaPeriodTracker(Window window) {
    timeline = window;
    periods = com.google.android.gms.internal.ads.al.g;
    periodTimelines = Maps.EMPTY;
  }

  /**
   * Returns the first queued period that matches, or the loading period if the queue is empty and
   * it matches, otherwise null. An empty timeline yields a null uid, which no period uid equals,
   * so the result is then null. Every match test passes -1 as the last argument, so a period
   * playing content must have nextAdGroupIndex -1.
   */
  @Nullable
  public static MediaPeriodId resolvePeriod(Player player, com.google.android.gms.internal.ads.wk periods,
                                            @Nullable MediaPeriodId loadingPeriod, Window window) {
    Timeline timeline = player.getCurrentTimeline();
    int playingPeriodIndex = player.getCurrentPeriodIndex();
    Object currentManifest = timeline.isEmpty() ? null : timeline.getUidOfPeriod(playingPeriodIndex);
    if (!player.isPlayingAd() && !timeline.isEmpty()) {
      Window periodWindow = timeline.getWindow(playingPeriodIndex, window, false);
      player.getContentPosition();
      Objects.requireNonNull(periodWindow);
    }

    for (int i = 0; i < periods.size(); i++) {
      MediaPeriodId mediaPeriodId = (MediaPeriodId) periods.get(i);
      if (matchesPeriod(mediaPeriodId, currentManifest, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), -1)) {
        return mediaPeriodId;
      }
    }

    if (periods.isEmpty() && loadingPeriod != null) {
      if (matchesPeriod(loadingPeriod, currentManifest, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), -1)) {
        return loadingPeriod;
      }
    }

    return null;
  }

  /**
   * A period matches when its uid equals the given one. During an ad, its ad group and ad index
   * must also equal the player's. Outside an ad, its adGroupIndex must be -1 and its
   * nextAdGroupIndex must equal the last argument. Example: while playing ad 1 of group 2, a
   * period with adGroupIndex 2 and adIndex 1 matches. In content with -1 passed, only a period
   * whose adGroupIndex and nextAdGroupIndex are both -1 matches.
   */
  public static boolean matchesPeriod(MediaPeriodId mediaPeriodId, @Nullable Object currentManifest, boolean isPlayingAd, int currentAdGroupIndex, int currentAdIndexInAdGroup, int nextWindowSequenceNumber) {
    if (!mediaPeriodId.periodUid.equals(currentManifest)) {
      return false;
    } else {
      if (isPlayingAd) {
        if (mediaPeriodId.adGroupIndex != currentAdGroupIndex) {
          return false;
        }

        if (mediaPeriodId.adIndex != currentAdIndexInAdGroup) {
          return false;
        }
      } else if (mediaPeriodId.adGroupIndex != -1 || mediaPeriodId.nextAdGroupIndex != nextWindowSequenceNumber) {
        return false;
      }

      return true;
    }
  }

  /**
   * Adds nothing for a null period, or for a period that is neither in the new timeline nor in the
   * previous map.
   */
  public void addTimelineForPeriod(TimelineMapBuilder periodTimelineBuilder, @Nullable MediaPeriodId mediaPeriodId, Timeline timeline) {
    if (mediaPeriodId == null) {
      return;
    }

    // An index of -1 means the new timeline lacks this period, so the timeline stored for it in
    // the previous map is kept instead.
    if (timeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1) {
      periodTimelineBuilder.put(mediaPeriodId, timeline);
    } else {
      Timeline cachedTimeline = (Timeline)periodTimelines.get(mediaPeriodId);
      if (cachedTimeline != null) {
        periodTimelineBuilder.put(mediaPeriodId, cachedTimeline);
      }
    }

  }

  public void updateTimelines(Timeline timeline) {
    // A fresh builder replaces the whole map at the end, so any period not added below drops out
    // of periodTimelines.
    TimelineMapBuilder periodTimelines = new TimelineMapBuilder();
    // With an empty queue, the reading period is always tried; the loading and playing periods are
    // added unless the b_2.h test against the periods already tried holds.
    if (this.periods.isEmpty()) {
      this.addTimelineForPeriod(periodTimelines, this.readingPeriod, timeline);
      if (!com.google.android.gms.internal.ads.b_2.h(this.loadingPeriod, this.readingPeriod)) {
        this.addTimelineForPeriod(periodTimelines, this.loadingPeriod, timeline);
      }

      if (!com.google.android.gms.internal.ads.b_2.h(this.playingPeriod, this.readingPeriod) && !com.google.android.gms.internal.ads.b_2.h(this.playingPeriod, this.loadingPeriod)) {
        this.addTimelineForPeriod(periodTimelines, this.playingPeriod, timeline);
      }
    } else {
      for(int i = 0; i < this.periods.size(); ++i) {
        this.addTimelineForPeriod(periodTimelines, (MediaPeriodId)this.periods.get(i), timeline);
      }

      // The playing period can lie outside the queue, so it is added separately to keep the map
      // covering it.
      if (!this.periods.contains(this.playingPeriod)) {
        this.addTimelineForPeriod(periodTimelines, this.playingPeriod, timeline);
      }
    }

    this.periodTimelines = periodTimelines.build();
  }
}
