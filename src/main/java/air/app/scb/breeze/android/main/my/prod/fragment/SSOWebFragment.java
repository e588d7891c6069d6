/*
 * Hosts a WebView that loads a URL taken from the fragment arguments and stands between the page
 * and native features. SsoWebViewClient inspects every navigation and turns certain URLs into
 * external launches, logouts or a token-based login web-service call. The JavaScript bridges
 * SoftTokenExport and DaonSDKPlugin let the page request OTPs and set a scan type, and replies go
 * back by evaluating script on the UI thread. File inputs go either to a Daon scan or to a custom
 * chooser dialog. The chooser's camera, preview and browse activities report back through
 * onActivityResult, which hands the pending fileCallback its result. forgetPIN and onVerify form a
 * soft-token registration sequence that passes the serial number and authorization code through
 * SoftTokenAPI statics.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.activity.CameraActivity;
import air.app.scb.breeze.android.main.my.prod.activity.ImagePreviewActivity;
import air.app.scb.breeze.android.main.my.prod.daon.bridge.DaonBridge;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.ServerRegistrationCallBack;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.listener.OTPVerifyCallback;
import com.welnozo.breeze.mobile2.listener.OTPVerifyListener;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;
import com.welnozo.breeze.mobile2.model.SoftTokenVO;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.module.Response;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.File;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringBuilderFactory;
import unnamed.RegistrationCallback;
import unnamed.SsoScanResultListener;
import unnamed.SsoResultListener;
import unnamed.SsoWebResponseListener;
import unnamed.SsoProductSummaryListener;

import decoder.StringDecoder;

/**
 * Implements OTPVerifyListener so onVerify can finish the registration that forgetPIN starts; the
 * fragment is also passed to SoftTokenUtil as the handler in handleSoftTokenError.
 */
public class SSOWebFragment extends BaseFragment implements OTPVerifyListener {

    public static final String KEY_URL = null;
    /**
     * Static, so every instance shares it; it is passed as both arguments to
     * WSServiceFactory.getInstance for the token login call.
     */
    public static String USER_CONTEXT;

    public static final String WFX_KEY = null;
    /**
     * Static flag checked before the token login shows its progress dialog: while it is true, no
     * dialog is shown for that call.
     */
    public static boolean isCS2I;
    /**
     * Static and shared across instances; true while the file chooser dialog should be visible, so
     * onStart can rebuild it with pendingFileCallback after the fragment comes back to the
     * foreground. onCreateView resets it to false.
     */
    public static boolean dialogShowing;

    static {
        // Runs when the class is initialized, so it completes before any StringDecoder.decode call
        // made from this class.
        StringDecoder.init(SSOWebFragment.class, 613);
    }

    /**
     * Read from the arguments in onCreateView and loaded once in onStart; onStart also calls
     * startsWith and endsWith on it, so it must be non-null by then.
     */
    public String url;
    public boolean redirectPending;
    public LoginVO loginResult;
    /**
     * Receives the next camera, preview or browse result; it is set before those flows are
     * launched and read in onActivityResult and on the permission-denied path.
     */
    public ValueCallback<Uri[]> fileCallback;
    /**
     * Kept so onStart can show the chooser dialog again for the same upload request.
     */
    public ValueCallback<Uri[]> pendingFileCallback;
    public ProductSummaryVO productSummary;
    // prevents the page from being reloaded on every start
    public boolean pageLoaded;
    /**
     * Taken from the login result; its current timestamp is saved to preferences.
     */
    public Response responseVO;
    public WebView webView;

    /**
     * Selects flow-specific behaviour: the Daon bridge, the script run when a page finishes, the
     * soft-input mode and the e-wallet bar.
     */
    public String flowType;
    /**
     * When true, an empty token in the login URL logs out instead of calling the service, and the
     * e-wallet bar is hidden.
     */
    public boolean clearSessionOnEmptyToken = false;

    /**
     * Created in onCreateView for one flow type only; while it is null, both scan branches of the
     * file chooser are skipped.
     */
    public DaonBridge daonBridge;
    /**
     * Set by the page through DaonSDKPlugin and used to pick the auth factor for a scan; when it
     * is null, the normal chooser dialog is used instead.
     */
    public String scanType;

    /**
     * Decides for each navigation whether the app handles the URL (returns true) or lets the
     * WebView load it (returns false).
     */
    public class SsoWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String requestUrl) {
            // URLs equal to one of three decoded values, or containing one of three others, are
            // not loaded; an alert is shown, and only the user's click launches an intent for the
            // URL.
            if (requestUrl != null && (requestUrl.equals(StringDecoder.decode(44405)) || requestUrl.equals(StringDecoder.decode(44406)) || requestUrl.equals(StringDecoder.decode(44407)) || (requestUrl.indexOf(StringDecoder.decode(44408)) >= 0 || requestUrl.indexOf(StringDecoder.decode(44409)) >= 0 || requestUrl.indexOf(StringDecoder.decode(44410)) >= 0))) {

                ((BaseActivity) getActivity()).showAlertDialogWithParam(getResources().getString(R.string.error_ws_internal_javascript_execute), true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uriUrl = Uri.parse(requestUrl);
                        Intent intent = new Intent(StringDecoder.decode(15046), uriUrl);
                        startActivity(intent);
                    }
                }, null);

                return true;
            }

            // opens the URL externally, then continues with the checks below
            if ((requestUrl != null && requestUrl.indexOf(StringDecoder.decode(44412)) >= 0) || requestUrl.indexOf(StringDecoder.decode(44413)) >= 0 || requestUrl.indexOf(StringDecoder.decode(44414)) >= 0) {
                // There is no return here, so if none of the later branches matches, the method
                // returns false and the WebView loads the same URL as well.
                Uri uriUrl = Uri.parse(requestUrl);
                Intent intent = new Intent(StringDecoder.decode(44411), uriUrl);
                startActivity(intent);
            }

            // An exact match ends the SSO session through the activity and stops the navigation.
            if (requestUrl.equals(StringDecoder.decode(44415))) {
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity != null) {
                    activity.afterLogoutForSSO();
                }
                return true;
            }
            else if (!requestUrl.equals(StringDecoder.decode(44416)) && requestUrl.indexOf(StringDecoder.decode(44417)) >= 0) {
                String tokenMarker = StringDecoder.decode(44418);
                // If the marker is missing or sits at index 0, the user goes to afterLogoutForSSO
                // instead of the login call.
                if (requestUrl.indexOf(tokenMarker) > 0) {
                    // The token is everything from seven characters past the marker's start; for a
                    // marker starting at index 30 the token is substring(37), and a URL that ends
                    // exactly there gives an empty token.
                    String token = requestUrl.substring(requestUrl.indexOf(tokenMarker) + 7);

                    // Insertion-ordered map holding the token as the only request parameter.
                    final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                    params.put(StringDecoder.decode(44419), token);
                    if (!isCS2I) {
                        showProgressDialog(LOADING_MSG);
                        isCS2I = false;
                    }
                    // This check runs after the progress dialog appears, so the logout path has to
                    // hide it; if no activity is attached, an empty token still goes to the
                    // service call.
                    if (clearSessionOnEmptyToken) {
                        if (token == null || token.length() == 0) {
                            BaseActivity activity = (BaseActivity) getActivity();
                            if (activity != null) {
                                hideProgressDialog();
                                activity.afterLogout();
                                return true;
                            }
                        }
                    }
                    // Asynchronous login; the navigation is already consumed, and the outcome
                    // arrives in onResult or onFailed.
                    WSServiceFactory.getInstance(USER_CONTEXT, USER_CONTEXT).callMethod(StringDecoder.decode(44420), getActivity(), new OnResponseListener() {
                        @Override
                        public void onResult(Object obj) {
                            // A null result changes nothing here, including the progress dialog.
                            if (obj != null) {
                                loginResult = (LoginVO) obj;
                                if (loginResult != null) {
                                    // The customer ID is stored on the activity before the
                                    // follow-up call is issued.
                                    mBaseActivity.customerId = loginResult.getCustomerVO().customerId;
                                    BreezeLog.i(StringDecoder.decode(15026), StringDecoder.decode(15027));
                                    // Follow-up service call whose result SsoResultListener
                                    // handles for this fragment.
                                    WSServiceFactory.getInstance().callMethod(StringDecoder.decode(15028), getActivity(), new SsoResultListener(SSOWebFragment.this), null);
                                    responseVO = loginResult.getResponseVO();
                                    String currentTimestamp = responseVO.getCurrentTimestamp();
                                    // The server's current timestamp is saved to preferences under
                                    // a decoded key.
                                    Utils.savePreferences(getActivity(), StringDecoder.decode(15029), currentTimestamp);
                                    if (mBaseActivity != null && mBaseActivity.c2cMenu != null) {
                                        mBaseActivity.c2cMenu.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed(WSServiceError wsServiceError) {
                            // Hides the dialog shown before the call and shows the service error
                            // to the user.
                            hideProgressDialog();
                            String errorMsg = wsServiceError.toString();
                            BreezeLog.e(StringDecoder.decode(15025), errorMsg);
                            showAlertDialogWithParam(wsServiceError);
                        }
                    }, params);
                } else {
                    BaseActivity activity = (BaseActivity) getActivity();
                    if (activity != null) {
                        activity.afterLogoutForSSO();
                    }
                }
            }
            else if (requestUrl.contains(StringDecoder.decode(44421))) {
                redirectPending = true;
                String truncatedUrl = requestUrl.substring(0, requestUrl.indexOf(StringDecoder.decode(44422)));
                webView.loadUrl(truncatedUrl);
            }
            else if (requestUrl.equals(StringDecoder.decode(44423)) || requestUrl.contains(StringDecoder.decode(44424))) {
                BaseActivity activity = (BaseActivity) getActivity();
                activity.afterLogout();
            } else if (requestUrl.contains(StringDecoder.decode(44425))) {
                String truncatedUrl = requestUrl.substring(0, requestUrl.indexOf(StringDecoder.decode(44422)));
                Intent intent = new Intent(StringDecoder.decode(44411), Uri.parse(truncatedUrl));
                startActivity(intent);
            } else {
                // URLs that match no branch load normally in the WebView.
                return false;
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            BreezeLog.e(StringDecoder.decode(44401), StringDecoder.decode(44399) + url + StringDecoder.decode(44400));
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).hideProgressDialog();
            }
            if (StringDecoder.decode(44402).equals(flowType) || StringDecoder.decode(44403).equals(flowType)) {
                ValueCallback<String> callBack = new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                };

                view.evaluateJavascript(StringDecoder.decode(44404),
                        callBack);
            }
        }
    }

    /**
     * JavaScript bridge registered in onCreateView; its methods run on a WebView background
     * thread, which is why every reply is posted to webView.
     */
    public class SoftTokenExport {
        @JavascriptInterface
        public void generateChallengeResponseOTP(final String callbackName, String otpJsonArray) {
            String tag = StringDecoder.decode(6800);
            try {
                JSONArray array = new JSONArray(otpJsonArray);
                // An empty array or a missing field throws JSONException, which is only logged, so
                // the page then gets no callback at all.
                JSONObject object = array.getJSONObject(0);
                final OTPEntity otpEntity;
                try {
                    otpEntity =
                            MySoftTokenPlugin.getInstance().generateChallengeResponseOTP(object.getString(StringDecoder.decode(6801)), object.getString(StringDecoder.decode(6802)), getContext());
                } catch (final SoftTokenException e) {
                    BreezeLog.d(tag, StringDecoder.decode(6807));
                    // One specific error code marks the soft token as LOCKED in shared preferences
                    // before the error is reported to the page.
                    if (StringDecoder.decode(6808).equals(e.getErrorCode())) {
                        MySharedPreferences.setSoftTokenParams(getContext(), StringDecoder.decode(6809), SoftTokenAPI.LOCKED);
                    }
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Builds a call to the named page function with the error code placed
                            // between decoded fragments.
                            webView.evaluateJavascript(
                                    StringBuilderFactory.create(StringDecoder.decode(36252)).append(callbackName).append(StringDecoder.decode(36253)).append(e.getErrorCode()).append(StringDecoder.decode(36254)).toString(),
                                    new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {
                                            // do nothing
                                        }
                                    });
                        }
                    });
                    return;
                }

                // Joins the OTP, serial number and sequence number into one string, which
                // StringBuilderFactory.build then places after the callback-name prefix and before
                // a closing fragment.
                final String otpString = StringBuilderFactory.create(StringDecoder.decode(6803)).append(otpEntity.getOtp()).append(StringDecoder.decode(6804)).append(otpEntity.getSerialNumber())
                        .append(StringDecoder.decode(6805)).append(otpEntity.getSequenceNumber()).append(StringDecoder.decode(6806)).toString();
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript(
                                StringBuilderFactory.build(StringBuilderFactory.create(StringDecoder.decode(36261)).append(callbackName).append(StringDecoder.decode(36262)), otpString,
                                        StringDecoder.decode(36263)),
                                new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        // do nothing
                                    }
                                });
                    }
                });
            } catch (JSONException e) {
                BreezeLog.d(tag, StringDecoder.decode(6810));
            }
        }
    }

    /**
     * Registered only for the Daon flow; lets the page choose the scan type before it opens a file
     * input.
     */
    public class DaonSDKPlugin {
        @JavascriptInterface
        public void setScanType(String type) {
            scanType = type;
        }
    }

    /**
     * Starts the login-info service call; SsoWebResponseListener receives the result for the given
     * fragment.
     */
    public static void requestLoginInfo(SSOWebFragment fragment) {
        BreezeLog.i(StringDecoder.decode(34195), StringDecoder.decode(34196));
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(34197), fragment.getActivity(), new SsoWebResponseListener(fragment), null);
    }

    /**
     * Same pattern for the product summary, handled by SsoProductSummaryListener.
     */
    public static void requestProductSummary(SSOWebFragment fragment) {
        BreezeLog.i(StringDecoder.decode(34198), StringDecoder.decode(34199));
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(34200), fragment.getActivity(), new SsoProductSummaryListener(fragment), null);
    }

    /**
     * The set-soft-token screen receives this fragment's own argument bundle.
     */
    public static void navigateToSetSoftToken(SSOWebFragment fragment) {
        Fragment setSoftTokenFragment = new SetSoftTokenFragment();
        setSoftTokenFragment.setArguments(fragment.getArguments());
        ((BaseActivity) fragment.getActivity()).navigateToFragment(setSoftTokenFragment);
    }

    /**
     * Shared failure path for registration: hides the progress dialog, sets SoftTokenUtil's
     * cancel-dim flag, and hands the exception to SoftTokenUtil with the fragment in both roles
     * and two decoded strings.
     */
    public static void handleSoftTokenError(SSOWebFragment fragment, Throwable exception) {
        fragment.hideProgressDialog();
        SoftTokenUtil.getInstance().setCancelDim(true);
        SoftTokenUtil.getInstance().handleException(fragment,
                fragment,
                exception,
                StringDecoder.decode(34201),
                StringDecoder.decode(34202)
        );
    }

    /**
     * The serial-number callback of the forgot-PIN path; RegistrationCallback reaches this
     * fragment through it.
     */
    public abstract class RegistrationListener extends BaseCallBack {
        public final SSOWebFragment fragment = SSOWebFragment.this;
    }

    /**
     * First step of the forgot-PIN sequence: fetches a serial number using the stored soft-token
     * parameter, then, if the SRP checksum validates, calls serverRegistration with no OTP and
     * passes the result to RegistrationCallback. The progress dialog stays up until an error is
     * shown.
     */
    public void forgetPIN() {
        showProgressDialog(LOADING_MSG);
        String serialNumber = MySharedPreferences.getSoftTokenParams(
                mBaseActivity.getApplicationContext(),
                StringDecoder.decode(34203));
        LiteLoginClient.getInstance().getSerialNumber(serialNumber, new RegistrationListener() {
            @Override
            public void onFailed(int errorCode, Exception exception) {
                hideProgressDialog();
                String softTokenErrorCode = SoftTokenUtil.getInstance().handleErrorCode(exception);

                SoftTokenUtil.getInstance().showCommonErrorDialog(mBaseActivity, softTokenErrorCode);
            }

            @Override
            public void onSuccess(Object o) {
                // These statics must be set before onVerify runs, because it reads them for its
                // own serverRegistration call.
                SoftTokenAPI.SERIAL_NUMBER = ((SoftTokenVO) o).serialNumber;
                SoftTokenAPI.AUTHORIZATION_CODE = ((SoftTokenVO) o).authorizationCode;
                // A failed checksum stops here with a generic error dialog that gets a null error
                // code.
                boolean preCheckSuccess = MySoftTokenPlugin.getInstance().validateSRPUserPasswordChecksum(((SoftTokenVO) o).secureRemotePassword, ((SoftTokenVO) o).serialNumber);
                if (preCheckSuccess) {
                    LiteLoginClient.getInstance().serverRegistration(null, ((SoftTokenVO) o).serialNumber, ((SoftTokenVO) o).authorizationCode, new RegistrationCallback(this));
                } else {
                    hideProgressDialog();
                    SoftTokenUtil.getInstance().showCommonErrorDialog(mBaseActivity, null);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result from any request gives the WebView an empty URI so the file input is
        // released; fileCallback must already be set, as it is before each launch from
        // showFileChooserDialog.
        if (resultCode == Activity.RESULT_CANCELED) {
            fileCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
            return;
        }

        // Result codes other than OK and CANCELED deliver nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Camera result: the returned path goes to ImagePreviewActivity under request code
                // 3, so the upload waits for the preview's answer.
                case 0: {
                    String path = data.getStringExtra(StringDecoder.decode(34204));
                    Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
                    intent.putExtra(StringDecoder.decode(34205), path);
                    startActivityForResult(intent, 3);
                    break;
                }
                // Browse result: the picked content URI is passed through as it is.
                case 1000: {
                    Uri selectedImageUri = data.getData();
                    fileCallback.onReceiveValue(new Uri[]{selectedImageUri});
                    break;
                }
                // Preview result: its path is wrapped as a file URI for the upload.
                case 3: {
                    String path = data.getStringExtra(StringDecoder.decode(34206));
                    Uri cameraUri = Uri.fromFile(new File(path));
                    fileCallback.onReceiveValue(new Uri[]{cameraUri});
                    break;
                }
                // Unknown request codes answer with an empty URI.
                default: {
                    fileCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myFragmentView = inflater.inflate(R.layout.fragment_sso_web_view, container, false);
        dialogShowing = false;
        webView = (WebView) myFragmentView.findViewById(R.id.webView);
        final WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the bridges and evaluateJavascript calls; password saving is
        // switched off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //noinspection deprecation
        webSettings.setSavePassword(false);
        webView.setWebViewClient(new SsoWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> mUploadMessage, WebChromeClient.FileChooserParams fileChooserParams) {
                // In the Daon flow with a scan type set, the scan starts and the input is answered
                // at once with an empty URI; scanSuccess and scanError are the methods that push
                // scan outcomes into the page.
                if (flowType != null && StringDecoder.decode(44297).equals(flowType) && daonBridge != null) {
                    if (scanType != null) {
                        String authFactor = null;
                        boolean isLiveness = false;
                        // The first scan type sets its auth factor and liveness true, and the
                        // other two set only the factor; an unknown type starts no scan but still
                        // answers the input.
                        if (StringDecoder.decode(44298).equals(scanType)) {
                            authFactor = StringDecoder.decode(44299);
                            isLiveness = true;
                        } else if (StringDecoder.decode(44300).equals(scanType)) {
                            authFactor = StringDecoder.decode(44301);
                        } else if (StringDecoder.decode(44302).equals(scanType)) {
                            authFactor = StringDecoder.decode(44303);
                        }
                        if (authFactor != null) {
                            daonBridge.startScan(new SsoScanResultListener(SSOWebFragment.this), authFactor, isLiveness);
                        }
                        mUploadMessage.onReceiveValue(new Uri[]{Uri.EMPTY});
                        return true;
                    }
                }
                // Otherwise the chooser dialog is shown, and its callback is kept so onStart can
                // recreate the dialog.
                dialogShowing = true;
                pendingFileCallback = mUploadMessage;
                showFileChooserDialog(mUploadMessage);
                return true;
            }
        });

        // Registered for every flow, so the OTP bridge is available on any page this fragment
        // loads.
        webView.addJavascriptInterface(new SoftTokenExport(), StringDecoder.decode(34207));

        Bundle args = getArguments();
        if (args != null) {
            // Missing keys leave url and flowType null and clearSessionOnEmptyToken false.
            url = args.getString(StringDecoder.decode(34208));
            clearSessionOnEmptyToken = args.getBoolean(StringDecoder.decode(34209));
            flowType = args.getString(StringDecoder.decode(34210));
        }

        ((BaseActivity) getActivity()).hideTitle();

        // Reset so that onStart loads the URL for this new view.
        pageLoaded = false;
        // Only this flow gets the Daon bridge objects; in all other flows daonBridge stays null.
        if (flowType != null && StringDecoder.decode(34211).equals(flowType)) {
            webView.addJavascriptInterface(new DaonSDKPlugin(), StringDecoder.decode(34212));
            daonBridge = new DaonBridge(getActivity());
        }
        return myFragmentView;
    }

    @Override
    public boolean onBackPressed() {
        // do nothing
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 100, the camera permission request from the chooser dialog, is
        // handled; all other codes are ignored.
        if (requestCode == 100) {
            // Granting opens CameraActivity under request code 0, which continues the camera path
            // in onActivityResult; a denial answers the upload with an empty URI.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(getActivity(), CameraActivity.class), 0);
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // For this flow the window resizes for the soft keyboard while the fragment is visible;
        // onStop applies the same mode for another decoded flow value.
        String resizeFlowType = StringDecoder.decode(34213);
        if (resizeFlowType.equals(flowType)) {
            ((BaseActivity) getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Recreates the chooser after the fragment returns if it was showing and the old dialog is
        // gone.
        if (dialogShowing && (dialog == null || !dialog.isShowing())) {
            showFileChooserDialog(pendingFileCallback);
        }
        // Loads the page once per view, so later starts keep the page as it is; onPageFinished
        // hides the progress dialog.
        if (!pageLoaded) {
            webView.loadUrl(url);
            pageLoaded = true;
            ((BaseActivity) getActivity()).showProgressDialog(LOADING_MSG);
        }

        // The e-wallet bar stays only if none of the checks below clears it: two flow types, an
        // empty-token-logout session, an SSO_RTOB_URL prefix, or one of four URL suffixes.
        boolean showEwalletBar = true;
        if (StringDecoder.decode(34214).equals(flowType) || resizeFlowType.equals(flowType)) {
            showEwalletBar = false;
        }
        if (clearSessionOnEmptyToken) {
            showEwalletBar = false;
        }
        if (url.startsWith(Config.getInstance().SSO_RTOB_URL)) {
            showEwalletBar = false;
        }
        if (url.endsWith(StringDecoder.decode(34215)) || url.endsWith(StringDecoder.decode(34216)) || url.endsWith(StringDecoder.decode(34217)) || url.endsWith(StringDecoder.decode(34218))) {
            showEwalletBar = false;
        }

        // When the bar is hidden, only the chat button is made invisible, and only when c2cMenu
        // exists.
        if (!showEwalletBar) {
            if (mBaseActivity != null) {
                if (mBaseActivity.c2cMenu != null) {
                    // hide the chat button
                    mBaseActivity.ibClickChat.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (StringDecoder.decode(34219).equals(flowType)) {
            ((BaseActivity) getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    // the WebView cannot show a file chooser itself, so a dialog offers the choices
    public final void showFileChooserDialog(final ValueCallback<Uri[]> mUploadMessage) {
        // Replaces the inherited dialog field each time, so onStart's isShowing check always looks
        // at the latest chooser.
        dialog = new Dialog(this.getActivity(), R.style.CustomDialogTheme);
        dialog.setContentView(R.layout.dialog_file_chooser);

        Button takePicBtn = (Button) dialog.findViewById(R.id.take_picture);
        takePicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every dismiss path clears dialogShowing, so onStart won't recreate a dialog the
                // user already closed.
                dialog.dismiss();
                dialogShowing = false;
                // Same Daon scan branch as in onShowFileChooser, reached when the dialog is used
                // in that flow.
                if (flowType != null && StringDecoder.decode(44529).equals(flowType) && daonBridge != null) {
                    if (scanType != null) {
                        String authFactor = null;
                        boolean isLiveness = false;
                        if (StringDecoder.decode(44530).equals(scanType)) {
                            authFactor = StringDecoder.decode(44531);
                            isLiveness = true;
                        } else if (StringDecoder.decode(44532).equals(scanType)) {
                            authFactor = StringDecoder.decode(44533);
                        } else if (StringDecoder.decode(44534).equals(scanType)) {
                            authFactor = StringDecoder.decode(44535);
                        }
                        if (authFactor != null) {
                            daonBridge.startScan(new SsoScanResultListener(SSOWebFragment.this), authFactor, isLiveness);
                        }
                        mUploadMessage.onReceiveValue(new Uri[]{Uri.EMPTY});
                        return;
                    }
                }
                // Stored before the permission request or the camera launch, because both outcomes
                // answer through fileCallback.
                fileCallback = mUploadMessage;
                String permission = StringDecoder.decode(44536);
                // Without the permission, request code 100 leads to onRequestPermissionsResult;
                // with it, the decoded intent action is launched under request code 0.
                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{permission}, 100);
                } else {
                    Intent intent = new Intent(StringDecoder.decode(44537));
                    startActivityForResult(intent, 0);
                }
            }
        });

        Button browseBtn = (Button) dialog.findViewById(R.id.browse);
        browseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogShowing = false;
                Intent intent = new Intent(StringDecoder.decode(44571));
                intent.addCategory(StringDecoder.decode(44572));
                intent.setType(StringDecoder.decode(44573));

                try {
                    // Request code 1000 leads to the browse case in onActivityResult.
                    startActivityForResult(
                            Intent.createChooser(intent, StringDecoder.decode(44574)),
                            1000);
                } catch (ActivityNotFoundException ex) {
                    // When no app can handle the intent, the no-file-manager message is shown
                    // through showProgressDialog.
                    showProgressDialog(getResources().getString(
                            R.string.error_alert_no_filemanager_found));
                }
                fileCallback = mUploadMessage;
            }
        });

        Button cancelBtn = (Button) dialog.findViewById(R.id.cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel and a tap on the dim background both answer the upload with an empty URI,
                // which releases the page's file input.
                dialog.dismiss();
                dialogShowing = false;
                mUploadMessage.onReceiveValue(new Uri[]{Uri.EMPTY});
            }
        });

        RelativeLayout cancelDimlayout = (RelativeLayout) dialog.findViewById(R.id.dim_layout);
        cancelDimlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogShowing = false;
                mUploadMessage.onReceiveValue(new Uri[]{Uri.EMPTY});
            }
        });

        dialog.show();
        // Returning true consumes every key while the dialog is shown; back answers the upload
        // only while dialogShowing is still true, so a second press does not call it again.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (dialogShowing) {
                        dialog.dismiss();
                        dialogShowing = false;
                        mUploadMessage.onReceiveValue(new Uri[]{Uri.EMPTY});
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void onVerify(String otp, final OTPVerifyCallback callback) {
        LiteLoginClient.getInstance().serverRegistration(otp, SoftTokenAPI.SERIAL_NUMBER, SoftTokenAPI.AUTHORIZATION_CODE, new ServerRegistrationCallBack() {
            @Override
            public void onFailed(int errorCode, Exception e) {
                // Two server error codes still count as success for the OTP prompt, yet
                // handleSoftTokenError runs for every failure.
                if (e instanceof ServerException) {
                    ServerException serverException = (ServerException) e;
                    if (StringDecoder.decode(44514).equals(serverException.code) || StringDecoder.decode(44515).equals(serverException.code)) {
                        callback.success();
                    } else {
                        callback.fail();
                    }
                } else {
                    callback.fail();
                }
                handleSoftTokenError(SSOWebFragment.this, e);
            }

            @Override
            public void onSuccess(ServerRegistrationVO serverRegistrationVO) {
                hideProgressDialog();
                callback.success();
                // The salt and public key are stored in SoftTokenAPI statics before navigation.
                SoftTokenAPI.SALT = serverRegistrationVO.salt;
                SoftTokenAPI.PUBLIC_KEY = serverRegistrationVO.publicKey;
                navigateToSetSoftToken(SSOWebFragment.this);
            }
        });
    }

    @Override
    public void scanError(final String description) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(StringBuilderFactory.build(StringBuilderFactory.create(StringDecoder.decode(44247)), description, StringDecoder.decode(44248)), new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // Do nothing;
                    }
                });
            }
        });
    }

    @Override
    public void scanSuccess(final String key) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(StringBuilderFactory.build(StringBuilderFactory.create(StringDecoder.decode(44166)), key, StringDecoder.decode(44167)), new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // Do nothing;
                    }
                });
            }
        });
    }
}
