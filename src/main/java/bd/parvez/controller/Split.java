/*
 * Splits a numeric string at its dots and keeps the first two pieces as whole-part and
 * fraction-part text, each staying "0" when its side is missing or empty; for example, "12.5"
 * gives "12" and "5".
 */
package bd.parvez.controller;

public class Split {

    private String msb = "0";
    private String lsb = "0";

    public Split(String input) {

        if (!input.isEmpty() && input.length() > 0) {
            String[] data = input.split("[.]");

            try {
                if (data[0].length() > 0) {
                    msb = data[0];
                }
                if (data.length > 1 && data[1].length() > 0) {
                    lsb = data[1];
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

    }

    public String getLsb() {
        return lsb;
    }

    public String getMsb() {
        return msb;
    }

    @Override
    public String toString() {
        return "Split{" +
                "msb='" + msb + '\'' +
                ", lsb='" + lsb + '\'' +
                '}';
    }
}
