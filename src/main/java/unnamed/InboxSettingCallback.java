/*
 * Handles the inbox setting result for InboxSettingFragment. On success it hides the progress
 * dialog, checks both the inbox switch and the push checkbox, and stores a true boolean
 * preference. On failure it only hides the dialog.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.CustomerPreferences;

public class InboxSettingCallback extends BaseCallBack {
    public final InboxSettingFragment inboxFragment;

    public InboxSettingCallback(InboxSettingFragment inboxSettingFragment) {
        this.inboxFragment = inboxSettingFragment;
    }

    @Override
    public void onSuccess(Object report) {
        CustomerPreferences preferences = (CustomerPreferences)report;
        this.inboxFragment.hideProgressDialog();
        this.inboxFragment.inboxSwitch.setChecked(true);
        this.inboxFragment.pushCheckBox.setChecked(true);
        // The preference key comes from StringResources, and the value is written through the
        // fragment.
        StringBuilderFactory.setBooleanPreference(this.inboxFragment, StringResources.StringDecoder.decode(10443), true);
    }

    @Override
    public void onFailed(int code, Exception e) {
        this.inboxFragment.hideProgressDialog();
    }
}
