/*
 * Offers three orderings keyed by mode. File objects use SortingHelper's descending name rule, v_2
 * items go through com.applovin.exoplayer2.j.b_2.b, and a0_2.c_2 items are compared by calling
 * compareTo on what their a() returns.
 */
package be.lorvonor.common.file;

import com.applovin.exoplayer2.v_2;

import java.io.File;
import java.util.Comparator;

import m3.a0_2;

public final class SortOrderComparator implements Comparator {
    public static final SortOrderComparator BY_FILE = new SortOrderComparator(0);
    public static final SortOrderComparator BY_MEDIA = new SortOrderComparator(1);
    public static final SortOrderComparator BY_NAME = new SortOrderComparator(2);
    public final int mode;

    @Override
    public final int compare(Object first, Object second) {
        switch(this.mode) {
            case 0:
                return SortingHelper.compareFileNameDescending((File)first, (File)second);
            case 1:
                return com.applovin.exoplayer2.j.b_2.b((v_2)first, (v_2)second);
            default:
                // Every mode from 2 up lands here. A null returned by a() on the first item throws
                // NullPointerException.
                return ((a0_2.c_2)first).a().compareTo(((a0_2.c_2)second).a());
        }
    }

    public SortOrderComparator(int mode) {
        this.mode = mode;
    }
}
