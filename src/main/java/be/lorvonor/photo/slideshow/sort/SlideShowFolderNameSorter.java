/*
 * Orders slideshow items: items whose parent paths match, ignoring case, compare by name; all
 * other pairs take the order a SlideShowPathSorter gives.
 */
package be.lorvonor.photo.slideshow.sort;

import be.lorvonor.photo.slideshow.SlideShowItem;

import java.util.Comparator;

/**
 * Folders in a random order, as SlideShowPathSorter gives them, and names in order inside a folder.
 */
public class SlideShowFolderNameSorter implements Comparator<SlideShowItem> {
    private final SlideShowPathSorter folderOrder = new SlideShowPathSorter();

    private String getParent(SlideShowItem item) {
        // Cuts the name's length off the end of the full path, so "a/b.jpg" named "b.jpg" gives
        // "a/"; Math.max stops a negative end index.
        return item.getFullPath().substring(0, Math.max(0, item.getFullPath().length() - item.getName().length()));
    }

    @Override
    public int compare(SlideShowItem slideShowItem, SlideShowItem slideShowItem2) {
        if (getParent(slideShowItem).equalsIgnoreCase(getParent(slideShowItem2))) {
            return slideShowItem.getName().compareTo(slideShowItem2.getName());
        }
        return folderOrder.compare(slideShowItem, slideShowItem2);
    }
}
