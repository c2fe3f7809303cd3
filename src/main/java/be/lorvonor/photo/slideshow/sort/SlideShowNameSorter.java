/*
 * Orders slideshow items by name alone, using String.compareTo, so the order is lexicographic and
 * case-sensitive.
 */
package be.lorvonor.photo.slideshow.sort;

import be.lorvonor.photo.slideshow.SlideShowItem;

import java.util.Comparator;

public class SlideShowNameSorter implements Comparator<SlideShowItem> {

    @Override
    public int compare(SlideShowItem slideShowItem, SlideShowItem slideShowItem2) {
        return slideShowItem.getName().compareTo(slideShowItem2.getName());
    }

}
