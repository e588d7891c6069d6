/*
 * Handles a tap on one radio option of SetupImageFragment: records its index, loads the thumbnail
 * for its text, makes it the only checked button and refreshes the next button.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SetupImageFragment;

import android.view.View;
import android.widget.RadioButton;

public class RadioSelectListener implements View.OnClickListener {
    public final SetupImageFragment fragment;
    public final int index;
    public final String text;
    public final RadioButton button;

    public RadioSelectListener(SetupImageFragment fragment, int index, String text, RadioButton button) {
        this.fragment = fragment;
        this.index = index;
        this.text = text;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        fragment.selectedIndex = index;
        fragment.loadThumbnail(fragment.imageView, text);
        // Every button is unchecked first and this one checked afterwards, so exactly one stays
        // checked even if this button is among them.
        for (RadioButton button : fragment.radioButtons) {
            button.setChecked(false);
        }
        button.setChecked(true);
        SetupImageFragment.updateNextButton(fragment);
    }
}
