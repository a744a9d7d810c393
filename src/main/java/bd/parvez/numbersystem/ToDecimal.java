package bd.parvez.numbersystem;

import bd.parvez.controller.Split;
import bd.parvez.models.AddMultiplication;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Expands an input of base 2, 8 or 16 by place value: "101.1" in base 2 is
 * 1x2^2 + 0x2^1 + 1x2^0 + 1x2^-1 = 5.5.
 */
public class ToDecimal {

    private int from;
    private ArrayList<AddMultiplication> addMultiplicationArrayList;
    private BigDecimal sum = BigDecimal.ZERO;

    /**
     * An input with a character that is not a digit of from, more than one '.', or no digit at all
     * leaves the list null, so result() returns an empty string.
     */
    public ToDecimal(int from, String input) {
        this.from = from;

        if (isValid(input)) {
            addMultiplicationArrayList = new ArrayList<>();
            Split split = new Split(input);
            String msb = split.getMsb();
            for (int i = 0; i < msb.length(); i++) {
                addTerm(msb.charAt(i), msb.length() - 1 - i);
            }
            // Split gives "0" for a missing fraction, so only digits after a '.' are expanded.
            int dot = input.indexOf('.');
            if (dot >= 0 && dot < input.length() - 1) {
                String lsb = split.getLsb();
                for (int i = 0; i < lsb.length(); i++) {
                    addTerm(lsb.charAt(i), -(i + 1));
                }
            }
        }
    }

    private boolean isValid(String input) {
        if (input == null)
            return false;
        int dots = 0, digits = 0;
        for (char c : input.toCharArray()) {
            if (c == '.')
                dots++;
            else if (digitValue(c) >= 0)
                digits++;
            else
                return false;
        }
        return dots <= 1 && digits > 0;
    }

    // The value of c as a digit of base from, or -1 if it is not one
    private int digitValue(char c) {
        int value = new String(NumberSystem.DIGIT).indexOf(c);
        return value < from ? value : -1;
    }

    private void addTerm(char digit, int power) {
        int value = digitValue(digit);
        BigDecimal place = (power >= 0)
                ? BigDecimal.valueOf(from).pow(power)
                // Exact, as 1/from^n ends for bases 2, 8 and 16.
                : BigDecimal.ONE.divide(BigDecimal.valueOf(from).pow(-power));
        BigDecimal product = place.multiply(BigDecimal.valueOf(value));

        AddMultiplication term = new AddMultiplication();
        term.setMultiplier(String.valueOf(value));
        term.setMultiplicand(String.valueOf(from));
        term.setPower(String.valueOf(power));
        term.setProduct(product.stripTrailingZeros().toPlainString());
        addMultiplicationArrayList.add(term);

        sum = sum.add(product);
    }

    /**
     * One term per digit, most significant first.
     */
    public ArrayList<AddMultiplication> getAddMultiplicationArrayList() {
        return addMultiplicationArrayList;
    }

    /**
     * Get result
     */
    public String result() {
        if (addMultiplicationArrayList == null)
            return "";
        return sum.stripTrailingZeros().toPlainString();
    }
}
