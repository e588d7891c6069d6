/*
 * Handles a soft token login result for a SoftTokenDialogFragment. Both failure callbacks hide the
 * loading dialog and then show a failure dialog that closes the app, each with its own message. A
 * success stores the returned access and refresh tokens in the login client, then sends the
 * fragment's handler7 a message with what set to 0.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenDialogFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.os.Message;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.model.TokenResponse;

public class SoftTokenLoginCallback extends BaseCallBack {
    public final SoftTokenDialogFragment fragment;

    public SoftTokenLoginCallback(SoftTokenDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailed(int errorCode,Exception e) {
        SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(fragment.hostActivity);

            SoftTokenUtil.getInstance().showFailDialogThenCloseApp(fragment.hostActivity,vfhrx.u.a(14124));
        
    }

    @Override
    public void onFailedWithoutErrorCode(String errorCode) {
        SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(fragment.hostActivity);

            SoftTokenUtil.getInstance().showFailDialogThenCloseApp(fragment.hostActivity,vfhrx.u.a(14125));

    }

    @Override
    public void onSuccess(Object object) {
        // The success payload is assumed to be a TokenResponse; any other type throws
        // ClassCastException.
        TokenResponse tokenResponse = (TokenResponse) object;
        LiteLoginClient.getInstance().setAccessToken(tokenResponse.accessToken, tokenResponse.refreshToken);
        // The tokens are stored before the message is sent, so whatever handler7 runs for it
        // already finds them set.
        Message temp = new Message();
        temp.what = 0;
        fragment.handler7.sendMessage(temp);
    }
}
