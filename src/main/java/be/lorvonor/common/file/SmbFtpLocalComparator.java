/*
 * Dispatches each comparison to one of three ordering rules, picked by the mode fixed at
 * construction. SMB names are ordered descending and FTP names ascending through SortingHelper,
 * and local files use LocalFilesAdapter's type-then-name rule.
 */
package be.lorvonor.common.file;

import be.lorvonor.common.file.ftp.FtpFileDescription;
import be.lorvonor.photo.menu.file.LocalFilesAdapter;

import java.io.File;
import java.util.Comparator;

import jcifs.smb.SmbFile;

/**
 * Mode 0 casts to SmbFile, mode 1 to FtpFileDescription, and any other mode to File, ordered by
 * LocalFilesAdapter. Items of the wrong type throw ClassCastException.
 */
public final class SmbFtpLocalComparator implements Comparator {
    public static final SmbFtpLocalComparator BY_SMB = new SmbFtpLocalComparator(0);
    public static final SmbFtpLocalComparator BY_FTP = new SmbFtpLocalComparator(1);
    public static final SmbFtpLocalComparator BY_LOCAL = new SmbFtpLocalComparator(2);
    /**
     * Any value other than 0 or 1 selects the local File rule, including values beyond the three
     * shared constants.
     */
    public final int mode;

    @Override
    public final int compare(Object first, Object second) {
        switch(this.mode) {
            case 0:
                return SortingHelper.compareSmbNameDescending((SmbFile)first, (SmbFile)second);
            case 1:
                return SortingHelper.compareFtpNameAscending((FtpFileDescription)first, (FtpFileDescription)second);
            default:
                return LocalFilesAdapter.compareFilesByTypeThenName((File)first, (File)second);
        }
    }

    public SmbFtpLocalComparator(int mode) {
        this.mode = mode;
    }
}
