/*
 * Parses a decimal string into its value, whole part and fractional part. getValues fills this
 * object's fields and returns the object so calls can chain.
 */
package bd.parvez.controller;

import java.math.BigDecimal;

public class StringToBigDecimal {

    public BigDecimal msb = BigDecimal.ZERO;
    public BigDecimal lsb = BigDecimal.ZERO;
    public BigDecimal value = BigDecimal.ZERO;

    public BigDecimal getLsb() {
        return lsb;
    }

    public BigDecimal getMsb() {
        return msb;
    }

    public BigDecimal getValue() {
        return value;
    }

    public StringToBigDecimal getValues(String value) {
        try {
            BigDecimal bdValue = new BigDecimal(value);
            // Zero or unparsable input leaves all three fields as they were, so a reused instance
            // keeps its previous result.
            if (bdValue.compareTo(BigDecimal.ZERO) != 0) {
                this.value = bdValue;
                // toBigInteger truncates toward zero, so "-3.75" gives msb -3 and lsb -0.75.
                msb = new BigDecimal(bdValue.toBigInteger());
                lsb = bdValue.subtract(msb);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return this;
    }

    public void setLsb(BigDecimal lsb) {
        this.lsb = lsb;
    }

    public void setMsb(BigDecimal msb) {
        this.msb = msb;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
