/*
 * Turns the outcomes of a polled token request from SendNotificationFragment into handler
 * messages. On success it stores the returned access and refresh tokens, stops polling, and sends
 * message 2. A failure without an error code sends message 5 for one known message, or stops
 * polling and sends message 3 for another; any other message is only logged. A failure with an
 * error code is only logged.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;

import android.os.Message;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.model.TokenResponse;
import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class SendNotificationCallBack extends BaseCallBack {
    public final SendNotificationFragment fragment;

    public SendNotificationCallBack(SendNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(int errorCode, Exception e) {
        BreezeLog.d(StringDecoder.decode(64116), e.getMessage());
    }

    @Override
    public void onFailedWithoutErrorCode(String errorMessage) {
        Message msg = new Message();
        // Only the second case calls stopPolling before sending its message; this first case
        // leaves polling alone.
        if (StringDecoder.decode(64117).equals(errorMessage)) {
            msg.what = 5;
            this.fragment.handler.sendMessage(msg);
        }
        if (StringDecoder.decode(64118).equals(errorMessage)) {
            SendNotificationFragment.stopPolling(this.fragment);
            msg.what = 3;
            this.fragment.handler.sendMessage(msg);
        }
        BreezeLog.d(StringDecoder.decode(64120), StringDecoder.decode(64119) + errorMessage);
    }

    @Override
    public void onSuccess(Object tokenConfirm) {
        TokenResponse tokenResponse = (TokenResponse) tokenConfirm;
        BreezeLog.d(StringDecoder.decode(64121), StringDecoder.decode(64122));
        LiteLoginClient.getInstance().setAccessToken(tokenResponse.accessToken, tokenResponse.refreshToken);
        // The tokens are set on the client before polling stops and message 2 is sent.
        SendNotificationFragment.stopPolling(this.fragment);
        Message msg = new Message();
        msg.what = 2;
        this.fragment.handler.sendMessage(msg);
    }
}
