/*
 * Holds one term of a positional expansion as strings: multiplier, multiplicand, power and
 * product. SolutionFragment prints each entry as multiplier x multiplicand with the power as a
 * superscript, and joins the products with " + ".
 */
package bd.parvez.models;

public class AddMultiplication {
    public String multiplier = "";
    public String multiplicand = "";

    public String getMultiplicand() {
        return multiplicand;
    }

    public String getMultiplier() {
        return multiplier;
    }

    public String getPower() {
        return power;
    }

    public String getProduct() {
        return product;
    }

    public void setMultiplicand(String multiplicand) {
        this.multiplicand = multiplicand;
    }

    public void setMultiplier(String multiplier) {
        this.multiplier = multiplier;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * Declared after the methods but still initialised to "" on construction, so the getters
     * return null only if a setter stored null.
     */
    public String power = "";
    public String product="";

    @Override
    public String toString() {
        return "AddMultiplication{" +
                "multiplier='" + multiplier + '\'' +
                ", multiplicand='" + multiplicand + '\'' +
                ", power='" + power + '\'' +
                ", product='" + product + '\'' +
                '}';
    }
}
