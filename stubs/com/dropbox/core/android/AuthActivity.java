// Stand-in for the Dropbox Android SDK's sign-in activity (com.dropbox.core.android.AuthActivity): keeps the
// sign-in parameters and closes; no sign-in service is reached, so no token is handed back.
package com.dropbox.core.android;

import android.app.Activity;
import android.os.Bundle;

public class AuthActivity extends Activity {
    public static final Companion Companion = new Companion();
    static String appKey;
    static String token;

    public static class Companion {
        public void setAuthParams(String appKey, String desiredUid, String[] alreadyAuthedUids, String sessionId,
                                  String webHost, String apiType, int tokenAccessType, Object requestConfig,
                                  Object host, String scope, int includeGrantedScopes) {
            AuthActivity.appKey = appKey;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
