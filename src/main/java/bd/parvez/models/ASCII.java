/*
 * Plain holder of five string fields named for a character and its octal, hexadecimal, decimal and
 * binary forms. The setters store values exactly as given, and nothing here converts or checks
 * them.
 */
package bd.parvez.models;

public class ASCII {
    private String octal;
    private String hexadecimal;
    private String decimal;
    private String binary;
    /**
     * No field has a default, so each getter returns null until its setter is called.
     */
    private String cha;

    public String getBinary() {
        return binary;
    }

    public String getCha() {
        return cha;
    }

    public String getDecimal() {
        return decimal;
    }

    public String getHexadecimal() {
        return hexadecimal;
    }

    public String getOctal() {
        return octal;
    }

    public void setBinary(String binary) {
        this.binary = binary;
    }

    public void setCha(String cha) {
        this.cha = cha;
    }

    public void setDecimal(String decimal) {
        this.decimal = decimal;
    }

    public void setHexadecimal(String hexadecimal) {
        this.hexadecimal = hexadecimal;
    }

    public void setOctal(String octal) {
        this.octal = octal;
    }
}
