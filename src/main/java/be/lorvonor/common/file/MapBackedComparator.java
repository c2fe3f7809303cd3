package be.lorvonor.common.file;

import be.lorvonor.common.file.ftp.FtpFileDescription;

import java.util.Comparator;
import java.util.Map;

import jcifs.smb.SmbFile;

/**
 * Mode 0 casts both items to SmbFile, any other mode to FtpFileDescription; both pass the shared
 * lookup map to SortingHelper. Other element types throw ClassCastException.
 */
public final class MapBackedComparator implements Comparator {
    public final int mode;
    public final Map lookup;

    public MapBackedComparator(Map lookup, int mode) {
        this.mode = mode;
        this.lookup = lookup;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch(this.mode) {
            case 0:
                return SortingHelper.compareSmbTimeByFolder(this.lookup, (SmbFile)first, (SmbFile)second);
            default:
                return SortingHelper.compareFtpDateByFolder(this.lookup, (FtpFileDescription)first, (FtpFileDescription)second);
        }
    }
}
