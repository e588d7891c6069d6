/*
 * Runs the two-step device registration that starts from the inbox slider. The first reply carries
 * pre-configured access and refresh tokens, which are handed to the login client before it is
 * asked for a registration id. That second call reports through DeviceRegisterSTCallBack, and
 * every outcome that touches views is posted to the fragment's activity UI thread. Success stores
 * the returned ids in shared preferences and continues the inbox registration. Failure hides the
 * progress dialog and shows one of two kinds of dialog.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSliderFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.provider.Settings;

import com.welnozo.breeze.mobile2.DeviceRegisterSTCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

public class InboxRegistrationListener implements OnResponseListener
{
    public final InboxSliderFragment inboxSliderFragment;

    public InboxRegistrationListener(InboxSliderFragment inboxSliderFragment)
    {
        this.inboxSliderFragment = inboxSliderFragment;
    }

    @Override
    public void onFailed(WSServiceError error)
    {
        // A failed token request ends the flow with the generic registration-failed notice,
        // passing null as the message.
        inboxSliderFragment.hideProgressDialog();
        NotificationHelper.getInstance().showInboxRegistrationFailedToQRSlider(
                inboxSliderFragment.getActivity(),
                null);
    }

    @Override
    public void onResult(Object objectList)
    {
        // A null result neither hides the progress dialog nor reports anything.
        if (objectList != null)
        {
            PreConfigTokenVO preConfigTokenVO = (PreConfigTokenVO) objectList;
            LiteLoginClient.getInstance().setAccessToken(preConfigTokenVO.getAccessToken(), preConfigTokenVO.getRefreshToken());
            // The device name is a fixed prefix followed by a value read from Settings.Secure
            // under a fixed key. It is sent to getRegistrationId together with the push device
            // token and one more fixed value.
            String deviceName = vfhrx.u.a(3877) + Settings.Secure.getString(inboxSliderFragment.getContext().getContentResolver(), vfhrx.u.a(3878));

            LiteLoginClient.getInstance().getRegistrationId(deviceName, SoftTokenPushNotificationUtil.getDeviceToken(), vfhrx.u.a(3879),
                    new DeviceRegisterSTCallBack()
            {
                @Override
                public void onFailed(final int errorCode, final Exception exception)
                {
                    // runOnUiThread runs the block at once when already on the UI thread, and
                    // otherwise queues it there.
                    inboxSliderFragment.mBaseActivity.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            inboxSliderFragment.hideProgressDialog();
                            // There are three outcomes here. A ServerException with one particular
                            // code gets the fragment's own warning dialog, with fixed texts, a
                            // warning icon and a green button. Any other server code is turned
                            // into a message by SoftTokenUtil.handleErrorCode for the failed
                            // notice. Any other exception shows that notice with no message.
                            if (exception instanceof ServerException)
                            {
                                ServerException serverException = (ServerException) exception;
                                String errCode = serverException.code;

                                if (vfhrx.u.a(55929).equals(errCode))
                                {
                                    InboxSliderFragment.showInboxDialog(
                                            inboxSliderFragment,
                                            inboxSliderFragment.getActivity(),
                                            vfhrx.u.a(55930),
                                            2,
                                            vfhrx.u.a(55931),
                                            vfhrx.u.a(55932),
                                            R.drawable.icn_dialog_warning,
                                            R.drawable.bg_btn_green,
                                            vfhrx.u.a(55933));
                                }
                                else
                                {
                                    String message = SoftTokenUtil.getInstance().handleErrorCode(exception);
                                    NotificationHelper.getInstance().showInboxRegistrationFailedToQRSlider(inboxSliderFragment.getActivity(), message);
                                }
                            }
                            else
                            {
                                NotificationHelper.getInstance().showInboxRegistrationFailedToQRSlider(inboxSliderFragment.getActivity(), null);
                            }
                        }
                    });
                }

                @Override
                public void onSuccess(DeviceRegistrationSTVO deviceRegistrationSTVO)
                {
                    // Both ids are written under fixed keys before the next step is posted, so
                    // they are stored by the time proceedToInboxRegistration runs.
                    MySharedPreferences.setSoftTokenParams(inboxSliderFragment.getActivity().getApplicationContext(),
                            vfhrx.u.a(50571), deviceRegistrationSTVO.registrationId);
                    MySharedPreferences.saveRegistrationID(inboxSliderFragment.getActivity().getApplicationContext(),
                            vfhrx.u.a(50572), deviceRegistrationSTVO.id);
                    inboxSliderFragment.mBaseActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run()
                        {
                            InboxSliderFragment.proceedToInboxRegistration(inboxSliderFragment);
                        }
                    });
                }
            });
        }
    }
}
