/*
 * Shows remote terms-and-conditions content in a WebView, with cancel and accept buttons that
 * forward to an OnRemoteTNCListener. onCreateView reads url, title and type from the arguments
 * Bundle, wires both buttons to this fragment, configures the WebView and fills in defaults.
 * onStart then fetches the page with Jsoup on a LoadPageTask background thread, keeps the HTML of
 * one element found by id, and loads it into the WebView. The progress dialog that onStart shows
 * is hidden by the WebViewClient's onPageFinished. setOnRemoteTNCListener must be called before
 * either button can be tapped.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.OnRemoteTNCListener;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.welnozo.breeze.service.utils.BreezeLog;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import decoder.StringDecoder;

/**
 * This add the logic of cancel button , accept button and normal word display.
 *
 */

public class CommonRemoteTNCFragment extends BaseFragment implements View.OnClickListener {

    public static final String KEY_URL = null;
    public static final String KEY_TITLE = null;
    public static final String KEY_TYPE = null;

    static {
        // Runs once when the class loads, so it precedes every StringDecoder.decode call in this
        // class.
        StringDecoder.init(CommonRemoteTNCFragment.class, 1092);
    }

    public String url;
    public String title;
    public String type;
    public WebView webView;
    public Button cancelButton, acceptButton;
    public OnRemoteTNCListener listener;

    @Override
    public void onClick(View v) {

        // Only the two button ids act; any other id falls through with no effect. listener is used
        // without a null check, so setOnRemoteTNCListener must have been called first.
        switch (v.getId()) {

            case R.id.remote_cancel_btn:
                listener.cancelTNC();
                break;
            case R.id.remote_accept_btn:
                listener.acceptTNC();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_remote_tnc, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key yields null for that field; with no arguments at all, url, title and
            // type keep their current values.
            url = bundle.getString(StringDecoder.decode(51002));
            title = bundle.getString(StringDecoder.decode(51003));
            type = bundle.getString(StringDecoder.decode(51004));
        }

        cancelButton = (Button) view.findViewById(R.id.remote_cancel_btn);
        acceptButton = (Button) view.findViewById(R.id.remote_accept_btn);
        // The fragment itself is the click target for both buttons, and onClick tells them apart
        // by view id.
        cancelButton.setOnClickListener(CommonRemoteTNCFragment.this);
        acceptButton.setOnClickListener(CommonRemoteTNCFragment.this);

        // handle webview settings
        webView = (WebView) view.findViewById(R.id.common_web);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSavePassword(false);

        // Returning false from shouldOverrideUrlLoading keeps every followed link loading inside
        // this WebView.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String log = StringDecoder.decode(23380) + url + StringDecoder.decode(23381);
                BreezeLog.e(StringDecoder.decode(23382), log);

                // getActivity() is null once the fragment is detached, so a page that finishes
                // late does not cast or call on null.
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).hideProgressDialog();
            }
        });

        // Defaults are applied after the arguments are read, so they only fill values the Bundle
        // left null; url gets its default only when type matches the given string.
        if (title == null)
            title = StringDecoder.decode(51005);
        if (url == null && StringDecoder.decode(51006).equals(type))
            url = StringDecoder.decode(51007);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs on every return to the foreground, so the page is fetched again and the
        // progress dialog shown again each time.
        new LoadPageTask().execute(url);
        ((BaseActivity) getActivity()).showProgressDialog(LOADING_MSG);
    }

    /**
     * config listener
     *
     * @param listener
     */
    public void setOnRemoteTNCListener(OnRemoteTNCListener listener) {
        this.listener = listener;
    }


    /**
     * To support WebView downloading
     */
    public class LoadPageTask extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {

            String target = StringDecoder.decode(23326);
            String tag = StringDecoder.decode(23327);
            // data stays empty if any step throws, for example when getElementById finds no
            // element and returns null; onPostExecute then loads an empty string.
            StringBuffer data = new StringBuffer();
            try {
                BreezeLog.d(tag, (new StringBuilder(StringDecoder.decode(23328))).append(params[0]).append(target).toString());
                Document document = Jsoup.connect(params[0]).get();
                BreezeLog.d(tag, (new StringBuilder(StringDecoder.decode(23329))).append(params[0]).append(target).toString());
                String title = document.title();
                BreezeLog.d(tag, (new StringBuilder(StringDecoder.decode(23330))).append(title).append(target).toString()); // the page title
                data.append((new StringBuilder(StringDecoder.decode(23331))).append(   // with html tags
                        document.getElementById(StringDecoder.decode(23333)).toString()
                ).append(StringDecoder.decode(23332)).toString()
                );

            } catch (Throwable localThrowable) {
                localThrowable.printStackTrace();
            }
            return data.toString();
        }

        @Override
        public void onPostExecute(String paramString) {
            super.onPostExecute(paramString);

            // Runs on the main thread with the string from doInBackground, so the WebView is
            // touched only there, never from the background thread.
            webView.loadDataWithBaseURL(StringDecoder.decode(23334),
                    paramString, StringDecoder.decode(23335),
                    StringDecoder.decode(23336), null);
        }
    }

}
