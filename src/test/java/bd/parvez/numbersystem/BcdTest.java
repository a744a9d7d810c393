/*
 * Checks the BCD Conversion screen in both directions. Decimal input is turned into four-bit
 * groups, either spaced or packed as the checkbox chooses, and BCD input is read back into
 * decimal. Input that is not valid BCD is rejected.
 */
package bd.parvez.numbersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BcdTest {

    @Test
    public void convertsDecimalToBcdAndBack() {
        MainActivity activity = Screens.start();
        View root = Screens.open(activity, R.id.nav_bcd_conversion, "BCD Conversion");
        CheckBox packed = root.findViewById(R.id.cbx_result);
        Screens.keys(root, "9", "3", "EQUAL");
        // Each decimal digit becomes four bits followed by a space: 9 gives 1001 and 3 gives 0011.
        assertEquals("1001 0011 ", Screens.text(root, R.id.bcd_text_view_result));

        Screens.keys(root, "BACK");
        // The checkbox packs the shown groups without spaces.
        Screens.tap(root, R.id.cbx_result);
        assertEquals("10010011", Screens.text(root, R.id.bcd_text_view_result));
        Screens.tap(root, R.id.bcd_text_view_result);
        assertEquals("10010011", Screens.copied(activity));

        Screens.tap(root, R.id.cbx_result);
        // Switching to BCD input disables the digits above 1, clears the input, and locks the
        // checkbox in the checked state.
        Screens.select(root, R.id.bcd_spinner_from, 1);
        assertFalse(root.findViewWithTag("2").isEnabled());
        assertFalse(packed.isEnabled());
        assertTrue(packed.isChecked());
        assertEquals("", Screens.text(root, R.id.bcd_text_view_input));
        Screens.keys(root, "1", "0", "0", "1", "0", "0", "1", "1", "EQUAL");
        // 1001 and 0011 are read back as 9 and 3.
        assertEquals("93", Screens.text(root, R.id.bcd_text_view_result));
    }

    @Test
    public void rejectsInvalidBcd() {
        View root = Screens.open(Screens.start(), R.id.nav_bcd_conversion, "BCD Conversion");
        Screens.select(root, R.id.bcd_spinner_from, 1);
        // 1010 is ten, which is not a single decimal digit, so it is invalid BCD.
        Screens.keys(root, "1", "0", "1", "0", "EQUAL");
        assertEquals("Invalid Input!", Screens.text(root, R.id.bcd_text_view_result));
        // After BACK the input "101" is rejected with a toast instead, and the result field is
        // left empty.
        Screens.keys(root, "BACK", "EQUAL");
        assertEquals("Inalid Input!", ShadowToast.getTextOfLatestToast());
        assertEquals("", Screens.text(root, R.id.bcd_text_view_result));
    }
}
