/*
 * Base for layouts that show photos in a list of Regions. Each addNextPhoto variant gets a region
 * from getNextRegion and loads the image scaled to that region's size, or loads a GIF as a Movie.
 * It then marks the region current and calls cleanOldRegions. draw renders every region while
 * holding the lock on regions, then checkForInfoBox updates the selector's info box once the
 * current region stops waiting for a picture. Every read or change of the regions list locks on
 * the list itself, and subclasses follow the same rule.
 */
package be.lorvonor.photo.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import be.lorvonor.common.Log;
import be.lorvonor.common.file.FileHelper;
import be.lorvonor.photo.SlideShowContext;
import be.lorvonor.photo.layout.region.Region;
import be.lorvonor.photo.selector.item.DropBoxItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jcifs.CIFSException;
import jcifs.smb.SmbFile;

public abstract class RegionLayout extends Layout {

  public static final String TAG = "RegionLayout";

  /**
   * Ordered oldest first, because the subclasses shown append new regions at the end. The list is
   * its own lock for drawing, cleaning and touch lookups.
   */
  public final List<Region> regions = new ArrayList<Region>();

  /**
   * The region that most recently received an image. The moving subclasses never remove it.
   */
  public Region currentRegion;
  /**
   * Set whenever the current region changes, and cleared only after the info box has actually been
   * updated.
   */
  private boolean infoBoxNeedsUpdate;

    public RegionLayout(Context context) {
        super(context);
    }

    private void setCurrentRegion(Region currentRegion) {
        this.currentRegion = currentRegion;
        infoBoxNeedsUpdate = true;
    }

    /**
     * Ready when at most one region has neither a photo nor a movie. Example: three regions with
     * one still empty gives true; with two empty it gives false. An empty list also gives true.
     */
    @Override
    public boolean isWarmedUp() {
        synchronized (regions) {
            int nrNullRegions = 0;
            for (final Region region : regions) {
                if (region.getCurrentPhoto() == null && region.getCurrentMovie() == null) {
                    nrNullRegions++;
                }
            }
            return nrNullRegions <= 1;
        }
    }

    @Override
    public void removeImages() {
        synchronized (regions) {
            for (final Region region : regions) {
                Bitmap currentPhoto = region.getCurrentPhoto();
                if (currentPhoto != null) {
                    currentPhoto.recycle();
                }
                region.setCurrentPhoto(null, 0);
                if (region.getCurrentMovie() != null) {
                    region.setCurrentMovie(null, 0);
                }
            }
        }
    }

    @Override
    public void init(int width, int height) {
        // Subclasses call this first and only then store their size or add fixed regions, so
        // clearing cannot discard their regions.
        synchronized (regions) {
            regions.clear();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        synchronized (regions) {
            for (final Region region : regions) {
                region.drawTo(canvas);
            }
        }
        checkForInfoBox();
    }

    public void checkForInfoBox() {
        Region region = currentRegion;
        if (region != null && infoBoxNeedsUpdate) {
            // currentRegion is read again inside the lock because another thread may have replaced
            // it in the meantime. While awaitNextPicture is true, the flag stays set and the
            // update is retried on the next draw.
            synchronized (region) {
                Region current = currentRegion;
                if (current != null && !current.awaitNextPicture()) {
                    SlideShowContext slideShowContext = (SlideShowContext) getContext();
                    slideShowContext.getSelector().updateInfoBox();
                    infoBoxNeedsUpdate = false;
                }
            }
        }
    }

    /**
     * Get the position of the next photo in the animation.
     *
     * @return The next position to render or null if this layout does not support animations.
     */
    public abstract Region getNextRegion();

    @Override
    public void addNextPhoto(final DropBoxItem dropBoxFile, final int originalFileId) {
        // The region is requested first because its width and height are the target size for
        // scaling. It is marked current before cleanOldRegions runs, so the cleanup keeps it.
        Region region = getNextRegion();
        if (region != null) {
            Bitmap nextPhoto = scaleImage(dropBoxFile, region.getWidth(), region.getHeight());
            region.setCurrentPhoto(nextPhoto, originalFileId);
            setCurrentRegion(region);
            cleanOldRegions();
        }
    }

    @Override
    public void addNextPhoto(final File file, final int originalFileId) {
        // Returning before getNextRegion means a missing file adds no empty region.
        if (! file.exists()) {
            Log.e(TAG, file.getName() + " does not exist.");
            return;
        }

        Region region = getNextRegion();
        if (region != null) {
            // The extension is upper-cased, so "a.gif" and "a.GIF" both take the movie path. If
            // the Movie or bitmap fails to load, the new region stays in the list empty and does
            // not become current.
            if (FileHelper.getExtension(file).toUpperCase(Locale.ENGLISH).equals("GIF")) {
                Log.d(TAG, "Found gif, try to load as movie");
                try {
                    // The file length is passed as the stream's size.
                    Movie movie = loadMovie(new FileInputStream(file), (int) file.length());
                    if (movie != null) {
                        region.setCurrentMovie(movie, originalFileId);
                        setCurrentRegion(region);
                        cleanOldRegions();
                    }
                } catch (FileNotFoundException e) {
                    Log.w(TAG, "Animated gif file not found");
                }
            } else {
                Bitmap nextPhoto = scaleImage(file, region.getWidth(), region.getHeight());
                if (nextPhoto != null) {
                  region.setCurrentPhoto(nextPhoto, originalFileId);
                  setCurrentRegion(region);
                  cleanOldRegions();
                }
            }
        }
    }

    @Override
    public void addNextPhoto(final SmbFile smbFile, final int originalFileId) {
        try {
            // A CIFS error or a missing file returns before any region is created.
            if (smbFile.getType() != SmbFile.TYPE_NAMED_PIPE && !smbFile.exists()) { // named pipes are not checked for existence
        	Log.e(TAG, smbFile.getName() + " does not exist.");
            return;
            }
        } catch (CIFSException e) {
            Log.e(getClass().getName(), "Exception " + e.getMessage());
            return;
        }

        Region region = getNextRegion();
        if (region != null) {
            if (FileHelper.getExtension(smbFile).toUpperCase(Locale.ENGLISH).equals("GIF")) {
                Log.d(TAG, "Found gif, try to load as movie");
                try {
                    // The size passed along is the SMB file's content length.
                    Movie movie = loadMovie(smbFile.getInputStream(), smbFile.getContentLength());
                    if (movie != null) {
                        region.setCurrentMovie(movie, originalFileId);
                        setCurrentRegion(region);
                        cleanOldRegions();
                    }
                } catch (FileNotFoundException e) {
                    Log.w(TAG, "Animated gif file not found");
                } catch (IOException e) {
                    Log.w(TAG, "Animated gif file could not be read");
                }
            } else {
                Bitmap nextPhoto = scaleImage(smbFile, region.getWidth(), region.getHeight());
                if (nextPhoto != null) {
                  region.setCurrentPhoto(nextPhoto, originalFileId);
                  setCurrentRegion(region);
                  cleanOldRegions();
                }
            }
        }
    }

    @Override
    public void addNextPhoto(final URL photoUrl, final int originalFileId) {
        // URLs get no existence check, so a region is always requested. Connection or read
        // failures are only logged as warnings.
        Region region = getNextRegion();
        if (region != null) {
            if (FileHelper.getExtension(photoUrl).toUpperCase(Locale.ENGLISH).equals("GIF")) {
                Log.d(TAG, "Found gif, try to load as movie");
                try {
                    URLConnection urlConnection = photoUrl.openConnection();
                    Movie movie = loadMovie(urlConnection.getInputStream(), urlConnection.getContentLength());
                    if (movie != null) {
                        region.setCurrentMovie(movie, originalFileId);
                        setCurrentRegion(region);
                        cleanOldRegions();
                    }
                } catch (FileNotFoundException e) {
                    Log.w(TAG, "Animated gif file not found");
                } catch (IOException e) {
                    Log.w(TAG, "Animated gif file could not be read");
                }
            } else {
                Bitmap nextPhoto = scaleImage(photoUrl, region.getWidth(), region.getHeight());
                if (nextPhoto != null) {
                  region.setCurrentPhoto(nextPhoto, originalFileId);
                  setCurrentRegion(region);
                  cleanOldRegions();
                }
            }
        }
    }

    /**
     * Remove the expired regions from the list of current regions.
     * Removal from the list should be synchronized with anyone displaying the layout
     * using the {@code RegionLayout#regions} field.
     */
    public abstract void cleanOldRegions();

    @Override
    public int touchedPhoto(float x, float y) {
        Log.i(getClass().getName(), "Touch event " + x + "  " + y);
        // Regions are scanned oldest first, so where regions overlap the older one wins. Returns
        // -1 when no region contains the point.
        synchronized (regions) {
            for (final Region region : regions) {
                if (region.containsPoint(x, y)) {
                    Log.i(getClass().getName(), "Found touched photo");
                    return region.getOriginalFile();
                }
            }
        }
        return -1;
    }

    @Override
    public void rotateCurrentPicture(final int rotate) {
        // Only the current region is rotated.
        if (currentRegion != null) {
            currentRegion.rotateCurrent(getContext(), rotate);
        } else {
            Log.d(TAG, "Current region is null - no rotate");
        }
    }
}
