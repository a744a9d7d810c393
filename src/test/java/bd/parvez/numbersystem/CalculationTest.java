/*
 * Checks the Calculation screen. Two numbers, each in its own base, are combined and the answer is
 * shown in a third base. Tapping a number field moves the keypad to it. The screen also covers
 * signs, division by zero, cut-off fractions and empty input.
 */
package bd.parvez.numbersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculationTest {

    @Test
    public void calculatesAcrossBases() {
        MainActivity activity = Screens.start();
        View root = Screens.open(activity, R.id.nav_calculation, "Calculation");
        // Spinner position 0 is Binary, so the keypad greys out 2 and every digit above it.
        Screens.select(root, R.id.spn_cal_first_number, 0);
        assertFalse(root.findViewWithTag("2").isEnabled());
        Screens.keys(root, "1", "0", "1", "0");
        // Tapping the second number field sends the keys that follow to it; the first field keeps
        // 1010.
        Screens.tap(root, R.id.tv_cal_second_number);
        Screens.keys(root, "5");
        assertEquals("1010", Screens.text(root, R.id.tv_cal_first_number));
        Screens.tap(root, R.id.btn_plus);
        // 1010 in binary is 10, and 10 + 5 gives 15.
        assertEquals("15", Screens.text(root, R.id.tv_cal_result));

        // Selecting a base for a field sends the next keys to that field, so "12" goes to the
        // first number and "10" to the second.
        Screens.select(root, R.id.spn_cal_first_number, 2);
        Screens.keys(root, "1", "2");
        Screens.select(root, R.id.spn_cal_second_number, 0);
        Screens.keys(root, "1", "0");
        Screens.select(root, R.id.spn_cal_result, 3);
        Screens.tap(root, R.id.btn_multiply);
        // 12 in decimal times 10 in binary (2) is 24, which position 3 shows in hex as 18.
        assertEquals("18", Screens.text(root, R.id.tv_cal_result));
        Screens.tap(root, R.id.tv_cal_result);
        assertEquals("18", Screens.copied(activity));

        Screens.tap(root, R.id.tv_cal_first_number);
        // With the first field back in focus, its decimal base enables 9, and the new key is
        // appended to the 12 already there.
        assertTrue(root.findViewWithTag("9").isEnabled());
        Screens.keys(root, "9");
        assertEquals("129", Screens.text(root, R.id.tv_cal_first_number));
    }

    @Test
    public void signsCutsAndRejects() {
        View root = Screens.open(Screens.start(), R.id.nav_calculation, "Calculation");
        Screens.keys(root, "3");
        Screens.tap(root, R.id.btn_minus);
        // The minus key with the second field still empty gives a toast instead of a result.
        assertEquals("Input Field can't be empty.", ShadowToast.getTextOfLatestToast());
        Screens.tap(root, R.id.tv_cal_second_number);
        Screens.keys(root, "5");
        Screens.tap(root, R.id.btn_minus);
        // 3 - 5 is shown as its size with a "(-)" prefix.
        assertEquals("(-) 2", Screens.text(root, R.id.tv_cal_result));

        Screens.keys(root, "RESET", "1");
        Screens.tap(root, R.id.tv_cal_second_number);
        Screens.keys(root, "0");
        Screens.tap(root, R.id.btn_division);
        assertEquals("ERROR", Screens.text(root, R.id.tv_cal_result));
        Screens.keys(root, "BACK", "3");
        Screens.tap(root, R.id.btn_division);
        // 1/3 does not end, so the answer is cut after ten digits and followed by "...".
        assertEquals("0.3333333333...", Screens.text(root, R.id.tv_cal_result));
    }
}
