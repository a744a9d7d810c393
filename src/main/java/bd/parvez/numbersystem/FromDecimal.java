/*
 * Converts a decimal number string to base to, all inside the constructor: the integer part by
 * repeated division into msbList, the fraction by repeated multiplication into lsbList. The
 * fraction loop stops when the fraction reaches zero, when a remainder repeats, or after maxStep
 * digits. The getters and result() only read the lists and flags that the constructor leaves
 * behind.
 */
package bd.parvez.numbersystem;

import bd.parvez.controller.StringToBigDecimal;
import bd.parvez.controller.Utils;
import bd.parvez.models.Division;
import bd.parvez.models.Multiplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

public class FromDecimal {

	private int to;
	private String input;
	private int maxStep;
	private StringToBigDecimal stringToBigDecimal;
	private ArrayList<Multiplication> lsbList;
	private ArrayList<Division> msbList;
	/**
	 * Both flags are set only by the fraction loop and make result() append "...".
	 */
	private boolean isRepeat = false;
	private boolean isOverMaxStep = false;

	public FromDecimal(int to, int maxStep, String input) {
		this.to = to;
		this.maxStep = maxStep;
		this.input = input;

		// For input that Utils.isNull rejects, or input equal to zero, both lists stay null and
		// result() returns an empty string.
		if (!Utils.isNull(input)) {
			stringToBigDecimal = new StringToBigDecimal().getValues(input);
			if (stringToBigDecimal.getValue().compareTo(BigDecimal.ZERO) != 0) {
				startMSBProcess();
				startLSBProcess();
			}
		}
	}

	/**
	 * Start LSB (only fraction) calculation
	 */
	private void startLSBProcess() {
		BigDecimal fraction = stringToBigDecimal.getLsb();
		fraction = fraction.stripTrailingZeros();
		if (fraction.compareTo(BigDecimal.ZERO) > 0) {
			lsbList = new ArrayList<>();
			int count = 0;
			// For 0.625 in base 2: 1.25 gives digit 1 with 0.25 left, 0.5 gives 0 with 0.5 left,
			// and 1 gives 1 with nothing left, so the digits read ".101".
			while (fraction.compareTo(BigDecimal.ZERO) > 0 && !isRepeat && count < maxStep) {
				Multiplication step = new Multiplication();
				step.setMultiplier(String.valueOf(to));

				step.setMultiplicand(fraction.stripTrailingZeros().toString());
				BigDecimal result = fraction.multiply(new BigDecimal(to));
				result = result.stripTrailingZeros();

				step.setProduct(result.toString());

				StringToBigDecimal productParts = new StringToBigDecimal().getValues(result.toString());
				// The product's integer part is below to, so it indexes DIGIT directly to give the
				// digit character.
				step.setInteger(String.valueOf(NumberSystem.DIGIT[Integer.valueOf(productParts.getMsb().toString())]));
				step.setFraction(productParts.getLsb().stripTrailingZeros().toString());

				// The check runs before this step is added, so the fraction is compared only with
				// earlier steps; the repeating step is still added, and then the loop ends.
				if (!isRepeat)
					isRepeat = Utils.any(lsbList, step.getFraction());

				fraction = productParts.getLsb().stripTrailingZeros();
				lsbList.add(step);

				count++;

				// Marks the digits as cut off when a fraction is left; result() then appends "...".
				if (count == maxStep && fraction.compareTo(BigDecimal.ZERO) > 0)
					isOverMaxStep = true;
			}
		}
	}
	
	/**
	 * Start MSB (Only integer) calculation
	 */
	private void startMSBProcess() {
		BigDecimal integer = stringToBigDecimal.getMsb();
		if (integer.compareTo(BigDecimal.ZERO) > 0) {
			msbList = new ArrayList<>();
			// For 13 in base 2 the remainders come out 1, 0, 1, 1 from least significant upward,
			// and the list ends when the quotient reaches 0.
			while (integer.compareTo(BigDecimal.ZERO) > 0) {
				Division step = new Division();
				step.setDivisor(String.valueOf(to));
				step.setDividend(integer.toString());
				BigDecimal[] result = integer.divideAndRemainder(new BigDecimal(to));

				step.setQuotient(result[0].toString());
				step.setQuotientFloat(String.valueOf(integer.divide(new BigDecimal(to))));
				step.setReminder(String.valueOf(NumberSystem.DIGIT[Integer.valueOf(result[1].toString())]));

				integer = result[0];

				msbList.add(step);
			}
			// Most significant step first, so getMsbList returns the digits in reading order.
			Collections.reverse(msbList);
		}
	}

	/**
	 * Get Result of fraction part
	 */
	public String getLSBResult() {
		String str = "";
		if (lsbList != null && lsbList.size() > 0) {
			// The point is added only when fraction digits exist, so a whole number gets no
			// trailing ".".
			str = ".";
			for (Multiplication step : lsbList) {
				str += step.getInteger();
			}
		}
		return str;
	}

	public ArrayList<Multiplication> getLsbList() {
		return lsbList;
	}

	/**
	 * Get Result of integer part
	 */
	public String getMSBResult() {
		String str = "";
		if (msbList != null && msbList.size() > 0) {
			for (Division step : msbList) {
				str += step.getReminder();
			}
		}
		return str;
	}

	public ArrayList<Division> getMsbList() {
		return msbList;
	}
	
	public boolean isOverMaxStep() {
		return isOverMaxStep;
	}
	
	public boolean isRepeat() {
		return isRepeat;
	}
	
	/**
	 * Get result
	 */
	public String result() {
		// "25.5" in base 2 gives "11001" + ".1"; for 0.1 in base 2 the remainders start to repeat,
		// so "..." is added.
		String r = getMSBResult() + getLSBResult();
		if (isOverMaxStep() || isRepeat())
			r += "...";
		return r;
	}
}
