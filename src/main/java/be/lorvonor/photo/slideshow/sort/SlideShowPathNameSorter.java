/*
 * Orders slideshow items by comparing their full path strings with String.compareTo, so the order
 * is lexicographic and case-sensitive.
 */
package be.lorvonor.photo.slideshow.sort;

import be.lorvonor.photo.slideshow.SlideShowItem;

import java.util.Comparator;

public class SlideShowPathNameSorter implements Comparator<SlideShowItem> {

    @Override
    public int compare(SlideShowItem slideShowItem, SlideShowItem slideShowItem2) {
        return slideShowItem.getFullPath().compareTo(slideShowItem2.getFullPath());
    }

}
