// Stand-in for the Dropbox Android SDK's sign-in helper (com.dropbox.core.android.Auth, served only as an AAR
// from Google's repository): hands back the token AuthActivity received, if any.
package com.dropbox.core.android;

public class Auth {
    public static String getOAuth2Token() {
        return AuthActivity.token;
    }
}
