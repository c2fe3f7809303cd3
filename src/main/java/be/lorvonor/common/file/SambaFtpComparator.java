/*
 * Collects four comparison rules for SMB, FTP and player items in one Comparator. The mode given
 * to the constructor picks the branch on every compare call, and the shared constants hold one
 * instance per mode. SMB files can be ordered either by SortingHelper's name rule or by
 * SambaListAdapter's own sort.
 */
package be.lorvonor.common.file;

import be.lorvonor.common.file.ftp.FtpFileDescription;
import be.lorvonor.photo.menu.samba.SambaListAdapter;

import java.util.Comparator;

import jcifs.smb.SmbFile;

/**
 * Modes 0 and 2 both compare SmbFile items through different helpers. Mode 1 compares
 * FtpFileDescription items, and any other mode com.applovin.exoplayer2.g.f.c_2.a_2 items through
 * its static b.
 */
public final class SambaFtpComparator implements Comparator {
    public static final SambaFtpComparator BY_SMB = new SambaFtpComparator(0);
    public static final SambaFtpComparator BY_FTP = new SambaFtpComparator(1);
    public static final SambaFtpComparator BY_SAMBA_ADAPTER = new SambaFtpComparator(2);
    public static final SambaFtpComparator BY_APPLOVIN_ITEM = new SambaFtpComparator(3);
    /**
     * The constructor accepts any int, so values outside 0 to 3 silently behave like
     * BY_APPLOVIN_ITEM.
     */
    public final int mode;

    @Override
    public final int compare(Object first, Object second) {
        switch(this.mode) {
            case 0:
                return SortingHelper.compareSmbFileName((SmbFile)first, (SmbFile)second);
            case 1:
                return SortingHelper.compareFtpDateDescending((FtpFileDescription)first, (FtpFileDescription)second);
            case 2:
                return SambaListAdapter.compareFilesForSort((SmbFile)first, (SmbFile)second);
            // An SmbFile or FtpFileDescription reaching this branch throws ClassCastException, so
            // callers must pair each constant with its item type.
            default:
                return com.applovin.exoplayer2.g.f.c_2.a_2.b((com.applovin.exoplayer2.g.f.c_2.a_2)first,
                        (com.applovin.exoplayer2.g.f.c_2.a_2)second);
        }
    }

    public SambaFtpComparator(int mode) {
        this.mode = mode;
    }
}
