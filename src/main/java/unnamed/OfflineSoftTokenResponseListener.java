/*
 * Handles the service response for an offline soft token request. Every failure first hides the
 * loading dialog and then chooses one action by error code: one code broadcasts an intent, a
 * second posts message 17, a third shows the PIN-locked dialog, and anything else shows the common
 * error dialog. A result missing either token is also handled with message 17. A complete result
 * resets the server count and shows the success dialog.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.OfflineSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.content.Intent;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

import strings.StringDecoder;

public class OfflineSoftTokenResponseListener implements OnResponseListener {
    public final OfflineSoftTokenFragment fragment;

    public OfflineSoftTokenResponseListener(OfflineSoftTokenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError error) {
        SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(this.fragment.activity);
        // The nested checks run in order, so a null error fails all three comparisons and reaches
        // the common error dialog.
        if (error == null || !StringDecoder.decode(64080).equals(error.errorCode)) {
            if (error == null || !StringDecoder.decode(64082).equals(error.errorCode)) {
                if (error == null || !StringDecoder.decode(64083).equals(error.errorCode)) {
                    SoftTokenUtil.getInstance().showCommonErrorDialog(this.fragment.getActivity(), null);
                    return;
                } else {
                    SoftTokenUtil.getInstance().showOfflinePinLockedGoToPreLogin(this.fragment.getActivity());
                    return;
                }
            }
            this.fragment.messageHandler.sendEmptyMessage(17);
            return;
        }
        this.fragment.activity.sendBroadcast(new Intent(StringDecoder.decode(64081)));
    }

    @Override
    public void onResult(Object object) {
        // A null result does nothing at all, so the loading dialog is not hidden on this path.
        if (object != null) {
            PreConfigTokenVO preConfigTokenVO = (PreConfigTokenVO) object;
            // Both the access token and the refresh token must be present; if either is null, the
            // response is handled as a failure with message 17.
            if (preConfigTokenVO.getAccessToken() == null || preConfigTokenVO.getRefreshToken() == null) {
                SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(this.fragment.activity);
                this.fragment.messageHandler.sendEmptyMessage(17);
                return;
            }
            SoftTokenUtil.serverCount = 0;
            SoftTokenUtil.getInstance().showDialogSoftTokenSuccess(this.fragment.activity, this.fragment.messageHandler);
        }
    }
}
