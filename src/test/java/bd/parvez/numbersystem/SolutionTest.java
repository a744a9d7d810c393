/*
 * Drives the Solution screen as a user would. The user types keys on the conversion screen,
 * presses EQUAL, taps the solution button, and the test then reads the fragment tagged "Solution".
 * The tests check which step sections show or hide for a given pair of bases, the text of the
 * division and multiplication rows, and the note about repeating fractions or the step limit. They
 * also check when the full-screen ad appears and that back returns to the conversion screen. A
 * last case opens the fragment with an empty input and expects the warning dialog.
 */
package bd.parvez.numbersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import bd.parvez.fragments.SolutionFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SolutionTest {

    /**
     * Is handed to the activity in place of a loaded ad, so the test can see whether and when show
     * is called.
     */
    private static class RecordingAd extends InterstitialAd {
        boolean shown;

        @Override
        public void show(Activity activity) {
            shown = true;
        }
    }

    /**
     * Keys are tapped on the conversion screen, which holds the default Decimal to Binary pair
     * unless a test picks other bases first.
     */
    private static View solve(MainActivity activity, String... keys) {
        View root = activity.findViewById(R.id.main_container);
        Screens.keys(root, keys);
        Screens.keys(root, "EQUAL");
        Screens.tap(root, R.id.solution);
        return activity.getSupportFragmentManager().findFragmentByTag("Solution").getView();
    }

    @Test
    public void showsTheStepsThenAnAdAndBackReturns() {
        MainActivity activity = Screens.start();
        RecordingAd ad = new RecordingAd();
        MainActivity.setInterstitialAd(activity, ad);
        // Types 13.625.
        View solution = solve(activity, "1", "3", ".", "6", "2", "5");

        assertEquals("Decimal to Binary Conversion process:", Screens.text(solution, R.id.tv_from_to_title));
        // The expansion into decimal is hidden because the input is already decimal.
        assertEquals(View.GONE, solution.findViewById(R.id.ll_step_1).getVisibility());
        ViewGroup division = solution.findViewById(R.id.ll_step_2_integer);
        assertEquals(6, division.getChildCount());
        // Child 1 is the first division row and child 4 holds the integer answer, read from the
        // remainders.
        assertEquals("13÷2=", Screens.text(division.getChildAt(1), R.id.div_mul));
        assertEquals("1101", Screens.text(division.getChildAt(4), R.id.result));
        ViewGroup multiplication = solution.findViewById(R.id.ll_step_3_float);
        assertEquals("0.625×2=", Screens.text(multiplication.getChildAt(1), R.id.div_mul));
        assertEquals("101", Screens.text(multiplication.getChildAt(3), R.id.result));
        assertEquals(View.GONE, solution.findViewById(R.id.ll_solution_nb).getVisibility());
        // The integer and fraction answers are joined into one line, with each base after its
        // number.
        assertEquals("Result: (13.625)10 = (1101.101)2", Screens.text(solution, R.id.tv_final_result));

        // The ad is not shown at once; it has been shown once 2000 ms of main-looper time pass.
        assertFalse(ad.shown);
        Screens.later(2000);
        assertTrue(ad.shown);

        // Back pops the Solution fragment without finishing the activity.
        activity.onBackPressed();
        Screens.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("Number System Conversion").isVisible());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void expandsToDecimalAndNotesRepeatsAndTheStepLimit() {
        MainActivity activity = Screens.start();
        View root = activity.findViewById(R.id.main_container);
        Screens.select(root, R.id.spinner_from, 3);
        Screens.select(root, R.id.spinner_to, 2);
        View solution = solve(activity, "A", ".", "1");
        // The powers sit directly after the base in the text, so "160" is 16 to the 0 and "16-1"
        // is 16 to the -1, giving 10 + 0.0625.
        assertEquals("= 10x160 + 1x16-1", Screens.text(solution, R.id.tv_step_1_line_1));
        assertEquals("= 10 + 0.0625", Screens.text(solution, R.id.tv_step_1_line_2));
        assertEquals("(10.0625)10", Screens.text(solution, R.id.tv_step_1_line_3));
        // No division step is shown for this pair of bases.
        assertEquals(View.GONE, solution.findViewById(R.id.ll_step_2).getVisibility());

        activity.onBackPressed();
        Screens.idle();
        Screens.select(root, R.id.spinner_from, 2);
        Screens.select(root, R.id.spinner_to, 0);
        solution = solve(activity, "0", ".", "1");
        // The fraction 0.1 under the second pair of bases repeats, so the note replaces the end of
        // the steps.
        assertEquals("**Fraction is repeat so it will be a continuous process.**", Screens.text(solution, R.id.tv_solution_nb));

        activity.onBackPressed();
        Screens.idle();
        solution = solve(activity, "0", ".", "1", "2", "3");
        // With this fraction the note instead reports that the step limit was reached.
        assertEquals("**Your result is overflow the max step.**", Screens.text(solution, R.id.tv_solution_nb));
    }

    @Test
    public void badArgumentsShowTheWarning() {
        MainActivity activity = Screens.start();
        Bundle arguments = new Bundle();
        arguments.putString("input_value", "");
        Fragment fragment = new SolutionFragment();
        fragment.setArguments(arguments);
        // The fragment is added to the back stack as normal navigation would be, so after OK the
        // conversion screen is showing again.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment, "Solution")
                .addToBackStack(null).commit();
        Screens.idle();
        View dialog = DrawerTest.shown();
        assertEquals(activity.getString(R.string.warn_msg), Screens.text(dialog, R.id.dialog_msg_w));
        // The solution layout is left invisible behind the dialog.
        assertEquals(View.INVISIBLE, fragment.getView().findViewById(R.id.fragment_solution).getVisibility());
        Screens.tap(dialog, R.id.btn_ok_w);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("Number System Conversion").isVisible());
    }
}
