/*
 * Handles the reply to a soft-token request made from ConfirmSoftTokenFragment. A successful reply
 * with a body stores the tokens and user details in shared preferences. It clears the inbox
 * database when the user's id differs from the one stored for inbox notifications, then posts
 * message 21 to the fragment's handler. A failure either sends a local broadcast with a decoded
 * action, for SSL errors, or clears the error text and posts message 9. A non-successful reply or
 * an empty body does nothing.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ConfirmSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import android.app.Activity;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.TokenResponse;

import javax.net.ssl.SSLException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import strings.StringDecoder;

public class SoftTokenCallback implements Callback<TokenResponse> {
	public final ConfirmSoftTokenFragment fragment;
	public final Activity activity;

	public SoftTokenCallback(ConfirmSoftTokenFragment fragment, Activity activity) {
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public void onFailure(Call<TokenResponse> call, Throwable throwable) {
		Log.d(StringDecoder.decode(3798), StringDecoder.decode(3799));
		// SSL failures go out as a local broadcast instead of a handler message.
		if (throwable instanceof SSLException) {
			LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
					.getInstance(this.fragment.getContext());
			StringUtils2.sendBroadcast(StringDecoder.decode(3800), localBroadcastManager);
		} else {
			this.fragment.errorMessage = null;
			this.fragment.handler2.sendEmptyMessageDelayed(9, 100);
		}
	}

	@Override
	public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
		if (response.isSuccessful() && response.body() != null) {
			TokenResponse tokenResponse = response.body();
			MySharedPreferences.saveAccessToken(this.activity.getApplicationContext(), tokenResponse.accessToken, tokenResponse.refreshToken);
			MySharedPreferences.saveCustomerName(this.activity.getApplicationContext());
			// The feature user id is set from the user name read back from preferences.
			MySharedPreferences.saveFeatureUserID(this.activity.getApplicationContext(), MySharedPreferences.getUserName(this.activity.getApplicationContext()));
			MySharedPreferences.putStringBySharedPreferences(this.activity.getApplicationContext(), StringDecoder.decode(3801), SoftTokenAPI.userEbid);
			// A changed user id wipes every stored inbox notification; a null userEbid leaves them
			// in place.
			if (SoftTokenAPI.userEbid != null
					&& !SoftTokenAPI.userEbid.equals(MySharedPreferences.getStringBySharedPreferences(this.activity.getApplicationContext(), NotificationHelper.INBOX_NOTIFICATION_EBID))) {
				InboxNotificationDBUtil.getInstance(this.activity).deleteAllNotification();
			}
			// Posted last, after all preference writes have been requested.
			this.fragment.handler2.sendEmptyMessageDelayed(21, 100);
		}
	}
}
