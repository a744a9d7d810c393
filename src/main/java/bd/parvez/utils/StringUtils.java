package bd.parvez.utils;

import bd.parvez.numbersystem.NumberSystem;

/**
 * Text helpers of the screens: base labels and radixes, keypad input, and the HTML pieces of the
 * worked solution.
 */
public class StringUtils {

    /**
     * The keypad keys whose android:tag is not a digit, besides EQUAL and RESET.
     */
    public static final String DOT = ".";
    public static final String BACKSPACE = "BACK";

    private static final String[] NAMES = {"Binary", "Octal", "Decimal", "Hexadecimal"};
    private static final int[] RADIXES = {NumberSystem.BINARY, NumberSystem.OCTAL,
            NumberSystem.DECIMAL, NumberSystem.HEXADECIMAL};

    /**
     * The radix of a base label, whatever its case; 0 for anything else.
     */
    public static int getPosition(String label) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equalsIgnoreCase(label)) {
                return RADIXES[i];
            }
        }
        return 0;
    }

    /**
     * The BCD screen's labels: 10 for decimal input, 2 for BCD input; 0 for anything else.
     */
    public static int getBCDPosition(String label) {
        if ("DECIMAL".equalsIgnoreCase(label)) {
            return NumberSystem.DECIMAL;
        }
        return "BCD".equalsIgnoreCase(label) ? NumberSystem.BINARY : 0;
    }

    /**
     * The input after a keypad key: backspace drops the last character, a dot is added once,
     * anything else is appended.
     */
    public static String getResult(String text, String key) {
        if (BACKSPACE.equals(key)) {
            return text.isEmpty() ? text : text.substring(0, text.length() - 1);
        }
        if (DOT.equals(key) && text.contains(DOT)) {
            return text;
        }
        return text + key;
    }

    public static String getName(int radix) {
        for (int i = 0; i < RADIXES.length; i++) {
            if (RADIXES[i] == radix) {
                return NAMES[i];
            }
        }
        return "";
    }

    public static String getSub(int radix) {
        return "<sub>" + radix + "</sub>";
    }

    public static String getSup(String power) {
        return "<sup>" + power + "</sup>";
    }

    public static String getSpan(String style, String text) {
        return "<span style=\"" + style + "\">" + text + "</span>";
    }
}
