/*
 * Accepts SMB entries whose extension is one of six image types, plus visible folders when
 * includeFolders is true, which the no-argument constructor makes the default.
 */
package be.lorvonor.photo.menu.samba;

import be.lorvonor.common.file.FileHelper;

import java.util.Arrays;
import java.util.Locale;

import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileFilter;

public class SmbMediaFileAndFoldersFilter implements SmbFileFilter
{
    /**
     * Arrays.binarySearch needs this array sorted, and the order written here is not alphabetical,
     * so the static block sorts it once when the class loads.
     */
    private static final String[] ACCEPTED_TYPES = {"JPG", "JPEG", "PNG", "GIF", "BMP", "TIFF"};
    private final boolean includeFolders;

    public SmbMediaFileAndFoldersFilter() {
        this(true);
    }

    public SmbMediaFileAndFoldersFilter(boolean includeFolders) {
        this.includeFolders = includeFolders;
    }

    private boolean extensionIsPhoto(SmbFile file)
    {
        // Locale.ENGLISH keeps the upper-casing independent of the device locale, so "jpg" matches
        // "JPG".
        String extension = FileHelper.getExtension(file).toUpperCase(Locale.ENGLISH);
        return Arrays.binarySearch(ACCEPTED_TYPES, extension) >= 0;
    }

    @Override
    public boolean accept(SmbFile file) throws SmbException
    {
        return (file.isDirectory() && includeFolders && !file.isHidden() && !file.getName().startsWith(".") && !file.getName().startsWith("@"))
            || (extensionIsPhoto(file));
    }

    static {
        Arrays.sort(ACCEPTED_TYPES);
    }
}
