/*
 * Launches the app through the package's launcher intent and checks three things: it lands on
 * PhotoFrameMenuActivity_, every source button is shown, and a single alert dialog stays in front.
 */
package be.lorvonor.photo.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import be.lorvonor.photo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PhotoFrameMenuActivityTest {

    @Test
    public void launcherIntentShowsTheSourcesBehindTheLicenceDialog() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent is resolved from the manifest, so this checks which activity the app
        // actually starts with.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(PhotoFrameMenuActivity_.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(PhotoFrameMenuActivity_.class, launch).setup().visible().get();

        // The eight source buttons; isShown also needs every parent to be visible, and the assert
        // message is the button's resource entry name so a failure names the one that is hidden.
        for (int id : new int[] {R.id.buttonLocal, R.id.buttonExternalLocal, R.id.buttonSamba, R.id.buttonFlickr,
                R.id.buttonDropBox, R.id.buttonGooglePhotos, R.id.buttonFacebook, R.id.buttonRecent}) {
            assertTrue(activity.getResources().getResourceEntryName(id), activity.findViewById(id).isShown());
        }
        // the licence stand-in refuses: its dialog, once, stays in front
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
