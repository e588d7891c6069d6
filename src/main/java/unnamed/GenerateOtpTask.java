/*
 * Background task that computes a challenge-response OTP for a VerifySoftTokenFragment and uses it
 * to fetch debit cards. On success it shows the soft token success dialog, and that dialog's
 * action opens the card list. The OTP is written back into the fragment's otpEntity, so the
 * fragment holds the same value that was sent. Failures are sorted by CSLException code: one code
 * is forwarded to the fragment's messageHandler, one marks the soft token locked and returns to
 * prelogin, and a prefix family shows the generic fail dialog. The remaining codes, and any other
 * exception, hide the loading dialog and post a failure dialog through messageHandler.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.components.dialog.DialogBuilder;
import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard.DebitCardListFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.app.Dialog;

import com.welnozo.breeze.mobile2.DebitCardClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.exception.CSLException;

import java.util.List;

public class GenerateOtpTask implements Runnable {
    public final VerifySoftTokenFragment verifyFragment;
    public final String challenge;

    public GenerateOtpTask(VerifySoftTokenFragment fragment, String challenge) {
        this.verifyFragment = fragment;
        this.challenge = challenge;
    }

    @Override
    public void run() {
        // The outer try covers both OTP generation and the debit card request, so a CSLException
        // from either call lands in the code-based branches below.
        try {
            try {
                verifyFragment.otpEntity =
                        MySoftTokenPlugin.getInstance().generateChallengeResponseOTP(
                                verifyFragment.extraParam, challenge, verifyFragment.baseActivity.getApplicationContext());
                // The shared sdkCount is reset only when generation succeeds; the fallback path
                // below leaves it untouched.
                SoftTokenUtil.sdkCount = 0;
            } catch (SoftTokenException e) {
                // If generation fails, a fresh OTPEntity with a fixed decoded OTP is substituted,
                // and the debit card request still goes ahead with that value instead of aborting.
                verifyFragment.otpEntity = new OTPEntity();
                verifyFragment.otpEntity.setOtp(StringResources.StringDecoder.decode(9549));
            }

            final List debitCardList = DebitCardClient.getInstance().getDebitCards(false, verifyFragment.otpEntity.getOtp());

            // The card list is captured in a final local so the success dialog's callback can
            // navigate with it later, after this task has returned.
            SoftTokenUtil.getInstance().showDialogSoftTokenSuccess(verifyFragment.baseActivity, new Runnable() {
                @Override
                public void run() {
                    verifyFragment.baseActivity.navigateToFragment(DebitCardListFragment.newInstance(debitCardList), true);
                }
            });

        } catch (CSLException cslEx) {
            // Each code test calls equals on the decoded constant rather than on getCode(), so a
            // null code falls through to the final else instead of throwing.
            if (StringResources.StringDecoder.decode(9550).equals(cslEx.getCode())) {
                // This branch does not hide the loading dialog itself; it only sends message 17 to
                // the fragment's handler.
                verifyFragment.messageHandler.sendEmptyMessage(17);
            } else if (StringResources.StringDecoder.decode(9551).equals(cslEx.getCode())) {
                // The locked branch stores SoftTokenAPI.LOCKED in soft token preferences before
                // redirecting, so the locked state is saved by the time the user reaches prelogin.
                SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(verifyFragment.baseActivity);
                String errorString = SoftTokenAPI.LOCKED;

                MySharedPreferences.setSoftTokenParams(verifyFragment.getContext(), StringResources.StringDecoder.decode(9552), errorString);
                SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(verifyFragment.baseActivity);

            } else if (cslEx.getCode() != null && cslEx.getCode().startsWith(StringResources.StringDecoder.decode(9553))) {
                SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(verifyFragment.baseActivity);
                SoftTokenUtil.getInstance().showDialogFail(verifyFragment.baseActivity);

            } else if (StringResources.StringDecoder.decode(9554).equals(cslEx.getCode())) {
                SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(verifyFragment.baseActivity);
                // The dialog is built inside a Runnable posted to messageHandler, so it is shown
                // on that handler's thread rather than on the thread running this task; both
                // buttons only dismiss it.
                verifyFragment.messageHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogBuilder.buildFailedDialog(verifyFragment.baseActivity,
                                StringResources.StringDecoder.decode(18429),
                                null,
                                verifyFragment.getString(2131689948),
                                verifyFragment.getString(2131689954),
                                new DialogBuilder.OnClickListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm(Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });
            } else if (StringResources.StringDecoder.decode(9555).equals(cslEx.getCode())) {
                // The branch is structured like the previous one and differs only in the dialog's
                // title and confirm text.
                SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(verifyFragment.baseActivity);
                verifyFragment.messageHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogBuilder.buildFailedDialog(verifyFragment.baseActivity,
                                StringResources.StringDecoder.decode(18421),
                                null,
                                verifyFragment.getString(2131689948),
                                StringResources.StringDecoder.decode(18422),
                                new DialogBuilder.OnClickListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm(Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });
            } else {
                // Any unrecognised CSLException code, including null, ends here.
                SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(verifyFragment.baseActivity);
                verifyFragment.messageHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogBuilder.buildFailedDialog(verifyFragment.baseActivity,
                                StringResources.StringDecoder.decode(18313),
                                null,
                                verifyFragment.getString(2131689948),
                                verifyFragment.getString(2131689949),
                                new DialogBuilder.OnClickListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm(Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });
            }
        } catch (Exception e) {
            // Non-CSL exceptions, such as a runtime failure in the card request, get the same
            // hide-and-post handling with a different decoded title.
            SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(verifyFragment.baseActivity);
            verifyFragment.messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    DialogBuilder.buildFailedDialog(verifyFragment.baseActivity,
                            StringResources.StringDecoder.decode(18302),
                            null,
                            verifyFragment.getString(2131689948),
                            verifyFragment.getString(2131689949),
                            new DialogBuilder.OnClickListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onConfirm(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            });
        }
    }
}
