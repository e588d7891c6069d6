/*
 * Generates a challenge-response OTP from the soft token plugin and sends it with the reference
 * number to the named service. It then handles the reply for the verify soft token screen. A
 * generated OTP is stored on the fragment and resets the static SDK count to 0. The call sits in
 * the finally block, so it is made even when generation throws SoftTokenException. A reply stores
 * the first SSO token value in the fragment arguments and shows PIN success. A failure, by error
 * code, sends a handler message, starts the PIN-locked flow or shows a generic failure dialog.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedHashMap;

public class VerifySoftTokenRunnable implements Runnable {
    public final VerifySoftTokenFragment fragment;
    public final String challenge;
    public final String pin;
    public final String refNo;
    public final String serviceName;

    public VerifySoftTokenRunnable(VerifySoftTokenFragment fragment, String challenge, String pin, String refNo, String serviceName) {
        this.fragment = fragment;
        this.challenge = challenge;
        this.pin = pin;
        this.refNo = refNo;
        this.serviceName = serviceName;
    }

    @Override
    public void run() {
        try {
            this.fragment.otpEntity = MySoftTokenPlugin.getInstance().generateChallengeResponseOTP(this.challenge, this.pin, this.fragment.baseActivity.getApplicationContext());
            SoftTokenUtil.sdkCount = 0;
        } catch (SoftTokenException e) {
            // A generation failure only logs with the reference number, and the fragment's OTP
            // field keeps whatever it held before.
            BreezeLog.d(vfhrx.u.a(17655), vfhrx.u.a(17656) + this.refNo);
        } finally {
            // The service call is made whether or not OTP generation succeeded
            LinkedHashMap params = AppHelpers.newLinkedMap(
                vfhrx.u.a(17653),
                vfhrx.u.a(17652),
                vfhrx.u.a(17651),
                vfhrx.u.a(17650)
            );
            // This key is sent with a null value.
            params.put(vfhrx.u.a(17649), null);
            params.put(vfhrx.u.a(17648), this.refNo);
            // Read from the fragment field, so if this run's generation threw, an OTP left there
            // by an earlier run is sent.
            OTPEntity otpEntity = this.fragment.otpEntity;
            // With no OTP at all, a fixed fallback string fills the same parameter.
            if (otpEntity != null) {
                params.put(vfhrx.u.a(17654), otpEntity.getOtp());
            } else {
                params.put(vfhrx.u.a(17654), vfhrx.u.a(17647));
            }
            WSServiceFactory.getInstance().callMethod(this.serviceName, this.fragment.getActivity(), new OnResponseListener() {
                @Override
                public void onFailed(WSServiceError error) {
                    SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(VerifySoftTokenRunnable.this.fragment.baseActivity);
                    // equals is called on the constant, so a null errorCode falls through to the
                    // generic failure dialog.
                    if (vfhrx.u.a(840).equals(error.errorCode)) {
                        VerifySoftTokenRunnable.this.fragment.messageHandler.sendEmptyMessage(17);
                    } else if (vfhrx.u.a(841).equals(error.errorCode)) {
                        SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(VerifySoftTokenRunnable.this.fragment.baseActivity);
                    } else {
                        SoftTokenUtil.getInstance().showDialogFail(VerifySoftTokenRunnable.this.fragment.baseActivity);
                    }
                }

                @Override
                public void onResult(Object object) {
                    // A null result leaves the soft token loading dialog shown.
                    if (object != null) {
                        SsoTokenVO ssoTokenVO = (SsoTokenVO) object;
                        // A null or empty token list, or a null first entry, gives null, and that
                        // null is still stored in the arguments.
                        String ssoToken = (ssoTokenVO.tokens == null || ssoTokenVO.tokens.isEmpty() || ssoTokenVO.tokens.get(0) == null) ? null : ssoTokenVO.tokens.get(0).value;
                        VerifySoftTokenRunnable.this.fragment.arguments.putString(vfhrx.u.a(842), ssoToken);
                        // Loading is hidden before the success dialog opens with the fragment's
                        // message handler.
                        SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(VerifySoftTokenRunnable.this.fragment.baseActivity);
                        SoftTokenUtil.getInstance().showOnlinePinSuccess(VerifySoftTokenRunnable.this.fragment.getActivity(), VerifySoftTokenRunnable.this.fragment.messageHandler);
                    }
                }
            }, params);
        }
    }
}
