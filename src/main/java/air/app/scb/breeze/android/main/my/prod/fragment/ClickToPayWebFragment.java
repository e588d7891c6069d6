/*
 * Hosts a payment web flow in a WebView. onCreateView enables JavaScript and DOM storage, turns
 * off password saving, reads the URL from the arguments and hides the title. It also starts the
 * SSO session-check timer and stops the app's session-timeout tracking, and onDestroy reverses
 * both. The URL loads in onStart only once, guarded by urlLoaded. The client closes the fragment
 * when a finished page's URL contains a marker, hides progress 700 ms after any other page, and
 * hands URLs with a result prefix to another activity.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.utils.Oauth2SSOUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welnozo.breeze.service.utils.BreezeLog;

import support.StringDecoder;

public class ClickToPayWebFragment extends BaseFragment {

    public WebView webView;

    public Activity activity;
    public String url;

    public static final String KEY_URL = null;

    /**
     * Reset to false in onCreateView and set to true by the first onStart, so a restart does not
     * reload the page.
     */
    public boolean urlLoaded;

    static {
        StringDecoder.initClass(ClickToPayWebFragment.class, 1595);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the activity passed in; onCloseWebView falls back to getActivity or mBaseActivity
        // if this is null.
        this.activity = activity;
    }

    /**
     * Hides progress right away and pops the back stack 400 ms later. The isAdded check skips the
     * pop if the fragment was detached during that delay. Always returns false.
     */
    public boolean onCloseWebView() {
        (new Handler())
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (activity == null) {
                            activity = getActivity() == null ? mBaseActivity : getActivity();
                        }
                        // ensure activity should be not null, even using mBaseActivity
                        if (isAdded()) {
                            getFragmentManager().popBackStackImmediate();
                        }
                    }
                }, 400L);
        hideProgressDialog();
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_webview_click_to_pay,
                container, false);
        webView = (WebView) v.findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Stops the WebView from offering to store passwords entered in forms.
        webSettings.setSavePassword(false);
        webView.setWebViewClient(new ClickToPayWebViewClient());

        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString(StringDecoder.decode(2500));
        }

        BaseActivity activity = (BaseActivity) getActivity();
        activity.hideTitle();
        urlLoaded = false;

        // Session checking starts here and app-wide timeout tracking stops; both are reversed in
        // onDestroy.
        Oauth2SSOUtil.startCheckSessionTimer(activity);
        ((BreezeApplication) activity.getApplication()).stopTrackingSessionTimeout();

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
        Oauth2SSOUtil.stopCheckSessionTimer();
        ((BreezeApplication) getActivity().getApplication()).resetTrackingSessionTimeout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // WebView.resumeTimers is process-wide and resumes JavaScript timers for every WebView,
        // not just this one.
        webView.resumeTimers();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after every stop as well. The first start loads the URL and shows progress;
        // later starts find urlLoaded true and do nothing.
        if (!urlLoaded) {
            webView.loadUrl(url);
            urlLoaded = true;
            ((BaseActivity) getActivity()).showProgressDialog(LOADING_MSG);
            return;
        }
    }

    public class ClickToPayWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String logMsg = StringDecoder.decode(15105) + url + StringDecoder.decode(15106);
            BreezeLog.e(StringDecoder.decode(15107), logMsg);
            // A matching URL closes the fragment instead, and onCloseWebView hides the progress
            // dialog itself.
            if (url.contains(StringDecoder.decode(15108))) {
                onCloseWebView();
            } else {
                if (getActivity() != null) {
                    (new Handler()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again inside the runnable because the fragment may detach
                            // during the 700 ms delay.
                            if (getActivity() != null) {
                                ((BaseActivity) getActivity())
                                        .hideProgressDialog();
                            }
                        }
                    }, 700L);
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false with a null URL lets the WebView load the request normally.
            if (request.getUrl() == null) {
                return false;
            }
            String url = request.getUrl().toString();
            String resultUrl = StringDecoder.decode(15109);
            if (url.startsWith(resultUrl)) {
                Context context = view.getContext();
                // Sends the URL as Intent data with an action from a decoded constant. Returning
                // true keeps the WebView from loading it; other URLs return false and load in
                // place.
                context.startActivity(new Intent(StringDecoder.decode(15110), Uri.parse(url)));
                return true;
            }
            return false;
        }
    }
}
