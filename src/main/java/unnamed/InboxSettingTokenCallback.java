/*
 * Retrofit callback for a token request made from the inbox settings screen. On failure, only an
 * SSLException leads to action: a fixed string and the fragment's LocalBroadcastManager are passed
 * to StringUtils2.sendLocalBroadcast, and all other failures are dropped. A successful response
 * with a body saves the access and refresh tokens, then the customer name, then a feature user ID,
 * in that order.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.app.Activity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welnozo.breeze.mobile2.model.TokenResponse;

import javax.net.ssl.SSLException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxSettingTokenCallback implements Callback<TokenResponse> {
    public final InboxSettingFragment fragment;
    public final Activity activity;

    public InboxSettingTokenCallback(InboxSettingFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<TokenResponse> call, Throwable throwable) {
        if (throwable instanceof SSLException) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this.fragment.getContext());
            StringUtils2.sendLocalBroadcast(ObfuscatedStrings.StringDecoder.decode(16293), localBroadcastManager);
        }

    }

    @Override
    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
        // Non-successful responses and empty bodies are ignored, and the fragment is not told
        // about them.
        if (response.isSuccessful() && response.body() != null) {
            TokenResponse tokenResponse = response.body();
            // Tokens are saved through the activity held since construction. The next two calls go
            // through the fragment's current activity, so the fragment must still be attached.
            MySharedPreferences.saveAccessToken(this.activity.getApplicationContext(), tokenResponse.accessToken, tokenResponse.refreshToken);
            MySharedPreferences.saveCustomerName(this.fragment.getActivity().getApplicationContext());
            // The stored user name is read back from preferences and saved again as the feature
            // user ID.
            MySharedPreferences.saveFeatureUserID(this.fragment.getActivity().getApplicationContext(), MySharedPreferences.getUserName(this.fragment.getActivity().getApplicationContext()));
        }

    }
}
