/*
 * A two-operand calculator screen that works across number bases. Each operand is typed through a
 * child keypad into its own text field, and each field has its own base spinner. An operator
 * button converts both operands to decimal with NumberSystem, applies the operation with
 * BigDecimal, then converts the answer into the base picked in the result spinner. The
 * editingFirstNumber flag decides which field key presses go to and which base the keypad is
 * limited to; tapping an operand field or changing its spinner sets it. onCreateView must run
 * first because it binds the views and creates keyPadFragment, which onStart, onResume and the
 * spinner callbacks then use.
 */
package bd.parvez.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import bd.parvez.controller.Split;
import bd.parvez.controller.Utils;
import bd.parvez.controllers.SpinnerAdapter;
import bd.parvez.numbersystem.NSButton;
import bd.parvez.numbersystem.NumberSystem;
import bd.parvez.numbersystem.R;
import bd.parvez.utils.StringUtils;
import bd.parvez.utils._Preferences;
import bd.parvez.utils._Services;

import java.math.BigDecimal;
import java.util.Arrays;

public class CalculationFragment extends Fragment implements KeyPadFragment.KeyPressed,
        View.OnClickListener, AdapterView.OnItemSelectedListener {

    private KeyPadFragment keyPadFragment;
    /**
     * True while key presses go to the first operand; only setFirstNumber and setSecondNumber
     * change it.
     */
    public boolean editingFirstNumber = true;

    public View rootView;

    public AppCompatTextView firstNumberText,secondNumberText,resultText;
    public NSButton minusButton,divisionButton,plusButton,multiplyButton;

    public AppCompatSpinner resultSpinner,secondNumberSpinner,firstNumberSpinner;
    public SpinnerAdapter spinnerAdapter;

    public CalculationFragment() {
        // Required empty public constructor
    }

    /**
     * tag is the tapped operator button's view tag, matched case-insensitively against the plus,
     * minus, multiply and division string resources; a tag that matches none leaves answer at
     * zero.
     */
    private void doCalculation(final String tag) {
        String result = "";
        boolean isNegativeResult = false;
        // Read from preferences with a default of 10; it is passed to every NumberSystem
        // conversion here and caps the fraction digits getRoundResult keeps.
        int maxStep = _Preferences.loadInt(getContext(),"max_step",10);

        String firstNumber = firstNumberText.getText().toString();
        int firstBase =
                StringUtils.getPosition(firstNumberSpinner.getSelectedItem().toString());
        BigDecimal operationResult;

        String secondNumber = secondNumberText.getText().toString();
        int secondBase =
                StringUtils.getPosition(secondNumberSpinner.getSelectedItem().toString());
        int resultBase =StringUtils.getPosition(resultSpinner.getSelectedItem().toString());
        BigDecimal answer = BigDecimal.ZERO;

        // Checked before any conversion, so NumberSystem never receives an empty operand.
        if((firstNumber.isEmpty() || secondNumber.isEmpty())){
            Toast.makeText(getContext(),"Input Field can't be empty.",Toast.LENGTH_SHORT).show();
            return;
        }

        // Operands not already in decimal are converted to decimal strings so BigDecimal can parse
        // them; decimal input is used as typed.
        if(firstBase != NumberSystem.DECIMAL) {
            NumberSystem numberSystem = new NumberSystem(
                    firstBase,NumberSystem.DECIMAL,maxStep,firstNumber
            );
            firstNumber = numberSystem.getResult().getFinalResult();
        }

        if(secondBase != NumberSystem.DECIMAL) {
            NumberSystem numberSystem = new NumberSystem(
                    secondBase,NumberSystem.DECIMAL,maxStep,secondNumber
            );
            secondNumber = numberSystem.getResult().getFinalResult();
        }

        // Any exception in the arithmetic or the result conversion shows "ERROR" instead of a
        // value; for example 5 / 0 gives an infinite double, which new BigDecimal(double) rejects
        // with NumberFormatException.
        try {

            if (tag.equalsIgnoreCase(getResources().getString(R.string.plus))) {
                operationResult = new BigDecimal(firstNumber).add(new BigDecimal(secondNumber));
                answer = operationResult.stripTrailingZeros();
            } else if (tag.equalsIgnoreCase(getResources().getString(R.string.minus))) {
                BigDecimal number1 = new BigDecimal(firstNumber);
                BigDecimal number2 = new BigDecimal(secondNumber);

                // Subtraction always takes the larger minus the smaller and keeps the sign in
                // isNegativeResult, so answer stays non-negative for the base conversion; for
                // example 3 − 8 is swapped to 8 − 3 = 5 and shown as "(-) 5".
                if (number1.compareTo(number2) == -1) {
                    BigDecimal temp = number1;
                    number1 = number2;
                    number2 = temp;
                    isNegativeResult = true;
                }

                operationResult = number1.subtract(number2);
                answer = operationResult.stripTrailingZeros();
            } else if (tag.equalsIgnoreCase(getResources().getString(R.string.multiply))) {
                operationResult = new BigDecimal(firstNumber).multiply(new BigDecimal(secondNumber));
                if(operationResult.compareTo(BigDecimal.ZERO) != -1)
                    answer = operationResult.stripTrailingZeros();
                else isNegativeResult = true;
            } else if (tag.equalsIgnoreCase(getResources().getString(R.string.division))) {
                // Division goes through double, and new BigDecimal(double) keeps the exact binary
                // value of the quotient, so 1 / 3 yields a long fraction that getRoundResult then
                // cuts to maxStep digits.
                double dividend = Double.valueOf(firstNumber);
                double divisor = Double.valueOf(secondNumber);
                BigDecimal quotient = new BigDecimal(dividend/divisor);
                if(quotient.compareTo(BigDecimal.ZERO) != -1)
                    answer = quotient.stripTrailingZeros();
                else isNegativeResult = true;
            }

            // A decimal result is only truncated for display; any other base is produced by
            // NumberSystem from the plain decimal string. Both branches prefix "(-) " when the
            // negative flag is set.
            if (resultBase == NumberSystem.DECIMAL) {
                result = getRoundResult(answer.toPlainString(), maxStep);
                if (isNegativeResult) {
                    String negValue = "(-) " + result;
                    resultText.setText(negValue);
                } else {
                    resultText.setText(result);
                }
            } else {
                NumberSystem numberSystem = new NumberSystem(
                        NumberSystem.DECIMAL,resultBase,maxStep,answer.toPlainString()
                );
                result = numberSystem.getResult().getFinalResult();

                if (isNegativeResult) {
                    String negValue = "(-) " + result;
                    resultText.setText(negValue);
                } else {
                    resultText.setText(result);
                }

            }
        } catch (Exception e){
            resultText.setText("ERROR");
        }
    }
    /**
     * Uses Split's getMsb as the part before the point and getLsb as the part after it. The
     * fraction is cut to maxStep digits and marked with "..." only when it is not "0" and is
     * longer than maxStep; for example "2.333333" with maxStep 3 becomes "2.333...". Any other
     * value is returned unchanged.
     */
    private String getRoundResult(String value, int maxStep) {
        Split split = new Split(value);
        String leftSide = split.getMsb();
        String rightSide = split.getLsb();

        if(!rightSide.equalsIgnoreCase("0") && rightSide.length() > maxStep){
            return leftSide + "." + rightSide.substring(0,maxStep) + "...";
        } else {
            return value;
        }
    }

    /**
     * All three spinners share one adapter and start at index 2. The selection is set before the
     * listeners are attached.
     */
    private void events() {
        resultText.setOnClickListener(this);
        secondNumberText.setOnClickListener(this);
        firstNumberText.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        multiplyButton.setOnClickListener(this);
        divisionButton.setOnClickListener(this);
        resultSpinner.setAdapter(spinnerAdapter);
        secondNumberSpinner.setAdapter(spinnerAdapter);
        firstNumberSpinner.setAdapter(spinnerAdapter);
        resultSpinner.setSelection(2,false);
        secondNumberSpinner.setSelection(2,false);
        firstNumberSpinner.setSelection(2,false);
        resultSpinner.setOnItemSelectedListener(this);
        secondNumberSpinner.setOnItemSelectedListener(this);
        firstNumberSpinner.setOnItemSelectedListener(this);
    }

    private void initIds(View view){
        resultText = view.findViewById(R.id.tv_cal_result);
        secondNumberText = view.findViewById(R.id.tv_cal_second_number);
        firstNumberText = view.findViewById(R.id.tv_cal_first_number);
        resultSpinner = view.findViewById(R.id.spn_cal_result);
        secondNumberSpinner = view.findViewById(R.id.spn_cal_second_number);
        firstNumberSpinner = view.findViewById(R.id.spn_cal_first_number);
        plusButton = view.findViewById(R.id.btn_plus);
        minusButton = view.findViewById(R.id.btn_minus);
        multiplyButton = view.findViewById(R.id.btn_multiply);
        divisionButton = view.findViewById(R.id.btn_division);

    }

    /**
     * "RESET" clears all three fields and returns input to the first operand. Every other tag is
     * passed with the active field's text to StringUtils.getResult, and the return value replaces
     * that field's text.
     */
    @Override
    public void keyPressed(String text) {

        switch (text){
            case "RESET":
                resultText.setText("");
                secondNumberText.setText("");
                firstNumberText.setText("");
                setFirstNumber();
                break;
            default:
                if(editingFirstNumber) {
                    String s1 = StringUtils.getResult(firstNumberText.getText().toString(),text);
                    firstNumberText.setText(s1);
                } else {
                    String s1 = StringUtils.getResult(secondNumberText.getText().toString(),text);
                    secondNumberText.setText(s1);
                }
                break;
        }
    }

    /**
     * The spinner item is mapped to a base by StringUtils.getPosition; a non-positive value leaves
     * the keypad as it was. This needs keyPadFragment, which exists only after onCreateView.
     */
    private void setFirstNumber() {
        editingFirstNumber = true;
        int firstNumberBase = StringUtils.getPosition(
                firstNumberSpinner.getSelectedItem().toString());
        if(firstNumberBase > 0)
            keyPadFragment.setKeyPad(firstNumberBase);
    }

    private void setSecondNumber() {
        editingFirstNumber = false;
        int secondNumberBase = StringUtils.getPosition(
                secondNumberSpinner.getSelectedItem().toString());
        if(secondNumberBase > 0)
            keyPadFragment.setKeyPad(secondNumberBase);
    }

    @Override
    public void onClick(View view) {

        // Operator buttons pass their view tag to doCalculation. Tapping the result copies any
        // non-null text to the clipboard, and tapping an operand field makes it the one being
        // edited.
        switch (view.getId()){
            case R.id.btn_plus:
            case R.id.btn_minus:
            case R.id.btn_multiply:
            case R.id.btn_division:
                doCalculation(view.getTag().toString());
                break;
            case R.id.tv_cal_result:
                String result = resultText.getText().toString();
                if(!Utils.isNull(result))
                    _Services.copyToClipboard(getContext(),result);
                break;
            case R.id.tv_cal_first_number:
                setFirstNumber();
                break;
            case R.id.tv_cal_second_number:
                setSecondNumber();
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_calculation, container, false);
        // The spinner items come from the R.array.base resource, and these item strings are what
        // StringUtils.getPosition turns into bases.
        spinnerAdapter = new SpinnerAdapter(Arrays.asList(getResources()
                .getStringArray(R.array.base)), getActivity());

        initIds(rootView);
        events();

        // The keypad reports its key presses back to this fragment. add places it in the keypad
        // container without removing anything already there.
        keyPadFragment = new KeyPadFragment(this);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(
                R.id.calculator_keypad_container,
                keyPadFragment,getResources().getString(R.string.KEYPAD_FRAGMENT)).commit();

        return rootView;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Changing an operand's base points the keypad at that operand and clears its text.
        // Changing either operand spinner or the result spinner also clears the result; any other
        // view returns before that.
        switch (adapterView.getId()) {
            case R.id.spn_cal_first_number:
                setFirstNumber();
                firstNumberText.setText("");
                break;

            case R.id.spn_cal_result:
                break;

            case R.id.spn_cal_second_number:
                setSecondNumber();
                secondNumberText.setText("");
                break;

            default:
                return;
        }

        resultText.setText("");
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Results here come only from the operator buttons, so the keypad's equal key is turned
        // off. The call also reapplies the keypad's current base through notifyKeyPad.
        keyPadFragment.disableEqual();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes, input goes back to the first operand and the keypad
        // follows its base.
        setFirstNumber();
    }
}
