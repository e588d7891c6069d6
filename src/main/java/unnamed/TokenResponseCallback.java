/*
 * Handles the token request made from the inbox screen. A successful response with a body stores
 * the access and refresh tokens, the customer name and the feature user id, then reloads the
 * inbox. An SSL failure sends a local broadcast, and any other failure also reloads the inbox.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welnozo.breeze.mobile2.model.TokenResponse;

import javax.net.ssl.SSLException;

import decoder.StringDecoder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenResponseCallback implements Callback<TokenResponse> {

    public final Activity activity;

    public final InboxFragment fragment;

    public TokenResponseCallback(InboxFragment fragment, Activity activity) {
        super();
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<TokenResponse> call, Throwable t) {

        // SSL failures are reported through a local broadcast only, with no navigation.
        if (t instanceof SSLException) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(fragment.getContext());
            StringUtils2.sendLocalBroadcast(StringDecoder.decode(6868), localBroadcastManager);
        } else {
            // Every other failure replaces the screen with a new InboxFragment whose boolean
            // argument is set to true.
            Fragment selectedFragment = new InboxFragment();

            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode(6869), true);

            selectedFragment.setArguments(bundle);

            // This requires the fragment to be attached to a BaseActivity.
            BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
            baseActivity.navigateToFragment(selectedFragment);
        }

    }

    @Override
    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {

        // A non-successful response, or one with no body, leaves the tokens and the screen
        // unchanged.
        if (response.isSuccessful() && response.body() != null) {
            TokenResponse tokenResponse = response.body();

            // The tokens are saved through the stored activity's context, while the later saves
            // use the fragment's current activity.
            MySharedPreferences.saveAccessToken(activity.getApplicationContext(),
                    tokenResponse.accessToken, tokenResponse.refreshToken);

            MySharedPreferences.saveCustomerName(fragment.getActivity().getApplicationContext());

            // The feature user id is set to the user name already stored in preferences.
            MySharedPreferences.saveFeatureUserID(fragment.getActivity().getApplicationContext(),
                    MySharedPreferences.getUserName(fragment.getActivity().getApplicationContext()));

            Fragment selectedFragment = new InboxFragment();

            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode(6870), true);

            selectedFragment.setArguments(bundle);

            BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
            baseActivity.navigateToFragment(selectedFragment);
        }

    }

}
