/*
 * Converts a digit string between bases 2, 8, 10 and 16 and records the final value along with
 * step lists for display. The constructor and update both store the parameters, uppercase the
 * input and compute the Result at once; getResult just returns it. A conversion that involves no
 * decimal side goes through decimal in two stages.
 */
package bd.parvez.numbersystem;

public class NumberSystem {
    /**
     * Digit characters indexed by their value, for example DIGIT[11] is 'B'. They are uppercase,
     * matching the uppercasing of the input in update.
     */
    public static final char[] DIGIT = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static final int BINARY = 2;
    public static final int OCTAL = 8;
    public static final int DECIMAL = 10;
    public static final int HEXADECIMAL = 16;

    private int from;
    private int to;
    private int maxStep;

    private String input;

    private Result result;

    public NumberSystem(int from, int to, int maxStep, String input) {
        update(from, to, maxStep, input);
    }

    private void doProcess() {
        // Only the exact string "0" takes this shortcut, and only the to-decimal and final results
        // are set. "00" goes through the normal path.
        if (input.equalsIgnoreCase("0")) {
            result = new Result();
            result.setToDecimalResult("0");
            result.setFinalResult("0");
        } else {
            // A decimal source is checked first, so decimal to decimal also goes through
            // FromDecimal alone.
            if (from == DECIMAL) {
                FromDecimal fromDecimal = new FromDecimal(to, maxStep, input);
                result = new Result();
                result.setStepMSB(fromDecimal.getMsbList());
                result.setMsbResult(fromDecimal.getMSBResult());
                result.setStepLSB(fromDecimal.getLsbList());
                result.setLsbResult(fromDecimal.getLSBResult());
                result.setRepeat(fromDecimal.isRepeat());
                result.setOverMaxStep(fromDecimal.isOverMaxStep());
                result.setFromDecimalResult(fromDecimal.result());
                result.setFinalResult(fromDecimal.result());

            } else if (to == DECIMAL) {
                ToDecimal toDecimal = new ToDecimal(from, input);
                result = new Result();
                result.setStepDecimal(toDecimal.getAddMultiplicationArrayList());
                result.setToDecimalResult(toDecimal.result());
                result.setFinalResult(toDecimal.result());
            } else {
                // Two-stage case, for example octal to binary: the octal input becomes a decimal
                // string, and that string is fed to FromDecimal with the binary target. Both sets
                // of steps end up in one Result.
                ToDecimal toDecimal = new ToDecimal(from, input);
                result = new Result();
                result.setStepDecimal(toDecimal.getAddMultiplicationArrayList());
                result.setToDecimalResult(toDecimal.result());

                FromDecimal fromDecimal = new FromDecimal(to, maxStep, result.getToDecimalResult());
                result.setStepMSB(fromDecimal.getMsbList());
                result.setMsbResult(fromDecimal.getMSBResult());
                result.setStepLSB(fromDecimal.getLsbList());
                result.setLsbResult(fromDecimal.getLSBResult());
                result.setRepeat(fromDecimal.isRepeat());
                result.setOverMaxStep(fromDecimal.isOverMaxStep());
                result.setFromDecimalResult(fromDecimal.result());
                result.setFinalResult(fromDecimal.result());
            }
        }
    }

    public Result getResult() {
        return result;
    }

    /**
     * Reuses this object and returns it, so a caller can chain getResult. A null input throws
     * NullPointerException at toUpperCase.
     */
    public NumberSystem update(int from, int to, int maxStep, String input) {
        this.from = from;
        this.to = to;
        this.maxStep = maxStep;
        this.input = input.toUpperCase();
        doProcess();
        return this;
    }
}
