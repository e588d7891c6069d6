/*
 * Retrofit callback for a token request made before the inbox slider is shown. The progress dialog
 * is hidden in every case. A successful response with a body stores the tokens, customer name and
 * feature user ID, then shows the slider. A network failure also shows the slider, except for an
 * SSLException, which is reported as a local broadcast instead.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxSliderFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.app.Activity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welnozo.breeze.mobile2.model.TokenResponse;

import javax.net.ssl.SSLException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import strings.StringDecoder;

public class InboxSliderTokenCallback implements Callback<TokenResponse>
{
    public final InboxSliderFragment fragment;
    public final Activity activity;

    public InboxSliderTokenCallback(InboxSliderFragment fragment, Activity activity)
    {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response)
    {
        fragment.hideProgressDialog();
        // An unsuccessful status or an empty body stops here without showing the slider.
        if (response.isSuccessful() && response.body() != null)
        {
            TokenResponse body = response.body();
            MySharedPreferences.saveAccessToken(activity.getApplicationContext(), body.accessToken, body
                    .refreshToken);
            MySharedPreferences.saveCustomerName(fragment.getActivity().getApplicationContext());
            // The feature user ID is set to the user name already in preferences, read back
            // through the fragment's activity context.
            MySharedPreferences.saveFeatureUserID(fragment.getActivity().getApplicationContext(), MySharedPreferences.getUserName(fragment.getActivity().getApplicationContext()));
            InboxSliderFragment.showInboxSlider(fragment, fragment.mBaseActivity);
        }
    }

    @Override
    public void onFailure(Call<TokenResponse> call, Throwable t)
    {
        fragment.hideProgressDialog();

        if (t instanceof SSLException)
        {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(fragment.getContext());
            // The broadcast action is the string from StringDecoder.decode(22035), sent within the
            // app only through LocalBroadcastManager.
            StringUtils2.sendBroadcast(StringDecoder.decode(22035), localBroadcastManager);
        } else
        {
            InboxSliderFragment.showInboxSlider(fragment, fragment.mBaseActivity);
        }
    }
}
