/*
 * Response listener for the image passphrase login request. On a product summary result it reads
 * the entered credentials, or fixed values in offline debug mode, and saves them. It marks the
 * activity as logged in and then continues to the user profile fetch or a quick-transaction
 * destination. If a different user logs in while a fingerprint id is stored, fingerprint login is
 * disabled first, and the save and continue steps run only after that finishes. On failure it runs
 * a TMX profile, restores the UI and shows the service error.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.BalanceFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.BalanceSettingFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MailFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.QuickTransactionFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Setting_Fragment;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class ImagePassphraseLoginListener implements OnResponseListener {

    public final ImagePassphraseFragment passphraseFragment;

    public ImagePassphraseLoginListener(ImagePassphraseFragment fragment) {
        this.passphraseFragment = fragment;
    }

    /**
     * Dispatches the rest of the login flow once the summary call returns; a null result does
     * nothing, so the progress dialog stays up.
     */
    @Override
    public void onResult(Object object) {

        // getBoolean yields a primitive, so isQuickTran falls back to false when the key is
        // absent.
        Boolean isQuickTran = passphraseFragment.getArguments().getBoolean(StringResources.StringDecoder.decode(9368));
        if (object != null) {
            // The summary is kept on the fragment, and its banner is captured in a final local so
            // both the direct path and the disable callback can publish it later.
            passphraseFragment.productSummary = (ProductSummaryVO) object;
            final NotificationBannerVO notificationBannerVO = passphraseFragment.productSummary.getNotificationBannerVO();
            String log = StringUtils2.newStringBuilder(StringResources.StringDecoder.decode(9369))
                    .append(passphraseFragment.productSummary).append(StringResources.StringDecoder.decode(9370)).toString();
            BreezeLog.i(StringResources.StringDecoder.decode(9371), log);
            // In offline debug mode the typed input is ignored and decoded fixed values are used
            // as the credentials.
            if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringResources.StringDecoder.decode(9372))) {
                passphraseFragment.passphraseValue = StringResources.StringDecoder.decode(9373);
                passphraseFragment.passphraseConfirmationValue = StringResources.StringDecoder.decode(9374);
            } else {
                passphraseFragment.passphraseValue = passphraseFragment.usernameInput.getText().toString();
                passphraseFragment.passphraseConfirmationValue = passphraseFragment.passphraseInput.getText().toString();
            }
            String lastIdThatLogged = MySharedPreferences.getUserName(passphraseFragment.getActivity().getApplicationContext());
            // Both conditions are needed: the id must differ from the stored user name and a
            // fingerprint id must exist. A first login with no fingerprint set up takes the direct
            // path.
            if (!passphraseFragment.passphraseValue.equals(lastIdThatLogged)
                    && MySharedPreferences.getFingerprintUniqueId(passphraseFragment.getActivity().getApplicationContext()) != null) {
                // The progress dialog is hidden before the disable flow starts, because that flow
                // runs its own interaction.
                passphraseFragment.hideProgressDialog();
                BaseActivity activity = (BaseActivity) passphraseFragment.getActivity();
                activity.doPreloginDisable(lastIdThatLogged, new Touch_Id_Setting_Fragment.TouchIdSettingDisableListener() {
                    @Override
                    public void onFinishedDisable() {
                        // This runs only after the previous user's fingerprint login is disabled.
                        // The session is then flagged as a changed user and always continues to
                        // the profile fetch, whether or not this is a quick transaction.
                        MySharedPreferences.saveCredentials(passphraseFragment
                                .getActivity().getApplicationContext(), passphraseFragment.passphraseValue, passphraseFragment.passphraseConfirmationValue);
                        ImagePassphraseFragment.scheduleUiUpdate(passphraseFragment);
                        BaseActivity activity = (BaseActivity) passphraseFragment.getActivity();
                        activity.setLoggedIn(true);
                        activity.setLoginUserChanged(true);
                        SoftTokenUtil.notificationBannerVO = notificationBannerVO;
                        ImagePassphraseFragment.doGetUserProfile(passphraseFragment);
                    }

                    // If disabling fails, nothing is saved and login does not proceed; the
                    // progress dialog was already hidden above.
                    @Override
                    public void onFailed() {
                    }
                });
            } else {
                MySharedPreferences.saveCredentials(passphraseFragment.getActivity().getApplicationContext(),
                        passphraseFragment.passphraseValue, passphraseFragment.passphraseConfirmationValue);
                ImagePassphraseFragment.scheduleUiUpdate(passphraseFragment);

                final BaseActivity activity = (BaseActivity) passphraseFragment.getActivity();
                activity.setLoggedIn(true);
                // This is the same-user or no-fingerprint path, so the login user is not marked as
                // changed.
                activity.setLoginUserChanged(false);
                if (!isQuickTran) {
                    if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringResources.StringDecoder.decode(9372))) {
                        passphraseFragment.hideProgressDialog();
                        passphraseFragment.isRppShowOneTimeHasPermission(false);
                    } else {
                        // The banner is published to the shared static in SoftTokenUtil before the
                        // profile fetch begins.
                        SoftTokenUtil.notificationBannerVO = notificationBannerVO;
                        ImagePassphraseFragment.doGetUserProfile(passphraseFragment);
                    }


                } else {
                    // Quick-transaction path: the overview is created and the title hidden on the
                    // UI thread, then the actual destination is chosen afterwards.
                    passphraseFragment.hideProgressDialog();
                    activity.createOverviewFragment(false, null);

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.hideTitle();
                        }
                    });

                    // The destination choice is posted to uiHandler with a 50 ms delay, so it runs
                    // after the overview set up just above. It is resolved in order: two type
                    // values open balance settings with the target page passed along, then inbox
                    // settings, then secure mail. Failing those, the target page picks the balance
                    // screen, and anything else opens quick transactions.
                    passphraseFragment.uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String targetPage = passphraseFragment.getArguments().getString(StringResources.StringDecoder.decode(37776));
                            String destinationFragmentType = passphraseFragment.getArguments().getString(StringResources.StringDecoder.decode(37777));
                            if (destinationFragmentType.equals(StringResources.StringDecoder.decode(37778)) || destinationFragmentType.equals(StringResources.StringDecoder.decode(37779))) {
                                Fragment balanceSettingFragment = new BalanceSettingFragment();
                                Bundle arg = new Bundle();
                                arg.putString(StringResources.StringDecoder.decode(37776), targetPage);
                                balanceSettingFragment.setArguments(arg);
                                activity.startFragment(balanceSettingFragment, false);
                            } else if (destinationFragmentType.equals(StringResources.StringDecoder.decode(37780))) {
                                Fragment fragment = new InboxSettingFragment();
                                ((BaseActivity) passphraseFragment.getActivity()).startFragment(fragment, false);
                            } else if (destinationFragmentType.equals(StringResources.StringDecoder.decode(37781))) {
                                // The secure-mail flag is cleared before the mail fragment is
                                // tagged and started.
                                NotificationHelper.isLoginFromSecureMail = false;
                                BaseFragment fragment = new MailFragment();
                                fragment.setStateTag(StringResources.StringDecoder.decode(37782));
                                ((BaseActivity) passphraseFragment.getActivity()).startFragment(fragment, false);
                            } else if (StringResources.StringDecoder.decode(37783).equals(targetPage)) {
                                Fragment balanceDetailFragment = new BalanceFragment();
                                activity.startFragment(balanceDetailFragment, false);
                            } else {
                                Fragment quickTransaction = new QuickTransactionFragment();
                                activity.startFragment(quickTransaction, false);
                            }
                        }
                    }, 50);


                }
            }
        }
    }


    /**
     * Runs TMX profiling; completion only writes a debug log line and does not affect the login
     * flow.
     */
    private void doTMXCheck() {

        TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
            @Override
            public void profileComplete() {
                Log.d(StringResources.StringDecoder.decode(37846), StringResources.StringDecoder.decode(37847));
            }
        });
    }

    @Override
    public void onFailed(WSServiceError serviceError) {


        doTMXCheck();

        passphraseFragment.hideProgressDialog();
        ImagePassphraseFragment.scheduleUiUpdate(passphraseFragment);


        passphraseFragment.showAlertDialogWithParam(serviceError);
    }

}
