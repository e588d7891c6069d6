/*
 * Runs on the UI thread after the deep-link mapping fetch completes. It hides the progress dialog,
 * then shows an error alert if preferences still hold no mapping resource, or re-runs CTA link
 * handling with the original link.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import com.welnozo.breeze.mobile2.model.DeepLinkSsoMappingResponse;

public class UiResultTask implements Runnable {
    public final MappingCallback callback;

    public UiResultTask(MappingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.activity.hideProgressDialog();
        DeepLinkSsoMappingResponse deeplinkResource = MySharedPreferences.getDeepLinkResource(callback.activity.getApplicationContext());
        // Only a null resource shows the alert. Any non-null resource hands the link back to
        // handleCTALink.
        if (deeplinkResource == null) {
            //mapping resource is still missing, show error message.
            callback.activity.showAlertDialogWithParam(callback.activity.getResources().getString(2131690081), false, null, null);
        } else {
            //launch deeplink link after mapping has been downloaded
            DeepLinkUtils.handleCTALink(callback.activity, callback.link);
        }
    }
}
