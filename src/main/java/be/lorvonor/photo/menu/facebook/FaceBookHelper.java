/*
 * Wraps the Facebook SDK calls the photo menu needs: logging in with read permissions, listing the
 * user's albums and listing the photos of one album. Each entry point that takes no token checks
 * for a current access token. If there is none, it starts a login and, on success, calls the
 * overload that takes the new token. The token overloads ask for user_photos when it is missing,
 * then pass a Graph GET to doRequest, which runs it asynchronously from the UI thread and hands
 * the response to the caller's GraphRequest.Callback. The static callbackManager is the only state
 * shared between calls.
 */
package be.lorvonor.photo.menu.facebook;

import android.app.Activity;
import android.os.Bundle;

import be.lorvonor.common.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class FaceBookHelper {

    private static final String TAG = "FaceBookHelper";
    /**
     * Stays null until the first login starts, and is replaced by a new manager each time one of
     * the login paths runs, so it always belongs to the most recent login.
     */
    public static CallbackManager callbackManager;

    /**
     * Logs a response's JSON object, its keys and its JSON array, and only when Log.LOG_ENABLED is
     * set. Both adapters call it when the response has no JSON object.
     */
    public static void debugResponse(final GraphResponse graphResponse) {
        if (Log.LOG_ENABLED) {
            Log.d(TAG, "Result was empty : " + graphResponse.getJSONObject());

            // debug print
            try {
                // With a null JSON object this throws. The exception is swallowed so the array
                // line below is still attempted.
                Iterator<String> keys = graphResponse.getJSONObject().keys();
                while (keys.hasNext()) {
                    Log.d(TAG, "Has key - " + keys.next());
                }
            } catch (Exception e) {
                // ignore
            }
            try {
                Log.d(TAG, "Array - " + graphResponse.getJSONArray());
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Builds one GET for the given Graph path with the requested fields and starts it without
     * blocking. The response, success or error, reaches graphCallback alone; nothing here reads
     * it.
     */
    public static void doRequest(final Activity activity, AccessToken accessToken, GraphRequest.Callback graphCallback, String path, final String fields) {
        Log.d(TAG, "Do request for " + path);

        Bundle parameters = new Bundle();
        parameters.putString("fields", fields);

        Log.d(TAG, "Make limit 500.");
        // Asks for up to 500 entries in one page. This method sends a single request, so any later
        // page would need another call.
        parameters.putInt("limit", 500);
        final GraphRequest request = new GraphRequest(accessToken, path, parameters, HttpMethod.GET);
        request.setCallback(graphCallback);
        // The request is built on the calling thread but started on the UI thread, so callers on a
        // worker thread can use this method too.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                request.executeAsync();
            }
        });
    }

    /**
     * Any failure while logging out is logged and not rethrown, so callers can log out without
     * their own error handling.
     */
    public static void forgetCredentials() {
        try {
            Log.d(TAG, "Log out");
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
            Log.e(TAG, "Error log out", e);
        }
    }


    /**
     * Do a request to Facebook - login if needed
     * @param context to run in
     * @param graphRequestCallback does the callback.
     * @param id of the album to use
     */
    public static void getAlbumPhotos(final Activity context, final GraphRequest.Callback graphRequestCallback, final String id) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Only a null token leads to a login here. An expired token goes straight to the overload,
        // which skips the request when the token has expired.
        if (accessToken == null) {
            // The login result is delivered through this manager, which is why it is stored in the
            // static field before the login starts.
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    Log.d(TAG, "Callback");
                    // Retries with the token from the finished login, so the caller's callback
                    // still gets the photos after one login.
                    getAlbumPhotos(context, loginResult.getAccessToken(), graphRequestCallback, id);
                }

                @Override
                public void onCancel() {
                    // Cancel and error only log, so graphRequestCallback is never called on these
                    // paths.
                    Log.d(TAG, "Cancel");
                }

                @Override
                public void onError(FacebookException exception) {
                    Log.d(TAG, "Error");
                }
            });
            // Opens the SDK login for these two read permissions. This call returns at once, and
            // the outcome arrives later through the callback registered above.
            LoginManager.getInstance().logInWithReadPermissions(context, Arrays.asList("public_profile", "user_photos"));
        } else {
            getAlbumPhotos(context, accessToken, graphRequestCallback, id);
        }
    }


    /**
     * Sends one "/{id}/photos" request per id in a single batch, all sharing graphRequestCallback,
     * so the callback runs once for each id. An empty collection returns without creating a batch
     * or making any call.
     */
    public static void getAlbumPhotosInBatch(final Activity context, AccessToken accessToken, GraphRequest.Callback graphRequestCallback, Collection<String> ids) {
        if (ids.isEmpty()) {
            return;
        }
        final GraphRequestBatch batch = new GraphRequestBatch();
        for (String id : ids) {
            Bundle parameters = new Bundle();
            // Asks for name where the single-album request asks for caption, so responses from the
            // two paths carry different fields.
            parameters.putString("fields", "id,name,picture,source");
            final GraphRequest request = new GraphRequest(accessToken, "/" + id + "/photos", parameters, HttpMethod.GET);
            request.setCallback(graphRequestCallback);
            batch.add(request);
        }
        // As in doRequest, only the start of the batch is moved to the UI thread.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                batch.executeAsync();
            }
        });
    }

    /**
     * Do a request to Facebook - login if needed
     * @param context to run in
     * @param graphRequestCallback does the callback.
     */
    public static void getAlbums(final Activity context, final GraphRequest.Callback graphRequestCallback) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Same login-then-retry flow as the album photo request, but it ends in the albums
        // overload.
        if (accessToken == null) {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    Log.d(TAG, "Callback");
                    // After a successful login the albums request is sent with the new token.
                    getAlbums(context, loginResult.getAccessToken(), graphRequestCallback);
                }

                @Override
                public void onCancel() {
                    Log.d(TAG, "Cancel");
                }

                @Override
                public void onError(FacebookException exception) {
                    Log.d(TAG, "Error");
                }
            });
            LoginManager.getInstance().logInWithReadPermissions(context, Arrays.asList("public_profile", "user_photos"));
        } else {
            getAlbums(context, accessToken, graphRequestCallback);
        }
    }

    /**
     * Initialise the Facebook connection
     * @param activity to run in
     */
    public static void init(Activity activity) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Unlike the fetch methods, an expired token also starts a login here. A successful login
        // only logs, and no request follows.
        if (accessToken == null || accessToken.isExpired()) {
            Log.d(TAG, "Login to facebook " + accessToken);
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    Log.d(TAG, "Success");
                }

                @Override
                public void onCancel() {
                    Log.d(TAG, "Cancel");
                }

                @Override
                public void onError(FacebookException exception) {
                    Log.d(TAG, "Erropr");
                }
            });
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "user_photos"));
        }
    }

    /**
     * Request the given permission, if not yet granted.
     *
     * @param activity running in
     * @param accessToken to use
     */
    public static void requestPermission(Activity activity, final AccessToken accessToken, String requestedPermission) {
        Log.d(TAG, "Current permissions " + accessToken.getPermissions());
        // Compares against the permissions recorded in this token, so a permission granted after
        // the token was issued counts as missing.
        if (!accessToken.getPermissions().contains(requestedPermission)) {
            Set<String> requestedPermissions = new HashSet<>();
            Log.d(TAG, "Need to request permission " + requestedPermission);
            requestedPermissions.add(requestedPermission);
            // Starts a login that asks for this one permission and returns without waiting. In the
            // callers, the Graph request below runs at once and does not wait for this login.
            LoginManager.getInstance().logInWithReadPermissions(activity, requestedPermissions);
        }
    }

    /**
     * Does nothing, and never calls the callback, when the token has expired. Otherwise, for an id
     * of "123" it requests "/123/photos".
     */
    public static void getAlbumPhotos(final Activity activity, AccessToken accessToken, GraphRequest.Callback graphRequestCallback, String id) {
        if (!accessToken.isExpired()) {
            requestPermission(activity, accessToken, "user_photos");
            doRequest(activity, accessToken, graphRequestCallback, "/" + id + "/photos", "id,caption,picture,source");
        }
    }

    public static void getAlbums(final Activity activity, AccessToken accessToken, GraphRequest.Callback graphRequestCallback) {
        if (!accessToken.isExpired()) {
            Log.d(TAG, "Retrieve albums of user");
            requestPermission(activity, accessToken, "user_photos");
            // Requests the logged-in user's albums with id, name and message. The albums adapter
            // uses message as the caption.
            doRequest(activity, accessToken, graphRequestCallback, "/me/albums", "id,name,message");
        }
    }
}
