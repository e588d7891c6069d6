package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxSliderFragment;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

/**
 * The pre-config token of the OTP path of inbox registration (a registration id is already
 * stored): the token is used and the inbox registration is sent; if the server then asks for an
 * OTP, the fragment's error handling opens the OTP dialog.
 */
public class InboxSliderListener implements OnResponseListener {
    public final InboxSliderFragment fragment;

    public InboxSliderListener(InboxSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        if (result != null) {
            PreConfigTokenVO token = (PreConfigTokenVO) result;
            LiteLoginClient.getInstance().setAccessToken(token.getAccessToken(), token.getRefreshToken());
            fragment.registerInboxNotification();
        }
    }

    @Override
    public void onFailed(WSServiceError error) {
        fragment.hideProgressDialog();
        NotificationHelper.getInstance().showInboxRegistrationFailedToQRSlider(fragment.getActivity(), null);
    }
}
