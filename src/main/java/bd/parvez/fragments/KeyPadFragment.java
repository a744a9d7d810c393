/*
 * A keypad with sixteen digit keys from 0 to F plus dot, reset, equal and backspace keys. Each tap
 * forwards the key's view tag to the host's KeyPressed listener. setKeyPad stores a base, and
 * notifyKeyPad then disables every digit and re-enables the groups of digits valid in that base.
 * setKeyPad, disableDot and disableEqual change the button views directly, so hosts may call them
 * only after onCreateView has bound the buttons.
 */
package bd.parvez.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import bd.parvez.numbersystem.NSButton;
import bd.parvez.numbersystem.NSImageButton;
import bd.parvez.numbersystem.R;

/**
 * The system re-creates fragments through the public no-argument constructor; such a keypad has no
 * listener, and goes with the screen it was on when MainActivity.onCreate replaces that screen.
 */
@SuppressLint("ValidFragment")
public class KeyPadFragment extends Fragment implements View.OnClickListener {

    /**
     * Receives the tag string of the tapped key. The hosts in this package treat "RESET" and
     * "EQUAL" specially and handle every other tag as input text.
     */
    public interface KeyPressed {
         void keyPressed(String text);
    }

    /**
     * Only a starting value; onCreateView sets the keypad to BINARY anyway.
     */
    private int base = KeyPadFragment.BINARY;

    private KeyPressed keyPressed;

    private NSButton btnZero,btnOne,btnTwo,btnThree,btnFour,btnFive,btnSix,
            btnSeven,btnEight,btnNine,btnA,btnB,btnC,btnD,btnE,btnF;

    private NSImageButton backspace,reset,equal,dot;


    /**
     * Radix values matched by the switch in notifyKeyPad. Any other base leaves every digit key
     * disabled.
     */
    public static final int HEXADECIMAL = 16;
    public static final int DECIMAL = 10;
    public static final int OCTAL = 8;
    public static final int BINARY = 2;

    public KeyPadFragment() {
    }

    public KeyPadFragment(KeyPressed keyPressed) {

        this.keyPressed = keyPressed;
    }

    /**
     * Touches only the sixteen digit keys, so a dot or equal key turned off by disableDot or
     * disableEqual stays off when the base changes.
     */
    private void disableAllButton() {
        btnA.setEnabled(false);
        btnB.setEnabled(false);
        btnC.setEnabled(false);
        btnD.setEnabled(false);
        btnE.setEnabled(false);
        btnF.setEnabled(false);
        btnZero.setEnabled(false);
        btnOne.setEnabled(false);
        btnTwo.setEnabled(false);
        btnThree.setEnabled(false);
        btnFour.setEnabled(false);
        btnFive.setEnabled(false);
        btnSix.setEnabled(false);
        btnSeven.setEnabled(false);
        btnEight.setEnabled(false);
        btnNine.setEnabled(false);
    }

    private void enableHexadecimal() {
        btnA.setEnabled(true);
        btnB.setEnabled(true);
        btnC.setEnabled(true);
        btnD.setEnabled(true);
        btnE.setEnabled(true);
        btnF.setEnabled(true);
    }

    /**
     * Enables only 8 and 9; notifyKeyPad also enables the binary and octal groups for base 10.
     */
    private void enableDecimal() {
        btnEight.setEnabled(true);
        btnNine.setEnabled(true);
    }

    private void enableOctal() {
        btnTwo.setEnabled(true);
        btnThree.setEnabled(true);
        btnFour.setEnabled(true);
        btnFive.setEnabled(true);
        btnSix.setEnabled(true);
        btnSeven.setEnabled(true);
    }

    private void enableBinary() {
        btnZero.setEnabled(true);
        btnOne.setEnabled(true);
    }

    private void event() {
        btnZero.setOnClickListener(this);
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnThree.setOnClickListener(this);
        btnFour.setOnClickListener(this);
        btnFive.setOnClickListener(this);
        btnSix.setOnClickListener(this);
        btnSeven.setOnClickListener(this);
        btnEight.setOnClickListener(this);
        btnNine.setOnClickListener(this);
        btnA.setOnClickListener(this);
        btnB.setOnClickListener(this);
        btnC.setOnClickListener(this);
        btnD.setOnClickListener(this);
        btnE.setOnClickListener(this);
        btnF.setOnClickListener(this);
        dot.setOnClickListener(this);
        reset.setOnClickListener(this);
        equal.setOnClickListener(this);
        backspace.setOnClickListener(this);
    }

    private void initID(View view){

        btnZero = view.findViewById(R.id.buttonZero);
        btnOne = view.findViewById(R.id.buttonOne);
        btnTwo = view.findViewById(R.id.buttonTwo);
        btnThree = view.findViewById(R.id.buttonThree);
        btnFour = view.findViewById(R.id.buttonFour);
        btnFive = view.findViewById(R.id.buttonFive);
        btnSix = view.findViewById(R.id.buttonSix);
        btnSeven = view.findViewById(R.id.buttonSeven);
        btnEight = view.findViewById(R.id.buttonEight);
        btnNine = view.findViewById(R.id.buttonNine);
        btnA = view.findViewById(R.id.buttonA);
        btnB = view.findViewById(R.id.buttonB);
        btnC = view.findViewById(R.id.buttonC);
        btnD = view.findViewById(R.id.buttonD);
        btnE = view.findViewById(R.id.buttonE);
        btnF = view.findViewById(R.id.buttonF);

        backspace = view.findViewById(R.id.backspace);
        dot = view.findViewById(R.id.dot);
        equal = view.findViewById(R.id.equal);
        reset = view.findViewById(R.id.reset);
    }

    @Override
    public void onClick(View view) {
        // Every keypad view must carry a tag, because the tag string is all the listener receives.
        String tag = view.getTag().toString();
        keyPressed.keyPressed(tag);
        Log.d(getClass().getSimpleName(),view.getId()+"");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_key_pad, container, false);

        initID(view);
        event();
        // The keypad starts in binary until the host calls setKeyPad.
        setKeyPad(BINARY);
        return view;
    }

    private void notifyKeyPad() {
        disableAllButton();
        // The groups add up: base 8 enables 0–1 and 2–7, and base 16 enables 0–1, 2–7, 8–9 and
        // A–F.
        switch (base) {
            case BINARY:
                enableBinary();
                break;

            case OCTAL:
                enableBinary();
                enableOctal();
                break;

            case DECIMAL:
                enableBinary();
                enableOctal();
                enableDecimal();
                break;

            case HEXADECIMAL:
                enableBinary();
                enableOctal();
                enableDecimal();
                enableHexadecimal();
                break;
        }
    }

    /**
     * Turns off the dot key and recomputes the digit keys from the stored base.
     */
    public void disableDot() {
        dot.setEnabled(false);
        notifyKeyPad();
    }
    public void disableEqual() {
        equal.setEnabled(false);
        notifyKeyPad();
    }

    public void setKeyPad(int base) {
        this.base = base;
        notifyKeyPad();
    }
}
