/*
 * Checks what the back key does on the main screen. If the drawer is open, back closes it and no
 * dialog appears. Otherwise back shows an exit dialog, where No leaves the activity running and OK
 * finishes it.
 */
package bd.parvez.numbersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackTest {

    @Test
    public void backClosesTheOpenDrawerFirst() {
        MainActivity activity = Screens.start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        // Opening the drawer is animated, so it counts as open only after the frames have been
        // run.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Closing the drawer must not also bring up the exit dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Lets the drawer's slide run to its end, frame by frame, as drawing would. */
    private static void settle(DrawerLayout drawer) {
        // 60 frames of 16 ms move the clock on by 960 ms; each frame is followed by computeScroll,
        // which advances the drawer's slide.
        for (int frame = 0; frame < 60; frame++) {
            Screens.later(16);
            drawer.computeScroll();
        }
    }

    @Test
    public void backOnTheConverterAsksBeforeExiting() {
        MainActivity activity = Screens.start();
        activity.onBackPressed();
        View dialog = DrawerTest.shown();
        assertEquals("Exit?", Screens.text(dialog, R.id.dialog_title));
        Screens.tap(dialog, R.id.btn_no);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        // A second back press brings up a new exit dialog, since No dismissed the first.
        activity.onBackPressed();
        Screens.tap(DrawerTest.shown(), R.id.btn_ok);
        assertTrue(activity.isFinishing());
    }
}
