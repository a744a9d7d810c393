/*
 * Renders a step-by-step base conversion from fragment arguments: the input string, the source and
 * target base codes and a step limit. onCreateView binds the views through initIds, checks the
 * arguments, then runs NumberSystem and reads three optional step lists from its result. Each list
 * that is present fills one section: a positional expansion to decimal, a division table for the
 * MSB part or a multiplication table for the LSB part. Each absent list hides its section, so step
 * numbers count only the steps shown. Table rows come from getDivMulView, and invalid arguments
 * hide the content and open a warning dialog that cannot be cancelled.
 */
package bd.parvez.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import bd.parvez.models.AddMultiplication;
import bd.parvez.models.Division;
import bd.parvez.models.Multiplication;
import bd.parvez.numbersystem.NumberSystem;
import bd.parvez.numbersystem.R;
import bd.parvez.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;

public class SolutionFragment extends Fragment {

    /**
     * from and to are base codes handed to NumberSystem and StringUtils.getName. maxStep comes
     * from the max_step argument and defaults to 10 when that is absent.
     */
    private int from, to, maxStep;
    /**
     * Each step list stays null unless the conversion result supplies it, and a null list hides
     * its section.
     */
    private ArrayList<Division> stepMSB = null;
    private ArrayList<Multiplication> stepLSB = null;
    private ArrayList<AddMultiplication> stepDecimal = null;
    private AppCompatTextView tv_title, tv_step_1_title, tv_step_1_from, tv_step_1_line_1, tv_step_1_line_2, tv_step_1_line_3;
    private AppCompatTextView tv_step_2_title, tv_step_3_title, tv_nb, tv_final_result;
    private String  input;
    private LinearLayout layout_one, layout_two, layout_three, layout_two_integer, layout_two_float, layout_nb, layout_final_result;
    private FrameLayout fragment_solution;
    private NumberSystem numberSystem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the arguments are read, because both branches below write to
        // bound views.
        View view = inflater.inflate(R.layout.fragment_solution, container, false);
        initIds(view);
        input = getArguments().getString("input_value", null);
        from = getArguments().getInt("from", 0);
        to = getArguments().getInt("to", 0);
        maxStep = getArguments().getInt("max_step", 10);
        // Rejects an empty input, a zero or negative base code, or a maxStep of 3 or less.
        // INVISIBLE keeps the layout's space but shows nothing behind the dialog.
        if(input.isEmpty()||(from<=0)||(to<=0)||(maxStep<=3)) {
            fragment_solution.setVisibility(View.INVISIBLE);
            showWarningDialog(getContext(), getResources().getString(R.string.warn_msg));
        }
        else {
            numberSystem = new NumberSystem(from, to, maxStep, input);
            stepMSB = numberSystem.getResult().getStepMSB();
            stepLSB = numberSystem.getResult().getStepLSB();
            stepDecimal = numberSystem.getResult().getStepDecimal();
            // Counts only the sections that are shown, so when there is no to-decimal step the MSB
            // section is titled Step 1.
            int stepNumber = 0;
            tv_title.setText(StringUtils.getName(from) + " to " + StringUtils.getName(to) + " Conversion process:");
            if(stepDecimal!=null) {
                stepNumber++;
                tv_step_1_title.setText("Step " + stepNumber + ": (Conversion from " + StringUtils.getName(from) + " to Decimal)");
                tv_step_1_from.setText(Html.fromHtml("(" + input + ")" + StringUtils.getSub(from)));
                // Every term is followed by " + ", and the substring calls cut the last three
                // characters. For products 4, 0 and 1 the loop builds "= 4 + 0 + 1 + " and the
                // trim leaves "= 4 + 0 + 1".
                String multiplierLine = "= ", productLine = "= ";
                for(AddMultiplication obj_multiplication: stepDecimal){
                    multiplierLine = multiplierLine + obj_multiplication.getMultiplier() + "x" + obj_multiplication.getMultiplicand() + StringUtils.getSup(obj_multiplication.getPower()) + " + ";
                    productLine = productLine + obj_multiplication.getProduct() + " + ";
                }
                multiplierLine = multiplierLine.substring(0, multiplierLine.length() - 3);
                productLine = productLine.substring(0, productLine.length() - 3);
                // The multiplier line goes through Html.fromHtml so the StringUtils.getSup markup
                // renders. The product line is set as plain text.
                tv_step_1_line_1.setText(Html.fromHtml(multiplierLine));
                tv_step_1_line_2.setText(productLine);
                tv_step_1_line_3.setText(Html.fromHtml("(" + numberSystem.getResult().getToDecimalResult() + ")" + StringUtils.getSub(NumberSystem.DECIMAL)));
            }
            else layout_one.setVisibility(View.GONE);
            if(stepMSB!=null) {
                stepNumber++;
                tv_step_2_title.setText("Step " + stepNumber + ": (Conversion from Decimal MSB part " + " to " + StringUtils.getName(to) + " MSB part)");
                // Reverses stepMSB in place before drawing. The rows, and the dividend taken from
                // index 0 for the summary line, therefore follow the reversed order.
                Collections.reverse(stepMSB);
                layout_two_integer.addView(getDivMulView("Division", "Quotient", "Reminder", "Result", true));
                // Each row's result puts the new remainder in front of the earlier ones. Only the
                // newest remainder carries the red span, because prev_div_result keeps plain text.
                // For remainders 1, 0, 1 in row order, the results read 1, 01, 101.
                String prev_div_result = "";
                for (Division objDivision : stepMSB) {
                    String rem = StringUtils.getSpan("color:red", objDivision.getReminder());
                    layout_two_integer.addView(getDivMulView(objDivision.getDividend() + "÷" + objDivision.getDivisor() + "=", objDivision.getQuotient(), rem, rem + prev_div_result, false));
                    prev_div_result = objDivision.getReminder() + prev_div_result;
                }
                String dividendLine = "(" + stepMSB.get(0).getDividend() + ")" + StringUtils.getSub(NumberSystem.DECIMAL) + " = ";
                String divisionResultLine = "(" + numberSystem.getResult().getMsbResult() + ")" + StringUtils.getSub(to);
                // The summary row passes a null quotient and a null remainder, so those cells are
                // hidden. The row shows only the decimal dividend and the converted MSB part.
                layout_two_integer.addView(getDivMulView(dividendLine, null, null, divisionResultLine, false));
            }
            else layout_two.setVisibility(View.GONE);
            if(stepLSB!=null) {
                stepNumber++;
                tv_step_3_title.setText("Step " + stepNumber + ": (Conversion from Decimal LSB part " + " to " + StringUtils.getName(to) + " LSB part)");
                // This is the header row, and isBold makes every non-null cell bold.
                layout_two_float.addView(getDivMulView("Multiplication", "Integer", "Fraction", "Result", true));
                // Unlike the MSB table, each new integer digit is appended at the end. For
                // integers 1, 0, 1 the results read 1, 10, 101, with the newest digit in red.
                String prev_mul_result = "";
                for (Multiplication objMultiplication : stepLSB) {
                    String integer = StringUtils.getSpan("color:red", objMultiplication.getInteger());
                    layout_two_float.addView(getDivMulView(objMultiplication.getMultiplicand() + "×" + objMultiplication.getMultiplier() + "=", integer, objMultiplication.getFraction(), prev_mul_result + integer, false));
                    prev_mul_result = prev_mul_result + objMultiplication.getInteger();
                }
                // The first row's multiplicand is shown as the decimal fraction on the summary
                // line.
                String multiplicandLine = "(" + stepLSB.get(0).getMultiplicand() + ")" + StringUtils.getSub(NumberSystem.DECIMAL) + " = ";
                String multiplicationResultLine = "(" + numberSystem.getResult().getLsbResult() + ")" + StringUtils.getSub(to);
                layout_two_float.addView(getDivMulView(multiplicandLine, null, null, multiplicationResultLine, false));
            }
            else layout_three.setVisibility(View.GONE);
            // A repeating fraction takes precedence over the step-limit note. When neither
            // applies, the note section is hidden.
            if(numberSystem.getResult().isRepeat()) tv_nb.setText("**Fraction is repeat so it will be a continuous process.**");
            else if (numberSystem.getResult().isOverMaxStep()) tv_nb.setText("**Your result is overflow the max step.**");
            else layout_nb.setVisibility(View.GONE);

            // Passed through Html.fromHtml so the StringUtils.getSub markup for each base renders.
            String result = "Result: \n(" + input + ")" + StringUtils.getSub(from) + " = (" + numberSystem.getResult().getFinalResult() + ")" + StringUtils.getSub(to);
            tv_final_result.setText(Html.fromHtml(result));
        }
        return view;
    }

    // Builds one table row; a null cell is hidden but keeps its space.
    private View getDivMulView(String operation, String integer, String fraction, String result, boolean isBold) {
        // Inflated against layout_two_integer only for its layout parameters, with attachToRoot
        // false. The caller adds the row itself, including rows that go into layout_two_float.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.division_and_multiplication_item, layout_two_integer, false);
        AppCompatTextView divMul = view.findViewById(R.id.div_mul);
        AppCompatTextView quotientIntTextView = view.findViewById(R.id.quot_int);
        AppCompatTextView remainderFracTextView = view.findViewById(R.id.rem_frac);
        AppCompatTextView resultTextView = view.findViewById(R.id.result);

        // Each cell's text is parsed as HTML, so callers can pass spans such as the red remainder.
        // Bold is applied only when isBold is set, which the callers do for header rows.
        if(operation!=null) {
            divMul.setText(Html.fromHtml(operation));
            if(isBold) {
                divMul.setTypeface(divMul.getTypeface(), Typeface.BOLD);
            }
        }
        else {
            divMul.setVisibility(View.INVISIBLE);
        }
        if(integer!=null) {
            quotientIntTextView.setText(Html.fromHtml(integer));
            if(isBold) {
                quotientIntTextView.setTypeface(quotientIntTextView.getTypeface(), Typeface.BOLD);
            }
        }
        else {
            quotientIntTextView.setVisibility(View.INVISIBLE);
        }
        if(fraction!=null) {
            remainderFracTextView.setText(Html.fromHtml(fraction));
            if(isBold) {
                remainderFracTextView.setTypeface(remainderFracTextView.getTypeface(), Typeface.BOLD);
            }
        }
        else {
            remainderFracTextView.setVisibility(View.INVISIBLE);
        }
        if(result!=null) {
            resultTextView.setText(Html.fromHtml(result));
            if(isBold) {
                resultTextView.setTypeface(resultTextView.getTypeface(), Typeface.BOLD);
            }
        }
        else {
            resultTextView.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    /**
     * Not cancelable, so the dialog stays until its button is pressed. The title and button text
     * are fixed, and only the message varies.
     */
    public void showWarningDialog(Context context, String message) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog_msg);
        // A transparent window background leaves only custom_dialog_msg's own layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppCompatTextView text = dialog.findViewById(R.id.dialog_msg_w);
        AppCompatTextView title = dialog.findViewById(R.id.dialog_title_w);
        title.setText("Warning!!");
        text.setText(message);

        AppCompatButton dialogButton = dialog.findViewById(R.id.btn_ok_w);
        dialogButton.setText("Go Back");
        // if button is clicked, go back and close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Binds every view field. onCreateView calls this first, and every later setText, addView or
     * setVisibility on these fields depends on it having run.
     */
    private void initIds(View view) {
        tv_title = view.findViewById(R.id.tv_from_to_title);
        tv_step_1_title = view.findViewById(R.id.tv_step_1_title);
        tv_step_1_from = view.findViewById(R.id.tv_step_1_from);
        tv_step_1_line_1 = view.findViewById(R.id.tv_step_1_line_1);
        tv_step_1_line_2 = view.findViewById(R.id.tv_step_1_line_2);
        tv_step_1_line_3 = view.findViewById(R.id.tv_step_1_line_3);

        tv_step_2_title = view.findViewById(R.id.tv_step_2_title);
        tv_step_3_title = view.findViewById(R.id.tv_step_3_title);
        tv_nb = view.findViewById(R.id.tv_solution_nb);
        tv_final_result = view.findViewById(R.id.tv_final_result);
        layout_one = view.findViewById(R.id.ll_step_1);
        layout_two = view.findViewById(R.id.ll_step_2);
        layout_three = view.findViewById(R.id.ll_step_3);
        layout_two_integer = view.findViewById(R.id.ll_step_2_integer);
        layout_two_float = view.findViewById(R.id.ll_step_3_float);
        layout_nb = view.findViewById(R.id.ll_solution_nb);
        layout_final_result = view.findViewById(R.id.ll_final_result);
        fragment_solution = view.findViewById(R.id.fragment_solution);
    }
}
