/*
 * A button that turns its text white when enabled and gray when disabled, so disabled keys look
 * dimmed.
 */
package bd.parvez.numbersystem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class NSButton extends AppCompatButton {
    public NSButton(Context context) {
        super(context);
    }

    public NSButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NSButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The color is set before calling super, so one call both changes the enabled state and
        // recolors the text.
        setTextColor(getResources().getColor(enabled ? R.color.colorWhite : R.color.colorGray));
        super.setEnabled(enabled);
    }
}
