/*
 * Handles the token reply that comes before inbox registration. Failure hides the progress dialog
 * and shows the shared inbox-registration error for the fragment's activity. A non-null result
 * stores the customer name and access token, then registers the inbox.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

public class InboxSettingResponseListener implements OnResponseListener {
    public final InboxSettingFragment fragment;

    public InboxSettingResponseListener(InboxSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError wsServiceError) {
        fragment.hideProgressDialog();
        NotificationHelper.getInstance().showInboxRegistrationCommonError(fragment.getActivity());
    }

    @Override
    public void onResult(Object response) {
        if (response != null) {
            PreConfigTokenVO ssoToken = (PreConfigTokenVO) response;
            LiteLoginClient.getInstance().setCustomerName(ssoToken.getCustomerName());
            // This is assigned before registerInbox is called. Unlike the failure path, this path
            // does not hide the progress dialog.
            fragment.fallbackAccessToken = ssoToken.getAccessToken();
            fragment.registerInbox();
        }
    }
}
