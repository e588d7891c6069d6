/*
 * Retrofit callback that completes a token login for the balance-setting feature. On a successful
 * response it enables the fragment's feature in shared preferences and stores the returned access
 * and refresh tokens, the customer name, the user ID and the current identifier. It then clears
 * the inbox when the identifier differs from the stored one and re-applies the fragment's feature
 * state. Transport failures go to the fragment's login error handler, and unsuccessful HTTP
 * responses show their message in an alert.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.BalanceSettingFragment;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.TokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import strings.StringDecoder;

public class BalanceSettingTokenCallback implements Callback<TokenResponse> {

    public final BalanceSettingFragment fragment;

    public BalanceSettingTokenCallback(BalanceSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<TokenResponse> call, Throwable t) {
        BalanceSettingFragment.handleLoginError(this.fragment, t);
    }

    @Override
    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
        // isSuccessful is true only for 2xx codes; any other code reaches the alert branch, with
        // response.message() as the text.
        if (response.isSuccessful()) {
            TokenResponse loginResponse = response.body();
            MySharedPreferences.setFeatureStatus(fragment.getActivity().getApplicationContext(), fragment.featureName, true);
            MySharedPreferences.saveAccessToken(fragment.getActivity().getApplicationContext(), loginResponse.accessToken, loginResponse.refreshToken);
            MySharedPreferences.saveCustomerName(fragment.getActivity().getApplicationContext());
            MySharedPreferences.saveFeatureUserID(fragment.getActivity().getApplicationContext(), MySharedPreferences.getUserName(fragment.getActivity().getApplicationContext()));
            MySharedPreferences.putStringBySharedPreferences(fragment.getActivity().getApplicationContext(), StringDecoder.decode(18216), SoftTokenAPI.userEbid);

            String ebid = SoftTokenAPI.userEbid;
            // The comparison uses the value stored under INBOX_NOTIFICATION_EBID. A non-null
            // identifier that differs from it deletes every stored inbox notification, while a
            // null identifier leaves them in place.
            if (ebid != null && !ebid.equals(MySharedPreferences.getStringBySharedPreferences(fragment.getActivity().getApplicationContext(), NotificationHelper.INBOX_NOTIFICATION_EBID)))
                InboxNotificationDBUtil.getInstance(this.fragment.getActivity()).deleteAllNotification();
            // The flag is read back from preferences rather than passed as true, so the fragment
            // reflects whatever setFeatureStatus stored.
            fragment.applyFeatureState(MySharedPreferences.isFeatureEnabled(fragment.getActivity().getApplicationContext(), fragment.featureName));
        } else {
            ((BaseActivity) fragment.getActivity()).showAlertDialogWithParam(response.message(), false, null, null);
        }
    }
}
