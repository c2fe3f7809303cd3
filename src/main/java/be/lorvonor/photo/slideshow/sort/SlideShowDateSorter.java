package be.lorvonor.photo.slideshow.sort;

import be.lorvonor.photo.slideshow.SlideShowItem;

import java.util.Comparator;

/**
 * Items compare as 0 when equal; two names starting with "[" compare by name only.
 */
public class SlideShowDateSorter implements Comparator<SlideShowItem> {

    @Override
    public int compare(SlideShowItem slideShowItem, SlideShowItem slideShowItem2) {
        if (slideShowItem.equals(slideShowItem2)) return 0;
        // when 2 folders need to be sorted, use the default sorter (based on the name)
        if ((slideShowItem.getName().startsWith("[")) && (slideShowItem2.getName().startsWith("["))) {
            return slideShowItem.getName().compareTo(slideShowItem2.getName());
        } else {
            // Times are compared only between items of the same class; mixed classes, or equal
            // times, fall back to name order.
            if (slideShowItem.getClass().equals(slideShowItem2.getClass())) {
                int compareResult = slideShowItem.compareTime(slideShowItem2);
                if (compareResult != 0) return compareResult;
                // equal times, sort on name
            }
            return slideShowItem.getName().compareTo(slideShowItem2.getName());
        }
    }

}
