/*
 * Handles the result of a login request made for inbox registration. A failure hides the progress
 * dialog and shows an inbox registration failure notice. A token result is stored, and then the
 * fragment's inbox registration runs.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

public class InboxLoginResponseListener implements OnResponseListener
{
    public final InboxFragment fragment;

    public InboxLoginResponseListener(InboxFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError error)
    {
        fragment.hideProgressDialog();
        NotificationHelper.getInstance().showInboxRegistrationFailedToInbox(fragment.getActivity());
    }

    @Override
    public void onResult(Object object)
    {
        if (null != object)
        {
            // The access and refresh tokens go into the LiteLoginClient singleton, and the access
            // token is also kept as the fragment's fallbackToken, all before registerInbox is
            // called. A null result does nothing at all here.
            PreConfigTokenVO token = (PreConfigTokenVO) object;
            LiteLoginClient.getInstance().setAccessToken(token.getAccessToken(), token.getRefreshToken());
            LiteLoginClient.getInstance().setCustomerName(token.getCustomerName());
            fragment.fallbackToken = token.getAccessToken();
            fragment.registerInbox();
        }
    }
}
