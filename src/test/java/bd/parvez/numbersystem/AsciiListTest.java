/*
 * Checks the ASCII List screen row by row. It opens the screen from the drawer, scrolls to a code
 * and reads the decimal, binary, hex and character fields of that row's bound view.
 */
package bd.parvez.numbersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsciiListTest {

    private static View row(RecyclerView list, int position) {
        // A row far from the top has no view holder until it is laid out, so the list scrolls
        // there and the looper runs first; otherwise the lookup returns null.
        list.scrollToPosition(position);
        Screens.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertRow(RecyclerView list, int position, String bin, String hex, String cha) {
        View row = row(list, position);
        assertEquals(String.valueOf(position), Screens.text(row, R.id.ascii_dec));
        assertEquals(bin, Screens.text(row, R.id.ascii_bin));
        assertEquals(hex, Screens.text(row, R.id.ascii_hex));
        assertEquals(cha, Screens.text(row, R.id.ascii_cha));
    }

    @Test
    public void listsTheCodesWithTheirForms() {
        MainActivity activity = Screens.start();
        RecyclerView list = Screens.open(activity, R.id.nav_ascii_list, "ASCII List").findViewById(R.id.ascii_list_view);
        assertTrue(list.getChildCount() > 0);
        assertRow(list, 65, "1000001", "41", "A");
        // Code 60 shows "<" because the row's "&lt;" text is rendered as HTML.
        assertRow(list, 60, "111100", "3C", "<");
        // Going back to code 0 checks that the control-code name is shown in place of a character.
        assertRow(list, 0, "0", "0", "NUL");
    }
}
