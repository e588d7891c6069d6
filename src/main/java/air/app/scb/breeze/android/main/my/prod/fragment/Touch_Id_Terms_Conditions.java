/*
 * Shows the fingerprint-login terms from an HTML asset in a WebView and, when opened with Accept
 * enabled, starts activation. onCreateView reads the arguments and falls back to a default asset
 * path and title. onStart then runs LoadHtmlTask, which parses the asset with Jsoup off the main
 * thread, keeps one element wrapped in a prefix and suffix, and loads the result into the WebView.
 * The progress dialog shown in onStart is hidden by TermsWebViewClient.onPageFinished. Accept
 * calls activateTouchId with the stored credentials, and Back pops the screen after a short delay.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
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

import ObfuscatedStrings.StringDecoder;

public class Touch_Id_Terms_Conditions extends BaseFragment implements
		View.OnClickListener
{
	public WebView termsWebView;
	public Button acceptButton, backButton;
	public String termsUrl;
	/**
	 * Stays false unless the arguments say otherwise; while false, the Accept button is hidden and
	 * gets no listener.
	 */
	public boolean acceptEnabled = false;
	/**
	 * Once set, it is never cleared in this class, so only the first Back tap on an instance
	 * schedules onBackPressed.
	 */
	public boolean backPressed = false;
	public String termsTitle;
	public final static String KEY_ENABLE_ACCEPT = null;
	public final static String KEY_URL = null;
	public final static String KEY_TITLE = null;

	// Fills in the static string fields of this class
	static
	{
		StringDecoder.initClassStrings(Touch_Id_Terms_Conditions.class, 1947);
	}
	
	/**
	 * Stores only the accept flag, so the URL and title lookups in onCreateView find nothing and
	 * fall back to the defaults.
	 */
	public static Touch_Id_Terms_Conditions newInstance(boolean enableAccept)
	{
		Touch_Id_Terms_Conditions fgmt = new Touch_Id_Terms_Conditions();
		Bundle budl = new Bundle();
		budl.putBoolean(StringDecoder.decode(17356), enableAccept);
		fgmt.setArguments(budl);
		return fgmt;
	}
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.btn_back:
				if (!backPressed)
				{
					backPressed = true;
					// The back press is delayed by 400 ms. The fragment may be detached by then,
					// hence the null check on getActivity.
					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							if (getActivity() != null)
							{
								((BaseActivity) getActivity()).onBackPressed();
							}
						}
						
					}, 400);
				}
				break;
			case R.id.btn_accept:
				String userId = MySharedPreferences.getUserName(getActivity()
						.getApplicationContext());

				String password = MySharedPreferences.getPassword(getActivity()
						.getApplicationContext());
				((BaseActivity) getActivity()).dismissDialog();
				// The singleton flag is set before activateTouchId, so that code running later in
				// the activation can see that the request came from this screen.
				SoftTokenUtil.getInstance().isEnableTouchID = true;
				BaseActivity act = ((BaseActivity) getActivity());
				act.activateTouchId(userId, password, StringDecoder.decode(17357), null);
			break;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_touch_id_terms_cond,
				container, false);
		Bundle budl = this.getArguments();
		if (budl != null)
		{
			termsUrl = budl.getString(StringDecoder.decode(17358));
			termsTitle = budl.getString(StringDecoder.decode(17359));
			acceptEnabled = budl.getBoolean(StringDecoder.decode(17360));
		}
		termsWebView = (WebView) view.findViewById(R.id.terms_webview);
		backButton = (Button) view.findViewById(R.id.btn_back);
		acceptButton = (Button) view.findViewById(R.id.btn_accept);
		if (!acceptEnabled)
		{
			acceptButton.setVisibility(View.GONE);
		} else
		{
			acceptButton.setTypeface(Utils.getRobotoRegular(getActivity()));
			acceptButton.setOnClickListener(this);
		}
		backButton.setTypeface(Utils.getRobotoRegular(getActivity()));
		backButton.setOnClickListener(this);
		
		WebSettings ws = termsWebView.getSettings();
		ws.setJavaScriptEnabled(true);
		ws.setDomStorageEnabled(true);
		ws.setSavePassword(false);
		
		termsWebView.setWebViewClient(new TermsWebViewClient());
		// The defaults are applied here, before onStart, which depends on termsUrl being non-null
		// when it starts LoadHtmlTask.
		if (termsUrl == null)
		{
			termsUrl = StringDecoder.decode(17361);
		}
		if (termsTitle == null)
		{
			termsTitle = StringDecoder.decode(17362);
		}
		return view;
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		String title = getActivity().getResources().getString(
				R.string.title_scb_touch_id_tnc);
		
		((BaseActivity) getActivity()).showTitle(title);
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		// A new task runs on every start, so returning to this screen parses and reloads the HTML
		// again.
		LoadHtmlTask loadHtmlTask = new LoadHtmlTask();
		loadHtmlTask.execute(new String[] { termsUrl });
		BaseActivity activity = ((BaseActivity) getActivity());
		activity.showTitle(termsTitle);
		activity.showProgressDialog(LOADING_MSG);
	}
	
	public class LoadHtmlTask extends AsyncTask
	{
		
		@Override
		public void onPreExecute()
		{
			super.onPreExecute();
		}
		
		@Override
		public Object doInBackground(Object[] param)
		{
			
			// The cast succeeds because onStart passes a String[] as the whole varargs array.
			String[] paramArr = (String[]) param;
			String logSuffix = StringDecoder.decode(31900);
			String TAG = StringDecoder.decode(31901);
			StringBuffer bufProcessed = new StringBuffer();
			try
			{
				
				BreezeLog.d(TAG,
						StringDecoder.decode(31902) + paramArr[0]
						+ logSuffix); 
				// termsUrl is opened through AssetManager, so it must be a path inside the app's
				// assets and not a web address.
				Document doc = Jsoup.parse(getResources().getAssets()
						.open(paramArr[0]), StringDecoder.decode(31903),
						StringDecoder.decode(31904)); 
				BreezeLog.d(TAG,
						StringDecoder.decode(31905) + paramArr[0]
						+ logSuffix); 
				
				String title = doc.title();
				
				BreezeLog.d(TAG,
						StringDecoder.decode(31906) + title + logSuffix); 
				
				String prefix = StringDecoder.decode(31907); 
				String suffix = StringDecoder.decode(31908); 
				// Only the element with the looked-up id is kept. If it is missing, getElementById
				// returns null, the NullPointerException is caught below, and nothing is appended.
				bufProcessed.append(prefix
						+ doc.getElementById(StringDecoder.decode(31909)).toString()
						+ suffix);
				
			} catch (Throwable e)
			{
				e.printStackTrace();
			}
			return bufProcessed.toString();
		}
		
		@Override
		public void onPostExecute(Object result)
		{
			String html = (String) result;
			
			super.onPostExecute(html);
			// Runs on the main thread, so touching termsWebView here is allowed.
			termsWebView.loadDataWithBaseURL(StringDecoder.decode(31910), html, StringDecoder.decode(31911), StringDecoder.decode(31912), null);
		}
	}
	
	public class TermsWebViewClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			// Returning false makes the WebView load clicked links itself instead of passing them
			// to another app.
			return false;
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			super.onPageFinished(view, url);
			String msg = StringDecoder.decode(31889) + url + StringDecoder.decode(31890);
			BreezeLog.e(StringDecoder.decode(31891), msg);

			// Hides the dialog only while the fragment is still attached; the page can finish
			// after the user has left.
			if (getActivity() != null)
			{
				((BaseActivity) getActivity()).hideProgressDialog();
			}
		}
	}
}
