/*
 * Receives AppAuth token-request results and hands them, together with the helper, auth state and
 * context captured at creation, to the matching static completion method. The helper creates it
 * with type 0 for a code exchange and type 1 for a refresh.
 */
package be.lorvonor.photo.menu.google;

import android.content.Context;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

public final class TokenCallback implements AuthorizationService.TokenResponseCallback {
    public final GooglePhotosApiHelper helper;
    public final AuthState state;
    public final Context context;
    // 0: authorization code exchange, otherwise: token refresh
    public final int callbackType;

    public TokenCallback(GooglePhotosApiHelper helper, AuthState authState, Context context, int callbackType) {
        this.callbackType = callbackType;
        this.helper = helper;
        this.state = authState;
        this.context = context;
    }

    @Override
    public final void onTokenRequestCompleted(TokenResponse tokenResponse, AuthorizationException authorizationException) {
        // Only 0 selects authorization; 1 or any other value is treated as a refresh.
        switch (this.callbackType) {
            case 0:
                GooglePhotosApiHelper.completeAuthorization(this.helper, this.state, this.context, tokenResponse, authorizationException);
                return;
            default:
                GooglePhotosApiHelper.completeRefresh(this.helper, this.state, this.context, tokenResponse, authorizationException);
                return;
        }
    }
}
