/*
 * Static, process-wide holder for the title and date of the image last processed by
 * BitmapConverter. The setters turn null into an empty string, so neither getter ever returns
 * null.
 */
package be.lorvonor.photo.util;

import be.lorvonor.common.Log;

public class ExifInfo {
    private static String title = "";
    private static String date = "";

    public static void clear() {
        date = "";
        title = "";
    }

    public static String getDate() {
        return date;
    }

    public static String getTitle() {
        return title;
    }

    public static void setDate(String newDate) {
        Log.d("Exif", "New date " + newDate);
        if (newDate == null) date = "";
        else date = newDate;
    }

    public static void setTitle(String newTitle) {
        Log.d("Exif", "New title " + newTitle);
        if (newTitle == null) title = "";
        else title = newTitle;
    }
}
