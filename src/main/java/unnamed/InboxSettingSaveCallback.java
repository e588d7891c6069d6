/*
 * Callback for saving inbox preferences. Success unchecks the "other" option and persists that
 * choice, then syncs the master inbox switch and options layout with the remaining checkbox state.
 * Failure only hides the progress dialog, so the UI keeps whatever the user had set.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.view.View;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.CustomerPreferences;

public class InboxSettingSaveCallback extends BaseCallBack {

    public final InboxSettingFragment inboxFragment;

    public InboxSettingSaveCallback(InboxSettingFragment fragment) {
        this.inboxFragment = fragment;
    }


    @Override
    public void onFailed(int code, Exception exceptionError) {
        inboxFragment.hideProgressDialog();
    }

    @Override
    public void onSuccess(Object result) {
        CustomerPreferences response = (CustomerPreferences) result;
        inboxFragment.hideProgressDialog();

        // otherCheckBox is unchecked just before the test below, so in practice the switch stays
        // on only if pushCheckBox is checked.
        inboxFragment.otherCheckBox.setChecked(false);
        StringUtils2.putBoolean(inboxFragment, StringResources.StringDecoder.decode(9345), false);

        if (inboxFragment.pushCheckBox.isChecked() || inboxFragment.otherCheckBox.isChecked()) {
            inboxFragment.inboxSwitch.setChecked(true);
        } else {
            // With no option left checked, the inbox is turned off in both the switch and saved
            // preferences, and the options are hidden.
            inboxFragment.inboxSwitch.setChecked(false);
            MySharedPreferences.saveInboxConfig(inboxFragment.getActivity().getApplicationContext(), false);
            inboxFragment.inboxOptionsLayout.setVisibility(View.GONE);
        }
    }
}
