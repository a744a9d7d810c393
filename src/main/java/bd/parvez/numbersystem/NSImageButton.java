/*
 * An image button that tints its icon white when enabled and gray when disabled, matching
 * NSButton's look.
 */
package bd.parvez.numbersystem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class NSImageButton extends AppCompatImageButton {
    public NSImageButton(Context context) {
        super(context);
    }

    public NSImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NSImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // A color filter recolors the whole icon drawable, so no separate disabled image is
        // needed.
        setColorFilter(getResources().getColor(enabled ? R.color.colorWhite : R.color.colorGray));
        super.setEnabled(enabled);
    }
}
