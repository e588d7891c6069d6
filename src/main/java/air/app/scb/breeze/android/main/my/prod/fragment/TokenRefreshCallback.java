/*
 * Receives the result of the logged-out token refresh started by
 * MainHomeFragment.refreshTokenByLRT. Every outcome counts down SoftTokenAPI.refreshTokenFinished.
 * Success stores the new access token, and success or plain failure may start the fragment's
 * background refresh if the app is in the foreground and a feature or the inbox flag was on. A
 * particular error code marks the feature disabled, then shows an alert with LogoutClickListener
 * or starts the refresh.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.app.Activity;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.TokenResponse;

import java.net.ConnectException;

import strings.StringDecoder;

public class TokenRefreshCallback extends BaseCallBack {

    public final MainHomeFragment homeFragment;
    public final Activity activity;
    /**
     * These flags are snapshots taken when the refresh started, not live values.
     */
    public final Boolean featureEnabled;
    public final Boolean inboxEnabled;

    public TokenRefreshCallback(final MainHomeFragment thiz,
                                final Activity activity,
                                final Boolean enabled,
                                final Boolean inbox) {
        homeFragment = thiz;
        this.activity = activity;
        featureEnabled = enabled;
        inboxEnabled = inbox;
    }

    @Override
    public void onFailed(final int responseCode, final Exception ex) {
        homeFragment.hideProgressDialog();
        SoftTokenAPI.refreshTokenFinished.countDown();
        // Only a ConnectException gets an alert; other failures go straight to the retry check.
        if (ex instanceof ConnectException) {
            ((BaseActivity) activity).showAlertDialogWithParam(StringDecoder.decode(43483), false, null, null);
        }
        if (MainHomeFragment.checkAppForeground(homeFragment) && (featureEnabled || inboxEnabled)) {
            homeFragment.tokenRefreshPending = true;
            MainHomeFragment.startBackgroundRefresh(homeFragment);
        }
    }

    @Override
    public void onFailedWithoutErrorCode(final String errorCode) {
        SoftTokenAPI.refreshTokenFinished.countDown();
        if (StringDecoder.decode(43484).equals(errorCode)) {
            SoftTokenAPI.FEATURE_DISABLED = true;
            // The alert needs the fragment attached for getResources; otherwise, in the foreground
            // with the feature flag on, a background refresh starts instead.
            if (homeFragment.hasAnyFeatureEnabled && homeFragment.isAdded()) {
                ((BaseActivity) activity).showAlertDialogWithParam(homeFragment.getResources().getString(R.string.retirement_feature_msg), false, new LogoutClickListener(this), null);
            } else if (homeFragment.isAppInForeground() && featureEnabled) {
                homeFragment.tokenRefreshPending = true;
                MainHomeFragment.startBackgroundRefresh(homeFragment);
            }
        }
    }

    @Override
    public void onSuccess(Object response) {
        TokenResponse tokenResponse = (TokenResponse) response;
        MySharedPreferences.updateAccessToken(activity.getApplicationContext(), tokenResponse.accessToken);
        SoftTokenAPI.refreshTokenFinished.countDown();
        // fetch summary if something on(use or inbox)
        if (MainHomeFragment.checkAppForeground(homeFragment) && (featureEnabled || inboxEnabled)) {
            homeFragment.tokenRefreshPending = true;
            MainHomeFragment.startBackgroundRefresh(homeFragment);
        }
        // The banner request is repeated after a successful refresh.
        homeFragment.preloginBannerHelper.requestLilyBannersInfo();    //update banner tile
    }
}
