package be.lorvonor.common.file;

import android.net.Uri;
import android.os.Environment;

import be.lorvonor.common.Log;

import java.io.File;

public class UriHelper {

    public static final String USB_1 = "USB";
    public static final String USB_2 = "USB";

    public final static String NORMAL_USER_PASS_SEPERATOR = ":";
    /**
     * makeUserFriendlyTextForUri splits FTP user info on this separator when splitting on a colon
     * does not give exactly two parts. "bob___secret" then yields the user "bob".
     */
    public final static String USER_PASS_SEPERATOR = "___";

    /**
     * Marks an absent location. convertUri returns it for a null or scheme-less Uri, and
     * convertToUri maps it back to null, ignoring case.
     */
    private static final String NO_URI = "No uri";

    private static final String TAG = "UriHelper";

    private UriHelper() {
    }

    public static Uri convertToUri(final String uri) {
        if (uri != null && !uri.equals("") && !uri.equalsIgnoreCase(NO_URI)) {
            String lowerCase = uri.toLowerCase();
            if (lowerCase.startsWith("smb://") ||
                    lowerCase.startsWith("file://") ||
                    lowerCase.startsWith("dropbox://") ||
                    lowerCase.startsWith("upnp://") ||
                    lowerCase.startsWith("flickr://") ||
                    lowerCase.startsWith("http://") ||
                    lowerCase.startsWith("https://") ||
                    lowerCase.startsWith("ftp://") ||
                    lowerCase.startsWith("facebook://") ||
                    lowerCase.startsWith("rtsp://") ||
                    lowerCase.startsWith("rtmp://") ||
                    lowerCase.startsWith("stream://") ||
                    lowerCase.startsWith("instagram://") ||
                    lowerCase.startsWith("googlephotos://") ||
                    lowerCase.startsWith("onedrive://") ||
                    lowerCase.startsWith("tv://")) {
                return Uri.parse(uri);
            }
            return Uri.parse("file://" + uri.replace("#","%23"));
        }
        return null;
    }

    /**
     * @param uri the Uri to convert to string
     * @return the string
     */
    public static String convertUri(final Uri uri) {
        if (uri != null && uri.getScheme() != null) {
            // getPath returns decoded text, so '#' is escaped again to keep the result readable by
            // convertToUri.
            String path = uri.getPath().replace("#", "%23");
            Log.v(TAG, "Convert uri " + UriHelper.getScheme(uri) + " " + path);
            switch (UriHelper.getScheme(uri)) {
                case SMB:
                    final String host = uri.getHost();
                    final String userInfo = uri.getUserInfo();
                    if (userInfo != null && userInfo.length() > 0) {
                        return "smb://" + userInfo + "@" + host + path;
                    }
                    return "smb://" + host + path;
                case FILE:
                    return "file://" + path;
                case UPNP:
                    return "upnp://" + uri.getHost() + path;
                case FTP:
                    // getPort returns -1 when no port is set, so ":port" appears only for an
                    // explicit port such as 21.
                    int port = uri.getPort();
                    final String ftpUserInfo = uri.getUserInfo();
                    if (ftpUserInfo == null) {
                        return "ftp://" + uri.getHost() + (port >= 0 ? ":" + port : "") + path;
                    }
                    return "ftp://" + ftpUserInfo + "@" + uri.getHost() + (port >= 0 ? ":" + port : "") + path;
                case HTTP:
                    // Keeping the actual scheme preserves both http and https. The port is added
                    // only when positive, and the query stays encoded.
                    return uri.getScheme() + "://" + uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "") + path + (uri.getEncodedQuery() != null ? "?" + uri.getEncodedQuery() : "");
                default:
                    // Dropbox, Flickr, OneDrive and every other scheme without its own branch end
                    // up here. Unlike HTTP, this branch adds the decoded query and never a port.
                    return uri.getScheme() + "://" + uri.getHost() + path + (uri.getQuery() != null ? "?" + uri.getQuery() : "");
            }
        }
        return NO_URI;
    }

    /**
     * Returns the last '/'-separated segment with anything from '?' onward removed, so
     * "/photos/img.jpg?w=2" gives "img.jpg". String.split drops trailing empty segments, so "a/b/"
     * gives "b". Only a path made solely of slashes yields an empty array and "Unknown".
     */
    public static String getFileName(final String path) {
        final String[] parts = path.split("/");
        if (parts.length != 0) {
            String fileName = parts[parts.length - 1];
            if (fileName.contains("?"))
                return fileName.split("\\?")[0];
            return fileName;
        }
        return "Unknown";
    }

    /**
     * Matching ignores case. Any scheme starting with "http", such as https, maps to HTTP. rtsp,
     * rtmp and stream, which convertToUri accepts, map to OTHER, as do a null Uri and a missing
     * scheme.
     */
    public static UriScheme getScheme(final Uri uri) {
        if (uri != null) {
            final String scheme = uri.getScheme();
            if (scheme == null) return UriScheme.OTHER;
            if (scheme.toLowerCase().equals("file")) return UriScheme.FILE;
            if (scheme.toLowerCase().equals("smb")) return UriScheme.SMB;
            if (scheme.toLowerCase().equals("upnp")) return UriScheme.UPNP;
            if (scheme.toLowerCase().equals("flickr")) return UriScheme.FLICKR;
            if (scheme.toLowerCase().equals("instagram")) return UriScheme.INSTAGRAM;
            if (scheme.toLowerCase().equals("googlephotos")) return UriScheme.GOOGLE_PHOTOS;
            if (scheme.toLowerCase().equals("facebook")) return UriScheme.FACEBOOK;
            if (scheme.toLowerCase().equals("dropbox")) return UriScheme.DROPBOX;
            if (scheme.toLowerCase().equals("onedrive")) return UriScheme.ONEDRIVE;
            if (scheme.toLowerCase().startsWith("http")) return UriScheme.HTTP;
            if (scheme.toLowerCase().equals("ftp")) return UriScheme.FTP;
            if (scheme.toLowerCase().equals("tv")) return UriScheme.TV;
        } else {
            return UriScheme.OTHER;
        }

        return UriScheme.OTHER;
    }

    /**
     * Converts a file path to a user friendly text for gui usage
     *
     * @param path : local path
     * @return the simplified path
     */
    public static String makeFriendlyNameForLocalPath(final String path) {
        if (path.startsWith("/mnt")) {
            final String[] s = path.split("/");
            // For "/mnt/sda1/pics", split gives ["", "mnt", "sda1", "pics"], so the length test
            // ensures a volume segment exists. Known names collapse to "USB" or "SD", and the
            // remainder keeps its slash, giving "USB - /pics". An unknown volume keeps its
            // uppercased name.
            if (s.length > 2) {
                String vol = s[2].toUpperCase();
                if (vol.equals("SDA1") || vol.equals("USB_STORAGE") || vol.equals("USBHOST3") || vol.equals("USBHOST2"))
                    vol = "USB";
                if (vol.equals("SDA2") || vol.equals("SDB1") || vol.equals("USBHOST4") || vol.equals("USBHOST1"))
                    vol = "USB";

                if (vol.equals("SDCARD") || vol.equals("EXTERNAL_SD") || vol.equals("EXTSD")) {
                    vol = "SD";
                    if (s.length > 3 && s[3].toUpperCase().equals("EXTERNAL_SDCARD")) {
                        // The offset skips "/mnt/", the volume, a slash and the external_sdcard
                        // segment. For "/mnt/sdcard/external_sdcard/a" that is 5 + 6 + 1 + 15 =
                        // 27, giving "SD - /a".
                        return "SD" + " - " + path.substring(("/mnt/").length() + s[2].length() + "/".length() + s[3].length());
                    }
                }
                return vol + " - " + path.substring("/mnt/".length() + s[2].length());
            }
        }
        if (path.startsWith("/storage/external_storage/")) {
            String s = path.substring("/storage/external_storage/".length());
            System.out.println(s);
            // Device names are matched only as prefixes of the remainder, so
            // "/storage/external_storage/sda1/x" gives "USB - /x". Other devices show the whole
            // remainder after "Extern - ".
            if (s.startsWith("sda1")) {
                return StringAppendHelper.appendSubstring(s, "sda1".length(), new StringBuilder("USB - "));
            }
            if (s.startsWith("sdb1")) {
                return StringAppendHelper.appendSubstring(s, "sdb1".length(), new StringBuilder("USB - "));
            }
            if (s.startsWith("sdcard1")) {
                return StringAppendHelper.appendSubstring(s, "sdcard1".length(), new StringBuilder("SD - "));
            }
            return "Extern - " + s;
        }
        // Concatenation uses the external storage File's path. These memory and pontexx prefixes
        // are tested before the bare /sdcard rule.
        String memPath = Environment.getExternalStorageDirectory() + "/memory";
        if (path.startsWith(memPath)) {
            return "MEMORY - " + path.substring(memPath.length());
        }
        if (path.startsWith("/sdcard/iframe_mem")) {
            return StringAppendHelper.appendSubstring(path, "/sdcard/iframe_mem".length(), new StringBuilder("MEMORY - "));
        }
        if (path.startsWith("/storage/emulated/0/memory")) {
            return StringAppendHelper.appendSubstring(path, "/storage/emulated/0/memory".length(), new StringBuilder("MEMORY - "));
        }
        memPath = Environment.getExternalStorageDirectory() + "/memory";
        if (path.startsWith(memPath)) {
            return "MEMORY - " + path.substring(memPath.length());
        }
        String pontexxPath =  Environment.getExternalStorageDirectory() + "/pontexx";
        if (path.startsWith(pontexxPath)) {
            return "PonteXX - " + path.substring(pontexxPath.length());
        }
        if (path.startsWith("/sdcard/pontexx")) {
            return StringAppendHelper.appendSubstring(path, "/sdcard/pontexx".length(), new StringBuilder("PonteXX - "));
        }
        if (path.startsWith("/storage/emulated/0/pontexx")) {
            return StringAppendHelper.appendSubstring(path, "/storage/emulated/0/pontexx".length(), new StringBuilder("PonteXX - "));
        }
        pontexxPath = Environment.getExternalStorageDirectory() + "/pontexx";
        if (path.startsWith(pontexxPath)) {
            return "PonteXX - " + path.substring(pontexxPath.length());
        }
        // This rule comes last so the more specific /sdcard prefixes win. "/sdcard/DCIM" gives "SD
        // - /DCIM", and a path matching no rule is returned unchanged.
        if (path.startsWith("/sdcard")) {
            return StringAppendHelper.appendSubstring(path, "/sdcard".length(), new StringBuilder("SD - "));
        }

        return path;
    }

    /**
     * Converts the uri to a user friendly name.
     *
     * @param uri the uri to make the user friendly name for
     * @return the name
     */
    public static String makeUserFriendlyTextForUri(final Uri uri) {
        // A null or scheme-less Uri gives an empty label.
        if (uri != null && !uri.toString().equals(NO_URI) && uri.getScheme() != null) {
            switch (UriHelper.getScheme(uri)) {
                case SMB:
                    final String path = uri.getPath();
                    // A path not ending in '/' is cut back to its parent folder, keeping the
                    // slash, unless FileHelper.getExtension returns PLST or HTML. For
                    // "/share/pics/a.jpg" the label is "LAN - host /share/pics/".
                    final String smbPath = !path.endsWith("/") && !FileHelper.getExtension(path).equals("PLST") && !FileHelper.getExtension(path).equals("HTML") ? path.substring(0, path.lastIndexOf('/') + 1) : path;
                    return "LAN - " + uri.getHost() + " " + smbPath;
                case FILE:
                    return UriHelper.makeFriendlyNameForLocalPath(uri.getPath());
                case UPNP:
                    return "UPNP - " + uri.getHost() + " - " + uri.getPath();
                case HTTP:
                    return uri.toString();
                case DROPBOX:
                    return "Dropbox - " + uri.getPath();
                case FTP:
                    // Only the user part is shown. "bob:secret" splits into two parts and gives
                    // "bob". Any other count falls back to USER_PASS_SEPERATOR and takes the first
                    // part, and the whole user info is used if splitting throws.
                    String user = "";
                    final String userInfo = uri.getUserInfo();
                    if (userInfo != null) {
                        try {
                            String[] split = userInfo.split(":");
                            if (split.length == 2) {
                                user = split[0];
                            } else {
                                split = userInfo.split(USER_PASS_SEPERATOR);
                                user = split[0];
                            }
                        } catch (Exception ex) {
                            Log.e("Ftp", "Exception while searching user");
                            user = userInfo;
                        }
                    }
                    final String hostFtp = uri.getHost();
                    final String pathFtp = uri.getPath();
                    // Unlike the SMB branch, any '.' in the path triggers trimming and the
                    // trailing slash is dropped too, so "/pub/a.jpg" gives "/pub".
                    final String ftpPath = pathFtp.contains(".") && !FileHelper.getExtension(pathFtp).equals("PLST") && !FileHelper.getExtension(pathFtp).equals("HTML") ? pathFtp.substring(0, pathFtp.lastIndexOf('/')) : pathFtp;
                    return "FTP - " + user + " - " + hostFtp + " " + ftpPath;
                case FLICKR:
                    final String thePath = uri.getPath();
                    if (thePath == null) {
                        return "Flickr - " + uri.getHost();
                    } else {
                        // Searching from index 1 skips the leading slash, so only the first
                        // segment is shown: "/sets/123" gives index 5 and "/sets".
                        int index = thePath.indexOf('/', 1);
                        if (index > 0)
                            return "Flickr - " + uri.getHost() + " " + thePath.substring(0, index);
                        return "Flickr - " + uri.getHost() + " " + thePath;
                    }
                case INSTAGRAM:
                    final String path1 = uri.getPath();
                    if (path1 == null) {
                        return "Instagram - " + uri.getHost();
                    } else {
                        if (path1.indexOf('/', 1) > 0)
                            return "Instagram - " + uri.getHost() + " " + path1.substring(0, path1.indexOf('/', 1));
                        return "Instagram - " + uri.getHost() + " " + path1;
                    }

                case GOOGLE_PHOTOS:
                    // Drops the leading slash, so "/Album" gives "Album". A path shorter than two
                    // characters gives an empty name.
                    return "Google Photos - " + (uri.getPath() != null && uri.getPath().length() >= 2 ? uri.getPath().substring(1) : "");

                case ONEDRIVE:
                    return "OneDrive - " + uri.getPath();

                case TV:
                    return uri.getPath() != null && uri.getPath().length() > 1 ? uri.getPath().substring(1) : "TV Stream";
                case FACEBOOK:
                    // Only the last path segment is shown. A path made solely of slashes splits to
                    // an empty array and gives "Facebook".
                    String[] split = uri.getPath().split("/");
                    if (split.length > 0) {
                        return "Facebook - " + split[split.length - 1];
                    } else return "Facebook";
                default:
                    return uri.getScheme().toString() + " " + uri.getHost() + " " + uri.getPath();
            }
        } else {
            return "";
        }
    }

    public static File toFile(final Uri uri) {
        // Only the decoded path is used, and host and query are ignored. A Uri without a path
        // makes the File constructor throw NullPointerException.
        return new File(uri.getPath());
    }

    public static String toSmbFile(final Uri uri, final String overrideHost) {
        // The user info may hold credentials, so only host and path are logged
        Log.v("URI", "Create smbfile for " + uri.getHost() + uri.getPath() + " possible host " + overrideHost);
        String path = uri.getPath();
        String hostPath = overrideHost;
        if (hostPath == null || hostPath.equals("")) {
            hostPath = uri.getHost();
        }

        if (path != null) {
            if (!path.startsWith("/")) {
                path = "/" + path;
            }
        } else {
            path = "/";
        }

        if (uri.getUserInfo() != null) {
            return "smb://" + uri.getUserInfo() + "@" + hostPath + path;
        }
        return "smb://" + hostPath + path;
    }

    public static String toSmbFile(final Uri uri, final String overrideHost, final String domain, final String username, final String password) {
        // The user info may hold credentials, so only host and path are logged
        Log.v("URI", "Create smbfile for " + uri.getHost() + uri.getPath() + " possible host " + overrideHost);
        String path = uri.getPath();
        String hostPath = overrideHost;
        if (hostPath == null || hostPath.equals("")) {
            hostPath = uri.getHost();
        }

        // Credentials come from the arguments, not from the Uri's user info. They are added as
        // domain;user:password@ only when username has non-blank text, and the path is appended
        // without the leading-slash handling of the other overload.
        String credentials = "smb://";
        if (username != null && username.trim().length() > 0) {
            credentials = "smb://" + domain + ";" + username + ":" + password + "@";
        }

        return credentials + hostPath + path;
    }
}
