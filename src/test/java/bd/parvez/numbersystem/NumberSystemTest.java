/*
 * Tests the conversion engine directly, with no screens involved. Each case builds a NumberSystem
 * through the convert helper and reads its Result: the final string, the decimal value in between,
 * the repeat flag and the recorded working steps. Separate cases cover FromDecimal and BCD on
 * their own.
 */
package bd.parvez.numbersystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bd.parvez.models.AddMultiplication;
import bd.parvez.models.Division;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class NumberSystemTest {

    /**
     * The third constructor argument is fixed at 10 for every case here.
     */
    private static Result convert(int from, int to, String input) {
        return new NumberSystem(from, to, 10, input).getResult();
    }

    private static List<String> terms(Result result) {
        List<String> terms = new ArrayList<>();
        for (AddMultiplication t : result.getStepDecimal()) {
            // Each digit becomes one term, such as "15x16^1=240" for the leading f of "ff", since
            // 15 × 16 = 240.
            terms.add(t.getMultiplier() + "x" + t.getMultiplicand() + "^" + t.getPower() + "=" + t.getProduct());
        }
        return terms;
    }

    @Test
    public void fromDecimalConvertsIntegerAndFraction() {
        Result integer = convert(10, 2, "13");
        assertEquals("1101", integer.getFinalResult());
        List<String> dividends = new ArrayList<>();
        for (Division d : integer.getStepMSB()) {
            dividends.add(d.getDividend());
        }
        // 13 halves to 6, 3 and 1, and the steps are listed from the last dividend back to the
        // first; reading the remainders in that order gives 1101.
        assertEquals(Arrays.asList("1", "3", "6", "13"), dividends);
        FromDecimal six = new FromDecimal(2, 10, "6");
        // The first call's result is thrown away, so the assertion shows that a second call on the
        // same object still gives 110.
        six.result();
        assertEquals("110", six.result());

        // 0.625 × 2 = 1.25 gives 1, then 0.25 gives 0, then 0.5 gives 1; the result starts at the
        // point, with no leading zero.
        assertEquals(".101", convert(10, 2, "0.625").getFinalResult());

        // In binary, 0.1 cycles 0.2, 0.4, 0.8, 1.6, 1.2, 0.4 and so on without ending.
        Result repeating = convert(10, 2, "0.1");
        assertTrue(repeating.getFinalResult().endsWith("..."));
        assertTrue(repeating.isRepeat());
    }

    @Test
    public void toDecimalExpandsEachDigit() {
        Result hex = convert(16, 2, "ff");
        assertEquals("11111111", hex.getFinalResult());
        assertEquals("255", hex.getToDecimalResult());
        assertEquals(Arrays.asList("15x16^1=240", "15x16^0=15"), terms(hex));

        Result fraction = convert(2, 10, "101.1");
        assertEquals("5.5", fraction.getFinalResult());
        // The terms for 101.1 are 2^2, 2^1, 2^0 and then 2^-1, so index 3 is the fraction digit; 4
        // + 0 + 1 + 0.5 = 5.5.
        assertEquals("1x2^-1=0.5", terms(fraction).get(3));

        // Octal 17 is 15, which is written as an upper-case F.
        assertEquals("F", convert(8, 16, "17").getFinalResult());
    }

    @Test
    public void zeroAndInvalidInput() {
        assertEquals("0", convert(10, 2, "0").getFinalResult());
        // A digit outside the source base gives an empty result, not an error.
        assertEquals("", convert(2, 10, "12").getFinalResult());
        assertEquals("", convert(16, 2, "G").getFinalResult());
    }

    @Test
    public void bcdEncodesAndDecodes() {
        // Each decimal digit becomes four bits, 9 as 1001 and 3 as 0011, once packed together and
        // once spaced, with a trailing space.
        assertArrayEquals(new String[]{"10010011", "1001 0011 "}, new BCD().toBCD("93"));
        assertEquals("93", new BCD().toDecimal("10010011"));
        // 1010 is ten, which no single decimal digit can hold.
        assertEquals("Invalid Input!", new BCD().toDecimal("1010"));
    }
}
