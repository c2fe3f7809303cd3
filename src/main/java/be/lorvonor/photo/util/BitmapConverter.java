/*
 * Reads EXIF metadata from JPG, JPEG or TMP files to find the orientation correction, a title and
 * a capture date. It publishes the title and date through the static ExifInfo holder and hands the
 * bitmap, the rotation angle and the flip factors to BitmapHelper.convertBitMap. ExifInfo is
 * cleared at the start of every call. After the call it therefore holds only this file's values,
 * or stays empty when the file is null, has another extension, or its EXIF cannot be read.
 */
package be.lorvonor.photo.util;

import android.content.Context;
import android.graphics.Bitmap;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.BitmapHelper;
import be.lorvonor.common.file.FileHelper;
import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.menu.OptionsActivity;

import it.sephiroth.android.library.exif2.ExifInterface;
import it.sephiroth.android.library.exif2.ExifTag;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class BitmapConverter {
    private static final String TAG = "BitmapConverter";

    /**
     * Pattern for colon-separated EXIF date strings, with kk as the 1 to 24 hour field.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy:MM:dd kk:mm:ss", Locale.getDefault());


    /**
     * maxWidth, maxHeight and bm pass straight through to the converter, and context is used only
     * to look up the user's date format. A null imageFile skips EXIF reading, so the bitmap is
     * converted with degrees 0 and both flip factors at 1.
     */
    public static Bitmap createMatrixToCorrectImage(File imageFile, float maxWidth, float maxHeight, Bitmap bm, Context context) {
        // Reset first so that a title or date from the previous image never carries over, even
        // when reading below fails.
        ExifInfo.clear();

        float rotateY = 1;
        float rotateX = 1;
        int degrees = 0;

        // The extension test is case-insensitive through Locale.ENGLISH upper-casing, and TMP
        // files are treated like JPEG. Any other extension sends the defaults unchanged to the
        // converter.
        if ((imageFile != null) && (FileHelper.getExtension(imageFile).toUpperCase(Locale.ENGLISH).equals("JPG") ||
                FileHelper.getExtension(imageFile).toUpperCase(Locale.ENGLISH).equals("JPEG") ||
                FileHelper.getExtension(imageFile).toUpperCase(Locale.ENGLISH).equals("TMP"))
            ) {
            try {
                ExifInterface exif = new ExifInterface();
                exif.readExif(imageFile.getAbsolutePath(), ExifInterface.Options.OPTION_ALL);

                Log.d("EXIF", "Check exif");
                Integer orientation = exif.getTagIntValue(ExifInterface.TAG_ORIENTATION);
                if (orientation != null) {

                    Integer exifOrientation = exif.getTagIntValue(ExifInterface.TAG_ORIENTATION);
                    Log.d("EXIF", "EXIF rotation : " + exifOrientation);
                    // Orientation 1 means no correction is needed, so it keeps the defaults.
                    if (exifOrientation != null && exifOrientation != 1) {

                        // Each supported value sets either a flip factor or a rotation angle,
                        // never both; for example, 6 gives degrees 90 with both factors left at 1.
                        // Values 5 and 7, and anything above 8, fall to default and are only
                        // logged, which leaves the image untouched.
                        switch (exifOrientation) {
                            case 0:
                                // undefined
                                break;
                            // Cases 2 and 4 set no angle, only flip factors: -1 on rotateY here
                            // and -1 on rotateX in case 4.
                            case 2:
                                rotateX = 1;
                                rotateY = -1;
                                break;
                            case 3:
                                degrees = 180;
                                break;
                            case 4:
                                rotateX = -1;
                                rotateY = 1;
                                break;
                            case 6:
                                degrees = 90;
                                break;
                            case 8:
                                degrees = 270;
                                break;
                            default:
                                Log.e(TAG, "Unsupported exif orientation " + exifOrientation);
                                break;
                        }
                    }
                }

                // XPTitle tag (0x9C9B) in IFD 0
                ExifTag titleInfo = exif.getTag(-25445, 0);
                // The title comes from XPTitle first, and ImageDescription is tried only when
                // XPTitle is absent or has no bytes. In both branches the charset is detected from
                // the raw bytes rather than assumed.
                byte[] tBytes = null;
                if (titleInfo != null) {
                    tBytes = titleInfo.getValueAsBytes();
                }
                if ((tBytes != null) && (tBytes.length > 0)) {
                    ExifInfo.setTitle(StringUtils.trimToEmpty(new String(tBytes, FileHelper.detectCharSet(tBytes))));
                } else {
                    // Looks up ImageDescription in the IFD the library defines as its default.
                    // Unlike the XPTitle branch, this title is not trimmed.
                    titleInfo = exif.getTag(ExifInterface.TAG_IMAGE_DESCRIPTION, exif.getDefinedTagDefaultIfd(ExifInterface.TAG_IMAGE_DESCRIPTION));
                    if (titleInfo != null) {
                        if ((titleInfo.getValueAsBytes() != null) && (titleInfo.getValueAsBytes().length > 0)) {
                            ExifInfo.setTitle(new String(titleInfo.getValueAsBytes(), FileHelper.detectCharSet(titleInfo.getValueAsBytes())));
                        } else {
                            // When the tag has no byte value, its string form is used instead. It
                            // is turned into bytes with the platform default charset before
                            // charset detection.
                            String desc = titleInfo.getValueAsString();
                            if (desc != null) {
                                ExifInfo.setTitle(new String(desc.getBytes(), FileHelper.detectCharSet(desc.getBytes())));
                            }
                        }
                    }
                }

                // Dates are taken in this order: DateTimeOriginal, then DateTimeDigitized, then
                // DateTime. Blank or whitespace-only values count as missing.
                String datetime = exif.getTagStringValue(ExifInterface.TAG_DATE_TIME_ORIGINAL);
                if (StringUtils.isBlank(datetime)) {
                    // fall back to the other date time tags
                    datetime = exif.getTagStringValue(ExifInterface.TAG_DATE_TIME_DIGITIZED);
                }
                if (StringUtils.isBlank(datetime)) {
                    datetime = exif.getTagStringValue(ExifInterface.TAG_DATE_TIME);
                }

                // Parses the EXIF text with DATE_FORMAT and renders it again in the pattern
                // returned by OptionsActivity.getDateFormat.
                if (StringUtils.isNotBlank(datetime)) {
                    String convertedDate;
                    try {
                        Date date = DATE_FORMAT.parse(datetime);
                        convertedDate = android.text.format.DateFormat.format(OptionsActivity.getDateFormat(context), date).toString();
                    } catch (Exception e) {
                        Log.e("EXIF", "Exception formatting " + e.getMessage());
                        // On any parse or format failure the raw DateTimeOriginal text is stored
                        // instead. When the date came from a fallback tag this text may be null,
                        // which setDate turns into an empty string.
                        convertedDate = exif.getTagStringValue(ExifInterface.TAG_DATE_TIME_ORIGINAL);
                    }
                    Log.i("EXIF", (convertedDate == null) ? "No datetime" : ("*" + convertedDate + "*"));
                    ExifInfo.setDate(convertedDate);
                }
            } catch (IOException ex) {
                // A read failure is only logged, and conversion still goes ahead. It uses the
                // orientation values set before the failure, or the defaults if readExif itself
                // threw.
                Log.e(TAG, "EXIF information could not be read " + ex.getMessage());
            }
        }

        // PhotoFrameActivity.currentRatio is read from static state at call time, so the converter
        // gets whatever ratio is current then.
        return BitmapHelper.convertBitMap(maxWidth, maxHeight, bm, degrees, rotateX, rotateY, PhotoFrameActivity.currentRatio);

    }

}
