package be.lorvonor.common.file;

import be.lorvonor.common.file.ftp.FtpFileDescription;

import java.util.Comparator;
import java.util.Map;

import jcifs.smb.SmbFile;

/**
 * Mode 0 casts both items to SmbFile and any other mode to FtpFileDescription. Both consult the
 * lookup map through SortingHelper.
 */
public final class MapBackedSortComparator implements Comparator {
    public final int mode;
    public final Map lookup;

    public MapBackedSortComparator(Map lookup, int mode) {
        this.mode = mode;
        this.lookup = lookup;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch(this.mode) {
            case 0:
                return SortingHelper.compareSmbNameByFolder(this.lookup, (SmbFile)first, (SmbFile)second);
            default:
                return SortingHelper.compareFtpNameByFolder(this.lookup, (FtpFileDescription)first, (FtpFileDescription)second);
        }
    }
}
