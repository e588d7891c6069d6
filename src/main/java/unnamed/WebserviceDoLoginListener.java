/*
 * Handles the login response for WebserviceActivity, with most of the flow in onFailed. Two error
 * codes stop the flow with a broadcast or a fail dialog, and a locked soft token for the feature
 * user also stops it. Otherwise the flow continues by one of three paths: the TMX OTP dialog when
 * 2FA is requested, a further web service call, or a direct resource fetch. onResult shows the
 * common error dialog for any non-null result.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.TMXOTPFragment;
import air.app.scb.breeze.android.main.my.prod.listener.TMXOTPListener;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;

import decoder.StringDecoder;

public class WebserviceDoLoginListener implements OnResponseListener {
  public final WebserviceActivity activity;

  public WebserviceDoLoginListener(WebserviceActivity activity) {
    this.activity = activity;
  }

  public void onFailed(WSServiceError error) {
    String featureUserId = MySharedPreferences.getFeatureUserId(this.activity.getApplicationContext());
    if ((error != null) && (StringDecoder.decode(4396).equals(error.errorCode))) {
      this.activity.hideProgressDialog();
      // The first error code hides progress and only sends a broadcast with a decoded action; no
      // dialog is shown.
      this.activity.sendBroadcast(new Intent(StringDecoder.decode(4397)));
      return;
    }

    String str1 = StringDecoder.decode(4398);
    if ((error != null) && (StringDecoder.decode(4399).equals(error.errorCode))) {
      this.activity.hideProgressDialog();
      // The feature user gets the str1 text; any other user, or a null featureUserId, gets a
      // different decoded text.
      if ((featureUserId != null) && (featureUserId.equals(MySharedPreferences.getUserName(this.activity.getApplicationContext())))) {
        SoftTokenUtil.getInstance().ShowFailDialogToLogin(this.activity, str1);
        return;
      }
      SoftTokenUtil.getInstance().ShowFailDialogToLogin(this.activity, StringDecoder.decode(4400));
      return;
    }
    // Reached for any other error, including a null one. A feature user whose stored soft token
    // parameter equals SoftTokenAPI.LOCKED stops here with the str1 text.
    if ((featureUserId != null) && (featureUserId.equals(MySharedPreferences.getUserName(this.activity.getApplicationContext()))) && (SoftTokenAPI.LOCKED.equals(MySharedPreferences.getSoftTokenParams(this.activity.getApplicationContext(), StringDecoder.decode(4401)))))
    {
      this.activity.hideProgressDialog();
      SoftTokenUtil.getInstance().ShowFailDialogToLogin(this.activity, str1);
      return;
    }
    ((BaseActivity) this.activity).setShowIntro(this.activity.loginVO.getCustomerVO().isQRIntroShow);
    String is2FARequired = this.activity.loginVO.getIs2FARequired();
    if (StringDecoder.decode(4402).equals(is2FARequired)) {
      this.activity.hideProgressDialog();
      DialogFragment fragment = new TMXOTPFragment();
      // The dialog is not cancelable, so the flow goes on only through goNext. goNext repeats the
      // direct path below but saves the timestamp under another decoded key.
      fragment.setCancelable(false);
      fragment.setStyle(DialogFragment.STYLE_NO_FRAME, 2131755370);
      fragment.show(this.activity.getSupportFragmentManager(), StringDecoder.decode(4403));
      TMXOTPFragment.setListener(new TMXOTPListener()
      {
        public void goNext()
        {
          WebserviceDoLoginListener.this.activity.showProgressDialog(WebserviceDoLoginListener.this.activity.getResources().getString(2131690581));
          WebserviceDoLoginListener.this.activity.doGetResourcesList();
          String str = WebserviceDoLoginListener.this.activity.loginVO.getResponseVO().getCurrentTimestamp();
          Utils.savePreferences(WebserviceDoLoginListener.this.activity, StringDecoder.decode(38399), str);
        }
      });
      return;
    }
    // This hands off to another call, and the progress dialog stays up for WebserviceCallback
    // to handle.
    if (((!this.activity.softTokenAvailable) || (WSService.softTokenValidationForTMXLogin)) && (MySharedPreferences.isFeatureEnabled(this.activity.getApplicationContext(), StringDecoder.decode(4404))))
    {
      // Taken when the soft token is unavailable or TMX login validation is set, and a decoded
      // feature flag is on. The result goes to a new WebserviceCallback for the same activity.
      WebserviceActivity webserviceActivity = this.activity;
      WSServiceFactory.getInstance().callMethod(StringDecoder.decode(4405), webserviceActivity, new WebserviceCallback(webserviceActivity), null);
      return;
    }
    // Direct path: progress stays shown while resources are fetched, and the server's current
    // timestamp is saved under a decoded key.
    this.activity.doGetResourcesList();
    String currentTimestamp = this.activity.loginVO.getResponseVO().getCurrentTimestamp();
    Utils.savePreferences(this.activity, StringDecoder.decode(4406), currentTimestamp);
  }

  /**
   * A null result is ignored; any other value opens the common error dialog with null as its
   * second argument.
   */
  public void onResult(Object resultObject) {
    if (resultObject != null) {
      SoftTokenUtil.getInstance().showCommonErrorDialog(this.activity, null);
    }
  }
}
