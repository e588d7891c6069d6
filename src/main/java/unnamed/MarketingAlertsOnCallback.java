/*
 * Completes a request to turn marketing alerts on. Success ticks the inbox switch and the other
 * checkbox and saves a true boolean setting, while failure only hides progress.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.CustomerPreferences;

public class MarketingAlertsOnCallback extends BaseCallBack {
    public final InboxSettingFragment fragment;

    public MarketingAlertsOnCallback(InboxSettingFragment inboxSettingFragment) {
        this.fragment = inboxSettingFragment;
    }

    @Override
    public void onSuccess(Object result) {
        CustomerPreferences customerPreferences = (CustomerPreferences) result;
        this.fragment.hideProgressDialog();
        this.fragment.inboxSwitch.setChecked(true);
        this.fragment.otherCheckBox.setChecked(true);
        StringUtils2.saveBooleanSetting(this.fragment, ObfuscatedStrings.StringDecoder.decode(11817), true);
    }

    @Override
    public void onFailed(int code, Exception exception) {
        // On failure the switches keep their previous state and nothing is saved.
        this.fragment.hideProgressDialog();
    }
}
