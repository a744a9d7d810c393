/*
 * Converts numbers between decimal and BCD. A KeyPadFragment child sends each key to keyPressed,
 * and the source-base spinner reconfigures that keypad and the packed checkbox. EQUAL runs BCD on
 * the typed input. A decimal conversion yields a two-element result array that is cached, so
 * toggling the checkbox only switches which element is shown. Tapping the output copies it to the
 * clipboard.
 */
package bd.parvez.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import bd.parvez.controller.Utils;
import bd.parvez.controllers.SpinnerAdapter;
import bd.parvez.numbersystem.BCD;
import bd.parvez.numbersystem.NumberSystem;
import bd.parvez.numbersystem.R;
import bd.parvez.utils.StringUtils;
import bd.parvez.utils._Services;

import java.util.Arrays;

public class BCDFragment extends Fragment implements
        KeyPadFragment.KeyPressed,
        AdapterView.OnItemSelectedListener,
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {

    private View view;

    private AppCompatTextView tvInput, tvOutput;
    private AppCompatCheckBox checkResult;

    private KeyPadFragment keyPadFragment;

    private SpinnerAdapter spinnerAdapter;
    private AppCompatSpinner fromSpinner;

    /**
     * Cached output of BCD.toBCD: index 0 is shown when checkResult is checked and index 1
     * otherwise, while null means there is nothing valid to show.
     */
    private String result[];

    private void events() {
        fromSpinner.setOnItemSelectedListener(this);
        tvOutput.setOnClickListener(this);
        checkResult.setOnCheckedChangeListener(this);
    }

    private void initIds(View view) {

        tvInput = view.findViewById(R.id.bcd_text_view_input);
        tvOutput = view.findViewById(R.id.bcd_text_view_result);
        checkResult = view.findViewById(R.id.cbx_result);

        fromSpinner = view.findViewById(R.id.bcd_spinner_from);

        fromSpinner.setAdapter(spinnerAdapter);

    }

    private void setResult(boolean packed) {

        if(result!=null && packed) {
            tvOutput.setText(result[0]);
        } else if(result!=null) {
            tvOutput.setText(result[1]);
        }
        else {
            checkResult.setChecked(true);
            Toast.makeText(getContext(),"Invalid Input!",Toast.LENGTH_SHORT).show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_bcd, container, false);

        // The adapter is built first because initIds hands it to the spinner, and events runs
        // after initIds so the views it wires have already been found.
        spinnerAdapter = new SpinnerAdapter(Arrays.asList(getResources().getStringArray(R.array.bcd_base)), getActivity());

        initIds(view);
        events();

        // The keypad is created with this fragment as its key listener and is added under the
        // KEYPAD_FRAGMENT tag into bcd_keypad_container.
        keyPadFragment = new KeyPadFragment(this);

        getChildFragmentManager().beginTransaction().add(R.id.bcd_keypad_container, keyPadFragment, getResources().getString(R.string.KEYPAD_FRAGMENT)).commit();

        return view;
    }

    @Override
    public void keyPressed(String key) {
        switch (key) {
            case "RESET":
                tvOutput.setText("");
                tvInput.setText("");
                // If this changes the selection, onItemSelected runs and reconfigures the keypad
                // for the first base.
                fromSpinner.setSelection(0);
                break;
            case "EQUAL":
                // The spinner label is upper-cased before StringUtils.getBCDPosition maps it to a
                // NumberSystem constant.
                String bcd = fromSpinner.getSelectedItem().toString().toUpperCase();
                int bcd_position = StringUtils.getBCDPosition(bcd);

                String input = tvInput.getText().toString();
                BCD bcdProcess = new BCD();

                if(input != null && bcd_position == NumberSystem.DECIMAL) {
                    result = bcdProcess.toBCD(input);
                    setResult(checkResult.isChecked());
                } else if(input != null && bcd_position == NumberSystem.BINARY && input.length()%4 == 0) {
                    // This branch is reached only when binary input comes in whole 4-bit groups;
                    // for example, "00010010" (8 digits) passes while "101" falls to the error
                    // branch.
                    tvOutput.setText(bcdProcess.toDecimal(input));
                }
                else {
                    tvOutput.setText("");
                    Toast.makeText(getContext(),"Inalid Input!",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Any other key is combined with the current input by StringUtils.getResult, and
                // its return value replaces the text.
                tvInput.setText(StringUtils.getResult(tvInput.getText().toString(), key));
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The keypad's dot key is turned off on each start of this fragment.
        keyPadFragment.disableDot();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        if (adapterView.getId() == R.id.bcd_spinner_from) {
            String fromItem = adapterView.getSelectedItem().toString();

            int bcd = StringUtils.getBCDPosition(fromItem);
            // A recognised base reconfigures the keypad and drops the cached result, which
            // belonged to the previous base and input.
            if (bcd > 0) {
                keyPadFragment.setKeyPad(bcd);
                result = null;
            }

            if (bcd == NumberSystem.DECIMAL) {
                checkResult.setEnabled(true);
            } else {
                // The listener is detached while the box is forced on, so onCheckedChanged does
                // not call setResult with the null result and show the invalid-input toast.
                checkResult.setOnCheckedChangeListener(null);
                checkResult.setChecked(true);
                checkResult.setOnCheckedChangeListener(this);
                checkResult.setEnabled(false);
            }

            tvInput.setText("");
            tvOutput.setText("");
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(compoundButton.getId() == R.id.cbx_result) {
            // Shows the cached result again in the chosen form without converting again.
            setResult(b);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bcd_text_view_result) {

            String val = tvOutput.getText().toString();
            if (!Utils.isNull(val)) {
                _Services.copyToClipboard(getContext(), val);
            }
        }
    }
}
