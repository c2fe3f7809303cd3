/*
 * Shows a Flickr login page in a WebView inside a cancelable dialog. The constructor loads the
 * given URL if there is one, enables JavaScript and zoom, and installs a client. showUrl() can
 * load another URL later. The client sends each link the user follows to
 * FlickrSettings.checkIfUrlIsFlickr. When that returns true, the dialog closes without loading the
 * link. Any other link loads in the same view. The remaining callbacks only log page starts,
 * finishes and errors under the "Flickr" tag.
 */
package be.lorvonor.photo.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import be.lorvonor.common.Log;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;
import be.lorvonor.photo.menu.flickr.FlickrSettings;

import java.net.URL;

public class LogInDialog extends Dialog {
  private final PhotoFrameMenuActivity activity;
  private final WebView myWebView;

  public LogInDialog(PhotoFrameMenuActivity activity, URL url) {
    super(activity);
    this.activity = activity;
    setTitle(R.string.flickr_login_title);
    this.setContentView(R.layout.flickr_login);
    this.setCancelable(true);
    this.setCanceledOnTouchOutside(true);

    myWebView = (WebView) findViewById(R.id.authWebView);

    // With a null URL, the view stays empty until showUrl() is called.
    if (url != null) {
      myWebView.loadUrl(url.toExternalForm());
    }

    WebSettings settings = myWebView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setSupportZoom(true);
    myWebView.setVerticalScrollBarEnabled(true);
    myWebView.setHorizontalScrollBarEnabled(true);

    myWebView.setWebViewClient(new DialogWebViewClient());

    // The size floor is in pixels, so the dialog does not collapse around a page that has not
    // loaded yet.
    myWebView.setMinimumHeight(500);
    myWebView.setMinimumWidth(500);
  }

  public void showUrl(URL url) {
    Log.d("Flickr", "Login " + url);
    if (url != null) {
      myWebView.loadUrl(url.toExternalForm());
    }
  }

  /**
   * An inner class, so that it can reach the activity and the dialog's dismiss().
   */
  public class DialogWebViewClient extends WebViewClient {
    private DialogWebViewClient() {}

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      Log.d("Flickr", "Page finished " + url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      Log.d("Flickr", "Page started " + url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
      Log.d("Flickr", "Error " + errorCode + " " + description);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Returning true means the WebView itself does not load the URL.
      if (FlickrSettings.checkIfUrlIsFlickr(activity, url)) {
        dismiss();
        return true;
      }

      // Not the Flickr callback: keep browsing inside this web view
      Log.d("Flickr", "Loading url " + url);
      // The branch still returns true, so the load requested here is the only one, and it stays in
      // this view.
      view.loadUrl(url);
      return true;
    }
  }
}
