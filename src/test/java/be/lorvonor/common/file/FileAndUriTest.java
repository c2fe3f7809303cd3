/*
 * Checks the media file filter, Uri conversions, the cache directory choice and extension
 * replacement on an SMB file, using Robolectric's Android classes and a temporary folder.
 */
package be.lorvonor.common.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import jcifs.smb.SmbFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileAndUriTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mediaFilterKeepsMediaAndFoldersOnly() throws Exception {
        MediaFileAndFoldersFilter filter = new MediaFileAndFoldersFilter();
        // Extensions match regardless of case, as a.JPG passes; names starting with "." or "@" are
        // rejected even with a media extension.
        assertTrue(filter.accept(tmp.newFile("a.JPG")));
        assertTrue(filter.accept(tmp.newFile("b.mp4")));
        assertTrue(filter.accept(tmp.newFolder("sub")));
        assertFalse(filter.accept(tmp.newFile("c.txt")));
        assertFalse(filter.accept(tmp.newFile(".d.jpg")));
        assertFalse(filter.accept(tmp.newFile("@e.jpg")));
        // With false a folder is rejected; the three-argument filter with VIDEO rejects a png.
        assertFalse(new MediaFileAndFoldersFilter(false).accept(tmp.newFolder("sub2")));
        assertFalse(new MediaFileAndFoldersFilter("@", PhotoVideoType.VIDEO, true).accept(tmp.newFile("f.png")));
        assertTrue(MediaFileFilter.verifyExtension(PhotoVideoType.PHOTO, true, "MP3"));
        assertFalse(MediaFileFilter.verifyExtension(PhotoVideoType.PHOTO, false, "MP4"));
    }

    @Test
    public void uriConversions() {
        // A path with a space and "#" round-trips: the file keeps the raw path, and convertUri
        // escapes "#" as %23 but leaves the space as is.
        Uri local = UriHelper.convertToUri("/sdcard/My #1/a.jpg");
        assertEquals(UriScheme.FILE, UriHelper.getScheme(local));
        assertEquals("/sdcard/My #1/a.jpg", UriHelper.toFile(local).getPath());
        assertEquals("file:///sdcard/My %231/a.jpg", UriHelper.convertUri(local));
        assertEquals(local, UriHelper.convertToUri(UriHelper.convertUri(local)));
        // Empty text gives a null Uri, and a null Uri converts to the text "No uri".
        assertNull(UriHelper.convertToUri(""));
        assertEquals("No uri", UriHelper.convertUri(null));
        // An upper-case HTTPS scheme still maps to UriScheme.HTTP.
        assertEquals(UriScheme.HTTP, UriHelper.getScheme(Uri.parse("HTTPS://h/x")));
        assertEquals("https://h:8080/x?y=1", UriHelper.convertUri(Uri.parse("https://h:8080/x?y=1")));
        // getFileName drops the folders and the query string.
        assertEquals("c.jpg", UriHelper.getFileName("/a/b/c.jpg?x=1"));

        Uri smb = Uri.parse("smb://u:p@server/share/pics/");
        assertEquals("smb://u:p@server/share/pics/", UriHelper.convertUri(smb));
        // toSmbFile swaps in the given host and keeps the existing user info; with domain, user
        // and password it writes domain;user:password.
        assertEquals("smb://u:p@127.0.0.1/share/pics/", UriHelper.toSmbFile(smb, "127.0.0.1"));
        assertEquals("smb://d;user:pw@127.0.0.1/share/pics/", UriHelper.toSmbFile(smb, "127.0.0.1", "d", "user", "pw"));
        // A null host keeps the original server, and an empty user with null domain and password
        // drops the credentials entirely.
        assertEquals("smb://server/share/pics/", UriHelper.toSmbFile(smb, null, null, "", null));
    }

    @Test
    public void storedLocationKeepsItsQueryAndHasNoNullUser() {
        // Percent-encoded query characters stay encoded, and a Uri without user info gets no user
        // part.
        assertEquals("https://h/x?q=a%26b%3Dc&n=1", UriHelper.convertUri(Uri.parse("https://h/x?q=a%26b%3Dc&n=1")));
        assertEquals("ftp://h:21/pics/", UriHelper.convertUri(Uri.parse("ftp://h:21/pics/")));
    }

    @Test
    public void cacheDirIsTheExternalOneWhenMounted() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Asserts the external cache dir exists with storage mounted before comparing it with what
        // FileHelper picks.
        assertTrue(context.getExternalCacheDir().exists());
        assertEquals(context.getExternalCacheDir(), FileHelper.getCacheDir(context));
    }

    @Test
    public void replaceExtensionOfSmbFile() throws Exception {
        // Only the extension changes; the SMB host and share path are kept.
        assertEquals("smb://127.0.0.1/share/a.png",
                FileHelper.replaceExtension(new SmbFile("smb://127.0.0.1/share/a.jpg"), "png").getPath());
    }
}
