/*
 * Shows an about screen with the app's version name and three click handlers. The link button
 * opens linkUrl through an implicit intent when some activity can take it, and shows an alert
 * otherwise. The menu icon toggles the sliding menu. The image button pushes an InfoWebFragment
 * whose arguments hold a title string and the configured TWITTER_URL value. openUrl can instead
 * show the embedded webView with a prefixed linkUrl, and webShown records that so a back press
 * hides the page first.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnozo.breeze.config.BreezeResources;

import java.util.List;

import strings.StringDecoder;
import unnamed.StringUtils2;

public class InfoAboutFragment extends BaseFragment {

    public WebView webView;
    public Button openLinkButton;
    public String linkUrl;
    public IconView menuIcon;
    public TextView versionText;
    public ImageView twitterButton;
    /**
     * Set true only by openUrl and cleared by onBackPressed.
     */
    public boolean webShown = false;

    /**
     * While the embedded page is showing, a back press hides it, clears webShown and returns
     * false; the next press returns true.
     */
    @Override
    public boolean onBackPressed() {
        if(webShown) {
            webView.setVisibility(View.GONE);
            webShown = false;
            return false;
        }
        return true;
    }

    // --- Twitter Button OnClickListener ---
    public static void openTwitter(InfoAboutFragment fragment){
        InfoWebFragment webFragment = new InfoWebFragment();

        Bundle arguments=new Bundle();
        String value = fragment.getActivity().getString(R.string.twitter_redirect);
        // InfoWebFragment looks up url and title under its own decoded keys and uses defaults when
        // a lookup is null, so these keys must match those for the page to appear.
        arguments.putString(StringDecoder.decode(15758), value);
        value = BreezeResources.getInstance().TWITTER_URL.value;
        arguments.putString(StringDecoder.decode(15759),value);
        webFragment.setArguments(arguments);
        ((BaseActivity)fragment.getActivity()).navigateToFragment(webFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final BaseActivity activity=(BaseActivity)getActivity();
		activity.hideTitle();
        View view = inflater.inflate(R.layout.fragment_info_about, container, false);

        openLinkButton = (Button) view.findViewById(R.id.fragment_info_about_openlink);
        menuIcon = (IconView) view.findViewById(R.id.fragment_info_about_menu);
        webView = (WebView) view.findViewById(R.id.fragment_info_about_webview);
        // Set here and read both by the link button listener and by openUrl, so openUrl needs
        // onCreateView to have run first.
        linkUrl = StringDecoder.decode(15760);
        twitterButton = (ImageView)view.findViewById(R.id.twitter_button);

        openLinkButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Uri url= Uri.parse(linkUrl);
                final Intent i = new Intent(StringDecoder.decode(47275), url);

                PackageManager packageManager = getActivity().getPackageManager();
                // With flags 0 this lists every activity that could handle the intent; starting
                // only when the list is non-empty avoids launching an intent nothing can receive.
                List<ResolveInfo> list = packageManager.queryIntentActivities(i, 0);
                if (list != null && list.size() > 0) {
                    startActivity(i);
                }else{
                    //	no application found to load to the intent
                    ((BaseActivity) getActivity()).showAlertDialogWithParam(StringDecoder.decode(47276), false, null, null);
                }
            }
        });

        menuIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).toggleSlidingMenu();
            }
        });

        twitterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openTwitter(InfoAboutFragment.this);
            }
        });

        // Reads this app's own package to build the label below as the Version string, a decoded
        // separator, then versionName.
        PackageInfo info;
        try {
            info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            info=null;
        }
        versionText = (TextView) view.findViewById(R.id.version);
        versionText.setText(getResources().getString(R.string.Version)+ StringDecoder.decode(15761)+info.versionName);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void openUrl() {
        webView.setVisibility(View.VISIBLE);
        webShown = true;

        // The client keeps navigation inside the view by loading each clicked link itself and
        // returning true. It hides the progress dialog when a page finishes, checking
        // getActivity() because the fragment may be detached by then.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(getActivity()!=null) {
                    ((BaseActivity) getActivity()).hideProgressDialog();
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // The address is a decoded prefix followed by linkUrl; the progress dialog shown next is
        // closed by onPageFinished above.
        webView.loadUrl(StringUtils2.newBuilder(StringDecoder.decode(15762)).append(linkUrl).toString());
        // show progress dialog
        if(getActivity()!=null) {
            ((BaseActivity) getActivity()).showProgressDialog(LOADING_MSG);
        }
        // Both settings go on the same WebSettings object and are applied after the load has been
        // requested.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
    }
}
