/*
 * An immutable value for one recent slideshow; the slot index appears only in toString.
 */
package be.lorvonor.common.recent;

import android.net.Uri;

import be.lorvonor.common.file.UriHelper;

/**
 * One recent slideshow: its slot, the title shown, the stored uri and whether subfolders are
 * included.
 */
public class HistoryItem {

    private final int index;
    private final String title;
    private final String uri;
    private final boolean recursive;

    public HistoryItem(int index, String title, String uri, boolean recursive) {
        this.index = index;
        this.title = title;
        this.uri = uri;
        this.recursive = recursive;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public boolean isRecursive() {
        return recursive;
    }

    /**
     * Converts the stored string through UriHelper on each call; the result isn't cached.
     */
    public Uri getConvertedUri() {
        return UriHelper.convertToUri(uri);
    }

    @Override
    public String toString() {
        // For example, slot 3, title Beach, uri u and recursive true give "3 Beach u (R)".
        return index + " " + title + " " + uri + (recursive ? " (R)" : "");
    }
}
