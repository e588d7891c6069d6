/*
 * Hosts a web page in a WebView and links it to native features. The page's script calls bridge
 * objects for contacts, phone calls, external links, navigation, logout, payment history, the QR
 * screen and soft-token steps. Native code replies by loading javascript URLs or evaluating
 * scripts in the same WebView. onCreateView sets up the view and reads the target url, and onStart
 * loads it once. The OnSoftTokenCallback methods share pendingOtp, retryCount and callbackHandler
 * with the SoftToken bridge. A session-check timer starts with the view and stops on destroy, or
 * when the page hands control to another screen.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.activity.QRCordovaActivity;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.listener.OnSoftTokenCallback;
import air.app.scb.breeze.android.main.my.prod.utils.Oauth2SSOUtil;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.helper.StringUtil;

import unnamed.RPPDialogRunnable;
import unnamed.RppPermissionTask;
import unnamed.RppWebActionTask;
import unnamed.ShowSendNotificationTask;
import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

/**
 * Acts as the soft-token screens' callback, so their results come back here and are turned into
 * scripts for the page.
 */
public class RPPWebFragment extends BaseFragment implements OnSoftTokenCallback {
    public static final String KEY_URL = null;
    public static final String PHONE_BOOK_ACCESS_STATUS_NOT_DETERMINED = null;
    public static final String PHONE_BOOK_ACCESS_STATUS_NOT_ALLOW = null;
    public static final String PHONE_BOOK_ACCESS_STATUS_ALLOW = null;

    static {
        // Registers this class with the string decoder
        StringDecoder.register(RPPWebFragment.class, 1520);
    }

    /**
     * Read from the fragment arguments in onCreateView and loaded in onStart;
     * KeyboardLayoutListener also matches it to choose which script to run when the keyboard
     * closes.
     */
    public String url;
    public WebView webView;
    /**
     * Reset to false in onCreateView, so each new WebView loads the page once in onStart rather
     * than on every restart.
     */
    public boolean pageLoaded;
    /**
     * Set by SoftToken.generateChallengeOtp and built into the scripts of backToLastPage and the
     * default branch of invokeConfirmMethodWithST; an empty value makes that branch show the
     * failure dialog instead.
     */
    public String pendingOtp;
    /**
     * Read from the arguments on each onBackPressed call and reused later by the web-service
     * listener, so it must not change between the two.
     */
    public String pageType;
    /**
     * Reset to 0 in onCreateView and on the two closing result branches, and incremented inside a
     * runnable posted to the WebView, so the increment runs on the UI thread.
     */
    public int retryCount;
    public Handler callbackHandler;
    public RelativeLayout rootLayout;
    /**
     * The same code must reach requestPermissions and be matched in onRequestPermissionsResult, or
     * a granted permission is never followed by readContacts.
     */
    public static final Integer PHONE_BOOK_REQUESTCODE = 100;
    /**
     * Holds the last summary returned by the web service in onBackPressed.
     */
    public ProductSummaryVO productSummary;

    /**
     * Builds an OfflineSoftTokenFragment in offline RPP-registration mode, carrying the challenge
     * code last stored by generateChallengeOtp, and adds it through the host activity with the
     * given callback wired in.
     */
    public static void showOfflineSoftToken(RPPWebFragment rppWebFragment, OnSoftTokenCallback onSoftTokenCallback) {
        OfflineSoftTokenFragment offlineSoftToken = new OfflineSoftTokenFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SoftTokenAPI.OFFLINE_MODE, SoftTokenAPI.RPP_REGISTRATION_OFFLINE_MODE);
        bundle.putString(StringDecoder.decode(28642), StringDecoder.decode(28643));
        // rPPChallengeCode is a static field shared with the SoftToken bridge, so it has to be set
        // before this screen is built.
        bundle.putString(StringDecoder.decode(28644), SoftTokenUtil.rPPChallengeCode);
        offlineSoftToken.setArguments(bundle);
        offlineSoftToken.setOnOfflinePINCallback(onSoftTokenCallback);

        ((BaseActivity) rppWebFragment.getActivity()).navigateToFragmentWithAdd(offlineSoftToken, false);
    }

    /**
     * Same pattern as showOfflineSoftToken, but with VerifySoftTokenFragment and no challenge
     * code; results return through the given callback.
     */
    public static void showVerifySoftToken(RPPWebFragment rppWebFragment, OnSoftTokenCallback onSoftTokenCallback) {
        VerifySoftTokenFragment verifySoftTokenFragment = new VerifySoftTokenFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(28639), StringDecoder.decode(28640));
        bundle.putInt(StringDecoder.decode(28641), 1);
        verifySoftTokenFragment.setArguments(bundle);
        verifySoftTokenFragment.setOnSoftTokenCallback(onSoftTokenCallback);
        ((BaseActivity) rppWebFragment.getActivity()).navigateToFragmentWithAdd(verifySoftTokenFragment, false);
    }


    public static void showSoftTokenSuccess(RPPWebFragment rppWebFragment) {
        SoftTokenUtil.getInstance().showDialogSoftTokenSuccess(rppWebFragment.mBaseActivity);

    }

    /**
     * The loading dialog is hidden first, so it is gone in both outcomes. The result must be a
     * JSON object with an array field whose first element has a string field; that string goes to
     * RppWebActionTask. Text that is not JSON, an empty array or a missing key throws, and the
     * catch shows the failure dialog.
     */
    public static void handleSoftTokenResult(RPPWebFragment rppWebFragment, String softTokenResult) {
        try {
            SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(rppWebFragment.mBaseActivity);
            JSONObject resultJsonObj = new JSONObject(softTokenResult);
            JSONArray eventsArray = resultJsonObj.getJSONArray(StringDecoder.decode(28645));
            // An empty array makes getJSONObject(0) throw JSONException, which ends in the failure
            // dialog below.
            JSONObject eventObj = eventsArray.getJSONObject(0);
            String resultValue = eventObj.getString(StringDecoder.decode(28646));
            // Bridge methods run on a WebView background thread, so the UI action is moved to the
            // main thread.
            rppWebFragment.mBaseActivity.runOnUiThread(new RppWebActionTask(rppWebFragment, resultValue));
        } catch (Exception e) {
            SoftTokenUtil.getInstance().showDialogFail(rppWebFragment.mBaseActivity);
        }
    }


    /**
     * Called when the push-notification request from the page carries blank data; the dialog
     * runnable needs the UI thread.
     */
    public static void onPushNotificationBlank(RPPWebFragment rppWebFragment) {
        rppWebFragment.mBaseActivity.runOnUiThread(new RPPDialogRunnable(rppWebFragment));
    }

    /**
     * Called when the page sends non-blank notification data; the task runs on the UI thread.
     */
    public static void onPushNotificationReceived(RPPWebFragment rppWebFragment) {
        rppWebFragment.mBaseActivity.runOnUiThread(new ShowSendNotificationTask(rppWebFragment));

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_rpp_web, container, false);
        webView = (WebView) view.findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for both the page and every bridge registered below; DOM storage
        // is on for page scripts, and saving passwords is off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(false);

        // PageLoadClient hides the progress dialog that onStart shows, once the page finishes.
        webView.setWebViewClient(new PageLoadClient());

        // Each bridge object is exposed to page script under its own name; only its
        // @JavascriptInterface methods are callable from the page.
        webView.addJavascriptInterface(new PhoneNumberInterface(), StringDecoder.decode(28653));

        webView.addJavascriptInterface(new CallNowButtonInterface(), StringDecoder.decode(28654));

        webView.addJavascriptInterface(new NocasaOpenUrl(), StringDecoder.decode(28655));

        webView.addJavascriptInterface(new BackToSee(), StringDecoder.decode(28656));


        webView.addJavascriptInterface(new ClickTransferHistory(), StringDecoder.decode(28657));

        webView.addJavascriptInterface(new ClickTermsAndCondition(), StringDecoder.decode(28658));
        webView.addJavascriptInterface(new ClickOpenDuitNowQR(), StringDecoder.decode(28659));

        webView.addJavascriptInterface(new SoftToken(), StringDecoder.decode(28660));


        // With no arguments, url stays null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            url = arguments.getString(StringDecoder.decode(28661));
        }
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.hideTitle();

        // A new WebView starts empty, so the flag is cleared here to make onStart load the page
        // again.
        pageLoaded = false;
        retryCount = 0;
        rootLayout = (RelativeLayout) view.findViewById(R.id.rl_root);
        // The page gets its own session-check timer, and the application's own timeout tracking is
        // paused meanwhile; onDestroy undoes both.
        Oauth2SSOUtil.startCheckSessionTimer(baseActivity);
        ((BreezeApplication) baseActivity.getApplication()).stopTrackingSessionTimeout();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
        Oauth2SSOUtil.stopCheckSessionTimer();
        ((BreezeApplication) getActivity().getApplication()).resetTrackingSessionTimeout();
        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(new KeyboardLayoutListener());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the contacts request is handled here. An empty grantResults means the request was
        // cancelled and is treated like a denial.
        if (requestCode == PHONE_BOOK_REQUESTCODE.intValue()) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                readContacts();
            } else {
                // On denial, two scripts are posted in order so the page learns that access was
                // refused; posting keeps WebView calls on the UI thread.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(50208));
                        webView.loadUrl(StringDecoder.decode(50209));
                    }
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows the loading dialog only when a load actually starts; PageLoadClient hides it.
        if (!pageLoaded) {
            webView.loadUrl(url);
            pageLoaded = true;
            ((BaseActivity) getActivity()).showProgressDialog(LOADING_MSG);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers restarts JavaScript timers for all WebViews in the process, not just this
        // one.
        webView.resumeTimers();

    }

    @Override
    public void backToLastPage(Handler callbackHandler, String ReferenceID) {
        mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
        webView.post(new Runnable() {
            @Override
            public void run() {
                String jsonCallingMethod = StringBuilderFactory.appendAndBuild(
                        StringBuilderFactory.newBuilder(StringDecoder.decode(49891)), ReferenceID, StringDecoder.decode(49892));
                String jsSoftTokenFinish = StringBuilderFactory.newBuilder(StringDecoder.decode(49893)).append(pendingOtp)
                        .append(StringDecoder.decode(49894)).append(jsonCallingMethod).append(StringDecoder.decode(49895)).toString();
                webView.evaluateJavascript(jsSoftTokenFinish, new ValueCallback() {
                    @Override
                    public void onReceiveValue(Object s) {
                    }
                });
            }
        });
    }

    @Override
    public void invokeConfirmMethodWithST(String result, Handler callbackHandler, Timer checkValidPinTimer) {
        // Compares result with three fixed values and treats anything else as a value to pass to
        // the page, so result must not be null. Two of the fixed values close the token screen,
        // and the other keeps it open for a retry.
        this.callbackHandler = callbackHandler;
        // A success-style result clears retries, closes the token screen and tells the page
        // through a fixed script.
        if (result.equals(StringDecoder.decode(28648))) {
            retryCount = 0;
            mBaseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
                }
            });
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(StringDecoder.decode(49833), new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object s) {
                        }
                    });
                }
            });
        } else if (result.equals(StringDecoder.decode(28649))) {
            // A failure result keeps the token screen open and only hides its loading dialog; the
            // page is told so it can count the attempt.
            SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(mBaseActivity);
            webView.post(new Runnable() {
                @Override
                public void run() {
                    retryCount++;
                    webView.evaluateJavascript(StringDecoder.decode(50223), new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object s) {
                        }
                    });
                }
            });
        } else if (result.equals(StringDecoder.decode(28647))) {
            // Shows the processing dialog before closing the token screen, so the user sees
            // progress while the page script runs.
            showProgressDialog(getResources().getString(R.string.processing_your_request));
            retryCount = 0;
            mBaseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
                }
            });
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(StringDecoder.decode(50219), new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object s) {
                        }
                    });
                }
            });
        } else {
            // Any other result is passed to the page together with pendingOtp, built the same way
            // as in backToLastPage.
            if (!TextUtils.isEmpty(pendingOtp)) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        String jsonCallingMethod = StringBuilderFactory.appendAndBuild(
                                StringBuilderFactory.newBuilder(StringDecoder.decode(49849)), result, StringDecoder.decode(49850));
                        String jsSoftTokenFinish = StringBuilderFactory.newBuilder(StringDecoder.decode(49851)).append(pendingOtp)
                                .append(StringDecoder.decode(49852)).append(jsonCallingMethod).append(StringDecoder.decode(49853)).toString();
                        webView.evaluateJavascript(jsSoftTokenFinish, new ValueCallback() {
                            @Override
                            public void onReceiveValue(Object s) {
                            }
                        });
                    }
                });
            } else SoftTokenUtil.getInstance().showDialogFail(getActivity());
        }
    }


    /**
     * Logs each finished URL, hides the loading dialog while the activity still exists and
     * attaches a keyboard listener to the root layout.
     */
    public class PageLoadClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String mesg = StringDecoder.decode(50014) + url + StringDecoder.decode(50015);
            BreezeLog.e(StringDecoder.decode(50016), mesg);
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).hideProgressDialog();
            }

            rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener());
        }

    }

    /**
     * Sees the soft keyboard close by comparing the root view's height with the bottom of the
     * visible window frame. For example, a root height of 2000 and a visible bottom of 1200 give
     * 800, so the keyboard is open and nothing happens. A bottom of 2000 gives 0, and a script is
     * loaded.
     */
    public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            // Layout callbacks can arrive after the fragment is detached, when getActivity would
            // be null.
            if (isAdded()) {
                BaseActivity activity = (BaseActivity) getActivity();
                Rect r = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int heightDiff = (activity.getWindow().getDecorView().getRootView().getHeight() - r.bottom);

                if (heightDiff == 0) {
                    String ignoredUrl = StringDecoder.decode(50009);
                    // The url must be non-null, differ from the ignored URL and contain the first
                    // marker to load the first script. The second script needs the second marker
                    // outside the ignored URL, or the third marker anywhere.
                    if (url != null && !url.equals(ignoredUrl) && url.indexOf(StringDecoder.decode(50010)) >= 0) {
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                webView.loadUrl(StringDecoder.decode(15115));
                            }
                        });
                    } else if ((url != null && !url.equals(ignoredUrl) && url.indexOf(StringDecoder.decode(50011)) >= 0) ||
                            (url != null && url.indexOf(StringDecoder.decode(50012)) >= 0)) {
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                webView.loadUrl(StringDecoder.decode(15135));
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Queries all phone rows in the contacts provider with a fixed sort order. Each row becomes a
     * JSON object holding the name and number, and the whole array is handed to the page in a
     * javascript URL. Any failure, including a null cursor, is only printed, and the page gets no
     * reply.
     */
    public void readContacts() {
        Cursor cursor = null;
        JSONArray phoneList = new JSONArray();
        try {
            cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, StringDecoder.decode(28662));
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(28663)));
                String number = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(28664)));
                JSONObject contactJsonObj = new JSONObject();
                contactJsonObj.put(StringDecoder.decode(28665), name);
                contactJsonObj.put(StringDecoder.decode(28666), number);
                phoneList.put(contactJsonObj);
            }
            // With no contacts, a fixed fallback string is sent in place of an empty array.
            final String resContactList = phoneList.length() > 0 ? phoneList.toString() : StringDecoder.decode(28667);
            // readContacts runs on the bridge thread from getPhoneNumberList, so the WebView call
            // is posted to the UI thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringBuilderFactory.newBuilder(StringDecoder.decode(50211)).append(resContactList)
                            .append(StringDecoder.decode(50212)).toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public class PhoneNumberInterface {
        @JavascriptInterface
        public void checkPhonebookAccess() {
            String permission = StringDecoder.decode(37063);
            if (ContextCompat.checkSelfPermission(getActivity(),
                    permission)
                    == PackageManager.PERMISSION_GRANTED) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(49529));
                    }
                });
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(49606));
                    }
                });
            } else {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(49598));
                    }
                });
            }
        }

        @JavascriptInterface
        public void getPhoneNumberList() {
            String permission = StringDecoder.decode(37064);
            if (ContextCompat.checkSelfPermission(getActivity(),
                    permission) != PackageManager.PERMISSION_GRANTED) {

                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    // No explanation needed; request the permission
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{permission},
                            PHONE_BOOK_REQUESTCODE);
                }
            } else {
                readContacts();
            }
        }
    }

    public class BackToSee {

        @JavascriptInterface
        public void ReturnTosee() {
            // Stops the session check before leaving. The processing dialog shown here is hidden
            // later by onBackPressed, on either of its paths.
            Oauth2SSOUtil.stopCheckSessionTimer();
            showProgressDialog(getResources().getString(R.string.processing_your_request));
            onBackPressed();
        }

        @JavascriptInterface
        public void Logout() {
            ((BaseActivity) getActivity()).doLogoutWithSummary(false);
        }

        // Handles a session timeout reported by the web page
        @JavascriptInterface
        public void rppSessionTimeout() {
            ((BaseActivity) getActivity()).doLogoutWithSummary(false);
        }
    }

    @Override
    public boolean onBackPressed() {
        // pageType must be present in the arguments; the value compared here sends the user to
        // settings without a web-service call.
        pageType = (String) getArguments().get(StringDecoder.decode(28650));
        if (pageType.equalsIgnoreCase(StringDecoder.decode(28651))) {
            hideProgressDialog();
            final SettingsFragment fragment = new SettingsFragment();
            Handler handler = new Handler();
            // Settings opens after 400 ms, and only if the fragment still has an activity by then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //To avoid further processing, checking if activity is available or not
                    if (getActivity() != null)
                        ((BaseActivity) getActivity()).startFragment(fragment, false);

                }
            }, 400L);
        } else {
            // Every other pageType first fetches the product summary. Its listener hides the
            // dialog and picks the next screen from the same pageType.
            WSServiceFactory.getInstance().callMethod(StringDecoder.decode(28652), getActivity(), new OnResponseListener() {
                @Override
                public void onFailed(WSServiceError error) {
                    hideProgressDialog();
                    showAlertDialogWithParam(error);
                }

                @Override
                public void onResult(Object object) {
                    hideProgressDialog();
                    // A null result only hides the dialog; the user stays on this page.
                    if (object == null) {
                        return;
                    }
                    productSummary = (ProductSummaryVO) object;
                    NotificationBannerVO notificationBannerVO = productSummary.getNotificationBannerVO();
                    BaseActivity baseActivity = ((BaseActivity) getActivity());
                    // Two page types open the overview with the notification banner (true and
                    // false flags), one opens it without a banner and one opens add-payee.
                    // Unmatched types stay here.
                    if (pageType.equalsIgnoreCase(StringDecoder.decode(50173))) {
                        baseActivity.createOverviewFragment(true, notificationBannerVO);
                    } else if (pageType.equalsIgnoreCase(StringDecoder.decode(50174))) {
                        baseActivity.createOverviewFragment(false, notificationBannerVO);
                    } else if (pageType.equalsIgnoreCase(StringDecoder.decode(50175))) {
                        baseActivity.createOverviewFragment(false, null);
                    } else if (pageType.equalsIgnoreCase(StringDecoder.decode(50176))) {
                        AddPayeeFragment payeeFragment = new AddPayeeFragment();
                        baseActivity.navigateToFragment(payeeFragment, true);
                    }
                }
            }, null);
        }
        // Always returns false, whichever path was taken.
        return false;
    }

    public class CallNowButtonInterface {
        @JavascriptInterface
        public void getCallNowNumber(String phoneNumber) {
            Context mContext = getActivity();
            Utils.callPhoneByNumber(mContext, phoneNumber);
        }
    }

    public class NocasaOpenUrl {
        @JavascriptInterface
        public void OpenUrl(String url) {
            final Uri uri = Uri.parse(url);
            Intent videoIntent = new Intent(StringDecoder.decode(44316), uri);
            startActivity(videoIntent);
        }
    }


    public class ClickTransferHistory {
        @JavascriptInterface
        public void TransferHistoryClickToTransactions() {
            Oauth2SSOUtil.stopCheckSessionTimer();
            ((BaseActivity) getActivity()).doShowAllPaymentHistory(true, true);

        }
    }

    public class SoftToken {
        @JavascriptInterface
        public void generateChallengeOtp(String otp, String pendingOtp) {
            hideProgressDialog();
            SoftTokenUtil.rPPChallengeCode = otp;
            RPPWebFragment.this.pendingOtp = pendingOtp;
            mBaseActivity.runOnUiThread(new RppPermissionTask(RPPWebFragment.this));
        }

        @JavascriptInterface
        public void raiseNativePushNotificationView(String jsonString) {
            SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(mBaseActivity);
            if (StringUtil.isBlank(jsonString)) {
                onPushNotificationBlank(RPPWebFragment.this);
            } else {
                onPushNotificationReceived(RPPWebFragment.this);
            }
        }

        @JavascriptInterface
        public void updateSoftTokenStatus(String softTokenResult) {
            if (StringDecoder.decode(11361).equals(softTokenResult)) {
                showSoftTokenSuccess(RPPWebFragment.this);
            } else {
                handleSoftTokenResult(RPPWebFragment.this, softTokenResult);
            }
        }

        @JavascriptInterface
        public void updateNotificationStatus(String data) {
            String tag = StringDecoder.decode(11356);
            BreezeLog.d(tag, StringDecoder.decode(11355) + data);

            try {
                JSONObject jsonObject = new JSONObject(data);
                String honeypotStatus = jsonObject.getString(StringDecoder.decode(11357));
                if (honeypotStatus.equals(StringDecoder.decode(11359))) {
                    SoftTokenUtil.getInstance().showSuccessDialogForPRRPush(mBaseActivity);
                } else if (honeypotStatus.equals(StringDecoder.decode(11358))) {
                    SoftTokenUtil.getInstance().showDialogRejectedPushNotification(RPPWebFragment.this.getActivity(), 4, getResources().getString(R.string.txt_soft_token_failed));
                }
            } catch (JSONException e) {
                BreezeLog.d(tag, StringDecoder.decode(11360) + data);
            }


        }
    }

    public class ClickTermsAndCondition {
        @JavascriptInterface
        public void downloadTermsAndConditionsPDF(String url) {
            // Like OpenUrl, but started through the activity, with its own fixed action and the
            // URL from the page.
            final Uri uri = Uri.parse(url);
            Intent triggerWizard = new Intent(StringDecoder.decode(54584), uri);
            getActivity().startActivity(triggerWizard);
        }
    }

    public class ClickOpenDuitNowQR {
        @JavascriptInterface
        public void openShowQR() {
            Oauth2SSOUtil.stopCheckSessionTimer();
            OverviewFragment ofrFlg = new OverviewFragment();
            ((BaseActivity) getActivity()).navigateToFragment(ofrFlg, false);

            Intent intent = new Intent(getContext(), QRCordovaActivity.class);
            intent.putExtra(StringDecoder.decode(3144), true);
            // Request code 100 matches PHONE_BOOK_REQUESTCODE in value, but it comes back through
            // activity results, not through onRequestPermissionsResult.
            startActivityForResult(intent, 100);
        }
    }
}
