/*
 * Orders either local File objects or FtpFileDescription entries, choosing the rule from an
 * integer mode fixed at construction and delegating the ordering to SortingHelper. The two shared
 * instances cover both modes.
 */
package be.lorvonor.common.file;

import be.lorvonor.common.file.ftp.FtpFileDescription;

import java.io.File;
import java.util.Comparator;

public final class FileFtpSizeComparator implements Comparator {
    public static final FileFtpSizeComparator BY_FILE = new FileFtpSizeComparator(0);
    public static final FileFtpSizeComparator BY_FTP = new FileFtpSizeComparator(1);
    public final int mode;

    public FileFtpSizeComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch(this.mode) {
            case 0:
                return SortingHelper.compareFileNameAscending((File)first, (File)second);
            // Every mode other than 0, not only 1, casts to FtpFileDescription, so a File passed
            // in here throws ClassCastException.
            default:
                return SortingHelper.compareFtpPath((FtpFileDescription)first, (FtpFileDescription)second);
        }
    }
}
