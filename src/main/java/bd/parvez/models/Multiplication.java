/*
 * Holds one row of a repeated-multiplication table as strings: multiplicand, multiplier, product,
 * integer and fraction. Every field starts as "" and is public. SolutionFragment shows
 * multiplicand×multiplier, then the integer and fraction cells, and appends each integer to the
 * running LSB result.
 */
package bd.parvez.models;

public class Multiplication {
    public String multiplier = "";
    public String multiplicand = "";

    public String getFraction() {
        return fraction;
    }

    public String getInteger() {
        return integer;
    }

    public String getMultiplicand() {
        return multiplicand;
    }

    public String getMultiplier() {
        return multiplier;
    }

    public String getProduct() {
        return product;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }

    public void setInteger(String integer) {
        this.integer = integer;
    }

    public void setMultiplicand(String multiplicand) {
        this.multiplicand = multiplicand;
    }

    public void setMultiplier(String multiplier) {
        this.multiplier = multiplier;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * Declared after the methods but still initialised to "" when an instance is created, so the
     * getters return null only if null was stored.
     */
    public String product = "";
    public String integer = "";
    public String fraction= "";

    @Override
    public String toString() {
        return "Multiplication{" +
                "multiplier='" + multiplier + '\'' +
                ", multiplicand='" + multiplicand + '\'' +
                ", product='" + product + '\'' +
                ", integer='" + integer + '\'' +
                ", fraction='" + fraction + '\'' +
                '}';
    }
}
