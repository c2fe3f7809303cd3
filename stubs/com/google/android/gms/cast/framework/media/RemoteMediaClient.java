// Stand-in for Google Cast (play-services-cast-framework, not on Maven Central): the device's media player; keeps the last load request and answers it at once.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class RemoteMediaClient {
    private MediaLoadRequestData lastLoaded;

    public interface MediaChannelResult extends Result {
    }

    public MediaLoadRequestData getLastLoaded() {
        return lastLoaded;
    }

    public PendingResult<MediaChannelResult> load(MediaLoadRequestData request) {
        lastLoaded = request;
        MediaChannelResult result = () -> new Status(0);
        return PendingResults.immediatePendingResult(result);
    }
}
