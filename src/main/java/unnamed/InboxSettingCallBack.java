/*
 * Handles the result of an inbox setting request. On success it turns the push option off, and
 * switches the whole inbox off when no option is left checked. On failure it hides progress and
 * shows the common inbox registration error.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import android.view.View;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.CustomerPreferences;

public class InboxSettingCallBack extends BaseCallBack {

    public final InboxSettingFragment fragment;

    public InboxSettingCallBack(InboxSettingFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(Object result) {
        CustomerPreferences cusPer = (CustomerPreferences) result;
        fragment.hideProgressDialog();
        fragment.pushCheckBox.setChecked(false);
        // The toggle state stored under the decoded key is cleared to match the unchecked push
        // box.
        CommonHelpers.setToggleState(fragment, StringResources.StringDecoder.decode(8665), false);
        // Because pushCheckBox was just unchecked, the outcome here depends only on otherCheckBox.
        if (!fragment.pushCheckBox.isChecked() && !fragment.otherCheckBox.isChecked()) {
            // neither checkbox is checked, so switch the inbox off
            fragment.inboxSwitch.setChecked(false);
            MySharedPreferences.saveInboxConfig(fragment.getActivity().getApplicationContext(), false);
            fragment.inboxOptionsLayout.setVisibility(View.GONE);
        } else {
            fragment.inboxSwitch.setChecked(true);
        }
    }

    @Override
    public void onFailed(int errorCode, Exception exception) {
        fragment.hideProgressDialog();
        NotificationHelper.getInstance().showInboxRegistrationCommonError(fragment.getActivity());
    }
}
