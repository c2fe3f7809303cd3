/*
 * Wraps a jcifs SmbFile together with the folder text it was found under; the file is also the
 * content. The modified time and the size are asked of the server on each call. A CIFSException
 * becomes time 0 or an empty size instead of propagating, so sorting and display go on when the
 * share does not answer.
 */
package be.lorvonor.photo.selector.item;

import be.lorvonor.common.file.UriScheme;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowContent;
import be.lorvonor.photo.slideshow.SlideShowItem;

import jcifs.CIFSException;
import jcifs.smb.SmbFile;

/**
 * A photo on an SMB share, found in folder. Its content is the SmbFile itself.
 */
public class SmbFileItem extends SlideShowContent {
    private final SmbFile file;
    /**
     * Taken as given from the caller and used only to build the info text.
     */
    private final String folder;

    public SmbFileItem(SlideShow slideShow, SmbFile file, String folder) {
        super(slideShow, null);
        this.file = file;
        this.folder = folder;
    }

    private long lastModified() {
        try {
            return file.lastModified();
        } catch (CIFSException e) {
            // An unreadable time counts as 0, so that item sorts before the others in ascending
            // order.
            return 0;
        }
    }

    @Override
    public int compareTime(SlideShowItem item) {
        // Items of another type compare as 0, so only SMB items are ordered against each other.
        return item instanceof SmbFileItem ? Long.compare(lastModified(), ((SmbFileItem) item).lastModified()) : 0;
    }

    @Override
    public String getFullPath() {
        return file.getCanonicalPath();
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public UriScheme getType() {
        return UriScheme.SMB;
    }

    @Override
    public Object getContent() {
        return file;
    }

    @Override
    public String getInfo() {
        // Example: folder "Holiday" and file "a.jpg" give "Holiday" + INFO_SEPARATOR + "a.jpg".
        return folder + INFO_SEPARATOR + file.getName();
    }

    @Override
    public String getLogDescription() {
        return "SMB " + file.getCanonicalPath();
    }

    @Override
    public String getSize() {
        try {
            return String.valueOf(file.length());
        } catch (CIFSException e) {
            // On failure the size is empty, the same as for the sources that report no size.
            return "";
        }
    }
}
