/*
 * Keeps five untyped slots whose meaning depends on the constructor used, and each method casts
 * the slots back to the types its own constructor stored. On an instance whose slots hold other
 * types, a method fails with ClassCastException. zza_7 loads a URL into a new ad web view and
 * returns a future that a ResultCallbacks completes. zza(View) submits a click task and records it
 * in ClickState before notifying the listener. readCachedBytes reads a file into urlOrBytes on
 * first use and returns a copy.
 */
package ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzchu;
import com.google.android.gms.internal.ads.zzcnz;
import com.google.android.gms.internal.ads.zzcod;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.interfaces.ECPrivateKey;
import java.util.Arrays;

public final class WebViewLoader implements AsyncCallable, com.google.android.gms.internal.ads.dm, zzf {
    /**
     * Holds the Context, the s3_2 source, the EC key, the Long id or the click listener, depending
     * on the constructor.
     */
    public Object contextOrData;
    /**
     * Holds the web view options, the primary File, a KeyPairHolder, the name or the ClickInfo.
     */
    public Object dataOrSigner;
    public Object extra;
    /**
     * Holds the zza handler, the cache File read by readCachedBytes, the EncodingType, the
     * ComponentBuilder or the ClickState.
     */
    public Object callbackOrFile;
    /**
     * Holds the URL, the byte data, this instance itself or the ClickSessionManager. The file
     * constructor leaves it null, so readCachedBytes loads the file on its first call.
     */
    public Object urlOrBytes;

    public WebViewLoader(Context context, com.google.android.gms.internal.ads.n2_2 webViewOptions, zzchu versionInfo,
            zza internalHandler, String url) {
        this.contextOrData = context;
        this.dataOrSigner = webViewOptions;
        this.extra = versionInfo;
        this.callbackOrFile = internalHandler;
        this.urlOrBytes = url;
    }

    /**
     * When no bytes are held yet, reads the whole of callbackOrFile and stores the result. An
     * IOException stores null, so the next call tries the read again. A 10-byte file yields a new
     * 10-element array on each call, while the stored array stays the same.
     */
    public byte[] readCachedBytes() {
        byte[] bytes = (byte[]) this.urlOrBytes;
        if (bytes == null) {
            File file = (File) this.callbackOrFile;
            FileInputStream inputStream = null;
            byte[] read;
            try {
                // A null File makes this constructor throw NullPointerException, which the
                // IOException catch does not handle.
                inputStream = new FileInputStream(file);
                read = com.google.android.gms.internal.ads.ps.N(inputStream).e();
            } catch (IOException e) {
                read = null;
            } finally {
                // Closes the stream whether or not the read succeeded; a failure while closing is
                // ignored, since the result is already set.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {}
                }
            }

            this.urlOrBytes = read;
        }

        bytes = (byte[]) this.urlOrBytes;
        if (bytes == null) {
            return null;
        }

        // Returns a copy, so changes to the returned array do not reach the stored bytes.
        return Arrays.copyOf(bytes, bytes.length);
    }

    @Override
    public FutureResult zza_7() throws zzcnz {
        Context context = (Context) this.contextOrData;
        com.google.android.gms.internal.ads.n2_2 webViewOptions =
                (com.google.android.gms.internal.ads.n2_2) this.dataOrSigner;
        zzchu versionInfo = (zzchu) this.extra;
        zza internalHandler = (zza) this.callbackOrFile;
        String url = (String) this.urlOrBytes;

        zzt.zzz();
        // Builds the web view from this loader's context, options, version info and handler, plus
        // a fresh WebViewSettings and default size.
        AdWebView webView = com.google.android.gms.internal.ads.we.a(context, WebViewSizeDefaults.create(), "", false,
                false, webViewOptions, null, versionInfo, null, null, internalHandler, new WebViewSettings(), null, null);

        WebViewFuture future = new WebViewFuture(webView);
        // The cast requires the created view to be a zzcod, whose client host and inner view are
        // used next.
        zzcod webViewImpl = (zzcod) webView;
        WebViewClientHost clientHost = webViewImpl.zzP();
        // Installed on the client host before loadUrl, so the callback is already in place when
        // loading starts.
        ResultCallbacks callback = new ResultCallbacks(future, 0);
        ((com.google.android.gms.internal.ads.ve) clientHost).i = callback;

        // Returns the future at once, without waiting; the page load completes it later through
        // the callback.
        webViewImpl.c.loadUrl(url);

        return future;
    }

    public WebViewLoader(com.google.android.gms.internal.ads.s3_2 source, File primaryFile, File cacheFile,
            File backupFile) {
        this.contextOrData = source;
        this.dataOrSigner = primaryFile;
        this.extra = backupFile;
        this.callbackOrFile = cacheFile;
    }

    /**
     * Stores the key twice, once as it is and once inside a KeyPairHolder.
     */
    public WebViewLoader(ECPrivateKey ecPrivateKey, byte[] data, String algorithm, int protocolVersion,
            EncodingType encodingType) {
        this.contextOrData = ecPrivateKey;
        this.dataOrSigner = new KeyPairHolder(ecPrivateKey);
        this.urlOrBytes = data;
        this.extra = algorithm;
        this.callbackOrFile = encodingType;
    }

    public WebViewLoader(SignalProviderComponent component, ComponentBuilder builder, Long id, String name) {
        // Points the slot back at this same instance.
        this.urlOrBytes = this;
        this.extra = component;
        this.callbackOrFile = builder;
        this.contextOrData = id;
        this.dataOrSigner = name;
    }

    public WebViewLoader(ClickSessionManager sessionManager, com.google.android.gms.internal.ads.ie clickListener,
            ClickInfo clickInfo, com.google.android.gms.internal.ads.ti clickTarget, ClickState clickState) {
        this.urlOrBytes = sessionManager;
        this.contextOrData = clickListener;
        this.dataOrSigner = clickInfo;
        this.extra = clickTarget;
        this.callbackOrFile = clickState;
    }

    @Override
    public void zza(View view) {
        com.google.android.gms.internal.ads.ie clickListener = (com.google.android.gms.internal.ads.ie) this.contextOrData;
        ClickSession session = ((ClickSessionManager) this.urlOrBytes).session;
        ClickInfo clickInfo = (ClickInfo) this.dataOrSigner;
        com.google.android.gms.internal.ads.ti clickTarget = (com.google.android.gms.internal.ads.ti) this.extra;
        ClickState clickState = (ClickState) this.callbackOrFile;

        // Submits an xi task built from the click info and target to the session's runner at
        // DEFAULT priority, then wraps its handle in an a_2.
        TaskOptions options = new TaskOptions(TaskPriority.DEFAULT);
        TaskHandle task = session.runner.submit(
                new com.google.android.gms.internal.ads.xi(clickInfo, clickTarget, null), options);
        com.google.android.gms.internal.ads.a_2 pending = new com.google.android.gms.internal.ads.a_2(task);

        // Writes pending under the ClickState monitor, so code that also locks that object sees
        // the new value.
        synchronized (clickState) {
            clickState.pending = pending;
        }

        // pending is recorded before the listener receives the task's value.
        clickListener.zzd(task.value());
    }

    /**
     * Both remaining callbacks do nothing for any of this class's uses.
     */
    @Override
    public void zzb_5() {}

    @Override
    public void zzc() {}
}
