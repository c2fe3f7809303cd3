/*
 * Keeps one static Dropbox client for the whole app and wraps the Dropbox calls the photo menus
 * need: metadata, folder listings, downloads, temporary links and thumbnails. makeConnection
 * builds the client from a token in the dropbox-android-pref preferences, and
 * checkDropBoxCredentials builds it from a token returned by the Dropbox sign-in flow. When no
 * token exists, makeConnection starts that flow and returns false. getEntry and getFolder connect
 * on demand, copyFile returns null without a client, and getFile and getThumb expect a connection
 * made beforehand. removeDropboxCredentials revokes the token and forgets it.
 */
package be.lorvonor.photo.menu.dropbox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.CookieManager;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.AsyncTaskStarter;
import be.lorvonor.common.android.MessageHelper;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;

import com.dropbox.core.DbxException;
import com.dropbox.core.DbxDownloader;
import com.dropbox.core.DbxHost;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.android.Auth;
import com.dropbox.core.android.AuthActivity;
import com.dropbox.core.http.StandardHttpRequestor;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.DbxUserFilesRequests;
import com.dropbox.core.v2.files.DbxUserListFolderBuilder;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.FolderMetadata;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class DropBoxSettings {

    public static final String KEY_OAUTH_TOKEN = "dropbox-android-oauthToken";
    public static final String KEY_TOKEN_SECRET = "dropbox-android-tokenSecret";

    public static final String PREFS_NAME = "dropbox-android-pref";
    private static final String TAG = "DropBox";

    /**
     * Shared by every method here. It is set by checkDropBoxCredentials and makeConnection, and
     * set back to null only after a successful token revoke in removeDropboxCredentials.
     */
    private static DbxClientV2 dropBoxAccount;

    /**
     * Does nothing unless Auth.getOAuth2Token() returns a token. When it does, the token is saved
     * and turned into a new client, and a PhotoFrameMenuActivity is switched to a fresh
     * DropBoxAdapter.
     */
    public static void checkDropBoxCredentials(Activity activity) {
        Log.d(TAG, "Verify if request was retrieved from dropbox");
        String token = Auth.getOAuth2Token();
        if (token != null) {
            Log.d(TAG, "Authentication was successfull");
            try {
                saveDropBoxToken(activity, token);
                // Same client settings as makeConnection.
                dropBoxAccount = newClient(activity, token);
                if (activity instanceof PhotoFrameMenuActivity) {
                    ((PhotoFrameMenuActivity) activity).setAdapter(new DropBoxAdapter(((PhotoFrameMenuActivity) activity), true));
                }
            } catch (IllegalStateException e) {
                Log.i("DbAuthLog", "Error authenticating", e);
            }
        }
    }

    /**
     * Downloads into file and returns it whether or not the download worked, so after a logged
     * DbxException or IOException the file may be empty or partly written. Only a missing client
     * gives null, and no connection attempt is made here.
     */
    public static File copyFile(String path, File file) {
        if (dropBoxAccount == null) {
            Log.w(TAG, "No connection");
            return null;
        }
        // Opening the stream truncates an existing file before the download starts.
        try (FileOutputStream out = new FileOutputStream(file)) {
            FileMetadata metadata = dropBoxAccount.files().download(fixPath(path)).download(out);
            Log.i(TAG, "Copied file : " + metadata.getSize() + " " + metadata.getName());
        } catch (DbxException e) {
            Log.e(TAG, "Could not get input stream", e);
        } catch (IOException e) {
            Log.e(TAG, "Error downloading", e);
        }
        return file;
    }

    /**
     * Maps app paths to Dropbox API paths: "/" becomes "", the API's root, "//Photos/a.jpg" loses
     * one slash to become "/Photos/a.jpg", and "/Photos" is unchanged. A null path throws
     * NullPointerException.
     */
    public static String fixPath(String path) {
        return path.equals("/") ? "" : path.startsWith("//") ? path.substring(1) : path;
    }

    /**
     * Returns null, which callers treat as not connected, when neither the stored token nor
     * Auth.getOAuth2Token() gives one.
     */
    private static String getDropBoxToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        String key = prefs.getString(KEY_OAUTH_TOKEN, null);
        String secret = prefs.getString(KEY_TOKEN_SECRET, null);
        // Any stored token secret, whatever the token, clears all stored credentials and revokes a
        // live client, and the result counts as not signed in.
        if (secret != null) {
            removeDropboxCredentials(context);
            return null;
        }
        Log.v(TAG, "Found " + (key != null ? "stored token" : "no stored token"));
        // A missing or empty stored token falls back to Auth.getOAuth2Token(), which may also be null.
        return (key == null || key.length() <= 0) ? Auth.getOAuth2Token() : key;
    }

    /**
     * Returns null when no connection can be made, or after a Dropbox or path error that is shown
     * as a toast.
     */
    public static Metadata getEntry(Context context, String path) {
        if (dropBoxAccount == null) {
            Log.w(TAG, "No connection");
            if (!makeConnection(context)) {
                return null;
            }
        }
        // After fixPath, "/", "" and whitespace-only paths all count as the root.
        if (StringUtils.isBlank(fixPath(path))) {
            // The root has no metadata of its own, so hand out a placeholder folder entry
            Log.v(TAG, "Return dummy");
            return new FolderMetadata("", "123456");
        }
        try {
            Log.v(TAG, "Request file " + path);
            return dropBoxAccount.files().getMetadata(fixPath(path));
        } catch (DbxException e) {
            MessageHelper.showToastOnException(context, e);
            return null;
        } catch (IllegalArgumentException e2) {
            Log.e(TAG, "Path not ok : " + path);
            MessageHelper.showToastOnException(context, e2);
            return null;
        }
    }

    /**
     * dropBoxAccount is used without a check here, so a connection must exist before this is
     * called.
     */
    public static URL getFile(String path) throws MalformedURLException, DbxException {
        DbxUserFilesRequests files = dropBoxAccount.files();
        // A route error comes as GetTemporaryLinkErrorException, a DbxException subtype.
        return new URL(files.getTemporaryLink(fixPath(path)).getLink());
    }

    /**
     * Fills entries with the folder's listing and returns that same list. It returns null when no
     * connection can be made, and an empty immutable list after a Dropbox or path error, in which
     * case entries may still hold the pages already added.
     */
    public static List<Metadata> getFolder(Context context, String path, List<Metadata> entries, boolean uiThread) {
        if (dropBoxAccount == null) {
            Log.w(TAG, "No connection");
            if (!makeConnection(context)) {
                return null;
            }
        }
        // Cleared on the calling thread before any page is added, so the list starts empty for
        // this listing.
        entries.clear();
        try {
            Log.i(TAG, "Make connection for " + path + "-" + fixPath(path));
            DbxUserFilesRequests files = dropBoxAccount.files();
            DbxUserListFolderBuilder builder = files.listFolderBuilder(fixPath(path));
            Objects.requireNonNull(files, "_client");
            Objects.requireNonNull(builder, "_builder");
            // The folder's own entries only: callers descend into subfolders themselves.
            ListFolderResult chunk = builder.start();

            // With uiThread true and an Activity context, each page is added through
            // runOnUiThread, which runs it at once on the UI thread and queues it from any other
            // thread.
            if (uiThread && context instanceof Activity) {
                ((Activity) context).runOnUiThread(new DispatchRunnable(entries	 ,chunk));
            } else {
                addFolderEntries(entries, chunk);
            }
            Log.d(TAG, "Open Dropbox folder " + path + " " + chunk.getHasMore() + " got " + entries.size());

            // Further pages are fetched with the cursor while chunk.getHasMore() is true. The count is checked
            // only between pages, so a whole page can pass the cap: a cap of 500 with 300-entry
            // pages ends at 600.
            while (chunk.getHasMore() && entries.size() < OptionsActivity.getMaxNumberUpnp(context)) {
                // Each continuation page is requested with the cursor of the page before it.
                chunk = dropBoxAccount.files().listFolderContinue(chunk.getCursor());
                if (uiThread && (context instanceof Activity)) {
                    ((Activity) context).runOnUiThread(new DispatchRunnable(entries, chunk));
                } else {
                    appendFolderEntries(entries, chunk);
                }
                Log.d(TAG, "Open Dropbox folder " + chunk.getHasMore() + " got " + entries.size());
            }
            return entries;
        } catch (DbxException e) {
            MessageHelper.showToastOnException(context, e);
        } catch (IllegalArgumentException e2) {
            Log.e(TAG, "Path not ok : " + path);
            MessageHelper.showToastOnException(context, e2);
        }
        // Reached only after one of the caught exceptions.
        return Collections.emptyList();
    }


    /**
     * Both methods append a page's entries to the end of the list, which must be mutable.
     * addFolderEntries is also what DispatchRunnable kind 0 calls.
     */
    public static void addFolderEntries(List mutableEntries, ListFolderResult chunk) {
        mutableEntries.addAll(chunk.getEntries());
    }
    public static void appendFolderEntries(List mutableEntries, ListFolderResult folderEntries) {
        mutableEntries.addAll(folderEntries.getEntries());
    }

    /**
     * Cuts at the last slash: "/Photos/Trips/a.jpg" gives "/Photos/Trips", while "/Photos" (slash
     * at index 0) and "Photos" (no slash) both give "".
     */
    public static String getParent(String path) {
        Log.v(TAG, "Parent of  " + path + " " + path.lastIndexOf('/'));
        return path.lastIndexOf('/') > 0 ? path.substring(0, path.lastIndexOf('/')) : "";
    }

    /**
     * Requests the thumbnail by the entry's lower-case path and scales it to width by height
     * without filtering. Any failure, such as no client or data BitmapFactory can't decode, is
     * logged and gives null.
     */
    public static Drawable getThumb(Context context, Metadata dropBoxEntry, int width, int height) {
        // getInputStream throws IllegalStateException once the downloader is closed.
        try (DbxDownloader<FileMetadata> small = dropBoxAccount.files().getThumbnail(dropBoxEntry.getPathLower())) {
            return new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(BitmapFactory.decodeStream(small.getInputStream()), width, height, false));
        } catch (Exception e) {
            Log.e(TAG, "Could not load thumb", e);
            return null;
        }
    }

    /**
     * Checks only that a token can be found, not that a client exists. Through getDropBoxToken it
     * also wipes the credentials when a token secret is stored.
     */
    public static boolean isConnectedWithDropBox(Context context) {
        return getDropBoxToken(context) != null;
    }

    /**
     * Returns true only when a token is found, after building a new client from it. Without a
     * token it returns false at once, and for an Activity it then starts sign-in on the UI thread.
     * The token that flow yields is picked up later by checkDropBoxCredentials through
     * Auth.getOAuth2Token().
     */
    public static boolean makeConnection(final Context context) {
        String accessToken = getDropBoxToken(context);
        if (accessToken == null) {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Context ctx = context;
                        AuthActivity.Companion authCompanion = AuthActivity.Companion;
                        Intent authIntent = new Intent("android.intent.action.VIEW");
                        authIntent.setData(Uri.parse("db-your-app-key://1/connect"));
                        PackageManager packageManager = ctx.getPackageManager();
                        boolean canAuthenticate = false;
                        // Lists the activities that answer the app's Dropbox URI scheme, so the
                        // manifest is checked before sign-in starts.
                        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(authIntent, 0);
                        // Exceptions thrown in this Runnable surface on the UI thread, not to
                        // makeConnection's caller, which has already returned false.
                        if (resolveInfos == null || resolveInfos.size() == 0) {
                            throw new IllegalStateException("URI scheme in your app's manifest is not set up correctly. You should have a " + AuthActivity.class.getName() + " with the scheme: " + "db-your-app-key");
                        }
                        // More than one handler for the scheme stops sign-in, and only the alert
                        // is shown.
                        if (resolveInfos.size() > 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                            builder.setTitle("Security alert");
                            builder.setMessage("Another app on your phone may be trying to pose as the app you are currently using. The malicious app can't access your account, but linking to Dropbox has been disabled as a precaution. Please contact support@dropbox.com.");
                            builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
                            builder.show();
                        } else {
                            ResolveInfo resolveInfo = resolveInfos.get(0);
                            // A single handler must belong to this app's own package.
                            if (resolveInfo == null || resolveInfo.activityInfo == null
                                    || !ctx.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                                throw new IllegalStateException("There must be a " + AuthActivity.class.getName() + " within your app's package registered for your URI scheme (" + "db-your-app-key" + "). However, it appears that an activity in a different package is registered for that scheme instead. If you have multiple apps that all want to use the same accesstoken pair, designate one of them to do authentication and have the other apps launch it and then retrieve the token pair from it.");
                            }
                            canAuthenticate = true;
                        }
                        if (canAuthenticate) {
                            // The auth parameters are set on AuthActivity's companion before
                            // AuthActivity is started.
                            authCompanion.setAuthParams$android_release("your-app-key", null, null, null, "www.dropbox.com", "1", null, null, null, null, null);
                            Intent intent = new Intent(ctx, AuthActivity.class);
                            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK; this code runs only
                            // when context is an Activity, so the flag is never added.
                            if (!(ctx instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(ctx, intent);
                        }
                    }

                    // Starts the activity unless the intent is null, which it never is here.
                    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context_, Intent intent) {
                        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                        if (intent == null) {
                            return;
                        }
                        context_.startActivity(intent);
                    }
                });
            } else {
                // A non-Activity context can't start sign-in here, so only a warning is logged.
                Log.w(TAG, "Can't create dropbox connection here");
            }
            return false;
        }
        Log.d(TAG, "Got existing token ");
        // Replaces any existing client on each call.
        dropBoxAccount = newClient(context, accessToken);
        return true;
    }

    /**
     * Dropbox's hosts, unless the DROPBOX_HOST setting names a base URL (such as http://127.0.0.1:8080)
     * that then serves every call.
     */
    private static DbxClientV2 newClient(Context context, String token) {
        // Client identifier PhotoFrame, English locale and up to three automatic retries, used by
        // both branches below.
        DbxRequestConfig.Builder config = DbxRequestConfig.newBuilder("PhotoFrame").withUserLocale("en_US").withAutoRetryEnabled(3);
        String base = OptionsActivity.getString(context, "DROPBOX_HOST", "");
        // An empty setting means Dropbox's own hosts.
        if (base.isEmpty()) {
            return new DbxClientV2(config.build(), token);
        }
        String host = Uri.parse(base).getHost();
        config.withHttpRequestor(new StandardHttpRequestor(StandardHttpRequestor.Config.DEFAULT_INSTANCE) {
            @Override
            protected HttpURLConnection prepRequest(String url, Iterable<Header> headers, boolean streaming) throws IOException {
                return super.prepRequest(url.replace("https://" + host, base), headers, streaming);
            }
        });
        // The same host fills all four roles (API, content, web and notify), so every route gets
        // rewritten.
        return new DbxClientV2(config.build(), token, new DbxHost(host, host, host, host));
    }

    /**
     * Revokes the token on a background thread when a client exists. Without waiting for that, it
     * then clears both stored keys and removes all WebView cookies.
     */
    public static void removeDropboxCredentials(Context context) {
        if (dropBoxAccount != null) {
            AsyncTaskStarter.start(new AsyncTask<Object, Object, Void>() {
                @Override
                public Void doInBackground(Object... objects) {
                    try {
                        dropBoxAccount.auth().tokenRevoke();
                        // The shared client is dropped only after a successful revoke; after a
                        // DbxException it stays, and the error is shown.
                        dropBoxAccount = null;
                        return null;
                    } catch (DbxException e) {
                        MessageHelper.showToastOnException(context, e);
                        return null;
                    }
                }
            }, new Object[]{null});
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(PREFS_NAME, 0).edit();
        edit.remove(KEY_OAUTH_TOKEN);
        edit.remove(KEY_TOKEN_SECRET);
        // commit writes the removal before returning.
        edit.commit();
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * Stores the token with commit, which writes before returning.
     */
    private static void saveDropBoxToken(Context context, String token) {
        SharedPreferences.Editor edit = context.getSharedPreferences(PREFS_NAME, 0).edit();
        edit.putString(KEY_OAUTH_TOKEN, token);
        edit.commit();
    }
}
