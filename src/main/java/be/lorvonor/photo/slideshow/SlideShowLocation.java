/*
 * Describes where a show's items come from. init fills the given show, and SlideShow.initialize
 * calls it. The initialized and running flags are only stored here: stop clears running, and
 * undoStop or setInitialized(false) set it again. getTempNumber is the count SlideShow reports
 * while its list is still empty.
 */
package be.lorvonor.photo.slideshow;

import android.content.Context;

import be.lorvonor.common.file.UriScheme;

public abstract class SlideShowLocation {
    private Context context;
    private boolean recursive = false;
    private boolean initialized = false;
    private boolean running = true;

    public SlideShowLocation(Context context, boolean recursive) {
        this.context = context;
        this.recursive = recursive;
    }

    public Context getContext() { return context; }


    public String getBaseFolder() {
        return "";
    }

    public String getParentFolder() {
        return getBaseFolder();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isRecursive() {
        return recursive;
    }

    public boolean isRunning() { return running; }

    /**
     * Clearing initialized also sets running again, so a later init starts with running true.
     */
    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
        if (!initialized) {
            running = true;
        }
    }

    public void stop() {
        running = false;
    }

    public void undoStop() {
        running = true;
    }

    public abstract UriScheme getType();

    public abstract void init(SlideShow slideShow);

    public boolean isRemote() {
        return false;
    }
    /**
     * Base count is 0; SlideShow.getNumberOfFiles uses it only when its own list has no items.
     */
    public int getTempNumber() {
        return 0;
    }
}
