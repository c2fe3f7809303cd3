/*
 * Static helpers for device hardware and network state. They find a non-loopback IPv4 address,
 * read the eth0 MAC address from sysfs through loadFileAsString, and check the mount state of
 * external storage. Further helpers ask ConnectivityManager about mobile, Wi-Fi and Ethernet
 * links, and one builds a dialog that opens the Wi-Fi settings screen. The address and
 * connectivity checks catch exceptions and return null or false. The MAC lookup catches only
 * IOException, and loadFileAsString passes IOException on to its caller.
 */
package be.lorvonor.common.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;

import be.lorvonor.common.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class HardwareHelper {
    /**
     * Private so the class is only used through its static methods.
     */
    private HardwareHelper() {
    }

    @SuppressWarnings("unused")
    public static InetAddress getIPAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        byte[] ips = addr.getAddress();
                        // IPv4 addresses are 4 bytes and IPv6 addresses are 16, so anything longer
                        // than 4 is IPv6.
                        if (ips.length > 4) {
                            Log.w("HW", "Ignore " + addr.getHostAddress());
                            // no IPv6
                            continue;
                        }
                        return addr;
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    public static String getMacAddress() {
        String result = null;

        try {
            // The first 17 characters cover six two-digit hex groups and five colons, dropping any
            // trailing newline; the result is upper-cased.
            result = loadFileAsString("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * A mounted volume always counts. A read-only mount counts only when requireWritable is false,
     * and every other state gives false.
     */
    public static boolean hasStorage(boolean requireWritable) {
        boolean result;

        String storageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            result = true;
        } else result = !requireWritable && Environment.MEDIA_MOUNTED_READ_ONLY.equals(storageState);

        return result;
    }

    public static boolean isConnectedWith3G(Context context) {
        boolean result = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobile = null;
            // getSystemService may return null; mobile then stays null and the result is false.
            if (cm != null) {
                mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            }
            result = mobile != null && mobile.isConnected();
            Log.d("Network", "3G : " + result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * True only when Ethernet is connected and Wi-Fi is not; the active network is read only so
     * its type can be logged.
     */
    public static boolean isConnectedWithOnlyEthernet(Context context) {
        boolean result = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = null;
            NetworkInfo mEthernet = null;
            NetworkInfo mMobile;
            if (cm != null) {
                mWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                mEthernet = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
                mMobile = cm.getActiveNetworkInfo();
                if (mMobile != null) {
                    Log.d("Network", "Type : " + mMobile.getType());
                }
            }
            boolean isWifi = mWifi != null && mWifi.isConnected();
            boolean isEthernet = mEthernet != null && mEthernet.isConnected();
            Log.d("Network", "isConnectedWithOnlyEthernet " + isEthernet + " - " + isWifi);
            result = isEthernet && !isWifi;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * True when Wi-Fi or Ethernet is connected; any exception leaves the false default.
     */
    public static boolean isConnectedWithWifiOrEthernet(Context context) {
        boolean result = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = null;
            NetworkInfo mEthernet = null;
            NetworkInfo mMobile;
            if (cm != null) {
                mWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                mEthernet = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
                mMobile = cm.getActiveNetworkInfo();
                if (mMobile != null) {
                    Log.d("Network", "Type : " + mMobile.getType());
                }
            }
            boolean isWifi = mWifi != null && mWifi.isConnected();
            boolean isEthernet = mEthernet != null && mEthernet.isConnected();
            Log.d("Network", "Wifi : " + isWifi + " Eth " + isEthernet);
            result = isWifi || isEthernet;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads the whole file as characters in the platform default charset. A missing file throws
     * FileNotFoundException, and the finally block closes the reader even when a read fails.
     */
    public static String loadFileAsString(String filename)
            throws java.io.IOException {
        // The capacity is only a starting size, and the buffer grows for larger files.
        StringBuffer fileData = new StringBuffer(1000);
        BufferedReader reader = new BufferedReader(new FileReader(filename));
        try {
            char[] buf = new char[1024];
            int numRead;
            while ((numRead = reader.read(buf)) != -1) {
                String readData = String.valueOf(buf, 0, numRead);
                fileData.append(readData);
            }
        } finally {
            reader.close();
        }
        return fileData.toString();
    }

    public static void openWifiSettingsDialog(final Context context) {
        // Uses default English texts for the message and the button.
        openWifiSettingsDialog(context, "Network (LAN or WiFi) is not enabled.", "Open WiFi settings");
    }

    /**
     * dialogTitle becomes the dialog message, not its title, and dialogText labels the positive
     * button.
     */
    public static void openWifiSettingsDialog(final Context context, final String dialogTitle, final String dialogText) {
        new AlertDialog.Builder(context).setMessage(dialogTitle).setCancelable(true)
                .setPositiveButton(dialogText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        // NEW_TASK lets startActivity work when the context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Cancel only closes the dialog.
                dialog.dismiss();
            }
        }).show();
    }
}
