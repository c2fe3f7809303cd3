/*
 * Wraps a java.io.File that is also the content. The path, name, size and modified time are read
 * from the file system on each call, so they follow changes on disk.
 */
package be.lorvonor.photo.selector.item;

import be.lorvonor.common.file.UriScheme;
import be.lorvonor.photo.slideshow.SlideShow;
import be.lorvonor.photo.slideshow.SlideShowContent;
import be.lorvonor.photo.slideshow.SlideShowItem;

import java.io.File;

/**
 * A photo on this device. Its content is the File itself.
 */
public class LocalFileItem extends SlideShowContent {
    private final File file;

    public LocalFileItem(SlideShow slideShow, File file) {
        super(slideShow, null);
        this.file = file;
    }

    @Override
    public int compareTime(SlideShowItem item) {
        // lastModified is 0 for a file that no longer exists, so a deleted file sorts first in
        // ascending order. Items of other types compare as 0.
        return item instanceof LocalFileItem ? Long.compare(file.lastModified(), ((LocalFileItem) item).file.lastModified()) : 0;
    }

    @Override
    public String getFullPath() {
        return file.getAbsolutePath();
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public UriScheme getType() {
        return UriScheme.FILE;
    }

    @Override
    public Object getContent() {
        return file;
    }

    @Override
    public String getInfo() {
        // Example: "/sdcard/DCIM/a.jpg" gives "DCIM" + INFO_SEPARATOR + "a.jpg", while a bare
        // relative "a.jpg" has no parent and gives just "a.jpg".
        return file.getParentFile() != null ? file.getParentFile().getName() + INFO_SEPARATOR + file.getName() : file.getName();
    }

    @Override
    public String getLogDescription() {
        return "File " + file.getAbsolutePath();
    }

    @Override
    public String getSize() {
        // A missing file reports length 0, so the size shows as "0" rather than empty.
        return String.valueOf(file.length());
    }
}
