/*
 * Robolectric tests of how a SlideShow steps through its items and nested shows, and how it orders
 * items under each SortingOrder. Items are small SlideShowContent subclasses with a fixed path and
 * time, so each expected order can be written as a string of names built by names().
 */
package be.lorvonor.photo.slideshow;

import static org.junit.Assert.assertEquals;

import be.lorvonor.common.file.SortingOrder;
import be.lorvonor.common.file.UriScheme;
import be.lorvonor.photo.options.SlideShowOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SlideShowTest {

    /**
     * The item passes null as the second SlideShowContent constructor argument. Its time
     * comparison casts the other item to Item, so it may only be compared with other Items.
     */
    static class Item extends SlideShowContent {
        final String path;
        final long time;

        Item(SlideShow show, String path, long time) {
            super(show, null);
            this.path = path;
            this.time = time;
        }

        @Override public int compareTime(SlideShowItem item) { return Long.compare(time, ((Item) item).time); }
        @Override public String getFullPath() { return path; }
        /**
         * The name is the text after the last slash, so /sub/d gives d. A path with no slash gives
         * the whole path, because lastIndexOf returns -1.
         */
        @Override public String getName() { return path.substring(path.lastIndexOf('/') + 1); }
        @Override public UriScheme getType() { return UriScheme.FILE; }
        @Override public Object getContent() { return path; }
        @Override public String getInfo() { return path; }
        @Override public String getLogDescription() { return path; }
        @Override public String getSize() { return ""; }
    }

    /**
     * The dynamic proxy's handler returns the given order for any method called, so the show reads
     * that order as its sorting option.
     */
    private static SlideShowOptions ordered(SortingOrder order) {
        return (SlideShowOptions) Proxy.newProxyInstance(SlideShowOptions.class.getClassLoader(),
                new Class[] {SlideShowOptions.class}, (proxy, method, args) -> order);
    }

    private static String names(List<? extends SlideShowItem> items) {
        StringBuilder b = new StringBuilder();
        for (SlideShowItem item : items) b.append(item.getName()).append(' ');
        return b.toString().trim();
    }

    @Test
    public void nextAndPreviousWalkIntoSubShowsAndWrapAround() {
        SlideShow show = new SlideShow(null, null, null, ordered(SortingOrder.NAME), "top");
        SlideShow sub = new SlideShow(null, show, null, null, "sub");
        List<SlideShowItem> items = new ArrayList<>(Arrays.asList(new Item(show, "/a", 1), sub, new Item(show, "/c", 3)));
        sub.addItem(new Item(sub, "/sub/d", 4));
        sub.addItem(new Item(sub, "/sub/e", 5));
        show.replaceItems(items);

        List<SlideShowContent> seen = new ArrayList<>();
        // The five steps are a, then into the sub show for d and e, back out to c, then a wrap to
        // a. Going back from a wraps to c and walks the sub show in reverse.
        for (int i = 0; i < 5; i++) seen.add(show.getNextItem());
        assertEquals("a d e c a", names(seen));
        seen.clear();
        for (int i = 0; i < 4; i++) seen.add(show.getPreviousItem());
        assertEquals("c e d a", names(seen));
    }

    @Test
    public void eachSortingOrder() {
        SlideShow show = new SlideShow(null, null, null, null, "top");
        List<SlideShowItem> items = Arrays.asList(new Item(show, "/y/b", 2), new Item(show, "/x/c", 1),
                new Item(show, "/y/a", 4), new Item(show, "/x/d", 3));
        String[] expected = {
                null, "a b c d", "d c b a", "c b d a", null, "c d a b", "c b d a", "a d b c", null};
        for (SortingOrder order : SortingOrder.values()) {
            // A fresh copy is taken on each pass, so every order starts from the same b c a d
            // arrangement.
            List<SlideShowItem> list = new ArrayList<>(items);
            show.sortBy(list, order);
            String result = names(list);
            // Random orders can't be matched to one string. PATH may put either folder first, with
            // time order inside (/x: c at 1, d at 3; /y: b at 2, a at 4). The random-folder order
            // sorts by name inside each folder. RANDOM only has to keep the same four items.
            if (order == SortingOrder.PATH) {
                // folders in a random order, time order inside a folder
                assertEquals(order.name(), true, result.equals("c d b a") || result.equals("b a c d"));
            } else if (order == SortingOrder.RANDOM_FOLDER_NAME_IN_FOLDER) {
                assertEquals(order.name(), true, result.equals("c d a b") || result.equals("a b c d"));
            } else if (order == SortingOrder.RANDOM) {
                assertEquals(order.name(), "a b c d", names(sortedByName(list)));
            } else {
                // expected is indexed by ordinal, so its entries must follow the enum's
                // declaration order.
                assertEquals(order.name(), expected[order.ordinal()], result);
            }
        }
    }

    private static List<SlideShowItem> sortedByName(List<SlideShowItem> list) {
        List<SlideShowItem> copy = new ArrayList<>(list);
        copy.sort(new be.lorvonor.photo.slideshow.sort.SlideShowNameSorter());
        return copy;
    }
}
