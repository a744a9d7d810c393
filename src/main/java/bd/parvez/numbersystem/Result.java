/*
 * Holds what one conversion produced: the steps of each stage, the partial answers and two flags.
 * Nothing is computed here; whoever runs the conversion fills the fields through the setters and
 * the screen reads them back, so any field never set stays null or false.
 */
package bd.parvez.numbersystem;

import bd.parvez.models.AddMultiplication;
import bd.parvez.models.Division;
import bd.parvez.models.Multiplication;

import java.util.ArrayList;

/**
 * The answer and steps of one conversion. A step list is null when that stage was not part of
 * the conversion.
 */
public class Result {
    /**
     * Place-value terms of the kind ToDecimal builds, one per input digit, most significant first.
     */
    private ArrayList<AddMultiplication> stepDecimal;
    private ArrayList<Division> stepMSB;
    private ArrayList<Multiplication> stepLSB;

    /**
     * Partial answers for the part before and the part after the point; the final answer is kept
     * apart in finalResult.
     */
    private String msbResult;
    private String lsbResult;
    private String toDecimalResult;
    private String fromDecimalResult;
    private String finalResult;

    /**
     * Both flags are false until a setter turns them on, so a Result that nobody flags reads as
     * neither.
     */
    private boolean repeat;
    private boolean overMaxStep;

    public ArrayList<AddMultiplication> getStepDecimal() {
        return stepDecimal;
    }

    public ArrayList<Division> getStepMSB() {
        return stepMSB;
    }

    public ArrayList<Multiplication> getStepLSB() {
        return stepLSB;
    }

    public String getMsbResult() {
        return msbResult;
    }

    public String getLsbResult() {
        return lsbResult;
    }

    public String getToDecimalResult() {
        return toDecimalResult;
    }

    public String getFinalResult() {
        return finalResult;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public boolean isOverMaxStep() {
        return overMaxStep;
    }

    public void setStepDecimal(ArrayList<AddMultiplication> stepDecimal) {
        this.stepDecimal = stepDecimal;
    }

    public void setStepMSB(ArrayList<Division> stepMSB) {
        this.stepMSB = stepMSB;
    }

    public void setStepLSB(ArrayList<Multiplication> stepLSB) {
        this.stepLSB = stepLSB;
    }

    public void setMsbResult(String msbResult) {
        this.msbResult = msbResult;
    }

    public void setLsbResult(String lsbResult) {
        this.lsbResult = lsbResult;
    }

    public void setToDecimalResult(String toDecimalResult) {
        this.toDecimalResult = toDecimalResult;
    }

    public void setFromDecimalResult(String fromDecimalResult) {
        this.fromDecimalResult = fromDecimalResult;
    }

    public void setFinalResult(String finalResult) {
        this.finalResult = finalResult;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public void setOverMaxStep(boolean overMaxStep) {
        this.overMaxStep = overMaxStep;
    }
}
