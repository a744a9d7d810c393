package bd.parvez.controllers;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Shows the base labels in a spinner; the selected item is the label itself.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

    public SpinnerAdapter(List<String> labels, Activity activity) {
        super(activity, android.R.layout.simple_spinner_item, labels);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
