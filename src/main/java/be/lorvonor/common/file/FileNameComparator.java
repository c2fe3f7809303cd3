/*
 * Selects one of three orderings by integer mode. File objects go through SortingHelper's
 * descending time rule, Integer values through com.applovin.exoplayer2.j.c_2.c, and otherwise File
 * names are compared in reverse.
 */
package be.lorvonor.common.file;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
    public static final FileNameComparator BY_FILE = new FileNameComparator(0);
    public static final FileNameComparator BY_INTEGER = new FileNameComparator(1);
    public static final FileNameComparator BY_REVERSE_NAME = new FileNameComparator(2);
    public final int mode;

    @Override
    public final int compare(Object first, Object second) {
        switch(this.mode) {
            case 0:
                return SortingHelper.compareFileTimeDescending((File)first, (File)second);
            case 1:
                return com.applovin.exoplayer2.j.c_2.c((Integer)first, (Integer)second);
            // Swapping the arguments reverses String.compareTo. For "a.jpg" and "b.jpg" the result
            // is positive, so "b.jpg" sorts first. Any mode above 2 also lands here.
            default:
                Charset charset = p3.c_2.d;
                return ((File)second).getName().compareTo(((File)first).getName());
        }
    }

    public FileNameComparator(int mode) {
        this.mode = mode;
    }
}
