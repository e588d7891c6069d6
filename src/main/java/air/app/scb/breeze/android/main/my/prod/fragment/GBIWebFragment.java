/*
 * Hosts a web page in a WebView and lets that page drive the app through a JavaScript bridge that
 * can log out, toggle the sliding menu, open a PDF externally or go back. The page URL comes from
 * the fragment arguments and is loaded once, in onStart, guarded by pageLoaded. Going back,
 * whether from the back key or from the page, calls a service and swaps in the overview fragment
 * with the returned notification banner. A session-check timer runs between onResume and onPause.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.Oauth2SSOUtil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import ObfuscatedStrings.StringDecoder;

public class GBIWebFragment extends BaseFragment{

	public static final String KEY_URL = null;
	public WebView webView;
	public String url;
	/**
	 * Reset to false in onCreateView and set to true after the first loadUrl in onStart, so a
	 * stop/start cycle that keeps the view does not reload the page.
	 */
	public boolean pageLoaded;
	public BaseActivity baseActivity;
	public ProductSummaryVO productSummary;

	static {
		// Runs once when the class is loaded, so it precedes every StringDecoder.decode call in
		// this class.
		StringDecoder.register(GBIWebFragment.class, 2043);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Cached because the bridge methods in returnSC run on a WebView background thread and use
		// this field rather than getActivity.
		baseActivity = (BaseActivity)getActivity();
	}
	
	@Override
	public boolean onBackPressed() {
		// Returns false straight away; the screen change happens later in onResult. Both callbacks
		// hide the progress dialog, which returnToSee shows before calling this method.
		WSServiceFactory.getInstance().callMethod(
				StringDecoder.decode(61516), 
				getActivity(),
				new OnResponseListener() {
					public void onFailed(WSServiceError error) {
						hideProgressDialog();
						showAlertDialogWithParam(error);
					}
					public void onResult(Object result) {
						hideProgressDialog();
						// A null result only hides the dialog, so the user stays on the web page.
						if(result != null) {
							productSummary = (ProductSummaryVO)result;
							NotificationBannerVO notificationBannerVO = productSummary.getNotificationBannerVO();
							BaseActivity baseActivity = (BaseActivity) getActivity();
							baseActivity.createOverviewFragment(false, notificationBannerVO);
						}
					}
				}, 
				null);
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
			View view = inflater.inflate(R.layout.fragment_gbi_web, container, false);
			
			webView = (WebView) view.findViewById(R.id.webview);
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setDomStorageEnabled(true);
			webSettings.setPluginState(WebSettings.PluginState.ON);
			webSettings.setSavePassword(false);
			webView.setWebViewClient(new GbiWebViewClient());
			final returnSC returnSC = new returnSC();
			// Every @JavascriptInterface method of returnSC becomes callable from page script
			// under the decoded name. This requires the JavaScript setting enabled above.
			webView.addJavascriptInterface(returnSC, StringDecoder.decode(61517));

			Bundle arg = getArguments();
			if(arg != null) {
				// If there are no arguments, url keeps its previous value, which is null on a
				// fresh instance.
				url = arg.getString(StringDecoder.decode(61518));
			}

			((BaseActivity)getActivity()).hideTitle();
			
			pageLoaded = false;
		    return view;
	}

	public class GbiWebViewClient extends WebViewClient{
		@Override  
	    public void onPageFinished(WebView view, String url) {  
	        super.onPageFinished(view, url);  
	        // Logs the finished URL and hides the progress dialog shown in onStart. The
	        // getActivity check covers a callback that arrives after the fragment has detached.
	        String msg = StringDecoder.decode(12405) + url + StringDecoder.decode(12406);
	        BreezeLog.e(StringDecoder.decode(12407), msg);
	        if (getActivity() != null) {
		    	((BaseActivity) getActivity()).hideProgressDialog();
		    }
	    }
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// A URL containing the decoded marker is handed to another activity through an Intent,
			// and returning true stops the WebView from loading it. Every other URL gets the
			// default handling.
			if(url.indexOf(StringDecoder.decode(12408))>=0){
	        	Uri uri= Uri.parse(url);    
	        	Intent browseintent = new Intent(StringDecoder.decode(12409), uri);    
	        	startActivity(browseintent);
	        	return true;
	        }else{
	            return super.shouldOverrideUrlLoading(view, url);
	        }
		}
	}
	/**
	 * The page calls these methods off the UI thread. That is why openMenu posts to runOnUiThread
	 * before it touches the menu views.
	 */
	public class returnSC {
		@JavascriptInterface
	    public void logout() {
			baseActivity.logoutForGBI();
	    }
		
		@JavascriptInterface
	    public void openMenu() {
			baseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                	baseActivity.toggleSlidingMenu();
                }
            });
		}
		
		@JavascriptInterface
	    public void openPDF(final String url) {
			Uri uri= Uri.parse(url);
			Intent browseintent = new Intent(StringDecoder.decode(8526), uri);
			startActivity(browseintent);
		}
		
		@JavascriptInterface
	    public void returnToLogin() {
			baseActivity.onLogout();
	    }

        /**
         * Stops the timer first, so no session check fires while the back request is in flight. It
         * then reuses onBackPressed to fetch the summary and navigate.
         */
        @JavascriptInterface
        public void returnToSee() {
            // Stop the periodic session check
            Oauth2SSOUtil.stopCheckSessionTimer();
            showProgressDialog(getResources().getString(R.string.loading));
            onBackPressed();
        }
	}

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the start in onResume, so the timer runs only while the fragment is in the
        // foreground.
        Oauth2SSOUtil.stopCheckSessionTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        Oauth2SSOUtil.startCheckSessionTimer(this.getActivity());
    }

    @Override
    public void onStart() {
    	super.onStart();
    	// Loads only on the first start after the view is created, and shows the dialog that
    	// onPageFinished later hides.
    	if(!pageLoaded) {
    		webView.loadUrl(url);
    		pageLoaded = true;

    		BaseActivity baseActivity = (BaseActivity)getActivity();
    		baseActivity.showProgressDialog(LOADING_MSG);
    	}
    }
}
