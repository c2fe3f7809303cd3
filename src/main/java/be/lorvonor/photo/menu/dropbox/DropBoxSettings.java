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
import com.dropbox.core.DbxWrappedException;
import com.dropbox.core.android.AuthActivity;
import com.dropbox.core.d_2;
import com.dropbox.core.v2.files.GetTemporaryLinkErrorException;
import com.dropbox.core.v2.files.ListFolderErrorException;
import com.dropbox.core.v2.files.h_2;
import com.dropbox.core.v2.files.j_2;
import com.dropbox.core.v2.files.n_2;
import com.dropbox.core.v2.files.o_2;
import com.dropbox.core.v2.files.p_2;
import com.dropbox.core.v2.files.r_2;
import com.dropbox.core.v2.files.u_2;
import com.dropbox.core.v2.files.v_2;
import com.dropbox.core.v2.files.z_2;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import k.a_2;
import k.c_2;

import org.apache.commons.lang3.StringUtils;

public class DropBoxSettings {

    public static final String KEY_OAUTH_TOKEN = "dropbox-android-oauthToken";
    public static final String KEY_TOKEN_SECRET = "dropbox-android-tokenSecret";

    public static final String PREFS_NAME = "dropbox-android-pref";
    private static final String TAG = "DropBox";

    /**
     * Null until a token is found. Set by checkDropBoxCredentials or makeConnection, and cleared
     * only when the background call in removeDropboxCredentials returns without DbxException.
     */
    private static a_2 dropBoxAccount;

    public static void checkDropBoxCredentials(Activity activity) {
        Log.d(TAG, "Verify if request was retrieved from dropbox");
        String token = g.b_2.c();
        if (token != null) {
            Log.d(TAG, "Authentication was successfull");
            try {
                // Saved before the client is built, so the token stays stored even if construction
                // throws.
                saveDropBoxToken(activity, token);
                // Same client settings as makeConnection; keep both in step.
                f.b_2 config = new f.b_2("PhotoFrame", "en_US", com.dropbox.core.http.b_2.e, 3, null);
                dropBoxAccount = new a_2(config, token);
                // Only the menu activity gets a fresh DropBoxAdapter; other activities just keep
                // the connection.
                if (activity instanceof PhotoFrameMenuActivity) {
                    ((PhotoFrameMenuActivity) activity).setAdapter(new DropBoxAdapter(((PhotoFrameMenuActivity) activity), true));
                }
            } catch (IllegalStateException e) {
                Log.i("DbAuthLog", "Error authenticating", e);
            }
        }
    }

    /**
     * Returns null only when there is no client. Download errors are logged and the same file is
     * still returned.
     */
    public static File copyFile(String path, File file) {
        if (dropBoxAccount == null) {
            Log.w(TAG, "No connection");
            return null;
        }
        try {
            h_2 metadata = (h_2) dropBoxAccount.b.a(fixPath(path)).a(new FileOutputStream(file));
            Log.i(TAG, "Copied file : " + metadata.i_4 + " " + metadata.a);
        } catch (DbxException e) {
            Log.e(TAG, "Could not get input stream", e);
        } catch (IOException e) {
            Log.e(TAG, "Error downloading", e);
        }
        return file;
    }

    /**
     * "/" becomes "" because the root is addressed by the empty string, and "//Photos/a.jpg"
     * becomes "/Photos/a.jpg". Other paths pass unchanged, and null throws NullPointerException.
     */
    public static String fixPath(String path) {
        return path.equals("/") ? "" : path.startsWith("//") ? path.substring(1) : path;
    }

    /**
     * Any stored token secret wipes all credentials and yields null, even when a token is stored
     * too.
     */
    private static String getDropBoxToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        String key = prefs.getString(KEY_OAUTH_TOKEN, null);
        String secret = prefs.getString(KEY_TOKEN_SECRET, null);
        if (secret != null) {
            removeDropboxCredentials(context);
            return null;
        }
        Log.v(TAG, "Found " + (key != null ? "stored token" : "no stored token"));
        // A missing or empty stored token falls back to g.b_2.c(), which may also be null.
        return (key == null || key.length() <= 0) ? g.b_2.c() : key;
    }

    public static z_2 getEntry(Context context, String path) {
        if (dropBoxAccount == null) {
            Log.w(TAG, "No connection");
            if (!makeConnection(context)) {
                return null;
            }
        }
        // Goes through fixPath, so "/", "" and whitespace-only paths all get the placeholder.
        if (StringUtils.isBlank(fixPath(path))) {
            // The root has no metadata of its own, so hand out a placeholder folder entry
            Log.v(TAG, "Return dummy");
            return new j_2("", "123456", null, null, null, null, null, null);
        }
        try {
            Log.v(TAG, "Request file " + path);
            return dropBoxAccount.b.b(fixPath(path));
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
     * A connection must already exist; dropBoxAccount is not checked here.
     */
    public static URL getFile(String path) throws MalformedURLException, DbxException {
        com.dropbox.core.v2.files.a_2 files = dropBoxAccount.b;
        n_2 linkArg = new n_2(fixPath(path));
        p_2 linkResult;
        try {
            c_2 rawClient = files.a;
            // A wrapped route error is rethrown as GetTemporaryLinkErrorException, a DbxException
            // subtype.
            linkResult = rawClient.g(rawClient.b.a, "2/files/get_temporary_link", linkArg, false, n_2.a_2.b, p_2.a_2.b, o_2.a_2.b);
        } catch (DbxWrappedException e) {
            throw new GetTemporaryLinkErrorException("2/files/get_temporary_link", e.d, e.e, (o_2) e.c);
        }
        return new URL(linkResult.b);
    }

    /**
     * Returns null when no connection can be made, the given list on success, and an immutable
     * empty list after a Dropbox or path error.
     */
    public static List<z_2> getFolder(Context context, String path, List<z_2> entries, boolean uiThread) {
        if (dropBoxAccount == null) {
            Log.w(TAG, "No connection");
            if (!makeConnection(context)) {
                return null;
            }
        }
        // The list is cleared before any request, so on a Dropbox or path error the caller's list
        // is left empty.
        entries.clear();
        try {
            Log.i(TAG, "Make connection for " + path + "-" + fixPath(path));
            com.dropbox.core.v2.files.a_2 files = dropBoxAccount.b;
            r_2.a_2 builder = new r_2.a_2(fixPath(path));
            Objects.requireNonNull(files, "_client");
            Objects.requireNonNull(builder, "_builder");
            // list recursively
            Boolean recursive = Boolean.TRUE;
            // recursive is always TRUE, so listing is always recursive.
            if (recursive != null) {
                builder.b = true;
            } else {
                builder.b = false;
            }
            r_2 listArg = new r_2(builder.a, false, builder.b, false, false, builder.c, null, null, null, builder.d);
            v_2 chunk;
            try {
                c_2 rawClient = files.a;
                chunk = rawClient.g(rawClient.b.a, "2/files/list_folder", listArg, false, r_2.b_2.b, v_2.a_2.b, u_2.a_2.b);
            } catch (DbxWrappedException e) {
                throw new ListFolderErrorException("2/files/list_folder", e.d, e.e, (u_2) e.c);
            }

            // With uiThread on an Activity the entries are added later on the UI thread, so
            // entries.size() read on this thread may not yet include them; the log and the loop
            // limit below can see a lower count.
            if (uiThread && context instanceof Activity) {
                ((Activity) context).runOnUiThread(new DispatchRunnable(entries	 ,chunk));
            } else {
                addFolderEntries(entries, chunk);
            }
            Log.d(TAG, "Open Dropbox folder " + path + " " + chunk.c + " got " + entries.size());

            // Further pages are fetched with chunk.b while chunk.c is true. The count is checked
            // only between pages, so a whole page can pass the cap: a cap of 500 with 300-entry
            // pages ends at 600.
            while (chunk.c && entries.size() < OptionsActivity.getMaxNumberUpnp(context)) {
                chunk = dropBoxAccount.b.d(chunk.b);
                if (uiThread && (context instanceof Activity)) {
                    ((Activity) context).runOnUiThread(new androidx.browser.trusted.c_2(entries, chunk));
                } else {
                    appendFolderEntries(entries, chunk);
                }
                Log.d(TAG, "Open Dropbox folder " + chunk.c + " got " + entries.size());
            }
            return entries;
        } catch (DbxException e) {
            MessageHelper.showToastOnException(context, e);
        } catch (IllegalArgumentException e2) {
            Log.e(TAG, "Path not ok : " + path);
            MessageHelper.showToastOnException(context, e2);
        }
        return Collections.emptyList();
    }


    public static void addFolderEntries(List mutableEntries, v_2 chunk) {
        mutableEntries.addAll(chunk.a);
    }
    public static void appendFolderEntries(List mutableEntries, v_2 folderEntries) {
        mutableEntries.addAll(folderEntries.a);
    }

    /**
     * Cuts at the last slash, or returns "" when there is none or it is at index 0: "/a/b" gives
     * "/a", "/a" and "a" give "".
     */
    public static String getParent(String path) {
        Log.v(TAG, "Parent of  " + path + " " + path.lastIndexOf('/'));
        return path.lastIndexOf('/') > 0 ? path.substring(0, path.lastIndexOf('/')) : "";
    }

    /**
     * Any failure, including no client or an undecodable image, yields null. The bitmap is
     * stretched to exactly width by height.
     */
    public static Drawable getThumb(Context context, z_2 dropBoxEntry, int width, int height) {
        try {
            d_2 small = dropBoxAccount.b.c(dropBoxEntry.b());
            if (small.e) {
                throw new IllegalStateException("This downloader is already closed.");
            }
            return new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(BitmapFactory.decodeStream(small.d), width, height, false));
        } catch (Exception e) {
            Log.e(TAG, "Could not load thumb", e);
            return null;
        }
    }

    /**
     * Only checks for a token, without connecting; through getDropBoxToken it can also erase
     * stored credentials.
     */
    public static boolean isConnectedWithDropBox(Context context) {
        return getDropBoxToken(context) != null;
    }

    /**
     * Returns true only when a token exists and a client was built. Otherwise login is posted to
     * the UI thread (Activity contexts only) and false is returned at once, before login
     * completes.
     */
    public static boolean makeConnection(final Context context) {
        String accessToken = getDropBoxToken(context);
        if (accessToken == null) {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Context ctx = context;
                        AuthActivity.c_2 authCompanion = AuthActivity.p;
                        Intent authIntent = new Intent("android.intent.action.VIEW");
                        authIntent.setData(Uri.parse("db-your-app-key://1/connect"));
                        PackageManager packageManager = ctx.getPackageManager();
                        boolean canAuthenticate = false;
                        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(authIntent, 0);
                        // The auth URI must resolve to exactly one activity. No match throws, and
                        // more than one shows the alert without starting authentication.
                        if (resolveInfos == null || resolveInfos.size() == 0) {
                            throw new IllegalStateException("URI scheme in your app's manifest is not set up correctly. You should have a " + AuthActivity.class.getName() + " with the scheme: " + "db-your-app-key");
                        }
                        if (resolveInfos.size() > 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                            builder.setTitle("Security alert");
                            builder.setMessage("Another app on your phone may be trying to pose as the app you are currently using. The malicious app can't access your account, but linking to Dropbox has been disabled as a precaution. Please contact support@dropbox.com.");
                            builder.setPositiveButton("OK", new g.c_2());
                            builder.show();
                        } else {
                            ResolveInfo resolveInfo = resolveInfos.get(0);
                            // The single match must belong to this app's package, otherwise this
                            // throws.
                            if (resolveInfo == null || resolveInfo.activityInfo == null
                                    || !ctx.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                                throw new IllegalStateException("There must be a " + AuthActivity.class.getName() + " within your app's package registered for your URI scheme (" + "db-your-app-key" + "). However, it appears that an activity in a different package is registered for that scheme instead. If you have multiple apps that all want to use the same accesstoken pair, designate one of them to do authentication and have the other apps launch it and then retrieve the token pair from it.");
                            }
                            canAuthenticate = true;
                        }
                        if (canAuthenticate) {
                            AuthActivity.e("your-app-key", null, null, null, "www.dropbox.com", "1", 0, null, null, null, 0);
                            Intent intent = new Intent(ctx, AuthActivity.class);
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which a non-Activity
                            // context needs; this code runs only when context is an Activity, so
                            // the flag is never added.
                            if (!(ctx instanceof Activity)) {
                                intent.addFlags(268435456);
                            }
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(ctx, intent);
                        }
                    }

                    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context_, Intent intent) {
                        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                        if (intent == null) {
                            return;
                        }
                        context_.startActivity(intent);
                    }
                });
            } else {
                Log.w(TAG, "Can't create dropbox connection here");
            }
            return false;
        }
        Log.d(TAG, "Got existing token ");
        f.b_2 config = new f.b_2("PhotoFrame", "en_US", com.dropbox.core.http.b_2.e, 3, null);
        dropBoxAccount = new a_2(config, accessToken);
        return true;
    }

    /**
     * Stored keys and cookies are cleared at once, while the client is released in the background.
     */
    public static void removeDropboxCredentials(Context context) {
        if (dropBoxAccount != null) {
            AsyncTaskStarter.start(new AsyncTask<Object, Object, Void>() {
                @Override
                public Void doInBackground(Object... objects) {
                    try {
                        dropBoxAccount.a.a();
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
        // commit() writes synchronously, so a following getDropBoxToken sees the removal.
        edit.commit();
        // Clears the cookies of every site in the app's WebView, not only Dropbox's.
        CookieManager.getInstance().removeAllCookie();
    }

    private static void saveDropBoxToken(Context context, String token) {
        SharedPreferences.Editor edit = context.getSharedPreferences(PREFS_NAME, 0).edit();
        edit.putString(KEY_OAUTH_TOKEN, token);
        edit.commit();
    }
}
