/*
 * Serves chosen local files over HTTP and hands out URLs for them. The constructor builds the
 * server on the current port and reads the CAST_ADDRESS host option. start() begins listening.
 * add() registers a file under a fresh path in the shared handler map and returns a full URL.
 * Requests are answered from that map only. stop() shuts the server down and bumps the static
 * port, so the next WebServer binds to the following port.
 */
package be.lorvonor.photo.cast;

import android.content.Context;
import android.os.SystemClock;

import be.lorvonor.common.Log;
import be.lorvonor.photo.menu.OptionsActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class WebServer {
    private final static String TAG = "WebServer";

    /**
     * Shared by every instance. Each stop() increments it, so the ports run 9001, 9002 and so on
     * across restarts within one process.
     */
    private static int PORT = 9001;

    private final AndroidHTTPD androidHTTPD;
    /**
     * The field initializer runs before the constructor body, so this handler already exists when
     * it is passed to AndroidHTTPD.
     */
    private RequestHandlerImplementation requestHandler = new RequestHandlerImplementation();
    /**
     * The CAST_ADDRESS setting: the host the receiver fetches from. Unset, it is this machine's
     * network address.
     */
    private final String host;

    public WebServer(final Context context) throws IOException {
        androidHTTPD = new AndroidHTTPD(context, PORT, null, requestHandler);
        host = OptionsActivity.getString(context, "CAST_ADDRESS", null);
    }

    /**
     * Returns the first address, in interface enumeration order, that is neither loopback nor
     * link-local. It may be IPv4 or IPv6. It returns null when nothing qualifies or the interface
     * lookup throws.
     */
    public static InetAddress getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
            while ( ifaces.hasMoreElements() ) {
                NetworkInterface iface = ifaces.nextElement();
                Enumeration<InetAddress> iaddresses = iface.getInetAddresses();
                while ( iaddresses.hasMoreElements() ) {
                    InetAddress iaddress = iaddresses.nextElement();
                    if ( !iaddress.isLoopbackAddress() && !iaddress.isLinkLocalAddress() ) {
                        return iaddress;
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e(TAG, ex.toString());
        }
        return null;
    }

    public String add(File file) {
        // The path is the milliseconds since boot plus ".jpg". Two adds in the same millisecond
        // get the same path, and the later file replaces the earlier one.
        String uri = "/" + SystemClock.elapsedRealtime() + ".jpg";
        requestHandler.addFileToServe(uri, file);
        // The local address is looked up only when no CAST_ADDRESS host is set.
        InetAddress local = host != null ? null : getLocalIpAddress();
        // Only one slash here, because InetAddress.toString() supplies the leading "/" before the
        // address. An IPv6 address goes in brackets, without the interface that Java appends.
        return (host != null ? "http://" + host : local instanceof Inet6Address ? "http://[" + local.getHostAddress().split("%")[0] + "]" : "http:/" + local) + ":" + PORT + uri;
    }

    public void start() throws IOException {
        androidHTTPD.startServer();
    }

    public void stop() {
        try {
            // The port is bumped before the server is stopped, so the next instance's port changes
            // even if stop() throws.
            PORT++;
            androidHTTPD.stop();
            requestHandler = null;
        } catch (Exception ex) {
            Log.e(TAG, ex.toString(), ex);
        }
    }

    /**
     * Maps request paths to files. The constructor is private, so only WebServer creates it. A
     * ConcurrentHashMap lets add() and request handling touch the map from different threads
     * without locks. Nothing here removes entries.
     */
    public final class RequestHandlerImplementation implements AndroidHTTPD.RequestHandler {

        private Map<String, File> servedFiles = new ConcurrentHashMap<String, File>();

        private RequestHandlerImplementation() {}

        public void addFileToServe(String uri, File file) {
            Log.i(TAG, "Add uri " + uri);

            // A repeated path replaces its earlier file.
            servedFiles.put(uri, file);
            for (String key : servedFiles.keySet()) {
                Log.w(TAG, "Current list uri " + key);
            }
        }

        @Override
        public NanoHTTPDPooled.Response onRequestReceived(String uri, String method, Properties header, Properties params, Properties files) {
            Log.i(TAG, "Serve " + uri);

            try {
                File file = servedFiles.get(uri);
                if (file != null) {
                    Log.i(TAG, "File returned for uri " + uri + " " + file.getAbsolutePath() + " " + file.length());
                    // A missing or unreadable file throws here, is caught below, and the request
                    // gets null.
                    FileInputStream freader = new FileInputStream(file);
                    NanoHTTPDPooled.Response r = new NanoHTTPDPooled.Response("200 OK", "image/jpeg", freader);
                    // These three headers make clients refetch instead of reusing a cached image.
                    r.addHeader("Pragma", "no-cache");
                    r.addHeader("cache-control", "no-cache");
                    r.addHeader("Expires", "-1");
                    return r;
                } else {
                    Log.w(TAG, "No file for uri " + uri);
                    for (String key : servedFiles.keySet()) {
                        Log.w(TAG, "Had uri " + key);
                    }
                }
            } catch (Exception ex) {
                Log.w(TAG, ex.toString(), ex);
            }
            Log.w(TAG, "Uri " + uri + " had error!");
            // Reached for an unknown path or after any exception.
            return null;
        }
    }

}
