package bd.parvez.numbersystem;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.robolectric.Robolectric;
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
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    static void later(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void drawer(MainActivity activity, int itemId) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        idle();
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

    static void select(View root, int spinnerId, int position) {
        ((Spinner) root.findViewById(spinnerId)).setSelection(position);
        idle();
    }
}
