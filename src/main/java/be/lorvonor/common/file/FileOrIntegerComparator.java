/*
 * Compares File objects by SortingHelper's ascending time rule in mode 0, and Integer values
 * through com.applovin.exoplayer2.j.c_2.e in any other mode.
 */
package be.lorvonor.common.file;

import java.io.File;
import java.util.Comparator;

public final class FileOrIntegerComparator implements Comparator {
    public static final FileOrIntegerComparator BY_FILE = new FileOrIntegerComparator(0);
    public static final FileOrIntegerComparator BY_INTEGER = new FileOrIntegerComparator(1);
    public final int mode;

    public FileOrIntegerComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch(this.mode) {
            case 0:
                return SortingHelper.compareFileTimeAscending((File)first, (File)second);
            // Mode 1 is not tested explicitly, so any unknown mode also expects Integer arguments
            // and throws ClassCastException for File items.
            default:
                return com.applovin.exoplayer2.j.c_2.e((Integer)first, (Integer)second);
        }
    }
}
