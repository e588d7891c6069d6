/*
 * Handles the answer to an SSO token request, hiding the progress dialog first in every case. A
 * usable first token becomes a URL via Utils.getSSONADUrl. That URL goes into the arguments of a
 * new RPPWebFragment, the activity navigates to it, and the activity's one-time RPP flag is
 * cleared. A token that is missing, empty or equal to one decoded string shows the internet
 * connection error message instead. A service failure shows the service error.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.RPPWebFragment;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;

import strings.StringDecoder;

public class QrSsoTokenCallback implements OnResponseListener {

	public final BaseActivity activity;

	public QrSsoTokenCallback(NotificationHelper notificationHelper, BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailed(WSServiceError error) {
		activity.hideProgressDialog();
		activity.showAlertDialogWithParam(error, false, null, null);
	}

	@Override
	public void onResult(Object result) {
		activity.hideProgressDialog();
		// A null result only hides the dialog, with no navigation and no alert.
		if (result != null) {
			SsoTokenVO ssoTokenVO = (SsoTokenVO) result;
			// Only the first token is used. An empty or missing token list counts as a missing token.
			String ssoToken = (ssoTokenVO.tokens == null || ssoTokenVO.tokens.isEmpty()) ? null : ssoTokenVO.tokens.get(0).value;
			// Calling equals on the decoded string first copes with a null token, since
			// String.equals returns false for a null argument.
			if (!StringDecoder.decode(15638).equals(ssoToken) && ssoToken != null && ssoToken.length() != 0) {
				Fragment ssoWebFragment = new RPPWebFragment();
				Bundle args = new Bundle();
				String transferMode = ssoTokenVO.transferMode;
				String url = Utils.getSSONADUrl(ssoToken, StringDecoder.decode(15639), transferMode);
				// The URL and a second fixed decoded value go into the bundle under decoded keys.
				args.putString(StringDecoder.decode(15640), url);
				args.putString(StringDecoder.decode(15641), StringDecoder.decode(15642));
				ssoWebFragment.setArguments(args);
				activity.navigateToFragment(ssoWebFragment);
				// Reached only on the success path, after navigation has been requested.
				activity.setShowRPPOneTime(false);
			} else {
				activity.showAlertDialogWithParam(activity.getResources().getString(R.string.internet_connection_error_message), false, null, null);
			}
		}
	}
}
