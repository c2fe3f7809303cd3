/*
 * One class plays several roles, chosen by the constructor: kind records the role and target holds
 * the single object that role works on. onBitmap branches on kind, but the other methods cast
 * target straight to the type their role needs, so a method only works on an instance built with
 * the matching constructor, for example join only after forSeparator. Roles include forwarding
 * event logs, joining with a separator, reading a cached settings JSON file, supplying the package
 * name, rewriting failed app set ID tasks, loading hermetic flag overrides once per process, and
 * showing bitmaps. Kind 11 is a trust anchor index keyed by certificate name and guarded by
 * locking on its map.
 */
package app.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.proto.Bounds;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.PublicKey;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import org.json.JSONObject;

import app.core.ConfigSource;
import app.core.FileOverrides;
import app.core.NoOverrides;
import app.core.OptionalValue;
import app.core.OverrideCache;
import app.core.OverrideDefaults;
import app.core.OverrideMap;
import app.core.SdkCheck;

import client.ClientHolder;
import client.EventLogger;
import client.Loader;

import appset.AppSetIdHolder;
import common.Component;
import files.FileStore;
import image.ImageHost;
import image.ImageListener;
import inject.Supplier;
import util.IoUtils;
import com.google.common.base.Joiner;

public class Dispatcher implements Supplier, ImageListener, Continuation, ConfigSource, Loader {
    /**
     * Role tag, set once by the constructor and never changed.
     */
    public final int kind;
    /**
     * Usually the constructor argument itself; kind 8 stores the resolved settings File, and kind
     * 11 stores a new HashMap from X500Principal to a List of TrustAnchor.
     */
    public final Object target;

    public Dispatcher(ImageHost imageHost) {
        kind = 1;
        target = imageHost;
    }

    public Dispatcher(Supplier supplier) {
        kind = 0;
        target = supplier;
    }

    public Dispatcher(EventLogger logger) {
        kind = 6;
        target = logger;
    }

    public Dispatcher(Joiner joiner) {
        kind = 7;
        target = joiner;
    }

    public Dispatcher(FileStore fileStore) {
        kind = 8;
        // Only the File is kept, so readCachedSettings reopens it on each call and sees any later
        // changes.
        target = fileStore.getFile("com.crashlytics.settings.json");
    }

    public Dispatcher(Bounds bounds) {
        kind = 9;
        target = bounds;
    }

    public Dispatcher(ExpandedControllerActivity activity) {
        kind = 2;
        target = activity;
    }

    public Dispatcher(AppSetIdHolder holder) {
        kind = 3;
        target = holder;
    }

    public Dispatcher(Context context) {
        kind = 4;
        target = context;
    }

    public Dispatcher(ClientHolder holder) {
        kind = 5;
        target = holder;
    }

    public Dispatcher(Set trustAnchors) {
        kind = 11;
        target = new HashMap();
        // Filling goes through addTrustAnchor, so duplicate certificates in the given set are
        // dropped just as with later additions.
        addTrustAnchors(trustAnchors);
    }
    
    public Dispatcher() {
        kind = 11;
        target = new HashMap();
    }

    public static Dispatcher forSeparator(char separator) {
        // Example: separator ',' makes join of [a, b] return "a,b".
        return new Dispatcher(Joiner.on(separator));
    }

    // Finds the anchor whose public key matches the certificate's public key
    public static TrustAnchor findTrustAnchor(X509Certificate cert, Collection<TrustAnchor> trustAnchors) {
        PublicKey epk = cert.getPublicKey();
        for(TrustAnchor ta : trustAnchors) {
            try {
                X509Certificate tca = ta.getTrustedCert();
                // An anchor built from a certificate gives that certificate's key; one built from
                // a CA name and key gives the key directly.
                PublicKey pk = tca != null ? tca.getPublicKey() : ta.getCAPublicKey();
                if(pk.equals(epk))
                    return ta;
                // When equals fails but both keys report X.509 encoding, the encoded bytes are
                // compared, so two key objects holding the same key still match.
                if("X.509".equals(pk.getFormat()) && "X.509".equals(epk.getFormat())) {
                    byte[] kb1 = pk.getEncoded();
                    byte[] kb2 = epk.getEncoded();
                    // A null encoding on either side counts as no match and moves on to the next
                    // anchor.
                    if(kb2 == null || kb1 == null || !Arrays.equals(kb1, kb2))
                        continue;
                    return ta;
                }
            }
            catch (Exception e) {}
        }
        // Null means no anchor in the collection holds the certificate's public key, or every
        // anchor threw while being checked.
        return null;
    }

    @Override
    public void log(String name, int code, Throwable error, byte[] data, Map extras) {
        ((EventLogger) target).log(name, code, error, data, extras);
    }

    // Returns the anchors registered for the certificate's issuer whose key verifies the certificate
    public Set<TrustAnchor> getTrustAnchors(X509Certificate targetCert) {
        // The lookup is by the certificate's issuer, which matches the subject name addTrustAnchor
        // indexes by, so only anchors that could have signed it are tried.
        X500Principal pi = targetCert.getIssuerX500Principal();
        // Holds the same lock as addTrustAnchor for the whole scan, so the list cannot change
        // while it is iterated.
        synchronized(((Map)target)) {
            List<TrustAnchor> tas = ((Map<X500Principal, List<TrustAnchor>>)target).get(pi);
            if(tas != null) {
                Set<TrustAnchor> tas2 = new HashSet();
                for(TrustAnchor ta : tas) {
                    try {
                        X509Certificate tc = ta.getTrustedCert();
                        PublicKey tpk = tc != null ? tc.getPublicKey() : ta.getCAPublicKey();
                        if(tpk != null) {
                            // verify throws when the signature does not check out against this
                            // key; the catch below then leaves the anchor out.
                            targetCert.verify(tpk);
                            tas2.add(ta);
                        }
                    }
                    catch (Exception e) {}
                }
                // A new set on each call; it is empty when anchors share the issuer name but none
                // verifies the signature.
                return tas2;
            }
            // No anchor is indexed under this issuer.
            return Collections.<TrustAnchor>emptySet();
        }
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        switch(kind) {
            case 1: {
                Component component = ImageHost.component;
                Bitmap bmp3 = null;
                // A null bitmap is still passed on, as setImage(null, 0).
                if(bitmap != null) {
                    // Centers the bitmap vertically in a 16:9 frame
                    int aw = bitmap.getWidth();
                    int ah = bitmap.getHeight();
                    // The frame height is width times 9/16, rounded to nearest: a 1600x800 bitmap
                    // gives nh = 900 and yt = 50, so it is drawn from row 50 to 850 with empty
                    // bands above and below.
                    int nh = (int)((aw * 9.f / 16.f) + 0.5f);
                    // When the image is taller than the frame, yt is negative, e.g. 1600x1000
                    // gives yt = -50, so the draw is cropped equally at top and bottom.
                    int yt = (nh - ah) / 2;
                    RectF d = new RectF(0, yt, aw, yt + ah);
                    Bitmap.Config bc = bitmap.getConfig();
                    // Falls back to ARGB_8888 when the source bitmap reports no config.
                    bmp3 = Bitmap.createBitmap(aw, nh, bc == null ? Bitmap.Config.ARGB_8888 : bc);
                    new Canvas(bmp3).drawBitmap(bitmap, null, d, null);
                }
                ((ImageHost) target).setImage(bmp3, 0);
                break;
            }
            default: {
                // This branch covers every kind except 1. A null bitmap leaves both views untouched.
                if(bitmap != null) {
                    // Each view reference is null-checked on its own, so either view may be
                    // absent; the zzb view is hidden and the zza view shown with the new bitmap.
                    if(ExpandedControllerActivity.zzb(((ExpandedControllerActivity) target)) != null)
                        ExpandedControllerActivity.zzb((ExpandedControllerActivity) target).setVisibility(View.GONE);
                    if(ExpandedControllerActivity.zza((ExpandedControllerActivity) target) != null) {
                        ExpandedControllerActivity.zza((ExpandedControllerActivity) target).setVisibility(View.VISIBLE);
                        ExpandedControllerActivity.zza((ExpandedControllerActivity) target).setImageBitmap(bitmap);
                    }
                }
                break;
            }
        }
    }

    // Indexes the anchor by subject, skipping an anchor for an already registered certificate
    public void addTrustAnchor(TrustAnchor ta) {
        X509Certificate xtc = ta.getTrustedCert();
        // The index key is the certificate's subject, or the CA name for a key-only anchor, so
        // getTrustAnchors finds it through a child certificate's issuer.
        X500Principal pi = xtc != null ? xtc.getSubjectX500Principal() : ta.getCA();
        synchronized(((Map)target)) {
            List<TrustAnchor> tas = ((Map<X500Principal, List<TrustAnchor>>)target).get(pi);
            if(tas == null) {
                // The first anchor for a name creates a one-slot list and registers it in the map.
                tas = new ArrayList(1);
                ((Map<X500Principal, List<TrustAnchor>>)target).put(pi, tas);
            }
            else if(xtc != null)
                for(TrustAnchor t : tas) {
                    X509Certificate qtc = t.getTrustedCert();
                    // The duplicate check covers only certificate-based anchors and compares whole
                    // certificates; a key-only anchor is always appended, even with a name already
                    // present.
                    if(qtc != null && xtc.equals(qtc))
                        return;
                }
            // Several distinct anchors can share one name, e.g. a renewed CA certificate with the
            // same subject; all are kept and each is tried by getTrustAnchors.
            tas.add(ta);
        }
    }

    public void addTrustAnchors(Set<TrustAnchor> trustAnchors) {
        // Each addition takes the lock separately, so another thread may see the set only partly
        // added.
        for(TrustAnchor t : trustAnchors)
            addTrustAnchor(t);
    }

    public String join(Iterable<?> x) {
        // Kind-7 role; target must be the Joiner made by forSeparator.
        return ((Joiner) target).join(x);
    }

    @Override
    public Object get() {
        // Kind-0 role: the wrapped supplier must yield a Context, and that context's package name
        // is the result.
        String packageName = ((Context) ((Supplier) target).get()).getPackageName();
        // A null package name fails here with a NullPointerException that carries this message.
        Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }

    // Returns the cached settings, or null when the file is missing or cannot be parsed
    public JSONObject readCachedSettings() {
        if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
            ;
        FileInputStream fis = null;
        JSONObject settingsJson = null;
        try {
            File settingsCacheFile = (File) target;
            // A missing file returns null at once; the finally block still runs, with fis still
            // null.
            if(!settingsCacheFile.exists()) {
                if(Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE))
                    ;
                return null;
            }
            fis = new FileInputStream(settingsCacheFile);
            // Reads the whole file as text; a read error or invalid JSON is caught below, which
            // leaves settingsJson null.
            settingsJson = new JSONObject(IoUtils.streamToString(fis));
        }
        catch (Exception ex) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", (Throwable)ex);
        }
        finally {
            // Runs on every path, including the early return for a missing file.
            IoUtils.closeOrLog(fis, "Error while closing settings cache file.");
        }
        return settingsJson;
    }

    @Override
    public Object then(Task task) {
        // Kind-3 role: a continuation that rewrites failed app set ID tasks; successful and
        // cancelled tasks pass through unchanged.
        AppSetIdHolder holder = (AppSetIdHolder) target;
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception e2 = task.getException();
            // Only ApiException failures are inspected; any other exception keeps the original
            // failed task.
            if (e2 instanceof ApiException) {
                ApiException exception = (ApiException) e2;
                
                int statusCode = exception.getStatusCode();
                // For status codes 43001, 43002, 43003 and 17 a new request is started through
                // holder.client.getAppSetIdInfo(), and its task is returned in place of the failed
                // one.
                if (!(statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) || ((task = holder.client.getAppSetIdInfo()) == null)) {
                    // Codes 43000 and 15 become tasks that fail with a readable message; any other
                    // code keeps the original failed task.
                    if(statusCode == 43000)task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    else if(statusCode == 15)task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return task;
    }

    @Override
    public Object loadHermeticOverrides() {
        // Kind-4 role; the result is stored in OverrideCache.cached, so every later call, on any
        // instance, returns that stored value without reading the file.
        Context context = (Context) target;
        Object defaults = OverrideDefaults.state;
        OptionalValue cached;
        // Locking on OverrideCache.class makes the check and the fill one step, so concurrent
        // first calls parse the file only once.
        synchronized (OverrideCache.class) {
            cached = OverrideCache.cached;
            if (cached == null) {
                String buildType = Build.TYPE;
                String buildTags = Build.TAGS;
                // Overrides are only read on debuggable builds signed with development keys
                if ((buildType.equals("eng") || buildType.equals("userdebug")) && (buildTags.contains("dev-keys") || buildTags.contains("test-keys"))) {
                    // Where supported, the device-protected storage context is used, so the same
                    // directory is read whether or not the given context was already device
                    // protected.
                    if (SdkCheck.supportsDeviceProtectedStorage() && !context.isDeviceProtectedStorage()) {
                        context = context.createDeviceProtectedStorageContext();
                    }
                    // allowThreadDiskReads returns the thread's previous policy, which the finally
                    // block puts back after reads and writes were both allowed here.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode
                    .allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        OptionalValue createFromFile;
                        File filesDir;
                        try {
                            // getDir creates the phenotype_hermetic directory if it is missing;
                            // overrides.txt itself is only checked for, never created.
                            File dir = context.getDir("phenotype_hermetic", 0);
                            filesDir = new File(dir, "overrides.txt");
                        } catch (RuntimeException e) {
                            // A failure to get the directory is logged and then treated like a
                            // missing file.
                            Log.e("HermeticFileOverrides", "no data dir", ((Throwable) e));
                            filesDir = null;
                        }
                        if (filesDir == null) {
                            createFromFile = NoOverrides.INSTANCE;
                        } else if (filesDir.exists()) {
                            createFromFile = new FileOverrides(filesDir);
                        } else {
                            createFromFile = NoOverrides.INSTANCE;
                        }
                        if (!createFromFile.isPresent()) {
                            // With no file, NoOverrides is cached, so the file is not looked for
                            // again in this process.
                            cached = NoOverrides.INSTANCE;
                        } else {
                            File overridesFile = (File) createFromFile.get();
                            try {
                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(overridesFile)));
                                OverrideMap overrideMap;
                                try {
                                    SimpleArrayMap simpleArrayMap = new SimpleArrayMap();
                                    HashMap hashMap = new HashMap();
                                    while (true) {
                                        String readLine = bufferedReader.readLine();
                                        if (readLine == null) {
                                            break;
                                        }
                                        // Each line: package, encoded flag name, encoded value
                                        String[] split = readLine.split(" ", 3);
                                        if (split.length != 3) {
                                            // Lines with fewer than three parts are logged and
                                            // skipped, and parsing goes on with the next line.
                                            Log.e("HermeticFileOverrides", "Invalid: " + readLine);
                                        } else {
                                            String packageName = new String(split[0]);
                                            String flagName = Uri.decode(new String(split[1]));
                                            // Decoded values are remembered by their raw text, so
                                            // repeated values reuse one string; a decoded value of
                                            // 1024 or more characters is stored only if decoding
                                            // returned the raw string itself.
                                            String value = (String) hashMap.get(split[2]);
                                            if (value == null) {
                                                String rawValue = new String(split[2]);
                                                value = Uri.decode(rawValue);
                                                if (value.length() < 1024 || value == rawValue) {
                                                    hashMap.put(rawValue, value);
                                                }
                                            }
                                            // The per-package map is created on first use; a
                                            // repeated package and flag pair keeps the value from
                                            // the last such line.
                                            if (!simpleArrayMap.containsKey((Object) packageName)) {
                                                simpleArrayMap.put(packageName, new SimpleArrayMap());
                                            }
                                            ((SimpleArrayMap) simpleArrayMap.get(packageName)).put(flagName, value);
                                        }
                                    }
                                    Log.w("HermeticFileOverrides", "Parsed " + overridesFile.toString() + " for Android package " + context.getPackageName());
                                    overrideMap = new OverrideMap(simpleArrayMap);
                                } catch (Throwable th) {
                                    // On any failure the reader is closed first; a close error is
                                    // attached to the original through a reflective addSuppressed
                                    // call and dropped if that call fails, then the original is
                                    // rethrown.
                                    try {
                                        bufferedReader.close();
                                    } catch (Throwable th2) {
                                        try {
                                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
                                        } catch (Exception unused) {
                                        }
                                    }
                                    throw th;
                                }
                                bufferedReader.close();
                                // The parsed map, keyed by package and then by flag name, becomes
                                // the cached result.
                                cached = new FileOverrides(overrideMap);
                            } catch (IOException e3) {
                                // I/O errors surface as RuntimeException; OverrideCache.cached is
                                // not set in that case, so a later call tries again.
                                throw new RuntimeException(e3);
                            }
                        }
                    } finally {
                        // Puts back the original thread policy even when parsing throws.
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                } else {
                    cached = NoOverrides.INSTANCE;
                }
                // From here on, all later calls return this stored value.
                OverrideCache.cached = cached;
            }
            return cached;
        }
    }
}
