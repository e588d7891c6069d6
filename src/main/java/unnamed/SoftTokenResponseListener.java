/*
 * Handles a web service response for OfflineSoftTokenFragment. It hides the loading dialog and
 * shows the outcome through SoftTokenUtil, or posts it to the fragment's handler as message 17.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.OfflineSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

public class SoftTokenResponseListener implements OnResponseListener {
	
	public final OfflineSoftTokenFragment fragment;
	public SoftTokenResponseListener(OfflineSoftTokenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailed(WSServiceError error) {
		// The loading dialog is hidden first on every failure path, before the error code picks
		// what follows.
		SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(fragment.activity);
		// Two error codes are matched; any other code, null included, shows the generic failure
		// dialog.
		if(ObfuscatedStrings.StringDecoder.decode(1112)
						.equals(error.errorCode)) {
			fragment.messageHandler.sendEmptyMessage(17);
		} else if(ObfuscatedStrings.StringDecoder.decode(1113)
				.equals(error.errorCode)) {
			SoftTokenUtil.getInstance().showOfflinePinLockedGoToPreLogin(fragment.activity);
		}else {
			SoftTokenUtil.getInstance().showDialogFail(fragment.activity);
		}
	}

	@Override
	public void onResult(Object result) {
		// A null result does nothing and leaves the loading dialog as it is.
		if (result != null) {
			SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(fragment.activity);
			SoftTokenUtil.getInstance().showOfflineDGLSuccess(fragment.getActivity(), fragment.messageHandler);
		}

	}
}
