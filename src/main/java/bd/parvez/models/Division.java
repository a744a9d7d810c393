/*
 * Holds one row of a repeated-division table as strings: dividend, divisor, quotient,
 * quotientFloat and reminder. Every field starts as "" and is public, so it can be set directly or
 * through its setter. SolutionFragment reads dividend, divisor, quotient and reminder to draw its
 * MSB table rows.
 */
package bd.parvez.models;

public class Division {
    public String divisor = "";
    public String dividend = "";
    public String quotient = "";
    public String quotientFloat = "";
    /**
     * SolutionFragment colours this value red in its row and puts it in front of the running MSB
     * result.
     */
    public String reminder = "";

    public String getDividend() {
        return dividend;
    }

    public String getDivisor() {
        return divisor;
    }

    public String getQuotient() {
        return quotient;
    }

    public String getQuotientFloat() {
        return quotientFloat;
    }

    public String getReminder() {
        return reminder;
    }

    public void setDividend(String dividend) {
        this.dividend = dividend;
    }

    public void setDivisor(String divisor) {
        this.divisor = divisor;
    }

    public void setQuotient(String quotient) {
        this.quotient = quotient;
    }

    public void setQuotientFloat(String quotientFloat) {
        this.quotientFloat = quotientFloat;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    @Override
    public String toString() {
        return "Division{" +
                "divisor='" + divisor + '\'' +
                ", dividend='" + dividend + '\'' +
                ", quotient='" + quotient + '\'' +
                ", quotientFloat='" + quotientFloat + '\'' +
                ", reminder='" + reminder + '\'' +
                '}';
    }
}
