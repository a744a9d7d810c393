/*
 * Pairs a public from string with a public to string; both start null.
 */
package bd.parvez.models;

public class BCDSteps {
    public String from;
    public String to;
    public String getFrom() {
        return from;
    }
    public String getTo() {
        return to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
