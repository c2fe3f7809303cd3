/*
 * Static helpers for Android file handling. They pick a cache folder, measure free space with
 * StatFs, and copy streams and folders with progress callbacks and a free-space guard. They also
 * delete folder trees, detect text encodings, split and replace extensions for File, SmbFile, URL,
 * Uri and plain strings, and build MD5 hex strings. The three-argument and shorter copyFile
 * overloads all end in the four-argument copyFile; those without a minFree argument pass
 * MIN_SPACE. The static byte buffer and the single UniversalDetector are shared by every caller,
 * so copyFile and both detectCharSet methods lock on buf.
 */
package be.lorvonor.common.file;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import be.lorvonor.common.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.NoSuchElementException;
import java.util.Scanner;

import org.mozilla.universalchardet.UniversalDetector;
import jcifs.smb.SmbFile;

public class FileHelper {

    /**
     * 50 MiB (52,428,800 bytes), the default minimum free space that copyFile requires before and
     * during a copy.
     */
    public static final long MIN_SPACE = 50 * 1024 * 1024;
    public static final String COMMAND_EXTENSION = "IFR";
    public static final String HTML_EXTENSION = "HTML";
    public static final String HTML_LIST_EXTENSION = "WWW";
    public static final String PLAYLIST_EXTENSION = "PLST";
    public static final String TEXT_EXTENSION = "TXT";
    private static final String TAG = "FileHelper";
    public static final int BUFFER_SIZE = 1024 * 1024;
    /**
     * A single detector instance for the whole process; it is used only inside synchronized (buf)
     * and is reset after each detection.
     */
    private static final UniversalDetector detector = new UniversalDetector(null);
    /**
     * Counter behind the rotating download names in openCachedFile(Context).
     */
    private static int fileNumber = 0;
    /**
     * Shared 1 MiB buffer used by copyFile and detectCharSet(InputStream); both detectCharSet
     * methods and copyFile lock on it, so it also guards the shared detector.
     */
    private static byte[] buf = new byte[BUFFER_SIZE];

    private FileHelper() {
    }

    /**
     * Keeps a fixed 50,000,000-byte margin, which is decimal and not MIN_SPACE. For example,
     * 120,000,000 bytes free gives 70,000,000, and 30,000,000 free is clamped to 0.
     */
    public static long calculateRemainingSpace(File folder) {
        return Math.max(0, getRemainingSpace(folder) - 50 * 1000 * 1000);
    }

    /**
     * File.delete cannot remove a non-empty directory, so subfolders that still hold files survive
     * this pass. Each failure is only logged, and the loop goes on.
     */
    public static void cleanCache(Context context) {
        Log.i(TAG, "Clean cache folder.");
        for (File toDelete : getCacheDir(context).listFiles()) {
            try {
                toDelete.delete();
            } catch (Exception e) {
                Log.w(TAG, "Clean cache failed");
            }
        }
        for (File toDelete : context.getFilesDir().listFiles()) {
            try {
                toDelete.delete();
            } catch (Exception e) {
                Log.w(TAG, "Clean files dir failed");
            }
        }
    }

    /**
     * Null is ignored, and any close failure is logged rather than thrown, so this can be called
     * freely from finally blocks.
     */
    public static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                Log.w(TAG, "IOException closing stream " + e.getMessage());
            } catch (Exception e) {
                Log.e(TAG, "Other exception closing stream " + e.getMessage());
            }
        }
    }

    @SuppressWarnings("MalformedRegex")
    public static String convertStreamToString(InputStream urlContents, String charSet) {
        if (urlContents == null) {
            return null;
        }

        try {
            Scanner s = new Scanner(urlContents, charSet).useDelimiter("\\A");
            return s.next();
        } catch (NoSuchElementException e) {
            return "";
        }
    }

    public static File copyFile(InputStream inputStream, File dest, long minFree) throws IOException {
        return copyFile(inputStream, dest, new DummyProgress(), minFree);
    }

    /**
     * Progress is reported as the index within the current folder's listing. Subfolders reuse the
     * same callback, so their counts replace the parent's while they run. A file that fails to
     * copy is logged and skipped, and the copy then continues.
     */
    public static void copyFolder(File folder, File dest, ProgressUpdate progressUpdate) {
        //noinspection ResultOfMethodCallIgnored
        dest.mkdirs();
        File[] files = folder.listFiles();

        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            progressUpdate.updateProgress(i, files.length);
            if (file.isDirectory()) {
                copyFolder(file, new File(dest, file.getName()), progressUpdate);
            } else {
                try {
                    final FileInputStream inputStream = new FileInputStream(file);
                    try {
                        // This overload applies MIN_SPACE as the free-space limit.
                        copyFile(inputStream, new File(dest, file.getName()), progressUpdate);
                    } finally {
                        closeStream(inputStream);
                    }
                } catch (IOException e) {
                    Log.e(TAG, "Copy failed", e);
                }
            }
        }
    }

    /**
     * For a directory, only its contents are deleted, because deleteFolder never deletes the
     * folder it is given. The emptied top folder stays in place.
     */
    public static void deleteFileOrFolder(String fileName) {
        File file = new File(fileName);

        if (file.isDirectory()) {
            deleteFolder(file, new DummyProgress());
        } else {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }

    public static void deleteFolder(File folder, ProgressUpdate progressUpdate) {
        File[] files = folder.listFiles();

        // Subfolders are emptied by recursion first, because File.delete on a directory only
        // succeeds once it is empty.
        for (int i = 0; i < files.length; i++) {
            progressUpdate.updateProgress(i, files.length);
            File file = files[i];
            if (file.isDirectory()) {
                deleteFolder(file, progressUpdate);
            }
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }

    public static String detectCharSet(byte[] xml) {
        // Empty or null input skips detection and falls back to ISO-8859-1. The stream variant
        // falls back to UTF-8 instead.
        if (xml == null || xml.length == 0) {
            return "ISO-8859-1";
        }

        String encoding;
        // Locking on buf serialises use of the shared detector. Reset must run before the lock is
        // released, or the next caller would inherit this data.
        synchronized (buf) {
            detector.handleData(xml, 0, xml.length);
            detector.dataEnd();
            encoding = detector.getDetectedCharset();
            detector.reset();
        }
        if (encoding != null) {
            return encoding;
        } else {
            return "ISO-8859-1";
        }
    }

    public static boolean enoughSpaceFree(File dest, long minFree) {
        // The comparison is strict. When getRemainingSpace fails it reports 0, so any non-negative
        // minFree then counts as not enough space.
        return getRemainingSpace(dest) > minFree;
    }

    /**
     * Looks in getCacheDir first and returns the file if it exists there. If it is missing and
     * canWrite reports true, the result is null without any further search. Otherwise the app
     * files dir is tried, and null is returned when the file is absent there too.
     */
    public static File findCachedFile(Context context, String filename) {
        File file = new File(getCacheDir(context), filename);
        if (file.exists()) {
            return file;
        } else if (file.canWrite()) {
            if (file.exists()) {
                return file;
            } else {
                return null;
            }
        } else {
            file = new File(context.getFilesDir(), filename);
            if (file.exists()) {
                return file;
            } else {
                return null;
            }
        }
    }

    /**
     * Defaults to the internal cache. The external cache is used only while storage is mounted and
     * the external dir is non-null and exists, and any exception during that check keeps the
     * internal one.
     */
    public static File getCacheDir(Context context) {
        File cachePath = context.getCacheDir();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                if (context.getExternalCacheDir() != null && context.getExternalCacheDir().exists()) {
                    cachePath = context.getExternalCacheDir();
                }
            } catch (Exception e) {
                Log.e(TAG, "No external cache " + e.getMessage());
            }
        }
        return cachePath;
    }

    public static String getExtension(File file) {
        return getExtension(file.getName());
    }

    public static long getRemainingSpace(File destPath) {
        long avail = 0;
        try {
            // StatFs needs a directory, so a file path is measured through its parent folder. Any
            // failure is logged and reported as 0 available bytes.
            StatFs s = new StatFs(destPath.isDirectory() ? destPath.getAbsolutePath() : destPath.getParent() + "/");
            avail = s.getAvailableBytes();
        } catch (Exception e) {
            Log.w(TAG, "Error Remaining", e);
        }

        return avail;
    }

    public static long getTotalSpace(File path) {
        long total = 0;
        try {
            // Uses the same directory resolution as getRemainingSpace, and also reports 0 on any
            // failure.
            StatFs s = new StatFs(path.isDirectory() ? path.getAbsolutePath() : path.getParent() + "/");
            total = s.getTotalBytes();
        } catch (Exception e) {
            Log.w(TAG, "Error Total", e);
        }

        return total;
    }

    public static String getWithoutExtension(File file) {
        return getWithoutExtension(file.getName());
    }

    public static String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The length passed is the character count, which equals the byte count for US-ASCII
            // text.
            digest.update(s.getBytes(Charset.forName("US-ASCII")), 0, s.length());
            byte[] magnitude = digest.digest();
            // Signum 1 keeps the value non-negative. The format width is 16 digest bytes << 1 =
            // 32, so leading zero bytes stay as "0" digits instead of being dropped.
            BigInteger bi = new BigInteger(1, magnitude);
            String hash = String.format("%0" + (magnitude.length << 1) + "x", bi);
            return hash;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable, in which case the result is an empty string.
        return "";
    }

    /**
     * Opens a file handle in the default cache folder
     *
     * @return cache filename for downloading
     */
    public static File openCachedFile(Context context) {
        // Names rotate through remote_image0.jpg to remote_image3.jpg. For example, counter values
        // 0, 1, 2, 3 and 4 map to suffixes 0, 1, 2, 3 and 0, so a fifth download reuses the first
        // name.
        return openCachedFile(context, "remote_image" + (fileNumber++ % 4) + ".jpg");
    }

    /**
     * Opens a file handle in the default cache folder
     *
     * @return cache filename for downloading
     */
    public static File openCachedFolder(Context context, String filename) {
        // openCachedFile deletes an existing plain file at this path first. mkdir then creates the
        // folder, or leaves an existing folder as it is.
        File folder = openCachedFile(context, filename);
        //noinspection ResultOfMethodCallIgnored
        folder.mkdir();
        return folder;
    }

    public static String replaceExtension(String fileName, String extension) {
        // For example, "a/b.jpg" with "txt" gives "a/b.txt", and "notes" with "txt" gives
        // "notes.txt".
        String base = getWithoutExtension(fileName);
        return base + "." + extension;
    }


    public static File copyFile(InputStream inputStream, File dest) throws IOException {
        return copyFile(inputStream, dest, new DummyProgress());
    }

    public static File copyFile(InputStream inputStream, File dest, ProgressUpdate progress) throws IOException {
        return copyFile(inputStream, dest, progress, MIN_SPACE);
    }

    public static String getExtension(SmbFile file) {
        return getExtension(file.getName());
    }

    public static String getExtension(URL source) {
        if (source == null) {
            return "";
        }
        // Only the URL path is used, so a query string such as ?x=1.2 cannot leak into the
        // extension. A null URL gives "".
        return getExtension(source.getPath());
    }

    public static String getWithoutExtension(String fileName) {
        // end > 0 leaves dot-files intact: ".nomedia" is returned unchanged. "x.tar.gz" gives
        // "x.tar".
        int end = fileName.lastIndexOf(".");
        return end > 0 ? fileName.substring(0, end) : fileName;
    }

    public static SmbFile replaceExtension(SmbFile file, String extension) throws MalformedURLException {
        String base = getWithoutExtension(file);
        // The new URL is built by appending the base name directly to the parent string returned
        // by SmbFile.getParent.
        return new SmbFile(file.getParent() + base + "." + extension);
    }

    /**
     * Opens a file handle in the default cache folder
     *
     * @return cache filename for downloading
     */
    public static File openCachedFile(Context context, String fileName) {
        // File.canWrite is false for a path that does not exist yet. So an existing writable cache
        // entry is deleted and its path reused, and any other name falls through to the app files
        // dir.
        File file = new File(getCacheDir(context), fileName);
        if (file.canWrite()) {
            if (file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }

            return file;
        }

        // Any existing file at the files-dir path is removed, so callers always get a path with
        // nothing at it.
        file = new File(context.getFilesDir(), fileName);
        if (file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }

        return file;
    }

    public static String getExtension(Uri resource) {
        if (resource == null) {
            return "";
        }
        // Like the URL variant, this parses only the Uri path, and a null Uri yields "".
        return getExtension(resource.getPath());
    }

    public static String getWithoutExtension(SmbFile file) {
        return getWithoutExtension(file.getName());
    }

    public static String getExtension(String path) {
        @SuppressWarnings("MalformedRegex")
        String[] fileName = path.split("\\.");

        if (fileName.length > 1) {
            return fileName[fileName.length - 1].toUpperCase();
        } else {
            return "";
        }
    }

    public static File replaceExtension(File file, String extension) {
        String base = getWithoutExtension(file);
        return new File(file.getParentFile(), base + "." + extension);
    }

    /**
     * Feeds the stream to the detector in buf-sized chunks until end of stream or until the
     * detector reports it is done. The stream is left open for the caller. A failed detection and
     * any IOException both yield UTF-8.
     */
    public static String detectCharSet(InputStream xmlStream) {
        try {
            int len;
            String encoding;
            synchronized (buf) {
                while ((len = xmlStream.read(buf)) > 0 && !detector.isDone()) {
                    detector.handleData(buf, 0, len);
                }
                detector.dataEnd();
                encoding = detector.getDetectedCharset();
                detector.reset();
            }

            if (encoding != null) {
                Log.v(TAG, "Detected encoding = " + encoding);
            } else {
                Log.v(TAG, "No encoding detected.");
                encoding = "UTF-8";
            }
            return encoding;
        } catch (IOException e) {
            Log.e(TAG, "Detection encoding failed" + e.getMessage());
            return "UTF-8";
        }
    }

    public static long calculateRemainingSpace(StatFs statFs) {
        // The cast to long comes before the multiply so large volumes do not overflow int. For
        // example, 1,000,000 blocks × 4096 = 4,096,000,000 bytes, minus 50,000,000, gives
        // 4,046,000,000.
        return Math.max(0, (long) statFs.getAvailableBlocks() * statFs.getBlockSize() - 50 * 1000 * 1000);
    }

    public static File copyFile(InputStream inputStream, File dest, ProgressUpdate progress, long minFree) throws IOException {
        // Without enough room, dest is returned untouched and the input is closed unread.
        boolean enoughSpace = enoughSpaceFree(dest, minFree);
        if (!enoughSpace) {
            closeStream(inputStream);
            return dest;
        }

        // Both streams use 1 MiB buffers, matching buf, so each read and write step works on up to
        // one buffer's worth of data.
        InputStream in = new BufferedInputStream(inputStream, BUFFER_SIZE);
        BufferedOutputStream out = null;
        try {
            Log.v(TAG, "Start copy to " + dest.getAbsolutePath());
            out = new BufferedOutputStream(new FileOutputStream(dest), BUFFER_SIZE);
            int len;
            // Progress is counted in thousands of bytes. available() is only an estimate and may
            // be 0 for streams of unknown length.
            int total = inputStream.available() / 1000;
            // The lock is held for the whole copy, so other copies and charset detection wait
            // until it ends.
            synchronized (buf) {
                int copied = 0;
                // The space check runs before each write, and the loop condition sees its result
                // only on the next pass. So the chunk that finds space lacking is still written,
                // and then the loop stops. Chunks under 1000 bytes add nothing to copied.
                while ((len = in.read(buf)) > 0 && enoughSpace) {
                    enoughSpace = enoughSpaceFree(dest, minFree);
                    out.write(buf, 0, len);
                    copied += len / 1000;
                    progress.updateProgress(copied, total);
                }
            }
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } finally {
                // The nested finally closes the input even when closing the output throws.
                in.close();
            }
        }

        // A copy that ran out of room is removed, so the dest returned then no longer exists on
        // disk.
        if (!enoughSpace) {
            //noinspection ResultOfMethodCallIgnored
            dest.delete();
        }
        Log.v(TAG, "End copy " + (enoughSpace ? "with room left" : "with device full"));

        return dest;
    }
}
