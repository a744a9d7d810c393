/*
 * Launches MainActivity under Robolectric and prints a text picture of the first screen. It prints
 * the toolbar title, the version in the drawer header, the drawer menu with nested submenus, and
 * then each visible widget in the main container in layout order. Nothing is asserted, so it only
 * reports.
 */
package bd.parvez.numbersystem;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: launches MainActivity in Robolectric and prints what the screen
 * shows. Not a test; surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the work posted during setup so that the printed views hold their final text.
        ShadowLooper.idleMainLooper();
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        NavigationView nav = activity.findViewById(R.id.nav_view);
        System.out.println("Drawer header: " + ((TextView) nav.getHeaderView(0).findViewById(R.id.app_version)).getText());
        printMenu(nav.getMenu(), "Drawer: ");
        print(activity.findViewById(R.id.main_container));
    }

    /**
     * Each submenu level is indented two spaces more than its parent.
     */
    private static void printMenu(Menu menu, String indent) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            System.out.println(indent + item.getTitle());
            if (item.hasSubMenu()) printMenu(item.getSubMenu(), indent + "  ");
        }
    }

    private static void print(View view) {
        // A hidden view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // A Spinner is a ViewGroup, so it must be checked before the ViewGroup branch, which would
        // otherwise walk its item views in place of its selection.
        if (view instanceof Spinner) {
            System.out.println("[" + ((Spinner) view).getSelectedItem() + " v]");
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint in parentheses, and a disabled one is marked "(off)".
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println(view.isEnabled() ? shown : shown + " (off)");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        } else if (view.getContentDescription() != null) {
            System.out.println("<" + view.getContentDescription() + ">");
        }
    }
}
