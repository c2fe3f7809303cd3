/*
 * Checks each SortingOrder on the same five files, once as local files in a temporary folder and
 * once as FTP entries, reading every result as folder/name strings. The random orders are checked
 * only for grouping or for containing all files, and the local folder-grouped orders are repeated
 * five times.
 */
package be.lorvonor.common.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import be.lorvonor.common.file.ftp.FtpFileDescription;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class SortingHelperTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** a/b.jpg (t=3), a/C.jpg (t=1), b/a.jpg (t=4), b/d.jpg (t=2), b/e.jpg (t=5) */
    private List<File> files() throws Exception {
        String[][] spec = {{"a", "b.jpg", "3"}, {"a", "C.jpg", "1"}, {"b", "a.jpg", "4"}, {"b", "d.jpg", "2"}, {"b", "e.jpg", "5"}};
        List<File> files = new ArrayList<>();
        for (String[] s : spec) {
            File dir = new File(tmp.getRoot(), s[0]);
            dir.mkdirs();
            File f = new File(dir, s[1]);
            f.createNewFile();
            // Modification times are whole minutes after a fixed base; the third spec value ranks
            // them from 1, the oldest (a/C.jpg), to 5, the newest (b/e.jpg).
            f.setLastModified(1_000_000_000_000L + Long.parseLong(s[2]) * 60_000);
            files.add(f);
        }
        return files;
    }

    private static <T> List<String> names(List<T> list, Function<T, String> name) {
        List<String> result = new ArrayList<>();
        for (T t : list) result.add(name.apply(t));
        return result;
    }

    private static void assertGroupedByFolder(List<String> paths, List<String> inA, List<String> inB) {
        // Folder a has two files and b three, so the first group's size follows from which folder
        // comes first.
        List<String> first = paths.subList(0, paths.get(0).startsWith("a/") ? 2 : 3);
        List<String> second = paths.subList(first.size(), paths.size());
        assertEquals(paths.get(0).startsWith("a/") ? inA : inB, first);
        assertEquals(paths.get(0).startsWith("a/") ? inB : inA, second);
    }

    @Test
    public void localFilesSortInEachOrder() throws Exception {
        Function<File, String> path = f -> f.getParentFile().getName() + "/" + f.getName();
        // NAME ignores both case and folder: a, b, C, d, e.
        assertEquals(Arrays.asList("b/a.jpg", "a/b.jpg", "a/C.jpg", "b/d.jpg", "b/e.jpg"), names(SortingHelper.sort(files(), SortingOrder.NAME), path));
        // For local files PATH_NAME gives the same list as NAME, unlike the FTP case below where
        // the folder comes first.
        assertEquals(Arrays.asList("b/a.jpg", "a/b.jpg", "a/C.jpg", "b/d.jpg", "b/e.jpg"), names(SortingHelper.sort(files(), SortingOrder.PATH_NAME), path));
        // NAME_REVERSED is the exact reverse of NAME, C still placed by letter and not by case.
        assertEquals(Arrays.asList("b/e.jpg", "b/d.jpg", "a/C.jpg", "a/b.jpg", "b/a.jpg"), names(SortingHelper.sort(files(), SortingOrder.NAME_REVERSED), path));
        // TIME is oldest first, ranks 1 to 5, and TIME_RESET is expected to give the same order.
        assertEquals(Arrays.asList("a/C.jpg", "b/d.jpg", "a/b.jpg", "b/a.jpg", "b/e.jpg"), names(SortingHelper.sort(files(), SortingOrder.TIME), path));
        assertEquals(Arrays.asList("a/C.jpg", "b/d.jpg", "a/b.jpg", "b/a.jpg", "b/e.jpg"), names(SortingHelper.sort(files(), SortingOrder.TIME_RESET), path));
        // TIME_REVERSED is newest first, ranks 5 down to 1.
        assertEquals(Arrays.asList("b/e.jpg", "b/a.jpg", "a/b.jpg", "b/d.jpg", "a/C.jpg"), names(SortingHelper.sort(files(), SortingOrder.TIME_REVERSED), path));
        for (int i = 0; i < 5; i++) {
            // folders come in a random order, each folder's files together: by time for PATH, by name otherwise
            assertGroupedByFolder(names(SortingHelper.sort(files(), SortingOrder.PATH), path),
                    Arrays.asList("a/C.jpg", "a/b.jpg"), Arrays.asList("b/d.jpg", "b/a.jpg", "b/e.jpg"));
            assertGroupedByFolder(names(SortingHelper.sort(files(), SortingOrder.RANDOM_FOLDER_NAME_IN_FOLDER), path),
                    Arrays.asList("a/b.jpg", "a/C.jpg"), Arrays.asList("b/a.jpg", "b/d.jpg", "b/e.jpg"));
        }
        // RANDOM is checked only for size and content: five entries containing all five distinct
        // paths, which makes it a permutation.
        List<String> shuffled = names(SortingHelper.sort(files(), SortingOrder.RANDOM), path);
        assertEquals(5, shuffled.size());
        assertTrue(shuffled.containsAll(names(files(), path)));
    }

    @Test
    public void ftpEntriesSortInEachOrder() {
        Function<FtpFileDescription, String> path = f -> f.getFolder() + f.getFileName();
        String[][] spec = {{"a/", "b.jpg", "3"}, {"a/", "C.jpg", "1"}, {"b/", "a.jpg", "4"}, {"b/", "d.jpg", "2"}, {"b/", "e.jpg", "5"}};
        List<FtpFileDescription> entries = new ArrayList<>();
        // FTP dates are the rank in minutes from the epoch; folder strings end in "/", so folder
        // plus file name gives the same path strings as the local case.
        for (String[] s : spec) entries.add(new FtpFileDescription(s[0], s[1], new Date(Long.parseLong(s[2]) * 60_000)));

        // Each call sorts a fresh copy, so one order's sort cannot change the input of the next.
        assertEquals(Arrays.asList("b/a.jpg", "a/b.jpg", "a/C.jpg", "b/d.jpg", "b/e.jpg"), names(SortingHelper.sortFtp(new ArrayList<>(entries), SortingOrder.NAME), path));
        assertEquals(Arrays.asList("b/e.jpg", "b/d.jpg", "a/C.jpg", "a/b.jpg", "b/a.jpg"), names(SortingHelper.sortFtp(new ArrayList<>(entries), SortingOrder.NAME_REVERSED), path));
        assertEquals(Arrays.asList("a/C.jpg", "b/d.jpg", "a/b.jpg", "b/a.jpg", "b/e.jpg"), names(SortingHelper.sortFtp(new ArrayList<>(entries), SortingOrder.TIME), path));
        assertEquals(Arrays.asList("b/e.jpg", "b/a.jpg", "a/b.jpg", "b/d.jpg", "a/C.jpg"), names(SortingHelper.sortFtp(new ArrayList<>(entries), SortingOrder.TIME_REVERSED), path));
        // PATH_NAME orders by folder and name together
        assertEquals(Arrays.asList("a/b.jpg", "a/C.jpg", "b/a.jpg", "b/d.jpg", "b/e.jpg"), names(SortingHelper.sortFtp(new ArrayList<>(entries), SortingOrder.PATH_NAME), path));
        // In the FTP case the grouped orders run once; within folder a, PATH puts C.jpg (rank 1)
        // before b.jpg (rank 3).
        assertGroupedByFolder(names(SortingHelper.sortFtp(new ArrayList<>(entries), SortingOrder.PATH), path),
                Arrays.asList("a/C.jpg", "a/b.jpg"), Arrays.asList("b/d.jpg", "b/a.jpg", "b/e.jpg"));
        assertGroupedByFolder(names(SortingHelper.sortFtp(new ArrayList<>(entries), SortingOrder.RANDOM_FOLDER_NAME_IN_FOLDER), path),
                Arrays.asList("a/b.jpg", "a/C.jpg"), Arrays.asList("b/a.jpg", "b/d.jpg", "b/e.jpg"));
    }
}
