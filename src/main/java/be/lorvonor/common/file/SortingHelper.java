/*
 * Orders lists of local files, FTP entries and SMB entries in place according to a SortingOrder,
 * and supplies static comparison methods for those three entry kinds. Each sort method switches on
 * the order and either shuffles the list or sorts it with a comparator. The local-file method
 * builds its two folder-grouping comparators inline, while the FTP and SMB methods pass a fresh
 * folder map to comparator objects. The folder-grouping comparisons share one idea: each
 * uppercased folder path gets a random rank in a caller-supplied map the first time it is seen.
 * Folders are then ordered by rank, and entries within one folder by time or name.
 */
package be.lorvonor.common.file;

import be.lorvonor.common.Log;
import be.lorvonor.common.file.ftp.FtpFileDescription;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

public class SortingHelper {

    public static final String TAG = "SortingHelper";

    /**
     * Private, so the class is only used through its static methods.
     */
    private SortingHelper() {
    }

    /**
     * Reads the modification time of an SMB entry, using 0 when it cannot be read.
     */
    private static long lastModifiedOrZero(SmbFile media) {
        // Any SmbException from the read is swallowed, so callers can use this inside a comparison
        // without further handling.
        try {
            return media.lastModified();
        } catch (SmbException e) {
            return 0L;
        }
    }


    /**
     * Sorts or shuffles the given list in place and returns that same list object. The switch
     * covers each of the nine SortingOrder values, and a null order makes it throw
     * NullPointerException.
     */
    public static List<File> sort(final List<File> availableList, final SortingOrder order) {
        Log.d(TAG, "Sort " + order);

        // Each folder gets a random rank, so folders come in random order while files inside a folder stay sorted
        final Map<String, Integer> map = new HashMap<>();

        switch (order) {
            case NAME:
                Collections.sort(availableList, FileFtpSizeComparator.BY_FILE);
                break;
            case PATH:
                Collections.sort(availableList, (file1, file2) -> {
                    // Folder keys are uppercased, so paths that differ only in letter case share
                    // one rank and count as the same folder.
                    String folder1 = file1.getParentFile().getAbsolutePath().toUpperCase();
                    String folder2 = file2.getParentFile().getAbsolutePath().toUpperCase();

                    if (folder1.equals(folder2)) {
                        // Within one folder, the entry with the older modification time comes
                        // first.
                        return Long.valueOf(file1.lastModified()).compareTo(file2.lastModified());
                    } else {
                        // A rank is drawn the first time a folder is seen and then kept in the map
                        // for the rest of this sort. That keeps the comparator consistent across
                        // the many comparisons one sort makes.
                        if (map.get(folder1) == null) {
                            map.put(folder1, (int) (Math.random() * Integer.MAX_VALUE));
                        }
                        if (map.get(folder2) == null) {
                            map.put(folder2, (int) (Math.random() * Integer.MAX_VALUE));
                        }

                        // Ranks lie in [0, Integer.MAX_VALUE), so the difference always fits in an
                        // int. For example, ranks 10 and 2,000,000,000 give -1,999,999,990, which
                        // places the first folder earlier.
                        return map.get(folder1) - map.get(folder2);
                    }
                });
                break;
            case NAME_REVERSED:
                Collections.sort(availableList, SortOrderComparator.BY_FILE);
                break;
            case RANDOM:
                // Collections.shuffle uses its own default random source and does not touch the
                // folder map.
                Collections.shuffle(availableList);
                break;
            case TIME:
            case TIME_RESET:
                Collections.sort(availableList, FileOrIntegerComparator.BY_FILE);
                break;
            case PATH_NAME:
                Collections.sort(availableList, SmbOrFileComparator.BY_FILE);
                break;
            case RANDOM_FOLDER_NAME_IN_FOLDER:
                // Uses the same random folder ranking as PATH, with the map declared above; only
                // the order within a folder differs.
                Collections.sort(availableList, (file1, file2) -> {
                    String folder1 = file1.getParentFile().getAbsolutePath().toUpperCase();
                    String folder2 = file2.getParentFile().getAbsolutePath().toUpperCase();

                    if (folder1.equals(folder2)) {
                        // Names compare case-insensitively by uppercasing, so 'b.jpg' sorts after
                        // 'A.jpg'.
                        return file1.getName().toUpperCase().compareTo(file2.getName().toUpperCase());
                    } else {
                        if (map.get(folder1) == null) {
                            map.put(folder1, (int) (Math.random() * Integer.MAX_VALUE));
                        }
                        if (map.get(folder2) == null) {
                            map.put(folder2, (int) (Math.random() * Integer.MAX_VALUE));
                        }

                        return map.get(folder1) - map.get(folder2);
                    }
                });

                break;
            case TIME_REVERSED:
                Collections.sort(availableList, FileNameComparator.BY_FILE);
                break;
        }
        // The caller's list has already been reordered; returning it only allows chaining.
        return availableList;
    }

    /**
     * FTP counterpart of sort with the same in-place contract. A new map is created on each call
     * and handed only to the two map-backed comparators.
     */
    public static List<FtpFileDescription> sortFtp(final List<FtpFileDescription> availableList, final SortingOrder order) {
        Log.d(TAG, "FTP Sort " + order);
        Map<String, Integer> folderMap = new HashMap<String, Integer>();

        switch (order) {
            case RANDOM:
                Log.d(TAG, "Shuffle random");
                Collections.shuffle(availableList);
                break;
            case NAME:
                Log.i(TAG, "Sort by name.");
                Collections.sort(availableList, SmbFtpLocalComparator.BY_FTP);
                break;
            case NAME_REVERSED:
                Log.i(TAG, "Sort by name.");
                Collections.sort(availableList, MultiKeyComparator.BY_FTP);
                break;
            case TIME:
            case TIME_RESET:
                Log.i(TAG, "Sort by time.");
                Collections.sort(availableList, SmbFtpNameComparator.BY_FTP);
                break;
            case TIME_REVERSED:
                Log.i(TAG, "Sort by time.");
                Collections.sort(availableList, SambaFtpComparator.BY_FTP);
                break;
            case PATH:
                Collections.sort(availableList, new MapBackedComparator(folderMap, 1));
                break;
            case RANDOM_FOLDER_NAME_IN_FOLDER:
                Collections.sort(availableList, new MapBackedSortComparator(folderMap, 1));
                break;
            case PATH_NAME:
                Collections.sort(availableList, FileFtpSizeComparator.BY_FTP);
                break;
        }
        return availableList;
    }

    /**
     * SMB counterpart with the same in-place contract. The map-backed comparators get 0 as their
     * second argument here, where sortFtp passes 1.
     */
    public static List<SmbFile> sortSmb(final List<SmbFile> availableList, final SortingOrder order) {
        Log.d(TAG, "SMB Sort " + order);
        Map<String, Integer> folderMap = new HashMap<String, Integer>();

        switch (order) {
            case RANDOM:
                Log.d(TAG, "Shuffle random");
                Collections.shuffle(availableList);
                break;
            case NAME:
                Log.i(TAG, "Sort by name.");
                Collections.sort(availableList, SmbOrFileComparator.BY_SMB);
                break;
            case NAME_REVERSED:
                Log.i(TAG, "Sort by name.");
                Collections.sort(availableList, SmbFtpLocalComparator.BY_SMB);
                break;
            case TIME:
            case TIME_RESET:
                Log.i(TAG, "Sort by time.");
                Collections.sort(availableList, MultiKeyComparator.BY_SMB);
                break;
            case TIME_REVERSED:
                Log.i(TAG, "Sort by time reversed .");
                Collections.sort(availableList, SmbFtpNameComparator.BY_SMB);
                break;
            case PATH:
                Collections.sort(availableList, new MapBackedComparator(folderMap, 0));
                break;
            case RANDOM_FOLDER_NAME_IN_FOLDER:
                Collections.sort(availableList, new MapBackedSortComparator(folderMap, 0));
                break;
            case PATH_NAME:
                Collections.sort(availableList, SambaFtpComparator.BY_SMB);
                break;
        }
        return availableList;
    }

    /**
     * Groups SMB entries by the uppercased getParent() value in random group order. Within one
     * group, entries are ordered by lastModified() ascending.
     */
    public static int compareSmbTimeByFolder(Map<String, Integer> folderMap, SmbFile media1, SmbFile media2) {
        // The getParent() value, uppercased, is the folder key, so case variants of one folder
        // merge.
        String folder1 = media1.getParent().toUpperCase();
        String folder2 = media2.getParent().toUpperCase();
        if (folder1.equals(folder2)) {
            // If either read fails, the catch re-reads each time separately so that one readable
            // time still counts. For example, a readable 500 against an unreadable time compares
            // as 500 vs 0, so the unreadable entry comes first.
            try {
                return Long.valueOf(media1.lastModified()).compareTo(media2.lastModified());
            } catch (SmbException e) {
                Log.e(TAG, "Exception while sorting " + e.getMessage());
                // A failed read logs the error and treats that entry's time as 0.
                return Long.compare(lastModifiedOrZero(media1), lastModifiedOrZero(media2));
            }
        } else {
            if (folderMap.get(folder1) == null) {
                // Each newly drawn rank is logged, which shows the chosen folder order when
                // debugging.
                int newValue = (int) (Math.random() * Integer.MAX_VALUE);
                Log.d(TAG, folder1 + " gets value " + newValue);
                folderMap.put(folder1, newValue);
            }
            if (folderMap.get(folder2) == null) {
                int newValue = (int) (Math.random() * Integer.MAX_VALUE);
                Log.d(TAG, folder2 + " gets value " + newValue);
                folderMap.put(folder2, newValue);
            }

            // Ranks lie in [0, Integer.MAX_VALUE), so this subtraction cannot overflow.
            return folderMap.get(folder1) - folderMap.get(folder2);
        }
    }

    /**
     * Newest first. Long.compareTo returns -1, 0 or 1, so multiplying by -1 cannot overflow.
     */
    public static int compareSmbTimeDescending(SmbFile media1, SmbFile media2) {
        try {
            return Long.valueOf(media1.lastModified()).compareTo(media2.lastModified()) * -1;
        } catch (SmbException e) {
            Log.e(TAG, "Exception while sorting " + e.getMessage());
            // The arguments are swapped here so the fallback stays descending. An unreadable time
            // counts as 0 and so sorts last.
            return Long.compare(lastModifiedOrZero(media2), lastModifiedOrZero(media1));
        }
    }

    /**
     * Uses the same random folder ranking keyed by the uppercased getFolder(). Within a folder,
     * entries are ordered by the date's own compareTo, with no error handling.
     */
    public static int compareFtpDateByFolder(Map<String, Integer> folderMap, FtpFileDescription media1, FtpFileDescription media2) {
        String folder1 = media1.getFolder().toUpperCase();
        String folder2 = media2.getFolder().toUpperCase();
        if (folder1.equals(folder2)) {
            return media1.getDate().compareTo(media2.getDate());
        } else {
            if (folderMap.get(folder1) == null) {
                folderMap.put(folder1, (int) (Math.random() * Integer.MAX_VALUE));
            }
            if (folderMap.get(folder2) == null) {
                folderMap.put(folder2, (int) (Math.random() * Integer.MAX_VALUE));
            }

            return folderMap.get(folder1) - folderMap.get(folder2);
        }
    }

    /**
     * Uses the same folder grouping; within a folder, file names compare case-insensitively.
     */
    public static int compareFtpNameByFolder(Map<String, Integer> folderMap, FtpFileDescription media1, FtpFileDescription media2) {
        String folder1 = media1.getFolder().toUpperCase();
        String folder2 = media2.getFolder().toUpperCase();

        if (folder1.equals(folder2)) {
            return media1.getFileName().toUpperCase().compareTo(media2.getFileName().toUpperCase());
        } else {
            if (folderMap.get(folder1) == null) {
                folderMap.put(folder1, (int) (Math.random() * Integer.MAX_VALUE));
            }
            if (folderMap.get(folder2) == null) {
                folderMap.put(folder2, (int) (Math.random() * Integer.MAX_VALUE));
            }

            return folderMap.get(folder1) - folderMap.get(folder2);
        }
    }

    /**
     * Uppercased names give a case-insensitive ascending order. String.compareTo then orders by
     * UTF-16 code unit, so 'Z.jpg' comes before '_a.jpg'.
     */
    public static int compareSmbFileName(SmbFile media1, SmbFile media2) {
        return media1.getName().toUpperCase().compareTo(media2.getName().toUpperCase());
    }

    public static int compareFileNameSimple(File media1, File media2) {
        return media1.getName().toUpperCase().compareTo(media2.getName().toUpperCase());
    }

    /**
     * Earlier dates first, using the date's own compareTo.
     */
    public static int compareFtpDate(FtpFileDescription media1, FtpFileDescription media2) {
        return media1.getDate().compareTo(media2.getDate());
    }

    /**
     * Oldest first; an unreadable time counts as 0 and so sorts first.
     */
    public static int compareSmbTimeAscending(SmbFile media1, SmbFile media2) {
        try {
            return Long.valueOf(media1.lastModified()).compareTo(media2.lastModified());
        } catch (SmbException e) {
            Log.e(TAG, "Exception while sorting " + e.getMessage());
            return Long.compare(lastModifiedOrZero(media1), lastModifiedOrZero(media2));
        }
    }
    public static int compareFileNameAscending(File media1, File media2) {
        return media1.getName().toUpperCase().compareTo(media2.getName().toUpperCase());
    }

    /**
     * Descending order comes from swapping the operands rather than negating the result.
     */
    public static int compareFtpNameDescending(FtpFileDescription media1, FtpFileDescription media2) {
        return media2.getFileName().toUpperCase().compareTo(media1.getFileName().toUpperCase());
    }

    public static int compareFileTimeAscending(File media1, File media2) {
        return Long.valueOf(media1.lastModified()).compareTo(media2.lastModified());
    }

    /**
     * Negating is safe because String.compareTo returns a char or length difference, which is
     * never Integer.MIN_VALUE.
     */
    public static int compareFileNameDescending(File media1, File media2) {
        return media1.getName().toUpperCase().compareTo(media2.getName().toUpperCase()) * -1;
    }

    public static int compareSmbNameDescending(SmbFile media1, SmbFile media2) {
        return media2.getName().toUpperCase().compareTo(media1.getName().toUpperCase());
    }

    /**
     * Newest first; negating the -1/0/1 result of Long.compareTo cannot overflow.
     */
    public static int compareFileTimeDescending(File media1, File media2) {
        return Long.valueOf(media1.lastModified()).compareTo(media2.lastModified()) * -1;
    }

    public static int compareFtpNameAscending(FtpFileDescription media1, FtpFileDescription media2) {
        return media1.getFileName().toUpperCase().compareTo(media2.getFileName().toUpperCase());
    }

    /**
     * Reverses the date order, so later dates come first.
     */
    public static int compareFtpDateDescending(FtpFileDescription media1, FtpFileDescription media2) {
        return media1.getDate().compareTo(media2.getDate()) * -1;
    }

    public static int compareSmbNameAscending(SmbFile media1, SmbFile media2) {
        return media1.getName().toUpperCase().compareTo(media2.getName().toUpperCase());
    }

    /**
     * Uses the same rank scheme and logging as compareSmbTimeByFolder; within a folder, names
     * compare case-insensitively.
     */
    public static int compareSmbNameByFolder(Map<String, Integer> folderMap, SmbFile media1, SmbFile media2) {
        String folder1 = media1.getParent().toUpperCase();
        String folder2 = media2.getParent().toUpperCase();

        if (folder1.equals(folder2)) {
            return media1.getName().toUpperCase().compareTo(media2.getName().toUpperCase());
        } else {
            if (folderMap.get(folder1) == null) {
                int newValue = (int) (Math.random() * Integer.MAX_VALUE);
                Log.d(TAG, folder1 + " gets value " + newValue);

                folderMap.put(folder1, newValue);
            }
            if (folderMap.get(folder2) == null) {
                int newValue = (int) (Math.random() * Integer.MAX_VALUE);
                Log.d(TAG, folder2 + " gets value " + newValue);

                folderMap.put(folder2, newValue);
            }

            return folderMap.get(folder1) - folderMap.get(folder2);
        }
    }

    /**
     * Folder and name are joined with no separator before the case-insensitive comparison. So
     * folder 'A' with name 'B.jpg' and folder 'AB' with name '.jpg' compare equal.
     */
    public static int compareFtpPath(FtpFileDescription media1, FtpFileDescription media2) {
        return (media1.getFolder() + media1.getFileName()).toUpperCase().compareTo((media2.getFolder() + media2.getFileName()).toUpperCase());
    }
}
