package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Fragment;

import decoder.StringDecoder;

/**
 * Task that resets the Touch Id text field and unchecks its check box.
 */
public class TouchIdResetTask implements Runnable {
    public final Touch_Id_Fragment fragment;

    public TouchIdResetTask(Touch_Id_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // This touches views, so it must run on the UI thread.
        this.fragment.usernameField.setText(StringDecoder.decode(21187));
        this.fragment.termsCheckBox.setChecked(false);
    }
}
