/*
 * Chooses between three name-based orderings with the mode fixed at construction. SMB names are
 * ordered ascending and File names by a simple rule through SortingHelper, or File items follow
 * FileListAdapter's ordering.
 */
package be.lorvonor.common.file;

import be.lorvonor.photo.menu.file.FileListAdapter;

import java.io.File;
import java.util.Comparator;

import jcifs.smb.SmbFile;

/**
 * Mode 0 compares SmbFile items. Mode 1 and every higher mode compare File items; from mode 2 up,
 * FileListAdapter supplies the order.
 */
public final class SmbOrFileComparator implements Comparator {
    public static final SmbOrFileComparator BY_SMB = new SmbOrFileComparator(0);
    public static final SmbOrFileComparator BY_FILE = new SmbOrFileComparator(1);
    public static final SmbOrFileComparator BY_ADAPTER_FILE = new SmbOrFileComparator(2);
    public final int mode;

    @Override
    public final int compare(Object first, Object second) {
        switch(this.mode) {
            case 0:
                return SortingHelper.compareSmbNameAscending((SmbFile)first, (SmbFile)second);
            case 1:
                // BY_FILE and BY_ADAPTER_FILE accept the same File type but apply different rules,
                // so swapping one for the other changes the resulting order, not what may be
                // passed in.
                return SortingHelper.compareFileNameSimple((File)first, (File)second);
            default:
                return FileListAdapter.compareFiles((File)first, (File)second);
        }
    }

    public SmbOrFileComparator(int mode) {
        this.mode = mode;
    }
}
