/*
 * Handles the reply to the image passphrase login request. On failure it starts a TMX profile,
 * hides progress, schedules a UI update and logs the error. It then picks an alert by error code:
 * a root alert, an alert whose button opens a redirect URL in a browser and logs out, a high-risk
 * alert whose button logs out, or the generic alert. On success it stores the LoginVO and customer
 * id, then runs one login task, either at once or after SetupImageFragment completes when the
 * customer's security-image flag matches.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SetupImageFragment;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import org.jsoup.helper.StringUtil;

public class ImagePassphraseResponseListener implements OnResponseListener {
	public final ImagePassphraseFragment fragment;

    public ImagePassphraseResponseListener(ImagePassphraseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(final WSServiceError result) {
        // The TMX profile is started first on every failure; its completion only writes a debug
        // log.
        TMXUtils.tmxProfile(new TMXProfileCompleteListener() {

            @Override
            public void profileComplete() {
                Log.d(StringResources.StringDecoder.decode(31875), StringResources.StringDecoder.decode(31876));
            }
        });
        fragment.hideProgressDialog();
        ImagePassphraseFragment.scheduleUiUpdate(fragment);
        String errMsg = result.toString();
        BreezeLog.e(StringResources.StringDecoder.decode(8671), errMsg);
        // The null check guards equalsIgnoreCase; the next branch calls equals on the decoded
        // constant, so a null errorCode falls through to the high-risk check and then to the
        // generic alert.
        if (result.errorCode != null && result.errorCode.equalsIgnoreCase(StringResources.StringDecoder.decode(8672))) {
            CommonUtil.showAlertJBRoot(fragment.mBaseActivity, result.errorMessage);
        } else if (StringResources.StringDecoder.decode(8673).equals(result.errorCode)) {
            fragment.showAlertDialogWithParam(result.errorMessage,
                            false,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {

                                    // The redirect is the resource URL plus a decoded suffix,
                                    // unless WSService.wsibUrl is non-empty, in which case that
                                    // base replaces it and gets the same suffix.
                                    StringBuilder redirectUrlBuilder = new StringBuilder().append(Config.getInstance()
                                    	.RESOURCE_URL).append( StringResources.StringDecoder.decode(31931));
                                    String redirectUrl = redirectUrlBuilder.toString();
                                    if (!TextUtils.isEmpty(WSService.wsibUrl)) {
                                        StringBuilder wsibUrlBuilder = new StringBuilder(WSService.wsibUrl);
                                        wsibUrlBuilder.append( StringResources.StringDecoder.decode(31931));
                                        redirectUrl = wsibUrlBuilder.toString();
                                    }
                                    Uri uri = Uri.parse(redirectUrl);
                                    Intent launchBrowser = new Intent(StringResources.StringDecoder.decode(31932), uri);
                                    fragment.startActivity(launchBrowser);

                                    // afterLogout runs only after the browser intent has been
                                    // started.
                                    fragment.baseActivity.afterLogout();
                                }

                            }
            );
        } else if (TMXUtils.isTMXHightRiskError(result)) {

            fragment.showAlertDialogWithParam(result.errorMessage,
                            false,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Dismissing the high-risk alert always logs out.
                                    fragment.baseActivity.afterLogout();
                                }
                            }
            );

        } else {
            // Any other error shows the generic alert built from the whole error object.
            fragment.showAlertDialogWithParam(result);
        }
    }

    @Override
    public void onResult(final Object result) {
        // A null result does nothing here, not even hiding the progress dialog.
        if (result != null) {
            fragment.loginInfo = (LoginVO) result;
            if (fragment.loginInfo != null) {

            	// The customer id is stored before either login path, so it stays set even if
            	// setup or login later fails.
            	fragment.baseActivity.setCustomerId(fragment.loginInfo.getCustomerVO().customerId);
            	
                // Both paths below share this one Runnable; run is called directly, so it executes
                // on the calling thread.
                final Runnable loginTask = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // imageLoaded is reset on each run and becomes true only when the soft
                            // token store holds a non-blank value for the decoded key.
                            fragment.imageLoaded = false;
                            String emt = MySoftTokenPlugin
                                    .getInstance()
                                    .getString(fragment
                                                    .getActivity()
                                                    .getApplicationContext(),
                                            StringResources.StringDecoder.decode(31994));
                            if (!StringUtil.isBlank(emt)) {
                                fragment.imageLoaded = true;
                            }
                        } catch (SoftTokenException e) {
                            StringBuilder tokenBuilder = new StringBuilder(StringResources.StringDecoder.decode(31995));
                            tokenBuilder.append(e
                                    .getErrorCode());
                            tokenBuilder.append(StringResources.StringDecoder.decode(31996));
                            tokenBuilder.append(e
                                    .getVascoErrorCode());
                            String tokenErrMsg = tokenBuilder.toString();
                            BreezeLog.d(StringResources.StringDecoder.decode(31997), tokenErrMsg);
                            // For any SoftTokenException, submitting is cleared and doLogin still
                            // runs with imageLoaded false; only vasco error -4305 sets submitting
                            // back, fetches the resource list and skips doLogin.
                            fragment.submitting = false;
                            if (e.getVascoErrorCode() == -4305) {
                                fragment.submitting = true;
                                fragment.doGetResourcesList();
                                return;
                            }
                        }
                        ImagePassphraseFragment.doLogin(fragment);
                    }
                };
                String isSecurityImageLoginEnabled =
                        fragment.loginInfo.getCustomerVO()
                                .isSecurityImageLoginEnabled;
                // The flag is a string compared case-insensitively with a decoded constant; a null
                // flag gives false and takes the direct login path.
                if (StringResources.StringDecoder.decode(8674).equalsIgnoreCase(isSecurityImageLoginEnabled)) {
                    // set up the security image first, then log in

                    fragment.hideProgressDialog();
                    // The progress dialog is hidden before the setup screen opens; the completion
                    // callback shows it again with a decoded message and then runs the same login
                    // task.
                    SetupImageFragment.
                            setupAndLaunch((BaseActivity) fragment.getActivity(),
                            new Runnable() {
                                @Override
                                public void run() {
                                    fragment.showProgressDialog(StringResources.StringDecoder.decode(31892));
                                    loginTask.run();
                                }
                            }
                    );

                } else {
                    //just simply login
                    loginTask.run();
                }
            }

        }
    }

}
