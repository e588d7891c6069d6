/*
 * Retrofit callback for the request that turns the inbox off on the inbox settings screen, and
 * every path first hides the progress dialog. A successful response saves the inbox config and two
 * boolean settings as false, clears both option boxes, hides the option rows and updates the
 * unread count with -1. An error response or a non-SSL failure shows the common inbox error and
 * sets the switch back on.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.net.ssl.SSLException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxDisableCallback implements Callback<Void> {
    public final InboxSettingFragment fragment;

    public InboxDisableCallback(InboxSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        this.fragment.hideProgressDialog();
        // An SSL failure only sends a local broadcast: no error dialog is shown and the switch is
        // left as the user set it.
        if (t instanceof SSLException) {
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this.fragment.getContext());
            AppHelpers.sendLocalBroadcast(vfhrx.u.a(17453), manager);
            return;
        }
        NotificationHelper.getInstance().showInboxRegistrationCommonError(this.fragment.getActivity());
        // Checking the switch again makes it show the inbox as on after the request failed.
        this.fragment.inboxSwitch.setChecked(true);
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        this.fragment.hideProgressDialog();
        if (!response.isSuccessful()) {
            NotificationHelper.getInstance().showInboxRegistrationCommonError(this.fragment.getActivity());
            this.fragment.inboxSwitch.setChecked(true);
            return;
        }
        MySharedPreferences.saveInboxConfig(this.fragment.getActivity().getApplicationContext(), false);
        AppHelpers.saveBooleanSetting(this.fragment, vfhrx.u.a(17454), false);
        AppHelpers.saveBooleanSetting(this.fragment, vfhrx.u.a(17455), false);
        this.fragment.pushCheckBox.setChecked(false);
        this.fragment.otherCheckBox.setChecked(false);
        // The option rows take no space while inbox is off.
        this.fragment.inboxOptionsLayout.setVisibility(View.GONE);
        ((BaseActivity) this.fragment.getActivity()).updateInboxNotificationUnread(-1);
    }
}
