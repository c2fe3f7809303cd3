/*
 * Picks one of three orderings per instance through its mode. SMB files are ordered by descending
 * time and FTP entries by date through SortingHelper, and plain strings are compared without
 * regard to case.
 */
package be.lorvonor.common.file;

import be.lorvonor.common.file.ftp.FtpFileDescription;

import java.util.Comparator;

import jcifs.smb.SmbFile;

/**
 * Mode 0 compares SmbFile items, mode 1 FtpFileDescription items, and any other mode String items.
 */
public final class SmbFtpNameComparator implements Comparator {
    public static final SmbFtpNameComparator BY_SMB = new SmbFtpNameComparator(0);
    public static final SmbFtpNameComparator BY_FTP = new SmbFtpNameComparator(1);
    public static final SmbFtpNameComparator BY_STRING_IGNORE_CASE = new SmbFtpNameComparator(2);
    public final int mode;

    @Override
    public final int compare(Object first, Object second) {
        switch(this.mode) {
            case 0:
                return SortingHelper.compareSmbTimeDescending((SmbFile)first, (SmbFile)second);
            case 1:
                return SortingHelper.compareFtpDate((FtpFileDescription)first, (FtpFileDescription)second);
            default:
                // compareToIgnoreCase makes "Photos" and "photos" compare as 0, so the sorting
                // routine decides which comes first. A null String throws NullPointerException.
                return ((String)first).compareToIgnoreCase((String)second);
        }
    }

    public SmbFtpNameComparator(int mode) {
        this.mode = mode;
    }
}
