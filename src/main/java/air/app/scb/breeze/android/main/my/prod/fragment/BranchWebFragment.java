/*
 * Shows a fixed page in a WebView with JavaScript and DOM storage enabled, sets the activity
 * title, and shows the activity's progress dialog while the page loads. The WebViewClient logs
 * each finished page and hides that dialog, and onDestroyView hides it too, so it does not stay up
 * if the view is destroyed before loading ends.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welnozo.breeze.service.utils.BreezeLog;

import support.StringDecoder;

public class BranchWebFragment extends BaseFragment {
    public WebView webView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_webview, container, false);
        webView = (WebView) v.findViewById(R.id.webview_content);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new BranchWebViewClient());
        webView.loadUrl(StringDecoder.decode(22203));
        // The cast requires the host to be a BaseActivity.
        BaseActivity mainActivity = (BaseActivity) getActivity();
        mainActivity.showTitle(StringDecoder.decode(22204));
        // LOADING_MSG was filled in BaseFragment.onCreate, which runs before onCreateView.
        mainActivity.showProgressDialog(LOADING_MSG);
        return v;
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onDestroyView() {
        if(getActivity() != null){
            ((BaseActivity)getActivity()).hideProgressDialog();
        }
        super.onDestroyView();
    }
    public class BranchWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String logMsg = StringDecoder.decode(15961) + url + StringDecoder.decode(15962);
            BreezeLog.e(StringDecoder.decode(15963), logMsg);
            // getActivity returns null once the fragment is detached, so a late page callback
            // skips hiding instead of failing.
            if(getActivity() != null){
                ((BaseActivity)getActivity()).hideProgressDialog();
            }
        }
    }
}
