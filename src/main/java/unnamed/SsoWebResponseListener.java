/*
 * Receives the SSO web service outcome for SSOWebFragment. A failure hides the progress dialog,
 * logs the error and shows an alert. A non-null result requests the product summary and logs the
 * result.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.utils.BreezeLog;

public class SsoWebResponseListener implements OnResponseListener {
    public final SSOWebFragment fragment;

    public SsoWebResponseListener(SSOWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError error) {
        this.fragment.hideProgressDialog();
        String prefix = StringResources.StringDecoder.decode(10665);
        String message = prefix + error + StringResources.StringDecoder.decode(10666);
        BreezeLog.e(StringResources.StringDecoder.decode(10667), message);
        this.fragment.showAlertDialogWithParam(error);
    }

    @Override
    public void onResult(Object o) {
        // A null result does nothing, and the progress dialog is not hidden on this success path.
        if (o != null) {
            SSOWebFragment.requestProductSummary(this.fragment);
            String prefix = StringResources.StringDecoder.decode(10668);
            String message = prefix + o + StringResources.StringDecoder.decode(10669);
            BreezeLog.i(StringResources.StringDecoder.decode(10670), message);
        }

    }
}
