/*
 * Opens a URL taken from the fragment arguments in a WebView with JavaScript enabled and a close
 * button. Loading shows the activity's progress dialog, and the client hides it when a page
 * finishes. Closing hides the dialog, pops the fragment back stack immediately and sets a settings
 * title back on the activity.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.activity.TrackFragmentActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welnozo.breeze.service.utils.BreezeLog;

import support.StringDecoder;

public class BrowserWebFragment extends BaseFragment implements View.OnClickListener {

    public WebView webView;

    public BaseActivity activity;

    public static final String KEY_URL = null;

    public String url;

    static {
        StringDecoder.initClass(BrowserWebFragment.class, 1845);
    }

    public void onBack() {
        activity.hideProgressDialog();
        // The synchronous pop removes this fragment before the title is set for the screen
        // underneath.
        activity.getSupportFragmentManager().popBackStackImmediate();
        activity.showTitle(getResources().getString(R.string.action_settings));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageview_close:
                onBack();
                break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_browser,
                container, false);
        webView = (WebView) v.findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new BrowserWebViewClient());
        // Stored for onBack, onResume and the client. It is set only here, so those paths rely on
        // onCreateView having run.
        activity = (BaseActivity) getActivity();
        v.findViewById(R.id.imageview_close).setOnClickListener(this);
        Bundle bundle = getArguments();
        // Without arguments, url keeps whatever value it already had, which is null on a new
        // instance.
        if (bundle != null) {
            url = bundle.getString(StringDecoder.decode(38495));
        }
        webView.loadUrl(url);
        activity.showProgressDialog(LOADING_MSG);
        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The title is hidden on every resume, and onBack shows one again as the fragment leaves.
        activity.hideTitle();
    }

    public class BrowserWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String logMsg = StringDecoder.decode(47557) + url + StringDecoder.decode(47558);
            BreezeLog.e(StringDecoder.decode(47559), logMsg);
            // Reads the fragment's activity field, which is null until onCreateView has run.
            TrackFragmentActivity activity2 = activity;
            if (activity2 != null) {
                activity2.hideProgressDialog();
            }
        }
    }
}
