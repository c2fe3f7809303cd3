/*
 * Bundles five unrelated comparison rules behind one Comparator, chosen by the integer mode fixed
 * at construction. The public constants hold one instance per rule. Each compare call dispatches
 * on the mode to SortingHelper, to LocalFilesAdapter's case-insensitive type-then-name rule, to
 * w_2.d, or to an inline check on name prefixes.
 */
package be.lorvonor.common.file;

import be.lorvonor.common.file.ftp.FtpFileDescription;
import be.lorvonor.photo.menu.file.LocalFilesAdapter;

import com.applovin.impl.sdk.utils.w_2;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import jcifs.smb.SmbFile;

/**
 * Mode 0 takes SmbFile, mode 1 FtpFileDescription, mode 2 File through LocalFilesAdapter, mode 3
 * String, and any other mode File.
 */
public final class MultiKeyComparator implements Comparator {
    public static final MultiKeyComparator BY_SMB = new MultiKeyComparator(0);
    public static final MultiKeyComparator BY_FTP = new MultiKeyComparator(1);
    public static final MultiKeyComparator BY_LOCAL_ADAPTER = new MultiKeyComparator(2);
    public static final MultiKeyComparator BY_STRING = new MultiKeyComparator(3);
    public static final MultiKeyComparator BY_FILE_NAME_PREFIX = new MultiKeyComparator(4);
    /**
     * Because the constructor accepts any int, values above 4 behave exactly like
     * BY_FILE_NAME_PREFIX.
     */
    public final int mode;

    @Override
    public final int compare(Object first, Object second) {
        switch(this.mode) {
            case 0:
                return SortingHelper.compareSmbTimeAscending((SmbFile)first, (SmbFile)second);
            case 1:
                return SortingHelper.compareFtpNameDescending((FtpFileDescription)first, (FtpFileDescription)second);
            case 2:
                return LocalFilesAdapter.compareFilesByTypeThenNameIgnoreCase((File)first, (File)second);
            case 3:
                return w_2.d((String)first, (String)second);
            // Only the first p3.c_2.e characters of each file name are compared with
            // String.compareTo, so names that share that prefix compare equal. A name shorter than
            // that length makes substring throw StringIndexOutOfBoundsException.
            default:
                Charset charset = p3.c_2.d;
                String firstName = ((File)first).getName();
                int prefixLength = p3.c_2.e;
                return firstName.substring(0, prefixLength).compareTo(((File)second).getName().substring(0, prefixLength));
        }
    }

    public MultiKeyComparator(int mode) {
        this.mode = mode;
    }
}
