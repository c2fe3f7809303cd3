/*
 * Runs a ClientAction against a Photos Library client once a usable OAuth access token exists,
 * with AppAuth handling authorization and refresh. doAction restores the AuthState from shared
 * preferences. A valid state runs the action at once; otherwise the action is parked in nextAction
 * and either a refresh-token request or a browser authorization is started. TokenCallback routes
 * token results back through completeAuthorization or completeRefresh. These update and persist
 * the state, then run the parked action. rootContext must be set and init called first, so that
 * clientId and redirect are loaded from the manifest meta-data.
 */
package be.lorvonor.photo.menu.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.MessageHelper;

import com.google.api.gax.rpc.UnauthenticatedException;
import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;

import com.google.api.gax.core.FixedCredentialsProvider;
import com.google.api.gax.grpc.InstantiatingGrpcChannelProvider;
import com.google.auth.oauth2.OAuth2Credentials;

import java.io.IOException;
import java.util.Date;

import com.google.photos.library.v1.PhotosLibraryClient;
import com.google.photos.library.v1.PhotosLibrarySettings;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

public class GooglePhotosApiHelper {
    /**
     * Request code passed to startActivityForResult for the authorization intent, so the result
     * can be told apart from other activity results.
     */
    public static final int RC_AUTH = 9001;
    private static final String AUTH_STATE = "GOOGLE_PHOTOS_AUTH_STATE";
    private static final String AUTH_STARTED = "GOOGLE_PHOTOS_AUTH_STARTED";
    private static final String TAG = "GooglePhotosApiHelper";
    /**
     * Preference holding the Photos Library API endpoint (host:port; plaintext only on 127.0.0.1 or
     * localhost, TLS elsewhere); unset means Google's.
     */
    public static final String ENDPOINT = "GOOGLE_PHOTOS_ENDPOINT";

    /**
     * Static, so every instance shares this count of refreshes triggered by
     * UnauthenticatedException. Only a successfully executed action resets it.
     */
    private static int tokenRefresh = 0;

    /**
     * Must be assigned before init, which reads the package manager from it.
     */
    public Context rootContext;

    /**
     * Holds only one pending action; a second doAction that defers before the first token request
     * completes replaces it.
     */
    private ClientAction nextAction;

    private String clientId;

    private String redirect;

    /**
     * Reads the OAuth client id and redirect scheme from application meta-data. If the package
     * lookup fails, only an error is logged and both fields stay null.
     */
    public void init() {
        try {
            ApplicationInfo app = rootContext.getPackageManager().getApplicationInfo(rootContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            clientId = bundle.getString("com.google.photos.clientId");
            redirect = bundle.getString("com.google.photos.redirect");

        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Can't retrieve meta data");
        }
    }

    public void doAction(Context context, ClientAction action) {
        @Nullable AuthState authState = restoreAuthState(context);

        // The AppAuth state reports that a refresh is needed when the access token is missing or
        // expired.
        if (authState == null || authState.getNeedsTokenRefresh()) {
            // No valid access token -> refresh or authorize
            nextAction = action;
            Log.i(TAG, "Need to get credentials " + (authState == null ? "No token" : "Expired, refresh token " + (authState.getRefreshToken() != null ? "present" : "missing")));
            // A stored state without a refresh token cannot be refreshed, so it falls through to a
            // full authorization.
            if (authState != null && authState.getRefreshToken()!=null) {
                // Invalid -> refresh
                handleRefresh(context, authState);
            } else {
                // No token -> authorize
                getUserCredentials(context);
            }
        } else {
            executeAction(context, action, authState);
        }
    }

    /**
     * Opens a client with the current token and runs the action. On UnauthenticatedException it
     * retries through a token refresh up to five consecutive times, then switches to full
     * authorization. Trace: failures one to five raise tokenRefresh to 1 through 5 and refresh
     * each time; the sixth failure finds 5, and it and every later failure start authorization
     * until an action succeeds. A null action, as when a completion runs with nothing pending, is
     * ignored.
     */
    private void executeAction(Context context, ClientAction action, AuthState authState) {

        if (action == null) {
            Log.w(TAG, "No action? -> ignore");
            return;
        }

        // A null client from makeConnection is skipped by try-with-resources, so no close is
        // attempted on it.
        try (PhotosLibraryClient client = makeConnection(context, authState)) {
            if (client != null) {
                Log.i(TAG, "Executing action");
                try {
                    action.doAction(client);
                    tokenRefresh = 0;
                } catch (UnauthenticatedException uae) {
                    Log.w(TAG, "Auth failed somehow, retry by asking permission");
                    if (tokenRefresh < 5) {
                        nextAction = action;
                        tokenRefresh ++;
                        Log.i(TAG, "Token needs to be refreshed " + tokenRefresh);
                        handleRefresh(context, authState);
                    } else {
                        Log.i(TAG, "Try with new token");
                        getUserCredentials(context);
                    }
                } finally {
                    client.shutdown();
                }
            } else {
                Log.w(TAG, "Failed retrieving google client");
            }
        }
    }

    /**
     * Only checks that a stored state deserializes; an expired token still counts as auth.
     */
    public boolean hasAuth(Context context) {
        return restoreAuthState(context) != null;
    }

    /**
     * Builds an authorization-code request for read-only Photos Library access. The redirect URI
     * is the meta-data redirect value followed by ":/oauth2callback".
     */
    private void getUserCredentials(Context context) {
        AuthorizationServiceConfiguration authConfig
                = new AuthorizationServiceConfiguration(
                Uri.parse("https://accounts.google.com/o/oauth2/v2/auth") /* auth endpoint */,
                Uri.parse("https://oauth2.googleapis.com/token") /* token endpoint */
        );

        Uri redirectUri = Uri.parse(redirect +":/oauth2callback");
        AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(
                authConfig,
                clientId,
                ResponseTypeValues.CODE,
                redirectUri
        );
        builder.setScopes("https://www.googleapis.com/auth/photoslibrary.readonly");
        AuthorizationRequest request = builder.build();

        // The stored flag alternates between calls. The first call sets it and launches the
        // request, the next call only clears it, and the call after that launches again.
        if (checkAuthStarted(context)) {
            Log.i(TAG, "Waiting for result of previous auth request");
            clearAuthStarted(context);
        } else {
            persistAuthStarted(context);
            Log.i(TAG, "Start auth request");
            // Only an Activity can start the browser flow for a result. Any other context gets a
            // toast, while the flag set just above stays set.
            if (context instanceof Activity) {
                Activity ac = (Activity) context;
                AuthorizationService authService = new AuthorizationService(context);
                Intent authIntent = authService.getAuthorizationRequestIntent(request);
                ac.startActivityForResult(authIntent, RC_AUTH);
                // The service is disposed once the intent is built, because only the intent is
                // needed to launch the flow.
                authService.dispose();
            } else {
                MessageHelper.showToastOnUiThread(context, "Google photos credentials need to be checked which needs normal operations.");
            }
        }
    }

    /**
     * Returns null when nothing is stored, the stored string is empty, or the JSON cannot be
     * parsed.
     */
    @Nullable
    private AuthState restoreAuthState(Context context) {
        SharedPreferences stateStorage = context.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        String jsonString = stateStorage.getString(AUTH_STATE, null);
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                return AuthState.jsonDeserialize(jsonString);
            } catch (JSONException jsonDeserializeException) {
                return null;
            }
        }
        return null;
    }

    private void persistAuthState(Context context, AuthState state) {
        SharedPreferences stateStorage = context.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        // commit writes synchronously, unlike the apply used for the started flag, so the new
        // token is on disk before executeAction runs.
        stateStorage.edit()
                .putString(AUTH_STATE, state.jsonSerializeString())
                .commit();
    }

    /**
     * Builds a client whose credentials are fixed to the stored access token; they are not
     * refreshed by the client itself. Returns null after logging and a toast if initialization
     * throws IOException.
     */
    private PhotosLibraryClient makeConnection(Context context, AuthState authState) {
        // An absent expiration time becomes the epoch, Date(0).
        Date expiry = new Date(authState!=null && authState.getAccessTokenExpirationTime()!=null ? authState.getAccessTokenExpirationTime() : 0);
        try {
            // The stored access token is handed to the library client as fixed credentials
            PhotosLibrarySettings.Builder settingsBuilder = PhotosLibrarySettings.newBuilder();
            FixedCredentialsProvider credentialsProvider = FixedCredentialsProvider.create(GoogleCredentials.create(new AccessToken(authState.getAccessToken(), expiry)));
            settingsBuilder.setCredentialsProvider(credentialsProvider);
            // An endpoint in the settings (host:port) replaces Google's. Only a server on this
            // device is reached in plaintext; gRPC sends GoogleCredentials over TLS only, so there
            // the token goes as plain OAuth2 credentials. Any other host is reached over TLS.
            String endpoint = PreferenceManager.getDefaultSharedPreferences(context).getString(ENDPOINT, null);
            if (!TextUtils.isEmpty(endpoint)) {
                boolean local = endpoint.startsWith("127.0.0.1:") || endpoint.startsWith("localhost:");
                settingsBuilder.setTransportChannelProvider(InstantiatingGrpcChannelProvider.newBuilder().setEndpoint(endpoint)
                        .setChannelConfigurator(channel -> local ? channel.usePlaintext() : channel).build());
                if (local) {
                    // Replaces the GoogleCredentials provider set above, using the same token and
                    // expiry.
                    settingsBuilder.setCredentialsProvider(FixedCredentialsProvider.create(OAuth2Credentials.create(new AccessToken(authState.getAccessToken(), expiry))));
                }
            }
            PhotosLibrarySettings settings = settingsBuilder.build();
            Log.i(TAG, "Init google photos library client");
            return PhotosLibraryClient.initialize(settings);
        } catch (IOException e) {
            // Connection failed
            Log.e(TAG, "Error connecting", e);
            MessageHelper.showToastOnException(context, e);
        }
        return null;
    }

    /**
     * The auth-started flag helpers use apply, so their writes reach disk asynchronously.
     */
    private void persistAuthStarted(Context context) {
        Log.i(TAG, "Set auth started");
        SharedPreferences stateStorage = context.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        stateStorage.edit()
                .putBoolean(AUTH_STARTED, true)
                .apply();
    }

    private boolean checkAuthStarted(Context context) {
        SharedPreferences stateStorage = context.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        boolean auth = stateStorage.getBoolean(AUTH_STARTED, false);
        Log.i(TAG, "Check auth started " + auth);
        return auth;
    }

    private void clearAuthStarted(Context context) {
        Log.i(TAG, "Clear auth started");
        SharedPreferences stateStorage = context.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        stateStorage.edit()
                .remove(AUTH_STARTED)
                .apply();
    }

    /**
     * Removing the stored state makes the next doAction start a full authorization; the
     * auth-started flag is left as it is.
     */
    public static void clearAuthState(Context context) {
        SharedPreferences stateStorage = context.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        stateStorage.edit()
                .remove(AUTH_STATE)
                .apply();
    }

    /**
     * Turns the redirect intent into an AuthState and exchanges the authorization code for tokens.
     * A null intent, or an intent without an authorization response, ends here without touching
     * nextAction or the started flag.
     */
    public void handleAuthorizationResponse(final Context context, final Intent intent) {
        if (intent == null) {
            Log.w(TAG, "Handling authorization request not possible without intent");
            return;
        }
        Log.i(TAG, "Handling authorization request " + intent.getDataString() + "*" + intent.hasExtra(AuthorizationResponse.EXTRA_RESPONSE));
        Log.i(TAG, "Extras : " + intent.getExtras().keySet());
        AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
        AuthorizationException error = AuthorizationException.fromIntent(intent);
        final AuthState authState = new AuthState(response, error);
        if (response != null) {
            Log.i(TAG, "Handled Authorization Response");
            final AuthorizationService service = new AuthorizationService(context);
            // Type 0 routes the token result to onAuthorizationCompleted.
            final TokenCallback callback = new TokenCallback(GooglePhotosApiHelper.this, authState, context, 0);
            service.performTokenRequest(
                    response.createTokenExchangeRequest(),
                    (tokenResponse, ex) -> {
                        // The service is disposed before forwarding the result, so nothing else
                        // may use it afterwards.
                        service.dispose();
                        callback.onTokenRequestCompleted(tokenResponse, ex);
                    });
        } else {
            Log.w(TAG, "No auth response!");
            return;
        }
    }

    /**
     * On failure only a warning is logged and nextAction stays parked. On success the new tokens
     * are merged into the state, persisted, and the parked action is run.
     */
    private void onAuthorizationCompleted(AuthState authState, Context context, TokenResponse tokenResponse, AuthorizationException authException) {
        if (authException != null) {
            Log.w(TAG, "Token Exchange failed", authException);
        } else {
            if (tokenResponse != null) {
                Log.i(TAG, "Token response updating");
                authState.update(tokenResponse, authException);
                persistAuthState(context, authState);
                // Logs only whether each token is present, never its value.
                Log.i(TAG, String.format("Token Response [ Access Token: %s, ID Token: %s ]", tokenResponse.accessToken != null, tokenResponse.idToken != null));
                executeAction(context, nextAction, authState);
            }
        }

    }

    /**
     * Relies on the state holding a refresh token, because createTokenRefreshRequest builds the
     * request from it.
     */
    private void handleRefresh(final Context context, final AuthState authState) {
        Log.i(TAG, "Doing refresh request");
        final AuthorizationService service = new AuthorizationService(context);
        // Type 1 routes the result to onRefreshCompleted.
        final TokenCallback callback = new TokenCallback(GooglePhotosApiHelper.this, authState, context, 1);
        service.performTokenRequest(authState.createTokenRefreshRequest(), (tokenResponse, ex) -> {
            service.dispose();
            callback.onTokenRequestCompleted(tokenResponse, ex);
        });
    }

    /**
     * Same handling as a completed authorization: on failure the action stays parked, on success
     * the state is merged, persisted and used to run nextAction.
     */
    private void onRefreshCompleted(AuthState authState, Context context, TokenResponse tokenResponse, AuthorizationException authException) {
        if (authException != null) {
            Log.w(TAG, "Token Exchange failed", authException);
        } else {
            if (tokenResponse != null) {
                Log.i(TAG, "Token response updating");
                authState.update(tokenResponse, authException);
                persistAuthState(context, authState);
                Log.i(TAG, String.format("Token Response [ Access Token: %s, ID Token: %s ]", tokenResponse.accessToken != null, tokenResponse.idToken != null));
                executeAction(context, nextAction, authState);
            }
        }
    }

    /**
     * Static entry points that let TokenCallback reach the private completion handlers.
     */
    public static void completeAuthorization(GooglePhotosApiHelper helper, AuthState authState, Context context, TokenResponse tokenResponse, AuthorizationException authException) {
        helper.onAuthorizationCompleted(authState, context, tokenResponse, authException);
    }

    public static void completeRefresh(GooglePhotosApiHelper helper, AuthState authState, Context context, TokenResponse tokenResponse, AuthorizationException authException) {
        helper.onRefreshCompleted(authState, context, tokenResponse, authException);
    }

    /**
     * The library's message read again as the app's own copy of it (same fields and tags).
     */
    public static <T> T toAppMessage(com.google.protobuf.Parser<T> parser, com.google.protobuf.MessageLite message) {
        try {
            // Serializes the message to bytes and parses them with the given parser, which works
            // when both schemas use the same field numbers and types. A parse failure becomes an
            // unchecked IllegalStateException.
            return parser.parseFrom(message.toByteString());
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }
}
