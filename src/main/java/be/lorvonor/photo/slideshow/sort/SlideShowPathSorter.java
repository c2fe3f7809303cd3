/*
 * Orders slideshow items so that items sharing a parent folder sort by time, or by name when their
 * classes differ. Different folders are ordered by a random rank drawn the first time each folder
 * is compared. The ranks live in an instance map, so one sorter keeps the same folder order across
 * all its comparisons, while a new instance draws new ranks.
 */
package be.lorvonor.photo.slideshow.sort;

import be.lorvonor.common.Log;
import be.lorvonor.photo.slideshow.SlideShowItem;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class SlideShowPathSorter implements Comparator<SlideShowItem> {
    private final static String TAG = "SlideShowPathSorter";
    /**
     * Maps an upper-cased parent path to its random rank. It is filled lazily in compare and never
     * cleared.
     */
    private final Map<String, Integer> orderOfFolder = new HashMap<String, Integer>();

    /**
     * Drops as many trailing characters as the name has, then upper-cases the rest, so
     * "/Pics/a.jpg" with name "a.jpg" gives "/PICS/". Math.max keeps the end index at zero when
     * the name is longer than the path.
     */
    private String getParent(String path, String name) {
        // strip the name from the end of the full path
        return path.substring(0, Math.max(0, path.length() - name.length())).toUpperCase();
    }

    @Override
    public int compare(SlideShowItem slideShowItem, SlideShowItem slideShowItem2) {
        String parent1 = getParent(slideShowItem.getFullPath(), slideShowItem.getName());
        String parent2 = getParent(slideShowItem2.getFullPath(), slideShowItem2.getName());
        if (parent1.equals(parent2)) {
            if (slideShowItem.getClass().equals(slideShowItem2.getClass())) {
                return slideShowItem.compareTime(slideShowItem2);
            } else {
                return slideShowItem.getName().compareTo(slideShowItem2.getName());
            }
        }
        Integer value1;
        Integer value2;
        if ((value1 = orderOfFolder.get(parent1)) == null) {
            // Math.random is below 1, so the rank lies between 0 and Integer.MAX_VALUE - 1.
            value1 = (int) (Math.random() * Integer.MAX_VALUE);
            Log.d(TAG, parent1 + " gets value " + value1);
            orderOfFolder.put(parent1, value1);
        }
        if ((value2 = orderOfFolder.get(parent2)) == null) {
            value2 = (int) (Math.random() * Integer.MAX_VALUE);
            Log.d(TAG, parent2 + " gets value " + value2);
            orderOfFolder.put(parent2, value2);
        }
        // Both ranks are non-negative ints, so their difference cannot overflow. Two folders that
        // happen to draw the same rank compare as equal.
        return (value1 != null ? value1 : 0) - (value2 != null ? value2 : 0);
    }
}
