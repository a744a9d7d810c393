package bd.parvez.numbersystem;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * What a person does with the app in these tests: start it, pick drawer items, tap keys.
 */
final class Screens {

    private Screens() {
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void drawer(MainActivity activity, int itemId) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Opens a screen from the drawer and gives its view, found by the screen's tag. */
    static View open(MainActivity activity, int itemId, String tag) {
        drawer(activity, itemId);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Taps the keys with these tags; each must be enabled, as a person can only tap those. */
    static void keys(View root, String... tags) {
        for (String tag : tags) {
            View key = root.findViewWithTag(tag);
            assertTrue(tag + " enabled", key.isEnabled());
            key.performClick();
            idle();
        }
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text on the clipboard. */
    static String copied(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static void select(View root, int spinnerId, int position) {
        ((Spinner) root.findViewById(spinnerId)).setSelection(position);
        idle();
    }
}
