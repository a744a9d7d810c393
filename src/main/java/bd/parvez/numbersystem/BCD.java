/*
 * Converts decimal digit strings to BCD and back, one digit at a time through NumberSystem,
 * recording each digit's conversion as a BCDSteps entry. Each conversion replaces bcdSteps, so the
 * steps always belong to the latest call.
 */
package bd.parvez.numbersystem;

import bd.parvez.models.BCDSteps;

import java.util.ArrayList;

public class BCD {
    public ArrayList<BCDSteps> bcdSteps;

    /**
     * Cuts off n = length / d leading groups, so "10010111" with d = 4 gives ["1001", "0111"], and
     * characters past the last full group are dropped.
     */
    private String[] getArrayString(String string, int d) {
        int n = string.length() / d;
        String[] result = new String[n];
        for (int i = 0; i < n; i++) {
            result[i] = string.substring(0, d);
            string = string.substring(d);
        }
        return result;
    }

    // Left-pads a binary digit string with zeros to four bits
    private String getFourBitResult(String string) {
        // The array is indexed by length, so "101" takes "0" and becomes "0101".
        return new String[]{"0000", "000", "00", "0", ""}[string.length()] + string;
    }

    private String getSingleResult(int from, int to, String digit) {
        return new NumberSystem(from, to, 10, digit).getResult().getFinalResult();
    }

    public ArrayList<BCDSteps> getBcdSteps() {
        // Gives null, not an empty list, when the last conversion recorded no steps.
        return (bcdSteps.size() > 0) ? bcdSteps : null;
    }

    /**
     * Returns the code both joined and grouped: "25" gives "00100101" and "0010 0101 ", with a
     * space after every group.
     */
    public String[] toBCD(String decimalString) {
        String s1 = "", s2 = "";
        bcdSteps = new ArrayList<>();
        for (int i = 0; i < decimalString.length(); i++) {
            BCDSteps step = new BCDSteps();
            String res = getFourBitResult(getSingleResult(NumberSystem.DECIMAL, NumberSystem.BINARY, String.valueOf(decimalString.charAt(i))));
            s1 += res;
            s2 += res + " ";

            step.setFrom(String.valueOf(decimalString.charAt(i)));
            step.setTo(res);

            bcdSteps.add(step);
        }

        return new String[]{s1, s2};
    }

    public String toDecimal(String bcdString) {
        String[] arrayString = getArrayString(bcdString, 4);
        bcdSteps = new ArrayList<>();
        String result = "";
        for (String str : arrayString) {
            BCDSteps step = new BCDSteps();
            String s = getSingleResult(NumberSystem.BINARY, NumberSystem.DECIMAL, str);
            // A group above 1001 converts to two digits, such as "1010" to "10", and ends the
            // conversion with "Invalid Input!" while keeping the steps already recorded.
            if (s.length() == 1) {
                result += s;

                step.setFrom(str);
                step.setTo(s);
                bcdSteps.add(step);
            } else {
                return "Invalid Input!";
            }
        }
        return result;
    }
}
