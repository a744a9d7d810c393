/*
 * Checks the converter on the main screen through its keypad. It covers the default bases,
 * changing bases, backspace, reset, copying the answer, the screen being rebuilt by the system,
 * and the toasts for empty input, invalid input and equal bases.
 */
package bd.parvez.numbersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConversionTest {

    @Test
    public void convertsThroughTheKeypad() {
        MainActivity activity = Screens.start();
        View root = activity.findViewById(R.id.main_container);
        // The bases start as decimal to binary, so the hex letters are disabled.
        assertFalse(root.findViewWithTag("A").isEnabled());
        Screens.keys(root, "1", "3", ".", "6", "2", "5", "EQUAL");
        // 13 is 1101, and .625 = 0.5 + 0.125 gives .101.
        assertEquals("1101.101", Screens.text(root, R.id.text_view_result));

        Screens.tap(root, R.id.text_view_result);
        assertEquals("1101.101", Screens.copied(activity));

        // The spinner positions follow Binary, Octal, Decimal, Hexadecimal, so this converts from
        // hex to decimal; changing a base clears the input.
        Screens.select(root, R.id.spinner_from, 3);
        Screens.select(root, R.id.spinner_to, 2);
        assertEquals("", Screens.text(root, R.id.text_view_input));
        Screens.keys(root, "F", "F", "1", "BACK", "EQUAL");
        // BACK drops the "1", leaving FF, which is 15 × 16 + 15 = 255.
        assertEquals("255", Screens.text(root, R.id.text_view_result));

        Screens.keys(root, "RESET");
        assertEquals("", Screens.text(root, R.id.text_view_input));
        // After RESET the keypad again allows 9 but not F.
        assertFalse(root.findViewWithTag("F").isEnabled());
        assertTrue(root.findViewWithTag("9").isEnabled());
    }

    @Test
    public void convertsAfterTheSystemRecreatesTheScreen() {
        // recreate() tears the activity down and rebuilds it, as a configuration change would; the
        // keypad and the default bases must still work afterwards.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        Screens.idle();
        View root = activity.findViewById(R.id.main_container);
        Screens.keys(root, "6", "EQUAL");
        assertEquals("110", Screens.text(root, R.id.text_view_result));
    }

    @Test
    public void rejectsEqualBasesEmptyAndInvalidInput() {
        View root = Screens.start().findViewById(R.id.main_container);
        Screens.keys(root, "EQUAL");
        assertEquals("Input field can't be empty.", ShadowToast.getTextOfLatestToast());
        // A lone "." has no digit, so it is invalid, not empty.
        Screens.keys(root, ".", "EQUAL");
        assertEquals("Invalid input!!.", ShadowToast.getTextOfLatestToast());
        Screens.select(root, R.id.spinner_to, 2);
        Screens.keys(root, "7", "EQUAL");
        // With the target also at position 2, both sides are decimal.
        assertEquals("Please change different selection.", ShadowToast.getTextOfLatestToast());
    }
}
