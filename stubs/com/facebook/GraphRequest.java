// Stand-in for the Facebook SDK's GraphRequest: a GET of BASE_URL + path with the parameters and the token,
// run on a background thread; the callback gets the JSON answer on the main thread (null JSON on failure).
package com.facebook;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class GraphRequest {
    public static String BASE_URL = "https://graph.facebook.com";
    private final AccessToken accessToken;
    private final String path;
    private final Bundle parameters;
    private Callback callback;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    /**
     * The method argument is ignored here, so every request goes out as a GET, unlike the Facebook
     * SDK, which sends POST and DELETE as asked.
     */
    public GraphRequest(AccessToken accessToken, String path, Bundle parameters, HttpMethod method) {
        this.accessToken = accessToken;
        this.path = path;
        this.parameters = parameters;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    GraphResponse executeAndWait() {
        Uri.Builder uri = Uri.parse(BASE_URL + path).buildUpon();
        for (String key : parameters.keySet()) {
            uri.appendQueryParameter(key, String.valueOf(parameters.get(key)));
        }
        if (accessToken != null) {
            uri.appendQueryParameter("access_token", accessToken.getToken());
        }
        try (InputStream in = new URL(uri.build().toString()).openStream()) {
            return new GraphResponse(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
        } catch (Exception e) {
            return new GraphResponse(null);
        }
    }

    void deliver(GraphResponse response) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
        }
    }

    public void executeAsync() {
        new Thread(() -> deliver(executeAndWait())).start();
    }
}
