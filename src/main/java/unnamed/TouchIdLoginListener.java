/*
 * Handles the login response for Touch_Id_Fragment and a given username. On failure it hides the
 * dialog, posts a TouchIdResetTask on the fragment's handler, logs the error and shows an alert. A
 * non-null result is stored as the fragment's LoginVO, and its customer EBID is written to two
 * static fields. The user is then checked against the stored EBID or stored user id, and a
 * mismatch shows the invalid-user alert. On a match, the login details are copied to the activity,
 * the activity is marked not logged in and moves to ImagePassphraseFragment, and the response's
 * timestamp is saved to preferences.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Fragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class TouchIdLoginListener implements OnResponseListener {

	public final Touch_Id_Fragment fragment;
	public final String username;
	
	public TouchIdLoginListener(Touch_Id_Fragment fragment, String username) {
		this.fragment = fragment;
		this.username = username;
	}

	@Override
	public void onFailed(WSServiceError ex) {
		fragment.hideProgressDialog();
		fragment.handler9.post(new TouchIdResetTask(fragment));
		BreezeLog.e(Touch_Id_Fragment.TAG, ex.toString());
		fragment.showAlertDialogWithParam(ex);
	}

	@Override
	public void onResult(Object result) {
		if (result != null) {
			fragment.loginVO = (LoginVO) result;
			if (fragment.loginVO != null) {
				fragment.hideProgressDialog();
				BaseActivity activity = (BaseActivity) fragment.getActivity();
				String currUser = MySharedPreferences
						.getFeatureUserId(fragment.getActivity()
								.getApplicationContext());
				String ebid = MySharedPreferences.getStringBySharedPreferences(
						fragment.getActivity().getApplicationContext(),
						ObfuscatedStrings.StringDecoder.decode(22739));

				// Both static EBID fields are updated before the user check, so they change even
				// when the user is then rejected.
				SoftTokenAPI.userEbid = fragment.loginVO.getCustomerEBID();
				OverviewFragment.userEbidForBanner = fragment.loginVO
						.getCustomerEBID();

				// A stored EBID takes priority and must equal the new one; only with no stored
				// EBID is the stored user id compared with username, and with neither stored the
				// login passes. For example, no stored EBID, stored id "userA" and username
				// "userB" is rejected.
				if ((ebid != null && !ebid.equals(SoftTokenAPI.userEbid))
						|| (ebid == null && currUser != null && !currUser
								.equals(username))) {
					final String INVALID_USER = fragment.getResources()
							.getString(R.string.invalid_user);
					activity.showAlertDialogWithParam(INVALID_USER, false,
							null, null);
				} else {
					activity.tempUsername = username;
					activity.tempPassphrase = fragment.loginVO.getPassphrase();
			    	activity.tempPassphraseConfirmation = fragment.loginVO.getPassphraseConfirmation();
					activity.tempUserSelectedImage = fragment.loginVO.getUserSelectedImage();
				
					activity.setLoggedIn(false);
					activity.isIPPLogin = false;
					activity.navigateToFragment(new ImagePassphraseFragment(), false);

					fragment.response = fragment.loginVO.getResponseVO();
					String newSystemTime = fragment.response.getCurrentTimestamp();
					Utils.savePreferences(fragment.getActivity(), ObfuscatedStrings.StringDecoder.decode(22740), newSystemTime);
				}
			}
		}				
	}
}
