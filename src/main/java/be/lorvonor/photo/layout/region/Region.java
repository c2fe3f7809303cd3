/*
 * Base for a rectangular screen area that shows either one photo bitmap or one movie; setting one
 * clears the other. Sizes scale through a factor that setting a photo or movie resets to 1 and
 * that only updateDimensions recomputes. A photo set after the last updateDimensions therefore
 * draws at its raw size until the next update. drawTo places the picture through getX and getY,
 * which center it, so subclasses move it by overriding those and supply the paint through
 * getPaint.
 */
package be.lorvonor.photo.layout.region;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;

import be.lorvonor.common.Log;
import be.lorvonor.common.bitmap.AspectRatioType;
import be.lorvonor.common.bitmap.BitmapHelper;

public abstract class Region {

	private static final String TAG = "Region";
	/**
	 * Fraction of the width or height that the sliding subclasses move per getPaint call. It is
	 * public and mutable, so changing it affects all of them.
	 */
	public static double MOVE_PERCENTAGE = 0.03;

	/**
	 * Multiplier from bitmap pixels to region pixels, used by every scaled size.
	 */
	private float factor;
	public int x;
	public int y;
	public int width;
	public int height;

	private Bitmap currentPhoto;
	private Movie currentMovie;
	private int originalFile;

	public Region(int x, int y, int width, int height) {
		super();
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public boolean awaitNextPicture() {
		return false;
	}

	private float getPhotoFactor() {
		return factor;
	}

	/**
	 * Edges count as inside, so a point on the right or bottom border matches.
	 */
	public boolean containsPoint(float x, float y) {
		Log.d(
				getClass().getName(),
				"Check if " + this.x + " " + this.y + " " + width + " "
						+ height + " contains point");
		return x >= this.x && y >= this.y && x <= (this.x + width)
				&& y <= (this.y + height);
	}

	/**
	 * Stretches the movie to fill the region, possibly unevenly, and plays it at uptime modulo its
	 * duration. Taking the max with 1 keeps a zero duration from dividing by zero.
	 */
	public void drawMovie(Canvas canvas) {

		// use custom drawing mechanism
		if (getCurrentMovie() != null) {
			canvas.save();
			final float scaleX = getWidth() / (float) getCurrentMovie()
					.width();
			final float scaleY = getHeight() / (float) getCurrentMovie()
					.height();
			final int startx = getX();
			final int starty = getY();
			Log.d("Region", "Draw " + scaleX + "/" + scaleY + " " + startx
					+ "/" + starty);
			canvas.translate(startx, starty);
			canvas.scale(scaleX, scaleY);
			final int relTime = (int) (SystemClock
					.uptimeMillis() % Math.max(getCurrentMovie().duration(), 1));
			getCurrentMovie().setTime(relTime);
			getCurrentMovie().draw(canvas, 0, 0, getPaint());
			canvas.restore();
		}
	}

	public Bitmap getCurrentPhoto() {
		return currentPhoto;
	}

	/**
	 * Returns the milliseconds spent, or 0 for a region with zero width or height. A recycled
	 * photo is skipped, but a movie is still drawn.
	 */
	public long drawTo(Canvas canvas) {
		if (width == 0 || height == 0) {
			Log.d("Region", "Nothing to draw");
			return 0;
		}
		long spent = SystemClock.elapsedRealtime();
		if (getCurrentPhoto() != null && !getCurrentPhoto().isRecycled()) {
			Bitmap photo = getCurrentPhoto();
			Rect src = new Rect(0, 0, currentPhoto.getWidth(),
					currentPhoto.getHeight());
			int startx = getX();
			int starty = getY();
			Rect dst = new Rect(startx, starty, getX() + getScaledPhotoWidth(),
					getY() + getScaledPhotoHeight());
			canvas.drawBitmap(photo, src, dst, getPaint());
			// getNextPhoto returns null here, so the second draw only happens in subclasses that
			// override it.
			if (getNextPhoto() != null) {
				canvas.drawBitmap(getNextPhoto(), getXForNext(), getYForNext(),
						getPaintForNext());
			}
		}
		drawMovie(canvas);
		return SystemClock.elapsedRealtime() - spent;
	}

	public Bitmap getNextPhoto() {
		return null;
	}

	public int getXForNext() {
		return getX();
	}

	public int getYForNext() {
		return getY();
	}

	public Paint getPaintForNext() {
		return null;
	}

	public Movie getCurrentMovie() {
		return currentMovie;
	}

	public abstract Paint getPaint();

	public int getHeight() {
		return this.height;
	}

	public int getOriginalFile() {
		return originalFile;
	}

	public int getRegionX() {
		return x;
	}

	public int getRegionY() {
		return y;
	}

	public int getScaledPhotoHeight() {
		return getScaledPhotoHeight(currentPhoto);
	}

	/**
	 * A null bitmap yields the region height, so the picture fills the region. The int overload
	 * has no such fallback.
	 */
	public int getScaledPhotoHeight(Bitmap photo) {
		if (photo != null) {
			return (int) (photo.getHeight() * getPhotoFactor());
		}
		return height;
	}

	public int getScaledPhotoHeight(int photoHeight) {
		return (int) (photoHeight * getPhotoFactor());
	}

	public int getScaledPhotoWidth() {
		if (currentPhoto != null)
			return getScaledPhotoWidth(currentPhoto);
		return getWidth();
	}

	public int getScaledPhotoWidth(int photoWidth) {
		return (int) (photoWidth * getPhotoFactor());
	}

	public int getScaledPhotoWidth(Bitmap photo) {
		if (photo != null)
			return (int) (photo.getWidth() * getPhotoFactor());
		return width;
	}

	public int getWidth() {
		return width;
	}

	/**
	 * Centers the scaled photo: width 800 and scaled width 600 give x plus 100. A photo wider than
	 * the region gives a negative offset and starts left of x.
	 */
	public int getX() {
		if (currentPhoto != null) {
			if (getScaledPhotoWidth() != width) {
				return x + ((width - getScaledPhotoWidth()) / 2);
			}
		}
		return x;
	}

	public int getXFor(Bitmap photo) {
		if (photo != null) {
			if (getScaledPhotoWidth(photo) != width) {
				return x + ((width - getScaledPhotoWidth(photo)) / 2);
			}
		}
		return x;
	}

	public int getXFor(int photoWidth) {
		return x + ((width - getScaledPhotoWidth(photoWidth)) / 2);
	}

	public int getY() {
		if (currentPhoto != null) {
			if (getScaledPhotoHeight() != height) {
				return y + ((height - getScaledPhotoHeight()) / 2);
			}
		}
		return y;
	}

	public int getYFor(Bitmap photo) {
		if (photo != null) {
			if (getScaledPhotoHeight(photo) != height) {
				return y + ((height - getScaledPhotoHeight(photo)) / 2);
			}
		}
		return y;
	}

	public int getYFor(int photoHeight) {
		return y + ((height - getScaledPhotoHeight(photoHeight)) / 2);
	}

	/**
	 * Replaces the current bitmap with BitmapHelper's conversion for the region size and the given
	 * rotation. It does nothing when there is no photo.
	 */
	public void rotateCurrent(Context context, int rotation) {
		if (currentPhoto != null) {
			Log.d(getClass().getName(), "Rotate " + rotation);
			currentPhoto = BitmapHelper.convertBitMap(width, height,
					currentPhoto, rotation, 1f, 1f, AspectRatioType.DEFAULT);
		}
	}

	/**
	 * The photo is always dropped. A null movie also clears the current movie, which leaves the
	 * region empty.
	 */
	public void setCurrentMovie(Movie movie, int originalFile) {
		currentPhoto = null;
		if (movie != null) {
			Log.i("Region", "Set movie as current item");
			currentMovie = movie;
			this.originalFile = originalFile;
			factor = 1f;
		} else {
			Log.e("Region", "Skip movie - clear region");
			currentMovie = null;
		}
	}

	public void setCurrentPhoto(Bitmap photo, int originalFile) {
		currentMovie = null;
		if (photo != null) {
			// The old bitmap is recycled only when a different one replaces it, so setting the
			// same instance again keeps it usable.
			if (currentPhoto != null && !currentPhoto.equals(photo)) {
				currentPhoto.recycle();
			}
			currentPhoto = photo;
			this.originalFile = originalFile;
			factor = 1f;
		} else {
			Log.e("Region", "Skip photo - clear region");
			currentPhoto = null;
		}
	}

	/**
	 * The factor is computed against the current photo, so a photo set later still draws at factor
	 * 1 until the next call.
	 */
	public void updateDimensions(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		factor = BitmapHelper.calculateScaleFactor(width, height, currentPhoto);
	}

}
