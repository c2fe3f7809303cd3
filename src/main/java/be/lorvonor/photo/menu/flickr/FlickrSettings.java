package be.lorvonor.photo.menu.flickr;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.AsyncTaskStarter;
import be.lorvonor.common.android.MessageHelper;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;

import com.googlecode.flickrjandroid.FlickrException;

import com.googlecode.flickrjandroid.RequestContext;
import com.googlecode.flickrjandroid.Flickr;

import com.googlecode.flickrjandroid.galleries.Gallery;

import com.googlecode.flickrjandroid.groups.Group;

import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import com.googlecode.flickrjandroid.oauth.OAuth;
import com.googlecode.flickrjandroid.oauth.OAuthToken;

import com.googlecode.flickrjandroid.people.User;

import com.googlecode.flickrjandroid.photosets.Photoset;

public class FlickrSettings {
    public static final String API_KEY = "YOUR_FLICKR_API_KEY";
    public static final String API_SECRET = "YOUR_FLICKR_API_SECRET";
    public static final String KEY_OAUTH_TOKEN = "flickrj-android-oauthToken";
    public static final String KEY_TOKEN_SECRET = "flickrj-android-tokenSecret";
    public static final String KEY_USER_NAME = "flickrj-android-userName";
    public static final String KEY_USER_ID = "flickrj-android-userId";
    public static final String PREFS_NAME = "flickrj-android-pref";
    public static final String ID_SCHEME = "photoframe-flickr-scheme";
    /**
     * The callback Uri whose scheme checkIfUrlIsFlickr recognises.
     */
    public static final Uri OAUTH_CALLBACK_URI = Uri.parse(ID_SCHEME + "://oauth");
    /** Setting: scheme, host and port of the Flickr API. */
    public static final String KEY_API = "FLICKR_API";

    /**
     * Returns false for any url not on ID_SCHEME and true for every url on it, whether or not a
     * login is started. Example: a query of oauth_token=abc&oauth_verifier=xyz gives token abc and
     * verifier xyz.
     */
    public static boolean checkIfUrlIsFlickr(final PhotoFrameMenuActivity activity, final String url) {
        Uri u = Uri.parse(url);
        if (FlickrSettings.ID_SCHEME.equals(u.getScheme())) {
            String query = u.getQuery();
            String[] params = query == null ? null : query.split("&");
            // Without exactly two query parameters the callback is claimed but ignored.
            if (params == null || params.length != 2) {
                return true;
            } else {
                // Values are taken by position, not by name: the first parameter is the token and
                // the second the verifier. A parameter with no '=' gives indexOf -1, so its whole
                // text is used.
                final String oauthToken = params[0].substring(params[0].indexOf("=") + 1);
                final String oauthVerifier = params[1].substring(params[1].indexOf("=") + 1);

                // With false the call never returns null, but its token is null when nothing is
                // stored; the secret read here is the one saveRequestTokenSecret wrote.
                final OAuthToken requestToken = FlickrSettings.getOAuthToken(activity, false).getToken();
                final String requestTokenSecret = requestToken == null ? null : requestToken.getOauthTokenSecret();
                // With no stored secret nothing is exchanged, yet the url still counts as handled.
                if (requestTokenSecret != null) {
                    // Dialog 3 stays up until onPostExecute dismisses it, which happens on success
                    // and on failure alike.
                    activity.showDialog(3);

                    AsyncTaskStarter.start(
                            new AsyncTask<PhotoFrameMenuActivity,Void,HierarchicalAdapter>() {
                                // Assigned first in doInBackground, so the catch blocks and
                                // onPostExecute can use it.
                                private PhotoFrameMenuActivity context;

                                @Override
                                public HierarchicalAdapter doInBackground(PhotoFrameMenuActivity... params) {
                                    try {
                                        context = params[0];
                                        Flickr f = FlickrSettings.newFlickr(context);
                                        // Network call on the worker thread; right after it the
                                        // access token replaces the request token in the
                                        // preferences.
                                        OAuth auth = f.getOAuthInterface().getAccessToken(oauthToken, requestTokenSecret, oauthVerifier);
                                        FlickrSettings.saveFlickrAuthToken(context, auth);
                                        return new FlickrMenuAdapter(context);
                                    } catch (IOException e) {
                                        Log.e("Error to oauth", e.getMessage());
                                        MessageHelper.showToastOnException(context, e);
                                    } catch (FlickrException e) {
                                        Log.e("Error to oauth", e.getMessage());
                                        MessageHelper.showToastOnException(context, e);
                                    }
                                    // On failure onPostExecute receives null and passes it to
                                    // setAdapter.
                                    return null;
                                }

                                @Override
                                public void onPostExecute(HierarchicalAdapter ma) {
                                    context.dismissDialog(3);
                                    context.setAdapter(ma);
                                }

                            }, new PhotoFrameMenuActivity[]{activity});
                }
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The session auth of this thread is set from the stored tokens on each call, so a new login
     * or cleared tokens are picked up. Each call builds a new Flickr.
     */
    public static Flickr getFlickrInterface(Context context) {
        //  ensures oauth token has been instantiated
        RequestContext.getRequestContext().setOAuth(getOAuthToken(context, false));
        // newFlickr reads KEY_API on every call, so a changed setting applies to the next client.
        return newFlickr(context);
    }

    /**
     * A Flickr on the transport the KEY_API setting names; by default Flickr's.
     */
    static Flickr newFlickr(Context context) {
        try {
            // A malformed KEY_API value throws MalformedURLException, an IOException, which
            // surfaces as IllegalStateException.
            return new Flickr(API_KEY, API_SECRET, new FlickrTransport(new URL(OptionsActivity.getString(context, KEY_API, "https://api.flickr.com"))));
        } catch (IOException | ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * With requireUserInfo true, returns null when no user id is stored. Otherwise it always
     * returns an OAuth. When neither token string is stored, that OAuth has no token and an empty
     * User.
     */
    public static OAuth getOAuthToken(Context context, boolean requireUserInfo) {
        // Mode 0 is the private mode; every read and write in this class uses this same file.
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        User user = null;
        String userName;
        String userId;
        userId = settings.getString(KEY_USER_ID,null);
        // This check comes before any token is read, so a stored token without a user id still
        // gives null here.
        if (requireUserInfo && userId == null) {
            return null;
        }
        
        String oauthTokenString = settings.getString(KEY_OAUTH_TOKEN, null);
        String tokenSecret = settings.getString(KEY_TOKEN_SECRET, null);
        OAuth oauthToken = new OAuth();
        // Either string alone is enough. Right after saveRequestTokenSecret the pair is a request
        // token, and any user name and id left from an earlier login are attached to it.
        if (oauthTokenString != null || tokenSecret != null) {
            userName = settings.getString(KEY_USER_NAME, null);
            // The user is attached only when an id is stored; a stored name without an id is
            // dropped.
            if (userId != null) {
                user = new User();
                user.setUsername(userName);
                user.setId(userId);
                oauthToken.setUser(user);
            }
            oauthToken.setToken(new OAuthToken());
            oauthToken.getToken().setOauthToken(oauthTokenString);
            oauthToken.getToken().setOauthTokenSecret(tokenSecret);
            Log.d("OAuth", "Retrieved token from preference store");
            return oauthToken;
        }
        Log.w("OAuth", "No oauth token retrieved");
        oauthToken.setUser(new User());
        return oauthToken;
    }

    /**
     * Writes the access token pair over the request token and records the user; commit writes
     * synchronously before returning.
     */
    private static void saveFlickrAuthToken(Context context, OAuth oauth) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        User user = oauth.getUser();
        OAuthToken token = oauth.getToken();
        editor.putString(KEY_OAUTH_TOKEN, token.getOauthToken());
        editor.putString(KEY_TOKEN_SECRET, token.getOauthTokenSecret());
        editor.putString(KEY_USER_NAME, user.getUsername());
        editor.putString(KEY_USER_ID, user.getId());

        editor.commit();
    }

    /**
     * Uses the same two keys as the access token, so it replaces a stored access token but leaves
     * the user name and id untouched.
     */
    public static void saveRequestTokenSecret(Context context, OAuthToken requestToken) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(KEY_OAUTH_TOKEN, requestToken.getOauthToken());
        editor.putString(KEY_TOKEN_SECRET, requestToken.getOauthTokenSecret());
        editor.commit();
    }

    /**
     * Afterwards getOAuthToken returns null with requireUserInfo true, and otherwise an OAuth with
     * no token and an empty User.
     */
    public static void removeTokens(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();

        editor.remove(KEY_OAUTH_TOKEN);
        editor.remove(KEY_TOKEN_SECRET);
        editor.remove(KEY_USER_NAME);
        editor.remove(KEY_USER_ID);
        editor.commit();
    }

    /**
     * Header title for a container; any Uri counts as Favorites and a type matched by no branch
     * gives an empty string.
     */
    public static String getText(Object item) {
        if(item instanceof com.googlecode.flickrjandroid.collections.Collection) {
            return ((com.googlecode.flickrjandroid.collections.Collection)item).getTitle();
        }
        if(item instanceof Photoset) {
            return ((Photoset)item).getTitle();
        }
        if(item instanceof Gallery) {
            return ((Gallery)item).getTitle();
        }
        if(item instanceof Group) {
            // a group carries no name here
            return null;
        }
        if(item instanceof Uri) {
            return "Favorites";
        }
        return "";
    }

    public static Uri makeUri(Object currentItem) {
        if(currentItem instanceof com.googlecode.flickrjandroid.collections.Collection) {
            return Uri.parse("flickr://collection/" + ((com.googlecode.flickrjandroid.collections.Collection)currentItem).getId());
        }
        if(currentItem instanceof Photoset) {
            return Uri.parse("flickr://photoset/" + ((Photoset)currentItem).getId());
        }
        if(currentItem instanceof Gallery) {
            return Uri.parse("flickr://gallery/" + ((Gallery)currentItem).getGalleryId());
        }
        if(currentItem instanceof Group) {
            // a group carries no id here
            return Uri.parse("flickr://group/null");
        }
        if(currentItem instanceof Uri) {
            return (Uri) currentItem;
        }
        return null;
    }
}
