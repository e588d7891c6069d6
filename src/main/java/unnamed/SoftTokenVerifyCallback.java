/*
 * Callback for a soft-token challenge verification started by a fragment. Both failure paths hide
 * the soft-token loading dialog and pass one of two decoded messages to
 * showFailDialogThenCloseApp. Success shows the approve-notification success dialog on the
 * fragment's base activity.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.ChallengeOTP;

import strings.StringDecoder;

public class SoftTokenVerifyCallback extends BaseCallBack {

	public final VerifySoftTokenFragment fragment;

	public SoftTokenVerifyCallback(VerifySoftTokenFragment softTokenVerificationFragment) {
		this.fragment = softTokenVerificationFragment;
	}

	@Override
	public void onFailed(int statusCode, Exception e) {
		SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(fragment.baseActivity);
		SoftTokenUtil.getInstance().showFailDialogThenCloseApp(fragment.baseActivity, StringDecoder.decode(15669));
	}

	@Override
	public void onFailedWithoutErrorCode(String errorMessage) {
		SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(fragment.baseActivity);
		SoftTokenUtil.getInstance().showFailDialogThenCloseApp(fragment.baseActivity, StringDecoder.decode(15670));
	}

	@Override
	public void onSuccess(Object result) {
		// A result that is not a ChallengeOTP throws ClassCastException here, before any dialog is
		// shown.
		ChallengeOTP challengeOTP = (ChallengeOTP) result;

		// Only the success path fills a missing baseActivity, from fragment.activity cast to
		// BaseActivity. The failure paths use baseActivity as it is.
		if (null == fragment.baseActivity) {
			fragment.baseActivity = (BaseActivity) fragment.activity;
		}

		SoftTokenUtil.getInstance().showDialogSoftTokenSuccessForApproveNotification(fragment.baseActivity);
	}
}
