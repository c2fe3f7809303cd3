// Stand-in for Google Cast (play-services-cast-framework, not on Maven Central): the TV's media player. As a TV
// does, it fetches each loaded URL over HTTP on a background thread; the load's result comes when the fetch ends.
// What it received is kept in getReceived().
package com.google.android.gms.cast.framework.media;

import android.os.Looper;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RemoteMediaClient {
    private final List<Received> received = new CopyOnWriteArrayList<>();

    public interface MediaChannelResult extends Result {
    }

    /** One fetch by the receiver: the URL, the HTTP status, the content type and the body. */
    public static final class Received {
        public final String url;
        public final int code;
        public final String contentType;
        public final byte[] body;

        Received(String url, int code, String contentType, byte[] body) {
            this.url = url;
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }
    }

    public List<Received> getReceived() {
        return received;
    }

    public PendingResult<MediaChannelResult> load(MediaLoadRequestData request) {
        LoadResult result = new LoadResult();
        String url = request.getMediaInfo().getContentId();
        Thread receiver = new Thread(() -> {
            Status status;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int code = connection.getResponseCode();
                try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    received.add(new Received(url, code, connection.getContentType(), in == null ? new byte[0] : in.readAllBytes()));
                }
                status = code == HttpURLConnection.HTTP_OK ? new Status(CommonStatusCodes.SUCCESS) : new Status(CommonStatusCodes.ERROR, "HTTP " + code);
            } catch (IOException e) {
                status = new Status(CommonStatusCodes.NETWORK_ERROR, e.toString());
            }
            Status loaded = status;
            result.setResult(() -> loaded);
        }, "cast-receiver");
        receiver.setDaemon(true);
        receiver.start();
        return result;
    }

    private static final class LoadResult extends BasePendingResult<MediaChannelResult> {
        LoadResult() {
            super(Looper.getMainLooper());
        }

        @Override
        protected MediaChannelResult createFailedResult(Status status) {
            return () -> status;
        }
    }
}
