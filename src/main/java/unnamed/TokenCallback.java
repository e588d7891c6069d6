/*
 * Handles the result of the token request made for BalanceFragment. A transport failure goes to
 * handleRegisterError with false. An HTTP success saves the feature flag, tokens, customer name,
 * user ID and SoftTokenAPI.userEbid, clears inbox notifications when the ebid changed, and loads
 * the account list. Any other status shows the response message in an alert.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.BalanceFragment;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.TokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenCallback implements Callback<TokenResponse> {
    public final BalanceFragment fragment;
    public TokenCallback(BalanceFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onFailure(Call<TokenResponse> call, Throwable t) {
        BalanceFragment.handleRegisterError(fragment, t, false);
    }

    @Override
    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
        // The dialog is hidden for both successful and error HTTP responses, but not in onFailure.
        fragment.hideProgressDialog();
        if (response.isSuccessful()) {
            TokenResponse tokenResponse = response.body();

            // Save feature status
            MySharedPreferences.setFeatureStatus(fragment.getActivity().getApplicationContext(), ObfuscatedStrings.StringDecoder.decode(13806), true);
            MySharedPreferences.saveAccessToken(fragment.getActivity().getApplicationContext(), tokenResponse.accessToken, tokenResponse.refreshToken);
            MySharedPreferences.saveCustomerName(fragment.getActivity().getApplicationContext());
            MySharedPreferences.saveFeatureUserID(fragment.getActivity().getApplicationContext(), MySharedPreferences.getUserName(fragment.getActivity().getApplicationContext()));
            MySharedPreferences.putStringBySharedPreferences(fragment.getActivity().getApplicationContext(), ObfuscatedStrings.StringDecoder.decode(13807), SoftTokenAPI.userEbid);
            String userEbid = SoftTokenAPI.userEbid;
            // A null userEbid skips the clear; for example, a stored inbox ebid of X and a new
            // userEbid of Y delete all stored notifications.
            if(userEbid != null && !userEbid.equals(MySharedPreferences.getStringBySharedPreferences(fragment.getActivity().getApplicationContext(), NotificationHelper.INBOX_NOTIFICATION_EBID))){
                InboxNotificationDBUtil.getInstance(fragment.getActivity()).deleteAllNotification();
            }
            // The account list loads only after every preference above is written.
            BalanceFragment.loadAccountList(fragment);
        } else {
            // For a non-successful response this is the HTTP status message that Retrofit reports.
            String messageError = response.message();
            ((BaseActivity) fragment.getActivity()).showAlertDialogWithParam(messageError, false, null, null);
        }
    }
}
