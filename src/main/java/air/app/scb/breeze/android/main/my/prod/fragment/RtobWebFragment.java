/*
 * Hosts a web page in a WebView with JavaScript and DOM storage enabled, loading a URL taken from
 * the fragment arguments. While the page is shown, the SSO session-check timer runs in place of
 * the application's own session-timeout tracking, and onDestroy reverses both. The page can call
 * back through a JavaScript interface to leave the screen or to force a logout. Leaving runs
 * onBackPressed, which calls a service and opens the overview on success when the action argument
 * matches.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.utils.Oauth2SSOUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class RtobWebFragment extends BaseFragment{

    public static final String KEY_URL = null;

    /**
     * Read from the arguments in onCreateView and loaded once in onStart.
     */
    public String pageUrl;

    public WebView webView;

    /**
     * Reset in onCreateView and set in onStart, so the page loads once per created view rather
     * than on every restart.
     */
    public boolean urlLoaded;

    /**
     * Action read from the arguments when leaving. The service callback compares it to decide
     * whether to open the overview.
     */
    public String pendingAction;

    /**
     * Holds the latest product summary returned by the service call in onBackPressed.
     */
    public ProductSummaryVO productSummary;

    static {
        // Runs once when the class is loaded, before any method of this class.
        StringDecoder.bindStrings(RtobWebFragment.class, 1742);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rtob_web, container, false);

        webView = (WebView) view.findViewById(R.id.rtob_web_view);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        webView.setWebViewClient(new PageLoadClient());
        // Exposes the interface's JavascriptInterface-annotated methods to page scripts under a
        // fixed name.
        webView.addJavascriptInterface(new backToSee(), StringDecoder.decode(37623));

        Bundle arguments = getArguments();
        if(arguments != null) {
            pageUrl = arguments.getString(StringDecoder.decode(37624));
        }

        BaseActivity activity = ((BaseActivity) getActivity());
        activity.hideTitle();

        urlLoaded = false;

        // Session checking moves from the application to the SSO timer while this page is shown.
        // onDestroy undoes this.
        Oauth2SSOUtil.startCheckSessionTimer(activity);
        ((BreezeApplication)activity.getApplication()).stopTrackingSessionTimeout();

        return view;
    }

    /**
     * JavaScript callbacks exposed to the web page.
     */
    public class backToSee {
        /**
         * Called by page JavaScript on a WebView thread, not the UI thread. It stops the SSO
         * timer, shows progress and runs onBackPressed, whose service callback hides the progress
         * dialog.
         */
        @JavascriptInterface
        public void backToSee() {
            Oauth2SSOUtil.stopCheckSessionTimer();
            showProgressDialog(getResources().getString(R.string.proc_msg));
            onBackPressed();
        }

        /**
         * Logs out with the summary flag false when the page reports that its session has ended.
         */
        @JavascriptInterface
        public void rtobSessionTimeout() {
            ((BaseActivity) getActivity()).doLogoutWithSummary(false);
        }

    }

    @Override
    public boolean onBackPressed() {
        // Assumes the fragment was given arguments.
        pendingAction = (String) getArguments().get(StringDecoder.decode(37621));
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(37622), getActivity(), new OnResponseListener() {
            @Override
            public void onResult(Object result) {
                hideProgressDialog();

                if(result != null) {
                    productSummary = (ProductSummaryVO) result;
                    BaseActivity mBaseActivity = (BaseActivity) getActivity();
                    String action = pendingAction;

                    // The overview is created only when the stored action matches a fixed string.
                    // Otherwise the summary is stored and no navigation happens.
                    if(StringDecoder.decode(1320).equalsIgnoreCase(action)) {
                        mBaseActivity.createOverviewFragment(false,null);
                    }
                }
            }

            @Override
            public void onFailed(WSServiceError errCode) {
                hideProgressDialog();
                showAlertDialogWithParam(errCode);
            }
        }, null);

        // Returns false immediately. Any navigation happens later, in the service callback.
        return false;
    }


    public class PageLoadClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            String pageLog = StringDecoder.decode(1332) + url + StringDecoder.decode(1333);
            BreezeLog.e(StringDecoder.decode(1334), pageLog);
            if(getActivity()!= null){
                ((BaseActivity) getActivity()).hideProgressDialog();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The progress dialog shown here is hidden by PageLoadClient.onPageFinished.
        if(!urlLoaded) {
            webView.loadUrl(pageUrl);
            urlLoaded = true;
            ((BaseActivity) getActivity()).showProgressDialog(LOADING_MSG);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any remaining progress, stops the SSO timer and resets the application's
        // session-timeout tracking, undoing what onCreateView set up.
        hideProgressDialog();
        Oauth2SSOUtil.stopCheckSessionTimer();
        ((BreezeApplication)getActivity().getApplication()).resetTrackingSessionTimeout();
    }
}
