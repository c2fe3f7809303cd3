/*
 * Exercises the file menu end to end under Robolectric. Folders of image-named files are made
 * under the public Pictures directory, the menu is started from its launcher intent, and the tests
 * click its buttons, list rows, dialogs and options-menu items. They then check the intent of the
 * slideshow the menu starts, the entries kept by the recent-file helper, and whether the menu
 * finishes. Work the menu does away from the test thread is awaited by polling while the main
 * looper is idled. setUp clears the menu's static adapter and grants image read permission before
 * each test.
 */
package be.lorvonor.photo.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import be.lorvonor.photo.PhotoFrameActivity_;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.recent.RecentFileHelper_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PhotoFrameMenuActivity.adapter = null; // static: survives from other tests
        // Granted up front so the local scans run with image read access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * Idles the main looper before every check, so work posted to it has run. The 10 ms sleeps let
     * background threads progress until the 5 s wall-clock limit, and an interrupt becomes a test
     * failure.
     */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Each image file holds only the JPEG start bytes FF D8, enough to be listed as an image but
     * not a decodable picture. notes.txt is a non-image, and the count shown in the list must
     * leave it out.
     */
    static File folderWithImages(String name, int images) throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        // mkdirs returns false for a folder that already exists, so each name can be made once per
        // test. A nested path such as Trips/Rome/Day1 creates all missing parents.
        assertTrue(folder.mkdirs());
        for (int i = 0; i < images; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, "img" + i + ".jpg"))) {
                out.write(new byte[] {(byte) 0xff, (byte) 0xd8});
            }
        }
        new File(folder, "notes.txt").createNewFile();
        return folder;
    }

    static PhotoFrameMenuActivity startMenu() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher intent is the one a real start gets, and setup runs the activity from
        // create through resume.
        return (PhotoFrameMenuActivity) Robolectric.buildActivity(PhotoFrameMenuActivity_.class, launch)
                .setup().visible().get();
    }

    /**
     * May be null while no list is in the layout, hence the null checks in the waits.
     */
    static ListView list(Activity activity) {
        return activity.findViewById(R.id.fileList);
    }

    /** Index of the row whose text starts with prefix, or -1. */
    static int row(ListView list, String prefix) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A fresh view is built for each position. File rows carry their text in layoutText,
            // recent rows in recentText.
            View view = list.getAdapter().getView(i, null, list);
            TextView text = view.findViewById(R.id.layoutText) != null
                    ? view.findViewById(R.id.layoutText) : view.findViewById(R.id.recentText);
            // The first match wins, so a prefix such as Home also matches a longer name.
            if (text.getText().toString().startsWith(prefix)) return i;
        }
        return -1;
    }

    static void clickRow(ListView list, int position) {
        // The position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Local lists the folder with its image count; opening it shows its files and its location. */
    static void openLocal(PhotoFrameMenuActivity menu, File folder, int images) {
        menu.findViewById(R.id.buttonLocal).performClick();
        // Source rows read as the name, then the image count in parentheses, then a space. The
        // text file is not counted, so a folder of two images reads Holiday (2) followed by a
        // space.
        String label = folder.getName() + " (" + images + ") ";
        waitFor("the local scan", () -> list(menu) != null && list(menu).getAdapter() != null
                && row(list(menu), label) >= 0);
        clickRow(list(menu), row(list(menu), label));
        // Done once the list holds a FileListAdapter and the location line shows the folder's
        // absolute path.
        waitFor("the folder listing", () -> list(menu).getAdapter() instanceof be.lorvonor.photo.menu.file.FileListAdapter
                && ((TextView) menu.findViewById(R.id.location)).getText().toString().equals(folder.getAbsolutePath()));
    }

    static Intent select(PhotoFrameMenuActivity menu, boolean recursive) {
        ((CheckBox) menu.findViewById(R.id.recursive)).setChecked(recursive);
        menu.findViewById(R.id.buttonSelectFolder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started no activity, as when the menu asks a question first.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void localFolderStartsItsSlideShowThenIsRenamedAndDeletedInRecent() throws Exception {
        File folder = folderWithImages("Holiday", 2);
        PhotoFrameMenuActivity menu = startMenu();

        openLocal(menu, folder, 2);
        Intent show = select(menu, false);
        assertEquals(PhotoFrameActivity_.class.getName(), show.getComponent().getClassName());
        assertEquals(Uri.fromFile(folder), show.getData());
        // The show is not recursive, so the extra must be false even though the default passed
        // here is true.
        assertFalse(show.getBooleanExtra(context.getString(R.string.EXTRA_RECURSIVE), true));
        assertTrue(menu.isFinishing());

        // A second menu sees the folder in its recent list, so the entry outlives the first
        // activity.
        PhotoFrameMenuActivity again = startMenu();
        again.findViewById(R.id.buttonRecent).performClick();
        waitFor("the recent list", () -> list(again) != null && list(again).getAdapter() != null);
        ListView recent = list(again);
        assertEquals(1, recent.getAdapter().getCount());
        View row = recent.getAdapter().getView(0, null, recent);
        // The entry's row and the dialog's title field both start as the folder's absolute path.
        assertEquals(folder.getAbsolutePath(), ((TextView) row.findViewById(R.id.recentText)).getText().toString());

        android.app.Fragment dialog = historyDialog(again, row);
        assertNotNull(dialog);
        EditText title = dialog.getView().findViewById(R.id.historyTitle);
        assertEquals(folder.getAbsolutePath(), title.getText().toString());
        title.setText("Summer");
        // sambaOk is the dialog's confirm button. The new title reaches both the row and the
        // helper's stored item.
        dialog.getView().findViewById(R.id.sambaOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row = recent.getAdapter().getView(0, null, recent);
        assertEquals("Summer", ((TextView) row.findViewById(R.id.recentText)).getText().toString());
        assertEquals("Summer", again.getRecentFileHelper().getItems().get(0).getTitle());

        // Deleting needs no idle: the adapter and the helper are both empty right after the click.
        row.findViewById(R.id.recent_delete).performClick();
        assertEquals(0, recent.getAdapter().getCount());
        assertTrue(again.getRecentFileHelper().getItems().isEmpty());
    }

    /**
     * Clicks the row's edit button and looks the dialog up by its fragment tag. Returns null if
     * the dialog was not added.
     */
    static android.app.Fragment historyDialog(PhotoFrameMenuActivity menu, View row) {
        row.findViewById(R.id.recent_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return menu.getFragmentManager().findFragmentByTag("HistoryItemDialog");
    }

    @Test
    public void renameOpensWithTheTitleOfItsOwnRowAfterABlankTitle() throws Exception {
        PhotoFrameMenuActivity menu = startMenu();
        // Entries show newest first, so row 1 is Old, added before New with its blank title. Its
        // dialog must show Old, not a title carried over from the blank one.
        menu.getRecentFileHelper().addFolder(Uri.fromFile(folderWithImages("Old", 2)), "Old", false);
        menu.getRecentFileHelper().addFolder(Uri.fromFile(folderWithImages("New", 2)), "", false);
        menu.findViewById(R.id.buttonRecent).performClick();
        waitFor("the recent list", () -> list(menu) != null && list(menu).getAdapter() != null);
        ListView recent = list(menu);

        android.app.Fragment dialog = historyDialog(menu, recent.getAdapter().getView(1, null, recent));
        assertEquals("Old", ((EditText) dialog.getView().findViewById(R.id.historyTitle)).getText().toString());
    }

    @Test
    public void renameAfterRotationChangesTheRowItWasOpenedFor() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<PhotoFrameMenuActivity_> controller = Robolectric.buildActivity(PhotoFrameMenuActivity_.class, launch).setup().visible();
        PhotoFrameMenuActivity menu = controller.get();
        menu.getRecentFileHelper().addFolder(Uri.fromFile(folderWithImages("Old", 2)), "Old", false);
        menu.getRecentFileHelper().addFolder(Uri.fromFile(folderWithImages("New", 2)), "New", false);
        menu.findViewById(R.id.buttonRecent).performClick();
        waitFor("the recent list", () -> list(menu) != null && list(menu).getAdapter() != null);
        // The dialog is opened for row 1, Old, before the activity is recreated.
        historyDialog(menu, list(menu).getAdapter().getView(1, null, list(menu)));

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the dialog is found through the new activity's fragment manager.
        android.app.Fragment dialog = controller.get().getFragmentManager().findFragmentByTag("HistoryItemDialog");
        ((EditText) dialog.getView().findViewById(R.id.historyTitle)).setText("Summer");
        dialog.getView().findViewById(R.id.sambaOk).performClick();
        // Only the row the dialog was opened for is renamed: item 0 stays New, and item 1, once
        // Old, is now Summer.
        assertEquals("New", menu.getRecentFileHelper().getItems().get(0).getTitle());
        assertEquals("Summer", menu.getRecentFileHelper().getItems().get(1).getTitle());
    }

    /**
     * The w900dp-h600dp qualifiers select the wide resources, in which the menu shows the
     * dual-pane layout.
     */
    @Test
    @Config(qualifiers = "w900dp-h600dp")
    public void dualPaneOpensTheHomeFolderAndBackGoesUpThenCloses() throws Exception {
        File folder = folderWithImages("Home", 2);
        PhotoFrameMenuActivity first = startMenu();
        openLocal(first, folder, 2);
        // Make home is chosen from the options menu while the folder is open.
        shadowOf(first).clickMenuItem(R.id.makeHome);

        PhotoFrameMenuActivity.adapter = null; // a new start of the app
        PhotoFrameMenuActivity menu = startMenu();
        // On this new start the menu opens the home folder by itself, without a click on a source.
        waitFor("the home folder", () -> list(menu).getAdapter() != null && row(list(menu), "img1.jpg") >= 0);
        assertEquals(folder.getAbsolutePath(), ((TextView) menu.findViewById(R.id.location)).getText().toString());

        menu.onBackPressed();
        // The first back lists the parent, Pictures, where the Home folder row appears. The second
        // back closes the menu.
        waitFor("the parent folder", () -> row(list(menu), "Home") >= 0);
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void licenceRefusalCannotBeDismissedAndItsButtonClosesTheMenu() {
        PhotoFrameMenuActivity menu = startMenu();
        // A dialog shows at once on start; here it is taken as the licence refusal.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Back must leave it showing and the menu open. Only its positive button finishes the
        // menu.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertFalse(menu.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void autoContinueStartsTheFirstRecentFolderUnlessBackFromASlideShow() throws Exception {
        File folder = folderWithImages("Last", 2);
        // Three recent entries are stored before the menu starts. Last, with recursion on, sits
        // between two entries whose paths do not exist.
        OptionsActivity.setBoolean(context, "AUTO_CONTINUE", true);
        RecentFileHelper_.getInstance_(context).addFolder(Uri.fromFile(new File("/gone")), "Gone", false);
        RecentFileHelper_.getInstance_(context).addFolder(Uri.fromFile(folder), "Last", true);
        RecentFileHelper_.getInstance_(context).addFolder(Uri.fromFile(new File("/missing")), "Missing", false);

        // The FROM_SLIDE extra marks a return from a slideshow, after which nothing is started
        // automatically.
        Intent fromSlide = PhotoFrameMenuActivity_.intent(context).get().putExtra("FROM_SLIDE", true);
        PhotoFrameMenuActivity back = Robolectric.buildActivity(PhotoFrameMenuActivity_.class, fromSlide).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(back).getNextStartedActivity());

        PhotoFrameMenuActivity menu = startMenu();
        Intent[] show = new Intent[1];
        // The array lets the lambda hand back the started intent, since a lambda cannot assign a
        // local variable.
        waitFor("the auto-continued slideshow", () -> (show[0] = shadowOf(menu).getNextStartedActivity()) != null);
        assertEquals(PhotoFrameActivity_.class.getName(), show[0].getComponent().getClassName());
        // Of the three entries, the existing Last folder is the one started, with its stored
        // recursion.
        assertEquals(Uri.fromFile(folder), show[0].getData());
        assertTrue(show[0].getBooleanExtra(context.getString(R.string.EXTRA_RECURSIVE), false));
    }

    @Test
    public void aFolderWithoutImagesAsksWhetherToIncludeSubfolders() throws Exception {
        File trips = folderWithImages("Trips", 2);
        // Rome holds only the Day1 subfolder, so Rome itself has no images while Day1 has two.
        folderWithImages("Trips/Rome/Day1", 2);
        PhotoFrameMenuActivity menu = startMenu();
        openLocal(menu, trips, 2);
        clickRow(list(menu), row(list(menu), "Rome"));
        File rome = new File(trips, "Rome");
        waitFor("Rome", () -> ((TextView) menu.findViewById(R.id.location)).getText().toString().equals(rome.getAbsolutePath()));

        // A non-recursive select of a folder without images starts nothing and asks a question
        // instead.
        assertNull(select(menu, false));
        android.app.AlertDialog question = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.error_checkRecursive), shadowOf(question).getMessage().toString());
        // Yes starts a recursive show of Rome and stores the recent entry as recursive.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent show = shadowOf(menu).getNextStartedActivity();
        assertEquals(Uri.fromFile(rome), show.getData());
        assertTrue(show.getBooleanExtra(context.getString(R.string.EXTRA_RECURSIVE), false));
        assertTrue(menu.getRecentFileHelper().getItems().get(0).isRecursive());
    }

    @Test
    public void severalCheckedFilesStartOneSlideShowOfThemAll() throws Exception {
        File folder = folderWithImages("Picks", 3);
        PhotoFrameMenuActivity menu = startMenu();
        openLocal(menu, folder, 3);
        for (String name : new String[] {"img0.jpg", "img2.jpg"}) {
            // The boxes are checked on freshly built row views, so the selection has to be kept by
            // the adapter rather than by the views on screen.
            View row = list(menu).getAdapter().getView(row(list(menu), name), null, list(menu));
            ((CheckBox) row.findViewById(R.id.layoutCheckbox)).setChecked(true);
        }
        Intent show = select(menu, false);
        // Several checked files start one show, sent as SEND_MULTIPLE with their URIs in list
        // order in EXTRA_STREAM.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, show.getAction());
        assertEquals(java.util.Arrays.asList(Uri.fromFile(new File(folder, "img0.jpg")), Uri.fromFile(new File(folder, "img2.jpg"))),
                show.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backInSinglePaneReturnsToTheSourcesThenCloses() throws Exception {
        File folder = folderWithImages("Back", 2);
        PhotoFrameMenuActivity menu = startMenu();
        openLocal(menu, folder, 2);
        menu.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // In single pane the first back returns to the source buttons, and the second finishes the
        // menu.
        assertTrue(menu.findViewById(R.id.buttonLocal).isShown());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void optionsMenuMakesAShortcutOpensTheSettingsAndExits() throws Exception {
        File folder = folderWithImages("Pinned", 2);
        PhotoFrameMenuActivity menu = startMenu();
        // Make home with no source open only shows a toast, and so does the home button while no
        // home is set.
        shadowOf(menu).clickMenuItem(R.id.makeHome);
        assertEquals("First select a source.", ShadowToast.getTextOfLatestToast());
        menu.findViewById(R.id.buttonHome).performClick();
        assertEquals("No home folder is set. Open a folder and choose \"Make this the home folder\" in the menu.",
                ShadowToast.getTextOfLatestToast());
        openLocal(menu, folder, 2);

        // With INSTALL_SHORTCUT granted, confirming the name dialog as offered pins a shortcut
        // labelled with the folder path that opens PhotoFrameActivity_ on the folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INSTALL_SHORTCUT);
        shadowOf(menu).clickMenuItem(R.id.shortcutFolder);
        android.app.AlertDialog name = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.pm.ShortcutInfo pinned =
                menu.getSystemService(android.content.pm.ShortcutManager.class).getPinnedShortcuts().get(0);
        assertEquals(folder.getAbsolutePath(), pinned.getShortLabel().toString());
        assertEquals(Uri.fromFile(folder), pinned.getIntent().getData());
        assertEquals("be.lorvonor.photo.PhotoFrameActivity_", pinned.getIntent().getComponent().getClassName());

        shadowOf(menu).clickMenuItem(R.id.options);
        assertEquals(OptionsActivity_.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // The MENU key with a null event also opens the settings, like the options item.
        menu.onKeyDown(android.view.KeyEvent.KEYCODE_MENU, null);
        assertEquals(OptionsActivity_.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        shadowOf(menu).clickMenuItem(R.id.exitApp);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void facebookSearchShowsItsOwnMessage() {
        PhotoFrameMenuActivity menu = startMenu();
        // The dialog shown for this id must carry its own message string rather than another
        // dialog's.
        menu.showDialog(PhotoFrameMenuActivity.FACEBOOK_SEARCH);
        assertEquals(context.getString(R.string.facebook_search_message),
                shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void recentRowPlaysWithItsOwnRecursionAndOpensItsFolder() throws Exception {
        File folder = folderWithImages("Played", 2);
        PhotoFrameMenuActivity menu = startMenu();
        menu.getRecentFileHelper().addFolder(Uri.fromFile(folder), "Played", true);
        menu.findViewById(R.id.buttonRecent).performClick();
        waitFor("the recent list", () -> list(menu) != null && list(menu).getAdapter() != null);
        // The select-folder button is hidden while the recent list shows.
        assertEquals(View.GONE, menu.findViewById(R.id.buttonSelectFolder).getVisibility());
        View row = list(menu).getAdapter().getView(0, null, list(menu));
        // A recursive entry reads its title followed by (R).
        assertEquals("Played (R)", ((TextView) row.findViewById(R.id.recentText)).getText().toString());

        // Clicking the text plays the entry with its own recursion, while recent_open instead
        // opens the folder in the file list.
        row.findViewById(R.id.recentText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent show = shadowOf(menu).getNextStartedActivity();
        assertEquals(Uri.fromFile(folder), show.getData());
        assertTrue(show.getBooleanExtra(context.getString(R.string.EXTRA_RECURSIVE), false));

        row.findViewById(R.id.recent_open).performClick();
        waitFor("the folder", () -> row(list(menu), "img1.jpg") >= 0);
        assertEquals(folder.getAbsolutePath(), ((TextView) menu.findViewById(R.id.location)).getText().toString());
    }
}
