/*
 * Background task that generates a challenge-response OTP for a fragment and then always sends a
 * web-service request with it. Generation runs in try; the request is built and sent in finally,
 * so it goes out even when generation fails. The response callbacks close the loading dialog and
 * choose success, a locked-PIN flow, a message to the fragment's handler or a generic failure
 * dialog.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedHashMap;

import strings.StringTable;

public class OtpChallengeTask implements Runnable{

    public final VerifySoftTokenFragment fragment;
    public final String challenge;

    public OtpChallengeTask(VerifySoftTokenFragment fragment, String challenge) {
        this.fragment = fragment;
        this.challenge = challenge;
    }

    @Override
    public void run() {
            try {
                // The result is stored on the fragment, and the finally block reads that field. If
                // this call throws, the field keeps whatever value it held before.
                fragment.otpEntity = MySoftTokenPlugin.getInstance().generateChallengeResponseOTP(WSService.challengeCodeDGL , challenge, fragment.baseActivity.getApplicationContext());
                // Runs only on successful generation, so a thrown exception leaves the counter as
                // it was.
                SoftTokenUtil.sdkCount = 0;
            }catch (SoftTokenException e){
                // The exception is only logged; the request below is still sent.
                BreezeLog.d(StringTable.get(8859), StringTable.get(8860));
            }
            finally {
                // LinkedHashMap keeps insertion order, so parameters reach the service in the
                // order they are added here.
                LinkedHashMap params = StringUtils2.linkedMapOf(StringTable.get(8857), StringTable.get(8856), StringTable.get(8855), StringTable.get(8854));
                // This key is added on purpose with a null value.
                params.put(StringTable.get(8853), null);
                // With no OTP entity, a fixed table string takes the OTP's place under the same
                // key.
                if (fragment.otpEntity != null) {
                    params.put(StringTable.get(8858), fragment.otpEntity.getOtp());
                } else {
                    params.put(StringTable.get(8858), StringTable.get(8852));
                }
                // The callbacks use fragment.baseActivity for dialogs, while the request and the
                // success screen use fragment.getActivity().
                WSServiceFactory.getInstance().callMethod(StringTable.get(8851), fragment.getActivity(),
                        new OnResponseListener() {
                            @Override
                            public void onFailed(WSServiceError wSServiceError) {
                                // The loading dialog is hidden first on every failure, before the
                                // error code picks what comes next.
                                SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(fragment.baseActivity);
                                // One error code is handed to the fragment's message handler as
                                // message 17 rather than shown here.
                                if (StringTable.get(12929).equals(wSServiceError.errorCode)) {
                                    fragment.messageHandler.sendEmptyMessage(17);
                                } else {
                                    // A second code leads to the locked-PIN screen; any other code
                                    // gets the generic failure dialog.
                                    if (StringTable.get(12930).equals(wSServiceError.errorCode)) {
                                        SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(fragment.baseActivity);
                                    } else {
                                        SoftTokenUtil.getInstance().showDialogFail(fragment.baseActivity);
                                    }
                                }
                            }

                            @Override
                            public void onResult(Object object) {
                                // A null result does nothing, so the loading dialog stays open in
                                // that case.
                                if (object != null) {
                                    SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(fragment.baseActivity);
                                    SoftTokenUtil.getInstance().showOnlinePinSuccess(fragment.getActivity(), fragment.messageHandler);
                                }
                            }
                        }, params);
            }
    }
}
