/*
 * Stores and looks up per-server SMB login details and a list of found server addresses in one
 * private SharedPreferences file, and holds the jcifs context used to reach shares. init must run
 * after the public context field is set; it opens the preferences and builds the jcifs context
 * that getAuthentication, connectToFolder and getCifsContext depend on. Servers found by
 * verifyServer(CIFSContext, InetAddress) collect in an in-memory set, which quickSearchIps seeds
 * from the preferences and saveCurrentFoundIps writes back.
 */
package be.lorvonor.photo.menu.samba;

import android.content.Context;
import android.content.SharedPreferences;

import jcifs.CIFSContext;

import be.lorvonor.common.Log;
import be.lorvonor.photo.cast.StringSlicer;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import jcifs.CIFSException;
import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbFile;

import org.apache.commons.lang3.StringUtils;

/**
 * Credentials live under keys "<SERVER>.domain", ".user" and ".pass"; saved addresses live under
 * "ips".
 */
public class AuthenticationHelper {

    private static final String TAG = "AuthenticationHelper";
    private static final String SAMBA_LOGIN = "SAMBA_LOGIN";

    /**
     * Must be assigned before init, which reads preferences from it.
     */
    public Context context;

    private SharedPreferences preferences;
    private CIFSContext cifsContext;
    private ServerFinderHelper serverFinderHelper;
    /**
     * Addresses confirmed to answer SMB, shared between verifyServer, quickSearchIps and
     * saveCurrentFoundIps.
     */
    private final Set<InetAddress> previouslyFoundIps = new HashSet<>();

    /**
     * Static so it can run without an instance; it erases every key in the file, credentials and
     * saved addresses alike, and commit writes synchronously.
     */
    public static void clearAll(Context context) {
        Log.i(TAG, "Clear all");
        SharedPreferences preferences = context.getSharedPreferences(SAMBA_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Uses the host part of the URL and falls back to getName when that is null; null input gives
     * null.
     */
    private String getServerName(SmbFile server) {
        if (server == null) return null;
        String serverName = server.getServer();
        if (serverName == null) {
            serverName = server.getName();
        }
        return serverName;
    }

    /**
     * Names are uppercased before building keys, so a server named "nas" is stored under
     * "NAS.domain", "NAS.user" and "NAS.pass"; an unresolvable name saves nothing.
     */
    public void addServer(SmbFile server, String domain, String userName, String password) {
        String serverName = getServerName(server);
        Log.i(TAG, "Save for " + serverName);
        if (serverName == null) return;
        serverName = serverName.toUpperCase();

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(serverName + ".domain", domain);
        editor.putString(serverName + ".user", userName);
        editor.putString(serverName + ".pass", password);
        editor.commit();
    }

    /**
     * With credentials, the folder is rebuilt on a context carrying them, then probed by exists or
     * list so an auth failure surfaces here. On SmbAuthException a guest-context SmbFile for the
     * same URL is returned without being probed; any other failure is logged and the unchanged or
     * rebuilt folder is returned.
     */
    public SmbFile connectToFolder(SmbFile folder, NtlmPasswordAuthentication mAuthentication) throws CIFSException {
        try {
            if (mAuthentication != null) {
                CIFSContext cc = cifsContext.withCredentials(mAuthentication);
                Log.i("SambaAuthentication", "Found authenticated user " + mAuthentication.getName());
                folder = new SmbFile(folder.getURL().toExternalForm(), cc);
            } else {
                Log.i("SambaAuthentication", "No authenticated user. Trying anonymous.");
            }
            if (folder.isFile()) {
                folder.exists();
            } else {
                folder.list();
            }
        } catch (SmbAuthException ex) {
            Log.w("SambaAuthentication", "Trying guest (windows shares).");
            try {
                CIFSContext context = cifsContext.withGuestCrendentials();
                SmbFile guestDir = new SmbFile(folder.getURL().toExternalForm(), context);
                return guestDir;
            } catch (MalformedURLException e) {
                Log.e("SambaAuthentication","Malformed URL should not happen : " + e.getMessage());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("SambaAuthentication", "Unexpected exception " + ex.getMessage());
        }
        return folder;
    }

    /**
     * A BrowsingException is logged and turned into an empty immutable list, so callers never see
     * it.
     */
    public List<String> findServersWithBroadcast() {
        try {
            List<String> found = serverFinderHelper.getServers();
            for (String s : found) {
                Log.i(TAG, "Found " + s);
            }
            return found;
        } catch (BrowsingException e) {
            Log.e(TAG, "Error browsing", e);
            return Collections.emptyList();
        }
    }

    public String fixHostName(String input) {
        if (input.startsWith("smb://")) {
            return input;
        }
        if (input.startsWith("\\\\")) {
            input = input.substring(2);
        }
        if (input.startsWith("\\")) {
            input = input.substring(1);
        }
        if (input.startsWith("//")) {
            input = input.substring(2);
        }
        if (input.startsWith("/")) {
            input = input.substring(1);
        }
        // Trailing separators go through StringSlicer.slice before the final slash is appended.
        if (input.endsWith("\\")) {
            input = StringSlicer.slice(input, 1, 0);
        }
        if (input.endsWith("/")) {
            input = StringSlicer.slice(input, 1, 0);
        }
        return "smb://" + input + "/";
    }

    /**
     * The name is tried as given first, then uppercased, which is the form addServer stores. A
     * stored empty user counts as no entry, so null is returned and connectToFolder falls back to
     * anonymous access.
     */
    public NtlmPasswordAuthentication getAuthentication(SmbFile server) {
        String serverName = getServerName(server);
        if (serverName == null) return null;
        Log.i(TAG, "Search for " + serverName);
        String domain = preferences.getString(serverName + ".domain", "");
        String user = preferences.getString(serverName + ".user", "");
        String password = preferences.getString(serverName + ".pass", "");
        if (!user.equals("")) {
            return new NtlmPasswordAuthentication(cifsContext, domain, user, password);
        }

        serverName = serverName.toUpperCase();
        domain = preferences.getString(serverName + ".domain", "");
        user = preferences.getString(serverName + ".user", "");
        password = preferences.getString(serverName + ".pass", "");
        if (!user.equals("")) {
            return new NtlmPasswordAuthentication(cifsContext, domain, user, password);
        }
        return null;
    }

    public CIFSContext getCifsContext() {
        return cifsContext;
    }

    /**
     * Preferences must be opened before initContext, and both must precede any lookup or probe.
     */
    public void init() {
        Log.LOG_ENABLED = true;

        preferences = context.getSharedPreferences(SAMBA_LOGIN, Context.MODE_PRIVATE);
        initContext();
    }

    /**
     * jcifs reads these values from the properties: SMB1 stays allowed and SMB2 enabled, and names
     * resolve through DNS only. If creating the context fails, cifsContext and serverFinderHelper
     * remain unassigned.
     */
    public void initContext() {
        try {
            Properties properties = new Properties();
            properties.setProperty("jcifs.smb.client.soTimeout", "60000");
            properties.setProperty("jcifs.netbios.cachePolicy", "1200");
            properties.setProperty("jcifs.smb.client.disableSMB1", "false"); // SMBv1
            properties.setProperty("jcifs.smb.client.enableSMB2", "true"); // SMBv2
            properties.setProperty("jcifs.resolveOrder", "DNS");
            properties.setProperty("jcifs.smb.client.useExtendedSecurity", String.valueOf(false));
            properties.setProperty("jcifs.smb.client.dfs.disabled", String.valueOf(false));

            jcifs.config.PropertyConfiguration context = new jcifs.config.PropertyConfiguration(properties);

            cifsContext = new jcifs.context.BaseContext(context);
            serverFinderHelper = new ServerFinderHelper();
        } catch (CIFSException e) {
            Log.w(TAG, "Error creating context", e);
        }
    }

    public List<InetAddress> quickSearchIps() {
        if (previouslyFoundIps.isEmpty()) {
            String savedIps = preferences.getString("ips", "");
            if (StringUtils.isNotBlank(savedIps)) {
                for (String s : savedIps.split(",")) {
                    if (StringUtils.isNotBlank(s)) {
                        try {
                            previouslyFoundIps.add(InetAddress.getByName(s));
                        } catch (UnknownHostException e) {
                            Log.w(TAG, "Could not unwrap " + s, e);
                        }
                    }
                }
            }
        }
        return new ArrayList<>(previouslyFoundIps);
    }

    /**
     * Every entry is followed by a comma, which quickSearchIps tolerates; apply writes in the
     * background instead of blocking like commit.
     */
    public void saveCurrentFoundIps() {
        SharedPreferences.Editor editor = preferences.edit();

        StringBuilder stringBuilder = new StringBuilder();
        for (InetAddress ip : previouslyFoundIps) {
            stringBuilder.append(ip.getHostAddress());
            stringBuilder.append(",");
        }
        Log.d(TAG, "Saving ips : " + stringBuilder);
        editor.putString("ips", stringBuilder.toString());
        editor.apply();
    }

    /**
     * Listing the root proves an SMB service answers; an SmbAuthException still proves one exists,
     * so both record the address and return the host. Any other failure yields null and records
     * nothing.
     */
    public SmbFile verifyServer(CIFSContext context, InetAddress ip) {
        try {
            String s = ip.toString();
            // drop the leading "/" of InetAddress.toString()
            s = s.substring(1);

            Log.d(TAG, s + " is on the network - check SMB");
            SmbFile host = new SmbFile("smb://" + s + "/", context);
            try {
                Log.w(TAG, "Servername " + host.getServer());
                host.list();
                Log.d(TAG, "SMB exists, no auth needed" + s);
                previouslyFoundIps.add(ip);
                return host;
            } catch (SmbAuthException ex) {
                Log.d(TAG, "SMB exists but has no auth " + s);
                previouslyFoundIps.add(ip);
                return host;
            } catch (Exception e) {
                Log.d(TAG, "SMB check failed for " + s);
                return null;
            }
        } catch (Exception e) {
            Log.w(TAG, "Other execption during server validation " + ip, e);
        }
        return null;
    }

    /**
     * Same probe by host string, but the result is not added to the found-address set.
     */
    public SmbFile verifyServer(CIFSContext context, String host) {
        try {
            SmbFile samba_host = new SmbFile("smb://" + host + "/", context);
            try {
                samba_host.list();
                Log.d(TAG, "SMB exists, no auth needed" + host);
                return samba_host;
            } catch (SmbAuthException ex) {
                Log.d(TAG, "SMB exists but has no auth " + host);
                return samba_host;
            } catch (Exception e) {
                Log.d(TAG, "SMB check failed for " + host);
                return null;
            }
        } catch (Exception e) {
            Log.w(TAG, "Other execption during server validation " + host, e);
        }
        return null;
    }
}
