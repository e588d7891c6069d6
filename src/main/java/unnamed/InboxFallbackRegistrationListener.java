package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

/**
 * The pre-config token of the OTP fallback (a registration id is already stored): the token is
 * used and the inbox registration starts.
 */
public class InboxFallbackRegistrationListener implements OnResponseListener {
    public final InboxFragment fragment;

    public InboxFallbackRegistrationListener(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        if (result != null) {
            PreConfigTokenVO token = (PreConfigTokenVO) result;
            LiteLoginClient.getInstance().setAccessToken(token.getAccessToken(), token.getRefreshToken());
            InboxFragment.startInboxRegistration(fragment);
        }
    }

    @Override
    public void onFailed(WSServiceError error) {
        fragment.hideProgressDialog();
        NotificationHelper.getInstance().showInboxRegistrationCommonError(fragment.getActivity());
    }
}
