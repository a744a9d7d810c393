/*
 * Checks what the app shows right after launch. The first test checks the toolbar title, the
 * drawer header version and its items, the visible conversion screen with its default Decimal to
 * Binary spinners, and the banner. The second test removes the active network first and then
 * expects the banner to be gone and a connection toast.
 */
package bd.parvez.numbersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void opensTheConversionScreenWithTheDrawer() {
        MainActivity activity = Screens.start();
        assertEquals("Number System Conversion", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals("Version: 2.4", Screens.text(nav.getHeaderView(0), R.id.app_version));
        assertEquals("BCD Conversion", nav.getMenu().findItem(R.id.nav_bcd_conversion).getTitle().toString());
        assertNotNull(nav.getMenu().findItem(R.id.nav_report_us));
        // The conversion fragment is found by the same tag that the toolbar shows as its title.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("Number System Conversion").isVisible());
        assertEquals("Decimal", ((Spinner) activity.findViewById(R.id.spinner_from)).getSelectedItem().toString());
        assertEquals("Binary", ((Spinner) activity.findViewById(R.id.spinner_to)).getSelectedItem().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void offlineHidesTheBannerAndSaysSo() {
        // The network is cleared before the activity starts, so any check made during setup
        // already sees no connection.
        Screens.offline();
        MainActivity activity = Screens.start();
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        // The toast text must match the string resource exactly.
        assertEquals(activity.getString(R.string.internet_connection), ShadowToast.getTextOfLatestToast());
    }
}
