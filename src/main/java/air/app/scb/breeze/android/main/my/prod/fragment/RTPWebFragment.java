/*
 * Hosts a web page in a WebView and gives it a set of JavaScript bridge objects through which the
 * page can navigate back in the app, log out, open links, get soft-token one-time passwords, start
 * a 2FA login, read device and contact data, and share a transfer receipt. onCreateView configures
 * the WebView, registers the bridges and sizes the receipt views, onStart loads the URL from the
 * arguments once, and PageFinishedClient hides the loading dialog. Bridge methods are called on a
 * background thread, so every touch of the WebView or of other views is posted to the main thread.
 * Sharing runs from shareRTPStatus through startSharePdf, which fills the receipt views, then
 * through a permission check into shareRTPPDF, which draws them into a PDF and opens a chooser.
 * Session state is kept in static LiteLoginClient fields that are set here and cleared again in
 * onDestroy.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.ShareTransferListAdapter;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.Oauth2SSOUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.helper.StringUtil;

import unnamed.StringBuilderFactory;

import decoding.StringDecoder;

/**
 * Fragment whose view pairs the WebView with a receipt area (contentLayout, titleView, imageView,
 * listView); startSharePdf fills that area and shareRTPPDF draws it into a PDF file.
 */
public class RTPWebFragment extends BaseFragment {


    /**
     * Created in onCreateView. Every bridge reply reaches the page through this view, and because
     * bridge calls arrive off the main thread each reply is posted to it.
     */
    public WebView webView;
    /**
     * Page address read from the fragment arguments in onCreateView and loaded in onStart; it
     * stays null when the fragment was given no arguments.
     */
    public String url;
    /**
     * Reset to false with each new view, so onStart loads url once per view and not again each
     * time the fragment is restarted.
     */
    public boolean urlLoaded;
    public static final String KEY_URL = null;
    public static final String PHONE_BOOK_ACCESS_STATUS_NOT_DETERMINED = null;
    public static final String PHONE_BOOK_ACCESS_STATUS_ALLOW = null;
    public static final String PHONE_BOOK_ACCESS_STATUS_NOT_ALLOW = null;
    /**
     * Request code sent with the contacts permission request in getPhoneNumberList, which asks
     * through the activity rather than through this fragment.
     */
    public final static Integer PHONE_BOOK_REQUESTCODE = 100;
    /**
     * Container that shareRTPPDF draws whole onto the PDF page, so whatever startSharePdf has put
     * into titleView and listView appears in the shared file.
     */
    public LinearLayout contentLayout;
    public ImageView imageView;
    public ListView listView;
    public TextView titleView;
    /**
     * Replaced by a new LinkedList on every startSharePdf call; the adapter constructor receives
     * it cast to LinkedList, so it has to stay that type.
     */
    public List<ShareTransferListAdapter.Transfer> transfers = null;
    /**
     * Replaced on each share, so the list only ever shows the rows of the latest status sent by
     * the page.
     */
    public ShareTransferListAdapter adapter = null;
    /**
     * Value of the type field in the shared status that selects the first group of receipt layouts
     * in startSharePdf.
     */
    public String firstTypeCode = StringDecoder.decode(44429);
    /**
     * Value of the type field that selects the second group of receipt layouts in startSharePdf.
     */
    public String secondTypeCode = StringDecoder.decode(44430);
    /**
     * Re-read from the arguments on every onBackPressed call; its value decides where back
     * navigation leads.
     */
    public String pageAction;

    static {
        // Runs once when the class is initialised, before any instance exists, so the decode calls
        // in the field initialisers and methods of this class find their table already loaded.
        StringDecoder.load(RTPWebFragment.class, 1174);
    }

    /**
     * Sizes the list so that all of its rows are shown without scrolling.
     */
    public static void adjustListViewHeight(RTPWebFragment fragment, ListView view) {
        // With no adapter set the list keeps its current size. The fragment parameter is not used
        // by the calculation.
        ListAdapter listAdapter = view.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < listAdapter.getCount(); i++) {
                View item = listAdapter.getView(i, null, view);
                // Zero for both specs means MeasureSpec.UNSPECIFIED, so each row reports its
                // natural height; a fresh row view is built for each index because no convertView
                // is passed.
                item.measure(0, 0);
                totalHeight += item.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int dividerHeight = view.getDividerHeight();
            // One divider between each pair of rows plus 100 extra pixels: three rows of 120
            // pixels with a divider of 2 give 2*2 + 360 + 100 = 464. An empty adapter gives 100
            // minus one divider height, since the count minus one is -1.
            params.height = (listAdapter.getCount() - 1) * dividerHeight + totalHeight + 100;
            view.setLayoutParams(params);
        }
    }

    /**
     * Always returns false, whichever branch runs; the navigation itself is done through the
     * BaseActivity calls.
     */
    @Override
    public boolean onBackPressed() {
        // The arguments must exist and carry this entry, because equalsIgnoreCase is called on the
        // value directly; a missing value would stop the method there.
        pageAction = (String) this.getArguments().get(StringDecoder.decode(44432));
        BaseActivity base = (BaseActivity) getActivity();
        // Hides any progress dialog first, including the one ReturnTosee and TokenExpired show
        // just before they call this method.
        hideProgressDialog();
        // Case-insensitive match: the first action value returns to the overview screen, the
        // second logs out of the QR flow and then starts MainHomeFragment; any other value leaves
        // the screen as it is.
        if (pageAction.equalsIgnoreCase(StringDecoder.decode(44433))) {
            base.createOverviewFragment(false,null);
        } else if (pageAction.equalsIgnoreCase(StringDecoder.decode(44434))) {
            base.LogoutForQR();
            base.startFragment(new MainHomeFragment(), true);
        } else if (pageAction.equalsIgnoreCase(StringDecoder.decode(44434))) {
            base.startFragment(new MainHomeFragment(), true);
        }
        return false;
    }

    /**
     * Lint check suppressed for addJavascriptInterface; every object registered below can be
     * called by any script running in this WebView.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_rtp_web, container, false);
        // The layout must contain a WebView with this id, or the cast fails while the view is
        // being built.
        webView = (WebView) view.findViewById(R.id.rtpwebview);
        WebSettings webSettings = webView.getSettings();
        // JavaScript has to be on both for the page and for the evaluateJavascript replies used by
        // the bridges; DOM storage lets the page keep local storage, and saved passwords are
        // switched off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(false);
        // Hides the loading dialog that onStart shows once the page finishes, and runs one script
        // on each finished page.
        RTPWebFragment.PageFinishedClient client = new RTPWebFragment.PageFinishedClient();
        webView.setWebViewClient(client);
        // Each bridge object becomes a global in the page under its decoded name; only methods
        // marked @JavascriptInterface can be called from script.
        webView.addJavascriptInterface(new PhoneNumberInterface(), StringDecoder.decode(44435));
        webView.addJavascriptInterface(new BackToSee(), StringDecoder.decode(44436));
        webView.addJavascriptInterface(new ShareInterface(), StringDecoder.decode(44437));
        webView.addJavascriptInterface(new NocasaOpenUrl(), StringDecoder.decode(44438));
        webView.addJavascriptInterface(new SoftTokenExport(), StringDecoder.decode(44439));
        webView.addJavascriptInterface(new ForgotInterface(), StringDecoder.decode(44440));
        webView.addJavascriptInterface(new LoginFor2FAInterface(), StringDecoder.decode(44441));
        webView.addJavascriptInterface(new SaveRTP2FAInterface(), StringDecoder.decode(44442));
        webView.addJavascriptInterface(new DeviceInfoInterface(), StringDecoder.decode(44443));
        // Without arguments url stays null and onStart loads that null value.
        Bundle bundle = getArguments();
        if (bundle != null)
            url = bundle.getString(StringDecoder.decode(44444));
        // Makes the first onStart after this view is built load url.
        urlLoaded = false;
        // Static flag held on LiteLoginClient for as long as this fragment lives; onDestroy sets
        // it back to false.
        LiteLoginClient.rtpSession = true;
        contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
        titleView = (TextView) view.findViewById(R.id.titleTransferView);
        imageView = (ImageView) view.findViewById(R.id.receiptImageView);
        listView = (ListView) view.findViewById(R.id.transferListView);
        // Width of the default display in pixels, taken from the window service named by the
        // decoded string.
        int screenWidth = ((WindowManager) getContext().getSystemService(StringDecoder.decode(44445))).getDefaultDisplay().getWidth();
        int imageViewGoalWidth;
        // Wider screens get a smaller share of the width, and the double division is truncated to
        // int: 1440 gives 1440/2.6 = 553, 1200 gives 1200/2.3 = 521, 1080 is not above 1080 so it
        // gives 1080/2 = 540, 800 gives 800/1.5 = 533 and 720 gives 720/1.3 = 553.
        if (1280 < screenWidth) {
            imageViewGoalWidth = (int) (screenWidth / 2.6);
        } else if (1080 < screenWidth) {
            imageViewGoalWidth = (int) (screenWidth / 2.3);
        } else if (800 < screenWidth) {
            imageViewGoalWidth = screenWidth / 2;
        } else if (720 < screenWidth) {
            imageViewGoalWidth = (int) (screenWidth / 1.5);
        } else {
            imageViewGoalWidth = (int) (screenWidth / 1.3);
        }
        // Image and list get the same width so that the receipt lines up in a single column when
        // it is drawn into the PDF.
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        imageParams.width = imageViewGoalWidth;
        imageView.setLayoutParams(imageParams);
        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
        listParams.width = imageViewGoalWidth;
        listView.setLayoutParams(listParams);

        // The host activity must be a BaseActivity; the casts here and in the bridges depend on
        // it.
        BaseActivity activity = (BaseActivity) getActivity();

        activity.hideTitle();
        // The session check timer starts here and stops in onDestroy or in the bridge calls that
        // leave the page; the application-wide session timeout tracking pauses while the page is
        // open and is reset in onDestroy.
        Oauth2SSOUtil.startCheckSessionTimer(activity);
        //Tracking Session, stop tracking the session timeout.
        ((BreezeApplication)activity.getApplication()).stopTrackingSessionTimeout();

        return view;
    }

    @Override
    public void onDestroy() {
        // Undoes what onCreateView set: the progress dialog, the static rtpSession flag, the
        // session check timer and the paused timeout tracking.
        super.onDestroy();
        // getActivity is still needed below to reach the application, so this relies on the
        // fragment being attached when it is destroyed.
        hideProgressDialog();
        LiteLoginClient.rtpSession = false;
        Oauth2SSOUtil.stopCheckSessionTimer();
        //Tracking Session, reset the session timeout tracking.
        ((BreezeApplication) getActivity().getApplication()).resetTrackingSessionTimeout();
    }

    /**
     * Bridge through which the page leaves this screen, either back into the app or through a
     * logout.
     */
    public class BackToSee {
        @JavascriptInterface
        public void ReturnTosee() {
            // Stops the session timer before navigating so that it cannot fire during the
            // transition; the validating message is then hidden again by onBackPressed before it
            // picks the next screen.
            Oauth2SSOUtil.stopCheckSessionTimer();
            showProgressDialog(getResources().getString(R.string.NEWNI_LOGIN_VALIDATING_MSG));
            onBackPressed();

        }

        @JavascriptInterface
        public void TokenExpired() {
            Oauth2SSOUtil.stopCheckSessionTimer();
            showProgressDialog(getResources().getString(R.string.NEWNI_LOGIN_VALIDATING_MSG));
            onBackPressed();

        }

        @JavascriptInterface
        public void rtpSessionTimeout() {
            ((BaseActivity) getActivity()).afterLogout();


        }
        @JavascriptInterface
        public void Logout(){
            ((BaseActivity) RTPWebFragment.this.getActivity()).afterLogout();
        }

    }

    /**
     * Entry point from the page for sharing a transfer status as a PDF receipt.
     */
    public class ShareInterface {
        @JavascriptInterface
        public void shareRTPStatus(String jsonObjectString) {
            // A parse failure, or any exception raised while startSharePdf queues its work, is
            // only logged, so the page gets no reply. Errors inside the queued runnable happen
            // later on the main thread and are not caught here.
            try {
                JSONObject jsonObject = new JSONObject(jsonObjectString);

                startSharePdf(jsonObject);
            } catch (Exception e) {
                BreezeLog.d(StringDecoder.decode(27299), StringDecoder.decode(27300));
            }

        }
    }

    /**
     * Lets the page ask the system to open an address outside the WebView.
     */
    public class NocasaOpenUrl {
        @JavascriptInterface
        public void OpenUrl(String url) {
            // Any string is parsed into a Uri and sent with the decoded intent action; if no
            // installed app handles it, startActivity throws on the bridge thread.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(StringDecoder.decode(21764), uri);
            startActivity(intent);
        }
    }

    /**
     * Bridge that returns soft-token challenge-response one-time passwords to the page, matched to
     * the request by a callback id.
     */
    public class SoftTokenExport {
        @JavascriptInterface
        public void generateChallengeResponseOTP(String callbackID, String jsonArrayString) {
            // The array's first element must be an object holding two string fields. On success or
            // on a SoftTokenException the page is called back with callbackID; on a JSON error
            // nothing is sent back, so that page callback never fires.
            String tag = StringDecoder.decode(47139);
            OTPEntity otpEntity;
            try {
                JSONArray jsonArray = new JSONArray(jsonArrayString);
                // An empty array or a non-object first element throws JSONException here, which
                // the outer catch only logs.
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                try {
                    // The password is generated here on the bridge thread, from the two fields in
                    // this order and the fragment's context.
                    otpEntity = MySoftTokenPlugin.getInstance().generateChallengeResponseOTP(jsonObject.getString(StringDecoder.decode(47140)), jsonObject.getString(StringDecoder.decode(47141)), getContext());
                } catch (SoftTokenException ex) {
                    BreezeLog.d(tag, StringDecoder.decode(47146));
                    // Copied into a final local so that the Runnable below can read the error
                    // code.
                    final SoftTokenException error = ex;
                    // Only this one error code also saves the soft token state as LOCKED in shared
                    // preferences, so the lock outlasts this page; every other code is just
                    // reported to the page.
                    if (StringDecoder.decode(47147).equals(error.getErrorCode())) {
                        MySharedPreferences.setSoftTokenParams(getContext(), StringDecoder.decode(47148), SoftTokenAPI.LOCKED);
                    }
                    // evaluateJavascript has to run on the WebView's thread, which is why the
                    // reply is posted instead of called directly from the bridge thread.
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript(StringBuilderFactory.create(StringDecoder.decode(40308)).append(callbackID).append(StringDecoder.decode(40309)).append(error.getErrorCode()).append(StringDecoder.decode(40310)).toString(), new ValueCallback<String>() {

                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });
                        }
                    });

                    // Ends here so that the success reply below, which needs otpEntity, is never
                    // built after a failure.
                    return;
                }

                // Payload carrying the password, the serial number and the sequence number in that
                // order, each set between decoded fragments; it is built on the bridge thread so
                // the posted Runnable only sends it.
                final String jsString = StringBuilderFactory.create(StringDecoder.decode(47142)).append(otpEntity.getOtp()).append(StringDecoder.decode(47143)).append(otpEntity.getSerialNumber()).append(StringDecoder.decode(47144)).append(otpEntity.getSequenceNumber()).append(StringDecoder.decode(47145)).toString();
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Wraps callbackID and the payload in the decoded prefix and suffix; the
                        // ValueCallback ignores whatever the script returns.
                        webView.evaluateJavascript(StringBuilderFactory.concat(StringBuilderFactory.create(StringDecoder.decode(40193)).append(callbackID).append(StringDecoder.decode(40194)), jsString, StringDecoder.decode(40195)), new ValueCallback<String>() {

                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    }
                });
            } catch (JSONException exc) {
                // Reached for malformed JSON or a missing field; only a log line is written.
                BreezeLog.d(tag, StringDecoder.decode(47149));
            }
        }
    }

    /**
     * Bridge that leaves the page and starts the forgotten-PIN flow.
     */
    public class ForgotInterface {
        @JavascriptInterface
        public void forgotRTP() {
            // The timer stops first, and the activity is fetched before onBackPressed, which may
            // replace this fragment; forgetPIN then still runs on that same activity afterwards.
            Oauth2SSOUtil.stopCheckSessionTimer();
            BaseActivity activity = (BaseActivity) getActivity();
            onBackPressed();
            activity.forgetPIN();
        }
    }

    /**
     * Bridge that moves the user from the page to a login screen for the 2FA step.
     */
    public class LoginFor2FAInterface {
        @JavascriptInterface
        public void LoginRTP2FA(String object) {
            try {
                // optString returns an empty string for a missing key, so both static ids become
                // empty rather than null when the page leaves them out; RTPRequest2FA reads them
                // back later.
                JSONObject jsonObject = new JSONObject(object);
                LiteLoginClient.rtp_tmx_sessionId = jsonObject.optString(StringDecoder.decode(35768));
                LiteLoginClient.rtp_transactionId = jsonObject.optString(StringDecoder.decode(35769));
                // Flag on the LiteLoginClient instance that marks this login as coming from the
                // page's 2FA step.
                LiteLoginClient.getInstance().setRTPFrom2FA(true);
                BaseActivity activity = (BaseActivity) getActivity();
                // The login screen receives a boolean and a string argument and is opened through
                // navigateToFragment with true.
                Fragment nextFragment = new LoginFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean(StringDecoder.decode(35770), true);
                bundle.putString(StringDecoder.decode(35771), StringDecoder.decode(35772));
                nextFragment.setArguments(bundle);
                activity.navigateToFragment(nextFragment, true);
            } catch (Exception ex) {
                BreezeLog.d(StringDecoder.decode(35773), StringDecoder.decode(35774));
            }
        }
    }


    /**
     * Bridge that sends the ids stored by LoginRTP2FA back into the page.
     */
    public class SaveRTP2FAInterface {

        @JavascriptInterface
        public void RTPRequest2FA() {
            // The URL is built on the main thread from the transaction id and then the session id;
            // if LoginRTP2FA has not run, whatever values LiteLoginClient already holds are used.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringBuilderFactory.create(StringDecoder.decode(4033)).append(LiteLoginClient.rtp_transactionId).append(StringDecoder.decode(4034)).append(LiteLoginClient.rtp_tmx_sessionId).append(StringDecoder.decode(4035)).toString());
                }
            });

        }
    }

    /**
     * Bridge that gives the page the device value returned by getUuid.
     */
    public class DeviceInfoInterface {

        @JavascriptInterface
        public void DeviceUUid() {
            // Both the lookup and the load run on the main thread; the value is placed between two
            // decoded fragments of the loaded URL.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    String deviceUUidString=getUuid();
                    webView.loadUrl(StringDecoder.decode(39872)+deviceUUidString+StringDecoder.decode(39873));
                }
            });

        }
    }

    /**
     * Reads a Settings.Secure string named by the decoded key through the attached context; when
     * that setting is absent the result is null, and the concatenation in DeviceUUid then turns it
     * into the text "null".
     */
    public String getUuid() {
        String m_szAndroidID;
        m_szAndroidID = Settings.Secure.getString(getContext().getContentResolver(), StringDecoder.decode(44431));
        return m_szAndroidID;
    }


    @Override
    public void onStart() {
        // The load and the dialog both happen on the main thread, so onPageFinished, which hides
        // the dialog, cannot run before the dialog is shown.
        super.onStart();

        // Only the first start after onCreateView loads the page; later starts, for example after
        // returning from the share chooser, keep the current page.
        if (!urlLoaded) {
            webView.loadUrl(url);
            urlLoaded = true;
            ((BaseActivity) getActivity()).showProgressDialog(LOADING_MSG);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1234 is the code startSharePdf uses for its permission request; only the first
        // permission and the first result are checked. A denial ends the share, and the page is
        // not told.
        if (requestCode == 1234) {
            if (permissions.length > 0 && grantResults.length > 0
                    && (permissions[0].equals(StringDecoder.decode(44446))) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Waits 1000 ms as the direct path in startSharePdf does, then hides the dialog
                // and writes and shares the PDF.
                new Handler().postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        shareRTPPDF();
                    }
                }, 1000);
            }
        } else {
            // Every other code goes to the base class; code 100 from getPhoneNumberList is
            // requested on the activity, so its result does not come through the 1234 branch.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Page client that closes the loading dialog and runs a decoded script after each load.
     */
    public class PageFinishedClient extends WebViewClient {


        public PageFinishedClient() {
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            // Runs after every load the WebView finishes, not only the first one from onStart, so
            // both steps below repeat for each of them.
            super.onPageFinished(view, url);

            // The finished URL is logged at error level between two decoded fragments.
            String message = StringDecoder.decode(50035) + url + StringDecoder.decode(50036);
            BreezeLog.e(StringDecoder.decode(50037), message);

            // A load can finish after the fragment has been detached, when getActivity returns
            // null, so the dialog is only hidden while an activity is present.
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).hideProgressDialog();
            }

            ValueCallback<String> valueCallback = new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            };
            // Runs the decoded script in the finished page and ignores what it returns.
            view.evaluateJavascript(StringDecoder.decode(50038), valueCallback);

        }
    }


    /**
     * Bridge through which the page checks and uses contacts access.
     */
    public class PhoneNumberInterface {
        @JavascriptInterface
        public void checkPhonebookAccess() {
            // Reports one of three states by loading one of three decoded URLs: permission
            // granted; denied before, so a rationale should be shown; or neither, which covers
            // never asked and denied for good, as shouldShowRequestPermissionRationale returns
            // false in both cases.
            String permission = StringDecoder.decode(60969);

            // The checks run on the bridge thread; only the page loads are posted to the WebView.
            if (ContextCompat.checkSelfPermission(getActivity(), permission)
                    == PackageManager.PERMISSION_GRANTED) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(21708));
                    }
                });
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    permission)) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(21689));
                    }
                });
            } else {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(21691));
                    }
                });
            }
        }

        @JavascriptInterface
        public void getPhoneNumberList() {
            // Has three outcomes: already granted reads and sends the contacts; not granted with
            // no rationale due asks for the permission; not granted with a rationale due does
            // nothing, and the page gets no reply.
            String permission = StringDecoder.decode(60970);
            int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), permission);

            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    // The request goes through the activity with code 100, and this fragment only
                    // acts on 1234, so after a grant the page has to call again to receive the
                    // list.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, PHONE_BOOK_REQUESTCODE);
                }
            } else {
                // Runs on the bridge thread, so the contacts query does not block the main thread;
                // only the reply is posted.
                readContacts();
            }
        }
    }

    /**
     * Sends every phone row of the contacts provider to the page as a JSON array of two-field
     * objects.
     */
    public void readContacts() {
        JSONArray jsonArray = new JSONArray();
        Cursor phones = null;
        JSONObject jsonObject;
        try {
            // All columns of the phone table, sorted by the decoded order; the table has one row
            // per phone number, so a contact with two numbers gives two entries.
            phones = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, StringDecoder.decode(44447));
            while (phones.moveToNext()) {
                String name = phones.getString(phones.getColumnIndex(StringDecoder.decode(44448)));
                String phoneNumber = phones.getString(phones.getColumnIndex(StringDecoder.decode(44449)));
                jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(44450), name);
                jsonObject.put(StringDecoder.decode(44451), phoneNumber);
                jsonArray.put(jsonObject);
            }
            // An empty address book sends the decoded fallback text instead of an empty array.
            final String phoneValue = jsonArray.length() > 0 ? jsonArray.toString() : StringDecoder.decode(44452);
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // The whole array is placed inside the loaded URL between two decoded
                    // fragments, on the main thread.
                    webView.loadUrl(StringBuilderFactory.create(StringDecoder.decode(50051)).append(phoneValue).append(StringDecoder.decode(50052)).toString());
                }
            });
        } catch (final Exception e) {
            // Any failure, including a null cursor, which fails at moveToNext, ends here with a
            // stack trace, and the page gets no reply.
            e.printStackTrace();
        } finally {
            // The cursor is closed whether the loop finished or failed; a null cursor is skipped.
            if (phones != null) {
                phones.close();
            }
        }
    }


    /**
     * Renders the transfer summary into a PDF file and opens the share chooser for it.
     */
    public void  shareRTPPDF() {
        // Log tag and message written once the PDF step ends, whether or not the file was written.
        String logMessage = StringDecoder.decode(44453);
        String logTag = StringDecoder.decode(44454);
        // Create a new document and a
        // page info
        PdfDocument document = new PdfDocument();
        // One page of 650 by 978 with page number 1; contentLayout is drawn from the page's
        // top-left corner at its current laid-out size, so any part beyond the page edges falls
        // outside the page.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(650, 978, 1).create();
        // start a page
        PdfDocument.Page page = document.startPage(pageInfo);
        // Draw the content layout onto the page
        contentLayout.draw(page.getCanvas());
        // finish the page
        document.finishPage(page);

        // App-specific external files directory plus a subfolder named by the download_directory
        // string; mkdir creates only that last level, because getExternalFilesDir supplies the
        // parent.
        String directoryPath = getActivity().getExternalFilesDir(null).getAbsolutePath()
                + File.separator
                + getString(R.string.download_directory);
        File f = new File(directoryPath);

        if (!f.exists()) {
            f.mkdir();
        }
        // The name is the folder, the separator, a decoded prefix, the current time in the decoded
        // date pattern and a decoded suffix; two shares with the same formatted time use the same
        // file, which the second one overwrites.
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(44455));
        String pdfName = StringBuilderFactory.create(directoryPath).append(File.separator).append(StringDecoder.decode(44456)).append(sdf.format(date)).append(StringDecoder.decode(44457)).toString();
        FileOutputStream fileOutputStream = null;
        File pdfFile = new File(pdfName);
        try {
            if (!pdfFile.exists()) {
                pdfFile.createNewFile();
            }
            // FileOutputStream truncates any existing file, so an old receipt with the same name
            // is replaced and not appended to.
            fileOutputStream = new FileOutputStream(pdfName);
            document.writeTo(fileOutputStream);
            fileOutputStream.close();
        } catch (IOException ioe) {
            // A write failure is only printed; the steps after this block still run.
            ioe.printStackTrace();
        } finally {
            // Closing in finally frees the document on success and on failure.
            document.close();

            Log.i(logTag, logMessage);
        }

        // Share intent with a decoded action, category, MIME type and extra key; the file is
        // passed as a content URI.
        Intent intent = new Intent(StringDecoder.decode(44458));
        File file = new File(pdfName);
        // The authority is the package name plus a decoded suffix and has to match a FileProvider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        Uri newUri = FileProvider.getUriForFile(getActivity().getApplication(), getActivity().getApplication().getPackageName() + StringDecoder.decode(44459), file);
        intent.addCategory(StringDecoder.decode(44460));
        // NEW_TASK is added to the intent before it is wrapped in the chooser.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String mType = StringDecoder.decode(44461);
        intent.setType(mType);
        intent.putExtra(StringDecoder.decode(44462), newUri);
        // The chooser title comes from the share_rtp_label string.
        startActivity(Intent.createChooser(intent, getString(R.string.share_rtp_label)));
    }


    /**
     *  Builds the transfer rows for the PDF from the given status and shares it.
     */
    public void startSharePdf(JSONObject jsonObject) {
        // Called from the bridge thread, so all view work is posted to the main thread; the
        // fragment must still be attached, because getActivity is used both here and inside the
        // runnable.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new list per call, so rows never carry over from an earlier share.
                transfers = new LinkedList<>();
                // The type field chooses the group (firstTypeCode or secondTypeCode) and the
                // status field chooses the layout inside it. Status values are compared exactly
                // and case-sensitively, and a value that matches no branch leaves the list empty.
                if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50058))) && jsonObject.optString(StringDecoder.decode(50058)).equals(firstTypeCode)) {
                    // Either of two status values gives this layout with up to eight rows.
                    if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50072))) && (jsonObject.optString(StringDecoder.decode(50072)).equals(StringDecoder.decode(50074)) || jsonObject.optString(StringDecoder.decode(50072)).equals(StringDecoder.decode(50075)))) {
                        // The title is set only when its field is non-blank; otherwise titleView
                        // keeps its previous text.
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50071)))) {
                            titleView.setText(jsonObject.optString(StringDecoder.decode(50071)));
                            titleView.setTypeface(Utils.getSCSansLight(getActivity()));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50070)))) {
                            // Each row pairs a label from a string resource id with the field's
                            // value; optString gives an empty string for missing keys, so blank or
                            // missing fields are left out. If only two of the eight fields are
                            // filled, the list gets two rows.
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690484), jsonObject.optString(StringDecoder.decode(50070))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50069)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690472), jsonObject.optString(StringDecoder.decode(50069))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50068)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690461), jsonObject.optString(StringDecoder.decode(50068))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50076)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690455), jsonObject.optString(StringDecoder.decode(50076))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50073)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690462), jsonObject.optString(StringDecoder.decode(50073))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50067)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690460), jsonObject.optString(StringDecoder.decode(50067))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50066)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690686), jsonObject.optString(StringDecoder.decode(50066))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50065)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690652), jsonObject.optString(StringDecoder.decode(50065))));
                        }

                    } else if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50072))) && jsonObject.optString(StringDecoder.decode(50072)).equals(StringDecoder.decode(50062))) {
                        // This status value gives up to ten rows, adding three fields the other
                        // layouts in this group lack.
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50071)))) {
                            titleView.setText(jsonObject.optString(StringDecoder.decode(50071)));
                            titleView.setTypeface(Utils.getSCSansLight(getActivity()));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50070)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690484), jsonObject.optString(StringDecoder.decode(50070))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50069)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690472), jsonObject.optString(StringDecoder.decode(50069))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50073)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690462), jsonObject.optString(StringDecoder.decode(50073))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50067)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690460), jsonObject.optString(StringDecoder.decode(50067))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50077)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690444), jsonObject.optString(StringDecoder.decode(50077))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50068)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690461), jsonObject.optString(StringDecoder.decode(50068))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50078)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690446), jsonObject.optString(StringDecoder.decode(50078))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50079)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690452), jsonObject.optString(StringDecoder.decode(50079))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50066)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690686), jsonObject.optString(StringDecoder.decode(50066))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50065)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690652), jsonObject.optString(StringDecoder.decode(50065))));
                        }

                    } else if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50072))) && jsonObject.optString(StringDecoder.decode(50072)).equals(StringDecoder.decode(50061))) {
                        // This status value gives up to eight rows, with one extra field placed
                        // just before the last two rows.
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50071)))) {
                            titleView.setText(jsonObject.optString(StringDecoder.decode(50071)));
                            titleView.setTypeface(Utils.getSCSansLight(getActivity()));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50070)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690484), jsonObject.optString(StringDecoder.decode(50070))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50069)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690472), jsonObject.optString(StringDecoder.decode(50069))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50073)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690462), jsonObject.optString(StringDecoder.decode(50073))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50067)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690460), jsonObject.optString(StringDecoder.decode(50067))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50068)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690461), jsonObject.optString(StringDecoder.decode(50068))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50064)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690459), jsonObject.optString(StringDecoder.decode(50064))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50066)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690686), jsonObject.optString(StringDecoder.decode(50066))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50065)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690652), jsonObject.optString(StringDecoder.decode(50065))));
                        }

                    } else if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50072))) && jsonObject.optString(StringDecoder.decode(50072)).equals(StringDecoder.decode(50060))) {
                        // Same as the layout above except for the single extra field in sixth
                        // place.
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50071)))) {
                            titleView.setText(jsonObject.optString(StringDecoder.decode(50071)));
                            titleView.setTypeface(Utils.getSCSansLight(getActivity()));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50070)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690484), jsonObject.optString(StringDecoder.decode(50070))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50069)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690472), jsonObject.optString(StringDecoder.decode(50069))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50073)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690462), jsonObject.optString(StringDecoder.decode(50073))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50067)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690460), jsonObject.optString(StringDecoder.decode(50067))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50068)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690461), jsonObject.optString(StringDecoder.decode(50068))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50063)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690454), jsonObject.optString(StringDecoder.decode(50063))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50066)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690686), jsonObject.optString(StringDecoder.decode(50066))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50065)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690652), jsonObject.optString(StringDecoder.decode(50065))));
                        }

                    } else if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50072))) && jsonObject.optString(StringDecoder.decode(50072)).equals(StringDecoder.decode(50059))) {
                        // The smallest layout in this group, up to seven rows, without any extra
                        // field.
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50071)))) {
                            titleView.setText(jsonObject.optString(StringDecoder.decode(50071)));
                            titleView.setTypeface(Utils.getSCSansLight(getActivity()));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50070)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690484), jsonObject.optString(StringDecoder.decode(50070))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50069)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690472), jsonObject.optString(StringDecoder.decode(50069))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50073)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690462), jsonObject.optString(StringDecoder.decode(50073))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50067)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690460), jsonObject.optString(StringDecoder.decode(50067))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50068)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690461), jsonObject.optString(StringDecoder.decode(50068))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50066)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690686), jsonObject.optString(StringDecoder.decode(50066))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50065)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690652), jsonObject.optString(StringDecoder.decode(50065))));
                        }

                    }
                } else if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50058))) && jsonObject.optString(StringDecoder.decode(50058)).equals(secondTypeCode)) {
                    // Either of two status values gives this layout, the largest with up to
                    // fourteen rows.
                    if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50072))) && (jsonObject.optString(StringDecoder.decode(50072)).equals(StringDecoder.decode(50082)) || jsonObject.optString(StringDecoder.decode(50072)).equals(StringDecoder.decode(50062)))) {
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50071)))) {
                            titleView.setText(jsonObject.optString(StringDecoder.decode(50071)));
                            titleView.setTypeface(Utils.getSCSansLight(getActivity()));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50070)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690484), jsonObject.optString(StringDecoder.decode(50070))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50069)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690472), jsonObject.optString(StringDecoder.decode(50069))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50080)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690453), jsonObject.optString(StringDecoder.decode(50080))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50081)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690457), jsonObject.optString(StringDecoder.decode(50081))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50067)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690460), jsonObject.optString(StringDecoder.decode(50067))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50083)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690471), jsonObject.optString(StringDecoder.decode(50083))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50084)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690463), jsonObject.optString(StringDecoder.decode(50084))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50085)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690464), jsonObject.optString(StringDecoder.decode(50085))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50086)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690477), jsonObject.optString(StringDecoder.decode(50087))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50068)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690461), jsonObject.optString(StringDecoder.decode(50068))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50088)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690478), jsonObject.optString(StringDecoder.decode(50089))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50090)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690456), jsonObject.optString(StringDecoder.decode(50091))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50066)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690686), jsonObject.optString(StringDecoder.decode(50066))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50065)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690652), jsonObject.optString(StringDecoder.decode(50065))));
                        }

                    } else if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50072))) && jsonObject.optString(StringDecoder.decode(50072)).equals(StringDecoder.decode(50061))) {
                        // This status value gives up to ten rows; its last row comes after the two
                        // rows that end the other layouts.
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50071)))) {
                            titleView.setText(jsonObject.optString(StringDecoder.decode(50071)));
                            titleView.setTypeface(Utils.getSCSansLight(getActivity()));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50070)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690484), jsonObject.optString(StringDecoder.decode(50070))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50069)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690472), jsonObject.optString(StringDecoder.decode(50069))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50080)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690453), jsonObject.optString(StringDecoder.decode(50080))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50081)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690457), jsonObject.optString(StringDecoder.decode(50081))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50067)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690460), jsonObject.optString(StringDecoder.decode(50067))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50068)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690461), jsonObject.optString(StringDecoder.decode(50068))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50064)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690459), jsonObject.optString(StringDecoder.decode(50064))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50066)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690686), jsonObject.optString(StringDecoder.decode(50066))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50065)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690652), jsonObject.optString(StringDecoder.decode(50065))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50092)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690458), jsonObject.optString(StringDecoder.decode(50093))));
                        }

                    } else if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50072))) && jsonObject.optString(StringDecoder.decode(50072)).equals(StringDecoder.decode(50060))) {
                        // This status value gives up to eight rows, with one extra field in sixth
                        // place.
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50071)))) {
                            titleView.setText(jsonObject.optString(StringDecoder.decode(50071)));
                            titleView.setTypeface(Utils.getSCSansLight(getActivity()));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50070)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690484), jsonObject.optString(StringDecoder.decode(50070))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50069)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690472), jsonObject.optString(StringDecoder.decode(50069))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50081)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690457), jsonObject.optString(StringDecoder.decode(50081))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50067)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690460), jsonObject.optString(StringDecoder.decode(50067))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50068)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690461), jsonObject.optString(StringDecoder.decode(50068))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50063)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690454), jsonObject.optString(StringDecoder.decode(50063))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50066)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690686), jsonObject.optString(StringDecoder.decode(50066))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50065)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690652), jsonObject.optString(StringDecoder.decode(50065))));
                        }

                    } else if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50072))) && jsonObject.optString(StringDecoder.decode(50072)).equals(StringDecoder.decode(50059))) {
                        // This status value gives up to eight rows, adding two fields in third and
                        // fourth place to the common ones.
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50071)))) {
                            titleView.setText(jsonObject.optString(StringDecoder.decode(50071)));
                            titleView.setTypeface(Utils.getSCSansLight(getActivity()));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50070)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690484), jsonObject.optString(StringDecoder.decode(50070))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50069)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690472), jsonObject.optString(StringDecoder.decode(50069))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50080)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690453), jsonObject.optString(StringDecoder.decode(50080))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50081)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690457), jsonObject.optString(StringDecoder.decode(50081))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50067)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690460), jsonObject.optString(StringDecoder.decode(50067))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50068)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690461), jsonObject.optString(StringDecoder.decode(50068))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50066)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690686), jsonObject.optString(StringDecoder.decode(50066))));
                        }
                        if (!StringUtil.isBlank(jsonObject.optString(StringDecoder.decode(50065)))) {
                            transfers.add(new ShareTransferListAdapter.Transfer(getString(2131690652), jsonObject.optString(StringDecoder.decode(50065))));
                        }

                    }
                }

                //Set the adapter
                adapter = new ShareTransferListAdapter((LinkedList<ShareTransferListAdapter.Transfer>) transfers, getContext(), false);
                // The adapter has to be set before the height is adjusted, because
                // adjustListViewHeight measures rows through it.
                listView.setAdapter(adapter);
                adjustListViewHeight(RTPWebFragment.this, listView);
                // The permission is requested on the fragment with code 1234, so the result comes
                // back to onRequestPermissionsResult, which then continues the share.
                String permission = StringDecoder.decode(50094);
                if (PermissionChecker.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{
                            permission}, 1234);
                } else {
                    // The 1000 ms delay lets the layout pass started by the new adapter and height
                    // run before contentLayout is drawn into the PDF; the same delay is used after
                    // a grant.
                    new Handler().postDelayed( new Runnable() {
                        @Override
                        public void run() {
                            hideProgressDialog();
                            shareRTPPDF();
                        }
                    }, 1000);
                }
            }
        });

    }


}
