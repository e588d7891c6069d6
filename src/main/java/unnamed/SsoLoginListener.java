/*
 * Handles the result of an SSO token request for an activity. On success it resets the session
 * timers, updates the chat icon and opens the live bank screen with the returned SSO URL. On
 * failure it logs the error and shows an alert. The progress dialog is closed in every case.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.activity.LiveBankLauncherActivity;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.utils.Oauth2SSOUtil;

import android.content.Intent;
import android.view.View;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import decoder.StringDecoder;

public class SsoLoginListener implements OnResponseListener {

    public final BaseActivity activity;

    public SsoLoginListener(BaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(Object rs) {

        // The dialog is closed before the null check, so a null result also clears it, but nothing
        // else happens in that case.
        activity.hideProgressDialog();
        if(rs != null){
            SsoTokenVO ssoTokenVO = (SsoTokenVO) rs;
            // This requires at least one token in the list and the result to be an SsoTokenVO.
            String message = ssoTokenVO.tokens.get(0).value;

                // The timer, view and navigation work is posted with runOnUiThread so that it runs
                // on the activity's UI thread.
                activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This starts the SSO session check timer and then stops the application's own
                    // session-timeout tracking.
                    Oauth2SSOUtil.startCheckSessionTimer(activity);
                    ((BreezeApplication)activity.getApplication()).stopTrackingSessionTimeout();
                    activity.chatUnreadMessageTextView.setVisibility(View.INVISIBLE);
                    activity.ibClickChat.setImageResource(R.drawable.chat_unread);

              Intent liveBank = new Intent(activity,LiveBankLauncherActivity.class);

              // The SSO url carries session credentials, so it is not written to the log.
              String msg = StringUtils2.newBuilder(StringDecoder.decode(18694)).toString();
                    BreezeLog.d(StringDecoder.decode(18695),msg);
              liveBank.putExtra(StringDecoder.decode(18696),ssoTokenVO.ssoUrl);
              // SINGLE_TOP reuses an existing live bank activity if it is already at the top
              // rather than stacking a second one.
              liveBank.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
              activity.startActivity(liveBank);
                    }
                });

            }
    }

    @Override
    public void onFailed(WSServiceError error) {
        activity.hideProgressDialog();
        String msg = error.toString();
        // The error's string form is logged, and then the same error object is passed to the alert
        // dialog.
        BreezeLog.e(StringDecoder.decode(10248),msg);
        activity.showAlertDialogWithParam(error,false,null,null);
    }

}
