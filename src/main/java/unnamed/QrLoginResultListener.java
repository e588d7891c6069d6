/*
 * Handles the response to a QR login token request made by the QR scanner plugin. Failures, and
 * results with no usable access token, are reported by an app broadcast. A token is returned to
 * the Cordova caller as a JSON array. Each path first hides the scanner's progress dialog.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.qr.QRScanner;

import android.content.Intent;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class QrLoginResultListener implements OnResponseListener {
    public final CallbackContext callbackContext;
    public final QRScanner scanner;

    public QrLoginResultListener(QRScanner scanner, CallbackContext callbackContext) {
        this.scanner = scanner;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onFailed(WSServiceError wsServiceError) {
        scanner.baseActivity.hideProgressDialog();
        Intent intent = new Intent();
        // The broadcast carries the service error message as an extra. The Cordova callback is not
        // completed here.
        intent.putExtra(vfhrx.u.a(2283), wsServiceError.errorMessage);
        intent.setAction(vfhrx.u.a(2284));
        scanner.cordova.getContext().sendBroadcast(intent);
    }

    @Override
    public void onResult(final Object response) {
        scanner.baseActivity.hideProgressDialog();
        // A null response only hides the dialog: nothing is broadcast and the callback gets no
        // result.
        if(null != response){
            final PreConfigTokenVO resultVo = (PreConfigTokenVO) response;
            // The token is handled inside a Runnable posted to the Cordova activity's UI thread.
            scanner.cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String accessToken = resultVo.getAccessToken();
                    // The null check runs before length(), so a null token never reaches the
                    // length call. A missing or empty token sends the localized service_down text
                    // as a broadcast instead of a plugin result.
                    if ( accessToken == vfhrx.u.a(59382) || null == accessToken || 0 == accessToken.length()) {
                        Intent intent = new Intent();
                        String message = scanner.cordova.getContext().getResources().getString(R.string.service_down);
                        intent.putExtra(vfhrx.u.a(59386), message);
                        intent.setAction(vfhrx.u.a(59387));
                        scanner.cordova.getContext().sendBroadcast(intent);
                    } else {
                        // The result array has five entries in this order: the access token, the
                        // login-state string, the QR transaction ID, a fixed string and the
                        // session ID held by LiteLoginClient.
                        JSONArray result = new JSONArray();
                        result.put(accessToken);
                        String isLogined = scanner.baseActivity.isLogined() ? vfhrx.u.a(59383) : vfhrx.u.a(59384);
                        result.put(isLogined);
                        result.put(LiteLoginClient.qr_transactionId);
                        result.put(vfhrx.u.a(59385));
                        result.put(LiteLoginClient.qr_tmx_sessionId);
                        PluginResult resp = new PluginResult(PluginResult.Status.OK, result);
                        callbackContext.sendPluginResult(resp);
                    }
                }
            });
        }
    }
}
