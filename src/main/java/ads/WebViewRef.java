/*
 * Holds a WebView weakly, so this reference alone does not keep the view alive.
 */
package ads;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewRef extends WeakReference {
    public WebViewRef(WebView view) {
        super(view);
    }
}
