package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.QuickTransactionFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import com.welnozo.breeze.mobile2.model.TokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The device token after a quick-transaction registration: the tokens, customer name and feature
 * user are saved, then the transactions load.
 */
public class DeviceTokenCallback implements Callback<TokenResponse> {
    public final QuickTransactionFragment fragment;

    public DeviceTokenCallback(QuickTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
        fragment.hideProgressDialog();
        if (response.isSuccessful() && response.body() != null) {
            TokenResponse tokenResponse = response.body();
            MySharedPreferences.saveAccessToken(fragment.getActivity().getApplicationContext(), tokenResponse.accessToken, tokenResponse.refreshToken);
            MySharedPreferences.saveCustomerName(fragment.getActivity().getApplicationContext());
            MySharedPreferences.saveFeatureUserID(fragment.getActivity().getApplicationContext(),
                    MySharedPreferences.getUserName(fragment.getActivity().getApplicationContext()));
            QuickTransactionFragment.loadTransactions(fragment, false);
        } else {
            ((BaseActivity) fragment.getActivity()).showAlertDialogWithParam(response.message(), false, null, null);
        }
    }

    @Override
    public void onFailure(Call<TokenResponse> call, Throwable t) {
        fragment.hideProgressDialog();
        QuickTransactionFragment.handleRegistrationError(fragment, t, false);
    }
}
