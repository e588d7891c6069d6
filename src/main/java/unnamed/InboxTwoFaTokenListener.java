package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

import decoder.StringDecoder;

/**
 * Listens for a token retrieval action to register Inbox
 */
public class InboxTwoFaTokenListener implements OnResponseListener {

    /** Reference to the inbox fragment that orchestrated the listener. */
    public final InboxFragment inboxFragment;

    /**
     * Constructor of the Inbox Registration Listener.
     * @param inboxFragment reference to the inbox fragment
     */
    public InboxTwoFaTokenListener(InboxFragment inboxFragment) {
        // Every outcome below goes through this fragment, so it must stay attached to a
        // BaseActivity while the request is pending.
        this.inboxFragment = inboxFragment;
    }

    /**
     * Notifies the caller that the request was failed.
     *
     * @param error Error information
     */
    @Override
    public void onFailed(WSServiceError error) {
        if (error != null) {
            String errorCode = error.errorCode;
            // Only this one error code logs the user out, shows the alert and returns to the home
            // screen. The return skips the generic failure notice.
            if (errorCode != null && errorCode.equalsIgnoreCase(StringDecoder.decode(21020))) {
                ((BaseActivity) inboxFragment.getActivity()).afterLogout();
                inboxFragment.showAlertDialogWithParam(StringDecoder.decode(21021));
                MainHomeFragment mainHomeFragment = new MainHomeFragment();
                ((BaseActivity) inboxFragment.getActivity()).navigateToFragment(mainHomeFragment);
                return;
            }
        }
        // A null error, a null code or any other code lands here and shows the inbox registration
        // failure notice.
        NotificationHelper.getInstance().showInboxRegistrationFailedToInbox(inboxFragment.getActivity());
    }

    /**
     * Notifies the caller that the request was successful, and handled necessary actions.
     *
     * @param object Notification result as generic object
     */
    @Override
    public void onResult(Object object) {
        // A null result is ignored, so no token is stored and no registration starts.
        if (object == null) return;

        // Any result that is not a PreConfigTokenVO fails this cast.
        PreConfigTokenVO token = (PreConfigTokenVO) object;
        // Both the static token and the access and refresh tokens are set before registerInbox
        // runs.
        LiteLoginClient.twoFAToken = token;
        LiteLoginClient.getInstance().setAccessToken(token.getAccessToken(), token.getRefreshToken());
        inboxFragment.registerInbox();
    }
}
