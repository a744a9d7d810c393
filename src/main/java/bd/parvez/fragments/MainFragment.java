/*
 * A base-conversion screen. The user types a value through a child keypad, picks a source base and
 * a target base in two spinners, and an "EQUAL" key press converts the value with NumberSystem and
 * shows the result. Every key press is also forwarded to the outer listener given to the
 * constructor. Tapping the solution view checks the conversion again, then opens SolutionFragment
 * with the input, both bases and max_step as arguments, and tells the outer listener "solution".
 */
package bd.parvez.fragments;

import android.annotation.SuppressLint;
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

import bd.parvez.controller.Utils;
import bd.parvez.controllers.SpinnerAdapter;
import bd.parvez.numbersystem.NumberSystem;
import bd.parvez.numbersystem.R;
import bd.parvez.utils.StringUtils;
import bd.parvez.utils._Preferences;
import bd.parvez.utils._Services;

import java.util.Arrays;

@SuppressLint("ValidFragment")
public class MainFragment extends Fragment implements KeyPadFragment.KeyPressed, View.OnClickListener, AdapterView.OnItemSelectedListener{

    /**
     * The outer listener receives every keypad tag before this fragment handles it, and also
     * "solution" when the solution screen opens.
     */
    private KeyPadFragment.KeyPressed keyPressed;

    public AppCompatTextView inputText,resultText,solutionText;
    public View rootView;
    public KeyPadFragment keyPadFragment;
    public AppCompatSpinner fromSpinner,toSpinner;

    public SpinnerAdapter spinnerAdapter;

    /**
     * For the system's re-creation; MainActivity.onCreate then replaces this fragment with one
     * that has a listener.
     */
    public MainFragment() {
    }

    @SuppressLint("ValidFragment")
    public MainFragment(KeyPadFragment.KeyPressed keyPressed) {
        this.keyPressed = keyPressed;
    }

    private void initEvents(final View view) {
        inputText.setOnClickListener(this);
        resultText.setOnClickListener(this);
        solutionText.setOnClickListener(this);
        fromSpinner.setOnItemSelectedListener(this);
        toSpinner.setOnItemSelectedListener(this);
    }

    /**
     * The spinners get spinnerAdapter here, so it must be built before this runs, as onCreateView
     * does. The starting indices 2 and 0 are the same ones that "RESET" restores.
     */
    private void initIds(View view){
        inputText = view.findViewById(R.id.text_view_input);
        resultText = view.findViewById(R.id.text_view_result);
        solutionText = view.findViewById(R.id.solution);
        fromSpinner = view.findViewById(R.id.spinner_from);
        toSpinner = view.findViewById(R.id.spinner_to);
        fromSpinner.setAdapter(spinnerAdapter);
        toSpinner.setAdapter(spinnerAdapter);
        fromSpinner.setSelection(2);
        toSpinner.setSelection(0);
    }


    @Override
    public void keyPressed(String text) {

        // Forwarded first, so the outer listener sees even presses that are rejected below.
        keyPressed.keyPressed(text);
        switch (text){
            case "EQUAL":
                // Both spinner items are uppercased before the base lookup, and equal bases are
                // rejected before anything is converted.
                int fromBase = StringUtils.getPosition(fromSpinner.getSelectedItem().
                        toString().toUpperCase());
                int toBase = StringUtils.getPosition(toSpinner.getSelectedItem().
                        toString().toUpperCase());

                if(fromBase == toBase) {
                    Toast.makeText(getActivity(),"Please change different " +
                            "selection.",Toast.LENGTH_SHORT).show();
                    return;
                }
                String inputValue = inputText.getText().toString();
                if(inputValue.isEmpty()) {
                    Toast.makeText(getContext(),"Input field can't be empty.",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                int maxStep = _Preferences.loadInt(getContext(),"max_step",10);
                NumberSystem numberSystem = new NumberSystem(fromBase,toBase,
                        maxStep,inputValue);
                String result = numberSystem.getResult().getFinalResult();
                // A result that Utils.isNull flags counts as invalid input. A good result returns
                // early so the final clearing step does not wipe it; a failed conversion falls
                // through and clears the result.
                if(!Utils.isNull(result)){
                    resultText.setText(result);
                    return;
                } else {
                    Toast.makeText(getContext(), "Invalid input!!.", Toast.LENGTH_SHORT).show();
                }

                break;
            // Returns early, so clearing the result below is not repeated.
            case "RESET":
                resultText.setText("");
                inputText.setText("");
                fromSpinner.setSelection(2);
                toSpinner.setSelection(0);
                return;
            // Every other tag, such as digits, dot or backspace, goes through
            // StringUtils.getResult, and its return value becomes the input text.
            default:
                String s1 = StringUtils.getResult(inputText.getText().toString(),text);
                inputText.setText(s1);
        }

        // Reached only after an edit or a failed "EQUAL", so an edited input never stays next to a
        // result computed from older input.
        resultText.setText("");
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.text_view_result:
                String result = resultText.getText().toString();
                if(!Utils.isNull(result))
                    _Services.copyToClipboard(getContext(),result);
                break;
            case R.id.solution:
                String input = inputText.getText().toString();
                String result2 = resultText.getText().toString();
                int firstNumberBase = StringUtils.getPosition(fromSpinner.getSelectedItem().toString().toUpperCase());
                int secondBase = StringUtils.getPosition(toSpinner.getSelectedItem().toString().toUpperCase());

                // A non-positive base lookup is treated like an empty field.
                if(input.isEmpty() || result2.isEmpty() || firstNumberBase <= 0 || secondBase <= 0){
                    Toast.makeText(getContext(), "Field can't be empty.", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(firstNumberBase == secondBase) {
                    Toast.makeText(getContext(), "Please select different type of selection.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The conversion is run again from the input and both spinners, and navigation
                // happens only if it gives a non-null result; the text already on screen is
                // checked only for being empty.
                NumberSystem numberSystem = new NumberSystem(firstNumberBase,
                        secondBase,_Preferences.loadInt(getContext(),"max_step",10),input);

                result2 = numberSystem.getResult().getFinalResult();

                if(Utils.isNull(result2)){
                    Toast.makeText(getContext(), "Invalid input!!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // These keys and values are the arguments handed to SolutionFragment; max_step is
                // read from preferences again here.
                Bundle bundle = new Bundle();
                bundle.putString("input_value", input);
                bundle.putInt("from", firstNumberBase);
                bundle.putInt("to", secondBase);
                bundle.putInt("max_step",_Preferences.loadInt(getContext(),"max_step",10));

                Fragment fragment = new SolutionFragment();
                fragment.setArguments(bundle);
                // The solution screen replaces the main container and is added to the back stack,
                // so Back returns to this screen.
                FragmentTransaction transaction = getFragmentManager()
                        .beginTransaction();
                transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R
                        .anim.pop_exit);
                transaction.replace(R.id.main_container,fragment,"Solution");
                transaction.addToBackStack("Number System Conversion").commit();
                keyPressed.keyPressed("solution");
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        spinnerAdapter = new SpinnerAdapter(Arrays.asList(getResources()
                .getStringArray(R.array.base)), getActivity());

        initIds(rootView);
        initEvents(rootView);

        // replace removes any fragment already in the keypad container before adding the new
        // keypad, which reports key presses to this fragment.
        keyPadFragment = new KeyPadFragment(this);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(
                R.id.main_keypad_container,
                keyPadFragment,getResources().getString(R.string.KEYPAD_FRAGMENT))
                .commit();


        return rootView;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // A new source base switches the keypad to it when the lookup is positive and clears the
        // input. A new target base only clears the result.
        switch (adapterView.getId()) {
            case R.id.spinner_from:
                int fromIndex = StringUtils.getPosition(adapterView.getSelectedItem().toString());
                if(fromIndex > 0) keyPadFragment.setKeyPad(fromIndex);
                inputText.setText("");
                break;
            case R.id.spinner_to:
                resultText.setText("");
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
