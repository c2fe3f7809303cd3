/*
 * Holds one level of a slideshow tree: an ordered list of content leaves and nested shows, walked
 * forward and backward so that callers always get back a single content item. peekNextItem works
 * out the next leaf, going into nested shows and skipping empty ones. getNextItem then commits
 * that leaf through updateIndex, which sets selectedFile to nextItemNb here and in each show
 * between the leaf and this one. The list is filled through addItem or swapped by replaceItems,
 * which hands positions on to same-named nested shows, and it is ordered by the sorter that the
 * options choose. Loops over the list lock on whichever list object items currently references.
 */
package be.lorvonor.photo.slideshow;

import android.content.Context;

import be.lorvonor.common.Log;
import be.lorvonor.common.file.SortingOrder;
import be.lorvonor.common.file.UriScheme;
import be.lorvonor.photo.options.SlideShowOptions;
import be.lorvonor.photo.slideshow.sort.SlideShowFolderNameSorter;
import be.lorvonor.photo.slideshow.sort.SlideShowDateSorter;
import be.lorvonor.photo.slideshow.sort.SlideShowNameSorter;
import be.lorvonor.photo.slideshow.sort.SlideShowPathNameSorter;
import be.lorvonor.photo.slideshow.sort.SlideShowPathSorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SlideShow extends SlideShowItem {
    private static final String TAG = "SlideShow";
    private final SlideShowLocation location;
    /**
     * Child items in play order; replaceItems swaps the reference, so a lock taken before a swap
     * is on the old list.
     */
    private List<SlideShowItem> items;
    /**
     * Index of the item chosen by the last peek; -1 means nothing has been peeked yet, and
     * getNextOrder then starts at 0.
     */
    private int nextItemNb = -1;
    /**
     * Content cached by prepareNextItem; getPreviousItem clears it because that item is no longer
     * next.
     */
    public SlideShowContent nextFile;
    /**
     * Set when an item is added or the list size changes; only the TIME_RESET sort reads and
     * clears it.
     */
    private boolean slideshowRefreshed;
    private String name;
    private Context context;
    /**
     * Item to jump to on the next peek; it is used once and then cleared.
     */
    private SlideShowItem firstItem;
    /**
     * Index of the item now shown, copied from nextItemNb by updateIndex; -1 before the first
     * commit, which getItem clamps so that it reads as the first item.
     */
    public int selectedFile = -1;

    public SlideShow(Context context, SlideShow slideShow, SlideShowLocation location, SlideShowOptions options, String name) {
        super(slideShow, options);
        items = new ArrayList<>();
        this.context = context;
        this.location = location;
        this.name = name;
    }

    /**
     * Matches a child show by name only and returns the first match in list order, or null when no
     * child show has that name.
     */
    private SlideShow findOldSlideShow(SlideShow show) {
        synchronized (items) {
            for (SlideShowItem item : items) {
                if (item instanceof SlideShow) {
                    SlideShow show2 = (SlideShow) item;
                    if (show2.getName().equals(show.getName())) {
                        return show2;
                    }
                }
            }
        }
        return null;
    }


    /**
     * Finds firstItem by equality or, for content items, by equal content, so a rebuilt item for
     * the same content still matches; falls back to 0 when nothing matches.
     */
    private int findPositionOfFirstItem() {
        synchronized (items) {
            int position = 0;
            for (SlideShowItem item : items) {
                if (item.equals(firstItem)) return position;
                if (item instanceof SlideShowContent && firstItem instanceof SlideShowContent
                        && ((SlideShowContent) item).getContent().equals(((SlideShowContent) firstItem).getContent())) {
                    return position;
                }
                position++;
            }
        }
        return 0;
    }

    /**
     * Steps back one place and wraps to the last index: with 5 items, 3 gives 2, and 0 or -1 gives
     * 4. Only the wrapping branch writes selectedFile; getPreviousItem stores the result either
     * way.
     */
    private int getPreviousOrder() {
        if (selectedFile <= 0) {
            selectedFile = items.size() - 1;
            return items.size() - 1;
        } else {
            int result = selectedFile - 1;
            return result;
        }
    }


    /**
     * True once the last item is reached, unless that item is a nested show with items left. With
     * no items the test becomes nextItemNb >= -1, so an empty show counts as at its end.
     */
    private boolean isAtEnd() {
        boolean result = nextItemNb >= items.size() - 1;
        if (result && getItem(nextItemNb) instanceof SlideShow) {
            return ((SlideShow) getItem(nextItemNb)).isAtEnd();
        }
        return result;
    }

    /**
     * Mirror of isAtEnd: a position of 0 or less is the start only if the first item, when it is a
     * nested show, is also at its own start.
     */
    private boolean isAtStart() {
        boolean result = nextItemNb <= 0;
        if (result && getItem(nextItemNb) instanceof SlideShow) {
            return ((SlideShow) getItem(nextItemNb)).isAtStart();
        }
        return result;
    }

    /**
     * Puts both indexes one past the end so that the next getPreviousItem lands on the last item:
     * with 3 items both become 3, and getPreviousOrder then returns 2.
     */
    private void resetToEnd() {
        selectedFile = items.size();
        nextItemNb = items.size();
    }

    /**
     * Carries the position of an older copy of this show over to this one, then matches each
     * nested show to the older show's child by name and repeats. A pending firstItem is dropped so
     * that the restored position wins; with no older copy nothing changes.
     */
    private void updateWithPreviousVersion(SlideShow slideShow) {
        Log.d(TAG, "Trying to reuse the settings of " + (slideShow == null ? "None" : slideShow.name));
        if (slideShow == null) return;
        Log.d(TAG, "Update settings from " + selectedFile + " - " + nextItemNb + " to " + slideShow.selectedFile + " - " + slideShow.nextItemNb);
        selectedFile = slideShow.selectedFile;
        nextItemNb = slideShow.nextItemNb;

        firstItem = null;

        synchronized (items) {
            for (SlideShowItem item : items) {
                if (item instanceof SlideShow) {
                    SlideShow otherItem2 = (SlideShow) item;
                    otherItem2.updateWithPreviousVersion(slideShow.findOldSlideShow(otherItem2));
                }
            }
        }
    }


    public void addItem(SlideShowContent slideShowContent) {
        synchronized (items) {
            items.add(slideShowContent);
            this.slideshowRefreshed = true;
        }
    }

    public SlideShowContent getCachedNextItem() {
        return this.nextFile;
    }

    public Context getContext() {
        return this.context;
    }
    public SlideShowLocation getLocation() {return location;}


    /**
     * Resolves selectedFile through nested shows down to a leaf; because getItem clamps, -1 yields
     * the first item.
     */
    public SlideShowContent getCurrentContentItem() {
        if (items.isEmpty()) return null;
        SlideShowItem item = getItem(selectedFile);
        if (item instanceof SlideShow) {
            return ((SlideShow) item).getCurrentContentItem();
        } else {
            return (SlideShowContent) item;
        }
    }

    /**
     * Returns the 1-based place of the current leaf in the flattened tree. It counts every leaf
     * before selectedFile, then adds 1 or the nested show's own place. With items [content, show
     * of 3, content] and selectedFile 2, the result is 1 + 3 + 1 = 5.
     */
    public int getCurrentNumberOfFile() {
        synchronized (items) {
            int index = 0;
            int position = 0;
            for (SlideShowItem item : items) {
                if (position >= selectedFile) {
                    if (item instanceof SlideShow) {
                        index += ((SlideShow) item).getCurrentNumberOfFile();
                    } else {
                        index++;
                    }
                    break;
                }
                if (item instanceof SlideShow) {
                    index += ((SlideShow) item).getNumberOfFiles();
                } else {
                    index++;
                }
                position++;
            }
            return index;
        }
    }

    /**
     * Clamps an out-of-range position to the nearest end, so null comes back only for an empty
     * list.
     */
    public SlideShowItem getItem(int position) {
        if (items.isEmpty()) {
            return null;
        }
        if (position >= 0 && position < items.size()) return items.get(position);
        if (position < 0) return this.getItem(0);
        else if (position >= items.size()) return this.getItem(items.size() - 1);
        else return null;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Peeks and then commits, so selectedFile follows the returned item at every level.
     */
    public SlideShowContent getNextItem() {
        SlideShowContent item = peekNextItem();
        updateIndex(item);
        return item;
    }

    /**
     * Advances by one while inside the list. From the last index or from -1 it reorders (a new
     * shuffle for RANDOM) and restarts at 0: with 4 items, 2 gives 3 and 3 gives 0.
     */
    public int getNextOrder() {
        if (nextItemNb < items.size() - 1 && nextItemNb >= 0) {
            Log.d(TAG, "Return one more than " + nextItemNb);
            return nextItemNb + 1;
        }
        reSort();
        nextItemNb = 0;
        Log.d(TAG, "Return 0");
        return 0;
    }

    /**
     * Counts leaves recursively. When there are no items yet, the location's temporary count is
     * used instead, so hasFiles can be true before the list is filled.
     */
    public int getNumberOfFiles() {
        int index = 0;
        synchronized (items) {
            for (SlideShowItem slideShowItem : items) {
                if (slideShowItem instanceof SlideShow) {
                    index += ((SlideShow) slideShowItem).getNumberOfFiles();
                } else {
                    index++;
                }
            }
        }
        if (index == 0) {
            return this.location.getTempNumber();
        }
        return index;
    }

    /**
     * Stays inside the current nested show while that show can still go back. Otherwise it moves
     * back one place here, keeps nextItemNb equal to selectedFile and clears the cached next item.
     * A nested show with files is entered from its end, and one without files is skipped by trying
     * again.
     */
    public SlideShowContent getPreviousItem() {
        SlideShowItem currentItem = getItem(selectedFile);

        if (currentItem != null) {
            if (currentItem instanceof SlideShow && !((SlideShow) currentItem).isAtStart()) {
                Log.d(TAG, "Continue in slideshow (prev)");
                return ((SlideShow) currentItem).getPreviousItem();
            }
        }
        selectedFile = getPreviousOrder();
        this.nextItemNb = selectedFile;
        this.nextFile = null;
        SlideShowItem newItem = getItem(selectedFile);
        if (newItem instanceof SlideShowContent) {
            Log.d(TAG, "Just a content item (prev) -> return");
            return (SlideShowContent) newItem;
        } else if (((SlideShow) newItem).hasFiles()) {
            Log.d(TAG, "New slideshow (prev)");
            ((SlideShow) newItem).resetToEnd();
            return ((SlideShow) newItem).getPreviousItem();
        } else {
            return getPreviousItem();
        }

    }

    @Override
    public UriScheme getType() {
        return this.location.getType();
    }

    public boolean hasFiles() {
        return getNumberOfFiles() > 0;
    }

    /**
     * The location's init gets this show while the item-list lock is held; Java locks are
     * reentrant, so addItem on the same thread still goes through.
     */
    public void initialize() {
        synchronized (items) {
            if (location != null) {
                location.init(this);
            }
        }
    }


    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Works out the next leaf without committing selectedFile, though it does move nextItemNb, may
     * reshuffle and may rewind nested shows. A pending firstItem wins and is returned directly, so
     * its position must hold content.
     */
    public SlideShowContent peekNextItem() {
        if (items == null || items.isEmpty()) return null;

        if (this.firstItem != null) {
            nextItemNb = findPositionOfFirstItem();
            Log.d(TAG, "Select first file " + firstItem.getName() + " nb in list " + nextItemNb);
            firstItem = null;
            return (SlideShowContent) getItem(nextItemNb);
        }
        Log.d(TAG, "Peek " + this.getName() + " current selected - next : " + selectedFile + " - " + nextItemNb);
        SlideShowItem currentItem = getItem(selectedFile);

        if (currentItem != null && currentItem instanceof SlideShow) {
            SlideShow currentShow = (SlideShow) currentItem;

            // On a fresh show whose first item is a nested show, pin nextItemNb to that show so
            // that updateIndex keeps selectedFile on it while its leaves play.
            if (selectedFile == -1 && nextItemNb == -1) nextItemNb = 0;
            if (!currentShow.isAtEnd()) {
                Log.d(TAG, "Running slideShow " + currentShow.getName() + "(next)");
                return currentShow.peekNextItem();
            } else {
                Log.d(TAG, "SlideShow " + currentShow.getName() + " is at end");
                // The finished nested show is rewound to -1 so that it starts again from its first
                // item next time round.
                currentShow.reset();
            }
        }
        nextItemNb = getNextOrder();
        Log.d(TAG, "Next item in  " + (currentItem != null ? currentItem.getName() : "NULL") + " (next " + nextItemNb + ") -> return");

        SlideShowItem newItem = getItem(nextItemNb);
        if (newItem == null) {
            return null;
        } else if (newItem instanceof SlideShowContent) {
            Log.d(TAG, "Just a content item " + newItem.getName() + " (next) -> return");
            return (SlideShowContent) newItem;
        } else if (((SlideShow) newItem).hasFiles()) {
            Log.d(TAG, "New slideshow " + newItem.getName() + "(next)");
            ((SlideShow) newItem).reset();
            return ((SlideShow) newItem).peekNextItem();
        } else {
            // A nested show without files is skipped by peeking again from the advanced position.
            return peekNextItem();
        }
    }

    public boolean nextItemReady() {
        return true;
    }

    /**
     * Caches the peek for getCachedNextItem without committing the index.
     */
    public SlideShowContent prepareNextItem() {
        nextFile = peekNextItem();
        return nextFile;
    }

    @Override
    public void print(String level) {
        Log.v("SLIDESHOWSTRUCTURE", level + getName() + " " + selectedFile + " next " + nextItemNb);
        synchronized (items) {
            for (SlideShowItem item : items) item.print(level + " ");
        }
    }

    /**
     * Only RANDOM reorders at wrap-around; every other order keeps the sorted list as it is.
     */
    public void reSort() {
        if (getOptions().getOrdering() == SortingOrder.RANDOM) {
            Collections.shuffle(items);
        }
    }

    /**
     * Takes the new list by reference. When the old list had items, each nested show in the new
     * list picks up the position of the same-named show from the old one, so a refresh does not
     * restart play.
     */
    public void replaceItems(List<SlideShowItem> items) {
        synchronized (this.items) {
            if (this.items.size() != items.size()) {
                Log.d(TAG, "Size is different -> trigger refreshed " + this.items.size() + "-" + items.size());
                this.slideshowRefreshed = true;
            }
            if (this.items != null && !this.items.isEmpty()) {
                for (SlideShowItem item : items) {
                    if (item instanceof SlideShow) {
                        SlideShow otherItem3 = (SlideShow) item;
                        otherItem3.updateWithPreviousVersion(this.findOldSlideShow(otherItem3));
                    }
                }
            }
            this.items = items;
        }
    }

    /**
     * Only nextItemNb is rewound; selectedFile keeps pointing at the last shown item until the
     * next commit.
     */
    public void reset() {
        nextItemNb = -1;
    }

    public void setFirstItem(SlideShowItem item) {
        Log.i(TAG, "Setting first item " + item.getName());
        this.firstItem = item;
    }

    public void sort() {
        synchronized (items) {
            sort(items);
        }
    }

    /**
     * Orders the given list in place. TIME_RESET also rewinds the show when the list changed since
     * the last such sort. Any exception while sorting is logged and not rethrown, so loading
     * carries on.
     */
    public void sortBy(List<SlideShowItem> items, SortingOrder order) {
        Log.i(TAG, "Sort by " + order);
        try {
            switch (order) {
                case TIME_RESET:
                    Collections.sort(items, new SlideShowDateSorter());
                    if (slideshowRefreshed) {
                        Log.d(TAG, "Sorting resulted in reset");
                        this.reset();
                        slideshowRefreshed = false;
                    }
                    break;
                case TIME_REVERSED:
                    Collections.sort(items, Collections.reverseOrder(new SlideShowDateSorter()));
                    break;
                case TIME:
                    try {
                        // The date comparison may violate the sort contract; keep the list as is then
                        Collections.sort(items, new SlideShowDateSorter());
                    } catch (IllegalArgumentException ex) {
                        Log.e(TAG, "Contract violated while sorting", ex);
                    }
                    break;
                case NAME_REVERSED:
                    Collections.sort(items, Collections.reverseOrder(new SlideShowNameSorter()));
                    break;
                case NAME:
                    Collections.sort(items, new SlideShowNameSorter());
                    break;
                case PATH:
                    Collections.sort(items, new SlideShowPathSorter());
                    break;
                case PATH_NAME:
                    Collections.sort(items, new SlideShowPathNameSorter());
                    break;
                case RANDOM_FOLDER_NAME_IN_FOLDER:
                    Collections.sort(items, new SlideShowFolderNameSorter());
                    break;
                case RANDOM:
                    Collections.shuffle(items);
            }
        } catch (Exception e) {
            // As a fallback, do not sort but just load
            Log.e(TAG, "Sorting failed -> no sorting then ...", e);
        }
    }

    @Override
    public String toString() {
        return getName() + " " + location.toString();
    }

    /**
     * Commits the peeked position here, then walks up from the leaf's own show to this one and
     * commits at each level. The leaf's chain of parents must reach this show, and each nested
     * call repeats the walk from the leaf up to itself.
     */
    public void updateIndex(SlideShowContent nextItem) {
        this.selectedFile = nextItemNb;
        if (nextItem == null) return;
        SlideShow item = nextItem.getSlideShow();

        if (item == null) return;

        while (item.equals(this) == false) {
            item.updateIndex(nextItem);
            item = item.getSlideShow();
        }

    }

    public void sort(List<SlideShowItem> items) {
        sortBy(items, getOptions().getOrdering());
    }

    /**
     * A show carries no time, so it compares as equal to any item.
     */
    @Override
    public int compareTime(SlideShowItem item) {
        return 0;
    }

    @Override
    public String getFullPath() {
        return "TOP";
    }
}
