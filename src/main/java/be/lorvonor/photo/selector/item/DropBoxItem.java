/*
 * Wraps Dropbox Metadata and returns the item itself as its content. The full path is the
 * lower-case path, while info and log text use the display path. Only file metadata has a modified
 * time and a size, so any other entry sorts as time 0 and shows an empty size.
 */
package be.lorvonor.photo.selector.item;

import be.lorvonor.common.file.UriScheme;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowContent;
import be.lorvonor.photo.slideshow.SlideShowItem;

import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.Metadata;

/**
 * A Dropbox entry. Its content is the item itself: the layouts and the cast thread fetch the file
 * through DropBoxSettings with getFullPath.
 */
public class DropBoxItem extends SlideShowContent {
    private final Metadata entry;

    public DropBoxItem(SlideShow slideShow, Metadata entry) {
        super(slideShow, null);
        this.entry = entry;
    }

    private long modified() {
        // A non-file entry gives 0, so in ascending order it comes before every file.
        return entry instanceof FileMetadata ? ((FileMetadata) entry).getServerModified().getTime() : 0;
    }

    @Override
    public int compareTime(SlideShowItem item) {
        // Comparing with an item of another type gives 0, so only Dropbox items are ordered among
        // themselves.
        return item instanceof DropBoxItem ? Long.compare(modified(), ((DropBoxItem) item).modified()) : 0;
    }

    @Override
    public String getFullPath() {
        // Lower-cased: an entry shown as "/Photos/A.JPG" has full path "/photos/a.jpg".
        return entry.getPathLower();
    }

    @Override
    public String getName() {
        return entry.getName();
    }

    @Override
    public UriScheme getType() {
        return UriScheme.DROPBOX;
    }

    @Override
    public Object getContent() {
        return this;
    }

    @Override
    public String getInfo() {
        return entry.getPathDisplay();
    }

    @Override
    public String getLogDescription() {
        return "Dropbox " + entry.getPathDisplay();
    }

    @Override
    public String getSize() {
        return entry instanceof FileMetadata ? String.valueOf(((FileMetadata) entry).getSize()) : "";
    }
}
