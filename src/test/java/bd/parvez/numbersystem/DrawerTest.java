/*
 * Checks each drawer entry of the main screen and the static calls the activity exposes. It covers
 * the theme grid and the restart with the chosen theme, the step-limit setting and its effect on a
 * conversion, and the share, rate, about and report actions. It also checks the no-internet
 * warning that stands in for those actions offline.
 */
package bd.parvez.numbersystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import bd.parvez.utils._Preferences;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * The store page that both rating paths must open.
     */
    private static final String STORE_PAGE = "market://details?id=bd.parvez.numbersystem";

    @Test
    public void themeGridSavesThePickedThemeAndRestartsWithIt() {
        MainActivity activity = Screens.start();
        Screens.drawer(activity, R.id.nav_theme);
        // The theme dialog's custom frame holds the grid as its first child.
        GridView grid = (GridView) ((ViewGroup) shown().findViewById(R.id.custom)).getChildAt(0);
        // There is one cell for each of the eight themes, in the order Themes.getThemes gives
        // them.
        assertEquals(8, grid.getChildCount());
        assertNotNull(swatch(grid, 0).getDrawable());
        // Only the current theme, Blue (the default at position 0), shows a swatch image.
        assertNull(swatch(grid, 1).getDrawable());
        // When row 0's view is reused for row 1, its image must be cleared; otherwise the mark of
        // the current theme would reappear on a theme that is not current.
        View recycled = MainActivity.getThemeAdapter(activity).getView(1, grid.getChildAt(0), grid);
        assertNull(((ImageView) recycled.findViewById(R.id.grid_single)).getDrawable());

        Screens.tap(grid.getChildAt(1), R.id.grid_single);
        // Picking a theme saves its name under "theme" and finishes the activity so that it
        // restarts.
        assertEquals("Red", _Preferences.loadString(activity, "theme"));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity next = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        TypedValue primary = new TypedValue();
        next.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        // The restarted activity resolves colorPrimary to red, which shows that the saved name was
        // turned back into the matching style.
        assertEquals(next.getColor(R.color.themeRed), primary.data);
    }

    @Test
    public void settingsKeepTenStepsOrMoreSaveOnlyOnSaveAndLimitTheConversion() {
        MainActivity activity = Screens.start();
        Screens.drawer(activity, R.id.nav_setting);
        // With nothing saved, the dialog shows a step limit of 10.
        assertEquals("10", Screens.text(shown(), R.id.set_sk_result));
        ((SeekBar) shown().findViewById(R.id.set_sk_max_step)).setProgress(40);
        Screens.tap(shown(), R.id.set_dia_cancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Cancel discards the moved bar, so loading still returns the caller's default of -1.
        assertEquals(-1, _Preferences.loadInt(activity, "max_step", -1));

        _Preferences.saveInt(activity, 4, "max_step");
        Screens.drawer(activity, R.id.nav_setting);
        View dialog = shown();
        SeekBar bar = dialog.findViewById(R.id.set_sk_max_step);
        // A saved 4 is below the floor of 10, so the dialog shows 10.
        assertEquals("10", Screens.text(dialog, R.id.set_sk_result));
        bar.setProgress(3);
        // Moving the bar below 10 snaps it back to 10.
        assertEquals(10, bar.getProgress());
        assertEquals("10", Screens.text(dialog, R.id.set_sk_result));
        bar.setProgress(25);
        Screens.tap(dialog, R.id.set_dia_save);
        assertEquals(25, _Preferences.loadInt(activity, "max_step", -1));

        View root = activity.findViewById(R.id.main_container);
        Screens.keys(root, ".", "0", "0", "1", "EQUAL");
        // 0.001 has no finite binary form, so the fraction stops at the saved 25 bits and is
        // followed by "...". There is no digit before the point.
        assertTrue(Screens.text(root, R.id.text_view_result).matches("\\.[01]{25}\\.\\.\\."));
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() {
        MainActivity activity = Screens.start();
        Screens.drawer(activity, R.id.nav_share_app);
        // Share goes through a chooser that wraps a plain-text send.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=bd.parvez.numbersystem"));
    }

    @Test
    public void rateNowOpensTheStorePage() {
        MainActivity activity = Screens.start();
        Screens.drawer(activity, R.id.nav_rate_us);
        // Rating first asks in a dialog; only OK opens the store.
        assertEquals("Rate this app", Screens.text(shown(), R.id.dialog_title_x));
        Screens.tap(shown(), R.id.btn_ok_x);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE_PAGE, view.getDataString());
    }

    @Test
    public void aboutShowsTheVersionAndTheDetails() {
        MainActivity activity = Screens.start();
        Screens.drawer(activity, R.id.nav_about);
        assertEquals("Version: 2.4", Screens.text(shown(), R.id.dialog_version_a));
        assertEquals(activity.getString(R.string.app_details), Screens.text(shown(), R.id.dialog_msg_a));
    }

    @Test
    public void reportWritesToTheContactAddress() {
        MainActivity activity = Screens.start();
        Screens.drawer(activity, R.id.nav_report_us);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // Report sends mail to exactly one address.
        assertArrayEquals(new String[]{"contact@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void offlineShareRateAndReportPointToTheNetworkSettings() {
        // The network is switched off before the activity starts, so every online action meets it.
        Screens.offline();
        MainActivity activity = Screens.start();
        Screens.drawer(activity, R.id.nav_share_app);
        Screens.tap(warning(activity), R.id.btn_ok_x);
        // OK on the warning opens the system settings and closes the dialog.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Screens.drawer(activity, R.id.nav_rate_us);
        Screens.tap(shown(), R.id.btn_ok_x);
        // The rate dialog's OK leads to the warning, and No there closes it without starting
        // anything.
        Screens.tap(warning(activity), R.id.btn_no_x);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Screens.drawer(activity, R.id.nav_report_us);
        warning(activity);
    }

    @Test
    public void publicCallsReachTheStoreTheAdAndTheExit() {
        MainActivity activity = Screens.start();
        activity.moreApps();
        assertEquals("market://search?q=pub:example_dev", shadowOf(activity).getNextStartedActivity().getDataString());
        // Called directly, the rate helper skips the asking dialog and opens the store page.
        MainActivity.rateAppFromDialog(activity);
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        Activity[] shownOn = new Activity[1];
        // The stub records which activity the ad is shown on instead of displaying anything.
        MainActivity.setInterstitialAd(activity, new InterstitialAd() {
            @Override
            public void show(Activity on) {
                shownOn[0] = on;
            }
        });
        MainActivity.showInterstitialDelayed(activity);
        // The ad has already been shown on this activity by the time the call returns.
        assertSame(activity, shownOn[0]);
        // The theme adapter exists only after the theme dialog has been opened once.
        assertNull(MainActivity.getThemeAdapter(activity));
        Screens.drawer(activity, R.id.nav_theme);
        assertNotNull(MainActivity.getThemeAdapter(activity));
        // setSelectedTheme hands back the style id it was given.
        assertEquals(R.style.AppTheme_Red, MainActivity.setSelectedTheme(activity, R.style.AppTheme_Red));

        Screens.offline();
        // Offline, moreApps shows the warning instead of opening the store.
        activity.moreApps();
        warning(activity);
        MainActivity.exitApplication(activity);
        assertTrue(activity.isFinishing());
    }

    /** The latest dialog, which must be showing, as a view to look into. */
    static View shown() {
        // The latest dialog must be showing; its decor view is returned so the test can search its
        // views.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** The no-internet dialog is showing and nothing was started instead. */
    private static View warning(MainActivity activity) {
        View dialog = shown();
        // The title is the warning text.
        assertEquals(activity.getString(R.string.warning), Screens.text(dialog, R.id.dialog_title_x));
        // getNextStartedActivity also takes the intent off the queue, so a later check starts from
        // an empty queue.
        assertNull(shadowOf(activity).getNextStartedActivity());
        return dialog;
    }

    private static ImageView swatch(GridView grid, int position) {
        // The swatch is the image in a grid cell; it has a drawable only for the current theme.
        return grid.getChildAt(position).findViewById(R.id.grid_single);
    }
}
