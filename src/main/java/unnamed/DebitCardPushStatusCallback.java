/*
 * Reports callback results to a SendNotificationFragment as handler message codes. A success
 * stores the access token from the response map on DebitCardClient, stops the fragment's polling
 * and posts code 2. A status-only failure may post code 5, or stop polling and post code 3. A
 * failure carrying an exception is only logged.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;

import android.os.Message;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.DebitCardClient;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.Map;

public class DebitCardPushStatusCallback extends BaseCallBack {
	public final SendNotificationFragment fragment;

	public DebitCardPushStatusCallback(SendNotificationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailed(int code, Exception exception) {
		String message = exception.getMessage();
		BreezeLog.d(ObfuscatedStrings.StringDecoder.decode(1153), message);
	}

	@Override
	public void onFailedWithoutErrorCode(String status) {
		Message msg = new Message();

		// The two status checks are separate ifs, not else-if, and the status is logged afterwards
		// whichever of them matched.
		if (ObfuscatedStrings.StringDecoder.decode(1154).equals(status)) {
			msg.what = 5;
			fragment.handler.sendMessage(msg);
		}
		if (ObfuscatedStrings.StringDecoder.decode(1155).equals(status)) {
			// Polling is stopped before code 3 is posted, as onSuccess does before posting code 2.
			SendNotificationFragment.stopPolling(fragment);
			msg.what = 3;
			fragment.handler.sendMessage(msg);

		}
		String message = ObfuscatedStrings.StringDecoder.decode(1156) + status;
		BreezeLog.d(ObfuscatedStrings.StringDecoder.decode(1157), message);
	}

	@Override
	public void onSuccess(Object object) {
		// Unchecked cast: a response that is not a Map throws ClassCastException here.
		Map<String, String> accessToken = (Map<String, String>) object;
		BreezeLog.d(ObfuscatedStrings.StringDecoder.decode(1158), ObfuscatedStrings.StringDecoder.decode(1159));
		// A missing key makes get return null, and that null is passed on to setAccessToken as is.
		DebitCardClient.setAccessToken(accessToken.get(ObfuscatedStrings.StringDecoder.decode(1160)));

		SendNotificationFragment.stopPolling(fragment);

		Message msg = new Message();
		msg.what = 2;
		fragment.handler.sendMessage(msg);
	}
}
