/*
 * Pre-login home screen: it shows a day or night background video or image, a row of shortcut
 * buttons and a sliding banner panel, and sends every tap through one onClick switch. onCreateView
 * measures the screen and queues computeBannerOffsets, which fills the static headerTranslationY
 * and contentTranslationY. showBannerAnimation and the collapse animations use those values as
 * targets. When the user is logged out, onStart refreshes the token through refreshTokenByLRT and
 * TokenRefreshCallback, and it routes a launch from a push notification. onResume rebuilds the
 * background, the greeting and the inbox badge. Static helpers take the fragment as a parameter so
 * that separate listener classes can call back into it.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.PreloginLilyBannerListAdapter;
import air.app.scb.breeze.android.main.my.prod.components.button.IconButton;
import air.app.scb.breeze.android.main.my.prod.listener.OnReciveWsibUrlListener;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationDialog;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationPostJourneyProcessor;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationSQLiteOpenHelper;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.ObscuredSharedPreferences;
import air.app.scb.breeze.android.main.my.prod.view.IconView;
import air.app.scb.breeze.android.main.my.prod.view.MainHomeVideoView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.DeepLinkSsoMappingResponse;
import com.welnozo.breeze.mobile2.model.UDPResponse;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.PreloginLilyBanner;
import com.welnozo.breeze.service.utils.BreezeLog;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.helper.StringUtil;

import unnamed.BackgroundRefreshRunnable;
import unnamed.HomeNotificationCallback;
import unnamed.HomeResponseListener;
import unnamed.HomeSummaryListener;
import unnamed.MainHomeFailureCallback;
import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class MainHomeFragment extends BaseFragment implements View.OnClickListener {
	public View rootView;
	public LinearLayout slidingLayout;
	/**
	 * The offset cache is static, with -1 meaning not computed, so values measured by one instance
	 * are reused by later instances. computeBannerOffsets returns early once both values are set.
	 */
	public static float headerTranslationY = -1;
	public static float contentTranslationY = -1;
	public LinearLayout contentLayout;
	public int screenHeight;
	public MainHomeVideoView videoView;
	public IconButton balanceButton;
	public IconButton rtobApplyButton;
	public IconButton rppPayButton;
	public IconButton preQRButton;
	public IconButton preRTPButton;
	public TextView greetingText;
	public TextView customerNameText;
	public IconButton transactionButton;
	public int currentHour;
	public boolean videoEnabled;
	public int videoPosition;
	/**
	 * Keeps the video position between onPause and onResume in a field bundle, not in the
	 * instance-state bundle, so it does not survive recreation of the fragment.
	 */
	public Bundle savedState = new Bundle();
	public Timer timer;
	public TimerTask timerTask;
	public boolean hasAnyFeatureEnabled;
	/**
	 * TokenRefreshCallback sets this to true just before it starts a background refresh.
	 */
	public boolean tokenRefreshPending;
	public int navigationBarHeight;
	public RecyclerView lilyBannerRecyclerView;
	public PreloginLilyBannerListAdapter lilyBannerAdapter;
	public LinearLayout actionLayout;
	public LinearLayout expandedBannerLayout;
	public RelativeLayout bannerContainer;
	public TextView titleText;
	/**
	 * Guard so that showBannerAnimation animates once per created view; onCreateView resets it to
	 * false.
	 */
	public volatile boolean loadedBanner;
	public boolean isLilyBannerOpen = false;
	public static final String FLAG_ABLE_LOGIN = null;
	public Activity mActivity;
	public boolean isBackFromBackground = false;
	/**
	 * Counts the passes of computeBannerOffsets that actually measured, and is reported to
	 * Crashlytics on each of them.
	 */
	public int layoutRetryCount = 0;
	public PreloginBannerHelper preloginBannerHelper = new PreloginBannerHelper(this);
	public TextView inboxUnreadText;
	public NotificationSQLiteOpenHelper notificationDbHelper;

	static {
		StringDecoder.register(MainHomeFragment.class, 1592);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.main_home_layout, null);
		greetingText = (TextView) rootView.findViewById(R.id.topGreeting);
		customerNameText = (TextView) rootView.findViewById(R.id.customerName);

		Boolean enabled = MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(),
				StringDecoder.decode(58582));
		Boolean set = MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(),
				StringDecoder.decode(58583));

		Boolean dontLoop = MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(),
				StringDecoder.decode(58584));
		// The stored registration ID is cleared only when all three flags read above are off.
		if(!enabled && !set && !dontLoop) {
			MySharedPreferences.saveRegistrationID(getActivity().getApplicationContext(),
					StringDecoder.decode(58585), null);
		}
		
		//keyboard hidden
		InputMethodManager imm  = (InputMethodManager) getContext().getSystemService(StringDecoder.decode(58586)); 
		imm.hideSoftInputFromWindow(rootView.getWindowToken(),0); 
		
		// Real height comes from getRealMetrics and usable height from getMetrics. The difference
		// is taken as the navigation bar, for example 2340 - 2214 = 126 px.
		screenHeight = getScreenHeight(getContext());
		int realHeight = getScreenHeight(getContext());
		Display display = ((WindowManager) getContext().getSystemService(StringDecoder.decode(58587))).getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		int usableHeight = metrics.heightPixels;
		navigationBarHeight = realHeight - usableHeight;
		
		slidingLayout = (LinearLayout) rootView.findViewById(R.id.slidingLayout);
		// The panel starts just below the screen with a transparent background;
		// showBannerAnimation later slides it up to headerTranslationY.
		slidingLayout.setTranslationY(screenHeight);
		slidingLayout.getBackground().setAlpha(0);
		slidingLayout.setOnClickListener(this);
		contentLayout = (LinearLayout) rootView.findViewById(R.id.contentLayout);
		int extraOffset = 0;
		// If the decor view plus 22 dp is shorter than the real screen, the content sits 190 dp
		// above the bottom instead of 140 dp. At density 3 that is 570 px instead of 420 px.
		if (getActivity().getWindow().getDecorView().getHeight() + dpToPx(22) < screenHeight) {
			extraOffset = 50;
		}
		contentLayout.setTranslationY(screenHeight - dpToPx(140 + extraOffset));
		actionLayout = (LinearLayout) rootView.findViewById(R.id.actionLayout);
		bannerContainer = (RelativeLayout) rootView.findViewById(R.id.lilyBannerContainer);
		bannerContainer.setOnClickListener(this);
		lilyBannerRecyclerView = (RecyclerView) rootView.findViewById(R.id.lilyMessageRecycler);
		expandedBannerLayout = (LinearLayout) rootView.findViewById(R.id.lilyExpandContainer);
		expandedBannerLayout.setOnClickListener(this);
		titleText = (TextView) rootView.findViewById(R.id.titleText);
		isBackFromBackground = false;
		loadedBanner = false;

		//hide chat btn
		if(mBaseActivity != null && mBaseActivity.c2cMenu != null && mBaseActivity.ibClickChat != null){
			mBaseActivity.c2cMenu.setVisibility(View.INVISIBLE);
			mBaseActivity.ibClickChat.setImageResource(R.drawable.bg_chat_close_transparent);	
		}

		//adjust banner content height
		RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
		// The negative top margin grows with the navigation bar, for example a 126 px bar gives
		// -286.
		if(navigationBarHeight>0){
			contentParams.setMargins(0, -160-navigationBarHeight, 0, 0);
		}else {
			contentParams.setMargins(0, -180, 0, 0);
		}

		//request banner content from server
		try{
			// A failed ad ID lookup is ignored, so the banner request below still runs with
			// whatever value the static field already holds.
			PreloginBannerHelper.preloginLilyJourneyAdID = ((BaseActivity) getActivity()).getAdId();
		}catch (Exception ex){
			//do nothing
		}
		preloginBannerHelper.requestLilyBannersInfo(); //trigger API and setup Lily banner view

		// Sizes are zero before layout, so the offsets are measured in a global-layout pass. The
		// listener removes itself first so that it fires only once.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				computeBannerOffsets(MainHomeFragment.this);
				// Records a non-fatal exception carrying the header offset, as a layout
				// diagnostic.
				FirebaseCrashlytics.getInstance().recordException(new Exception(StringBuilderFactory.newBuilder(StringDecoder.decode(43368)).append(headerTranslationY).toString()));
			}
		});

        return rootView;
    }
	
	/**
	 * getRealMetrics includes system bars such as the navigation bar, unlike the getMetrics call
	 * in onCreateView.
	 */
	public final int getScreenHeight(Context c) {
		Display display = ((WindowManager) c.getSystemService(StringDecoder.decode(58538))).getDefaultDisplay();

		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getRealMetrics(displayMetrics);

		return displayMetrics.heightPixels;
	}
	
	@Override
    public void onResume() {
        super.onResume();

		// Assumes the host activity is a BaseActivity; the casts throughout this class rely on
		// that.
		final BaseActivity activity = (BaseActivity) getActivity();
		activity.hideTitle();
		
		currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

		videoEnabled = MySharedPreferences
				.isVideoConfig(MainHomeFragment.this.getActivity().getApplicationContext());
		if (videoEnabled) {
			currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
			// Hours 7 to 18 use the day resources and hours 19 to 6 use the night ones; for
			// example hour 6 is night, 7 is day and 19 is night.
			if (currentHour < 19 && currentHour > 6) {
				// setupBannerMedia also looks up and wires the shortcut buttons and the badge
				// view, so those fields are filled on every resume.
				setupBannerMedia(rootView, R.raw.breeze_bg_day, videoEnabled);
			} else {
				setupBannerMedia(rootView, R.raw.breeze_bg_night, videoEnabled);
			}

		} else {
			currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
			if (currentHour < 19 && currentHour > 6) {
				setupBannerMedia(rootView, R.drawable.bg_welcome_day, videoEnabled);
			} else {
				setupBannerMedia(rootView, R.drawable.bg_welcome_night, videoEnabled);
			}
		}
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
		ObscuredSharedPreferences oSharedPref = new ObscuredSharedPreferences(getActivity().getApplicationContext(), sharedPref);
		String customerName = LiteLoginClient.getInstance().getCustomerName(oSharedPref);
		Boolean enable = MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(),
				StringDecoder.decode(58590));
		Boolean use = MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(),
				StringDecoder.decode(58591));
		Boolean inbox = MySharedPreferences.isInboxConfig(getActivity().getApplicationContext());

		// The greeting is shown only when a customer name is stored and at least one of the three
		// flags is on. Hours 7 to 11 get the first text, 12 to 18 the second and every other hour
		// the third.
		if (customerName != null && (enable || use || inbox)) {
			customerNameText.setText(customerName);
			if (currentHour >= 7 && currentHour < 12) {
				greetingText.setText(StringDecoder.decode(58592));
			} else if (currentHour >= 12 && currentHour < 19) {
				greetingText.setText(StringDecoder.decode(58593));
			} else if (currentHour >= 19 || currentHour <= 7) {
				greetingText.setText(StringDecoder.decode(58594));
			}
		}

		if (videoEnabled) {
			videoPosition = savedState.getInt(StringDecoder.decode(58595));
			videoView.seekTo(videoPosition);
			videoView.start();
		}
		// Resets the one-shot routing flags that the RPP and other flows set before leaving this
		// screen.
		activity.setShowRPPOneTime(false);
		activity.setRedirectRtob(false);
		preloginBannerHelper.refreshCheck();    //update banner tile
		((BaseActivity)getActivity()).showInboxSlider = false;
		if (!activity.isLoggedIn()) {
			LiteLoginClient.twoFAToken = null; //reset
		}

		// With inbox not configured and the stored boolean false, the badge shows a fixed marker
		// and the activity's new icon. With inbox configured, it shows the unread count from the
		// database, is hidden at zero, and the activity is given the same count.
		if (inboxUnreadText != null
				&& !MySharedPreferences.getBooleanBySharedPreferences(getActivity(), StringDecoder.decode(58596))
				&& !MySharedPreferences.isInboxConfig(getActivity())) {
			inboxUnreadText.setText(StringDecoder.decode(58597));
			inboxUnreadText.setVisibility(View.VISIBLE);
			((BaseActivity)getActivity()).setInboxMenuNewIcon();
		}
		else if (inboxUnreadText != null && MySharedPreferences.isInboxConfig(getActivity())) {
			int count = InboxNotificationDBUtil.getInstance(getActivity()).getInboxUnreadCount();
			if (count > 0) {
				inboxUnreadText.setText(count + StringDecoder.decode(58598));
				inboxUnreadText.setVisibility(View.VISIBLE);
			} else {
				inboxUnreadText.setVisibility(View.GONE);
			}
			((BaseActivity)getActivity()).updateInboxNotificationUnread(count);
		}
	}
	
    @Override
	public void onStart() {
		super.onStart();

		// The completion callback of the TMX profile only writes a debug log.
		TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
			@Override
			public void profileComplete() {
				Log.d(StringDecoder.decode(43469), StringDecoder.decode(43470));
			}
		});

		// The timestamp is static in SoftTokenAPI, so the one-second window spans instances.
		// Returning 400 ms after the last pass skips everything below, including notification
		// routing.
		if ((System.currentTimeMillis() - SoftTokenAPI.backToHomeTimeStamp) < 1000L) {
			// do not refresh token if switch home too frequently.
			return;
		}
		SoftTokenAPI.backToHomeTimeStamp = System.currentTimeMillis();

		final BaseActivity activity = (BaseActivity) getActivity();
		final Boolean enabled = MySharedPreferences.isFeatureEnabled(activity.getApplicationContext(),
				StringDecoder.decode(58599));
		Boolean set = MySharedPreferences.isFeatureEnabled(activity.getApplicationContext(),
				StringDecoder.decode(58600));
		Boolean use = MySharedPreferences.isFeatureEnabled(activity.getApplicationContext(),
				StringDecoder.decode(58601));
		Boolean inbox = MySharedPreferences.isInboxConfig(activity.getApplicationContext());

		// TokenRefreshCallback.onFailedWithoutErrorCode reads this flag to decide whether to show
		// its alert.
		if (enabled || set || use || inbox) {
			hasAnyFeatureEnabled = true;
		} else {
			hasAnyFeatureEnabled = false;
		}

		if (!activity.isLoggedIn()) {
			refreshTokenByLRT();
		}

		// for push notification
		if(SoftTokenAPI.NOTIFICATION_LAUNCH_APP && SoftTokenAPI.NOTIFICATION_ENABLED){
			SoftTokenAPI.NOTIFICATION_LAUNCH_APP = false;
			Fragment newFragment = new SoftTokenDialogFragment();
			Bundle args = new Bundle();
			args.putInt(StringDecoder.decode(58602), 6);
			newFragment.setArguments(args);
			activity.navigateToFragment(newFragment);
		}
		//navigate to inbox notification list page
		else if(SoftTokenAPI.NOTIFICATION_LAUNCH_APP && SoftTokenPushNotificationUtil.inboxNotificationEnabled) {
			SoftTokenAPI.NOTIFICATION_LAUNCH_APP = false;
			SoftTokenPushNotificationUtil.inboxNotificationEnabled = false;
			Intent intent = NotificationHelper.intent;
			// Without a stored intent the inbox list opens; when a link extra equals the marker
			// string, the list opens too.
			if(intent!=null){
				String link = intent.getStringExtra(StringDecoder.decode(58603));
				//navigate to inbox message list fragment
				if(StringDecoder.decode(58604).equals(link)){
					Fragment newFragment = new InboxMessageFragment();
					activity.navigateToFragment(newFragment);
				}else {
					SoftTokenPushNotificationUtil.inboxNotificationEnabled=false;
					String touchlessLink = intent.getStringExtra(StringDecoder.decode(58605));
					String deeplink = intent.getStringExtra(StringDecoder.decode(58606));
					String message = StringDecoder.decode(58607)+touchlessLink+StringDecoder.decode(58608)+deeplink;
					BreezeLog.d(StringDecoder.decode(58609),message);
					// The touchless link is preferred; the deep link is used only when the
					// touchless one is blank.
					if(!StringUtil.isBlank(touchlessLink)){
						handleNotificationLink(touchlessLink);
					}else if(!StringUtil.isBlank(deeplink)){
						handleNotificationLink(deeplink);
					}
				}
			}else {
				Fragment newFragment = new InboxMessageFragment();
				activity.navigateToFragment(newFragment);
			}
		}
		else if (SoftTokenAPI.NOTIFICATION_LAUNCH_APP ) {
			SoftTokenAPI.NOTIFICATION_LAUNCH_APP = false;
		}
		// A channel with IMPORTANCE_NONE is treated as blocked. Both blocked gives the
		// combined banner; otherwise a single channel's banner shows only if its feature flag is
		// on. At most one banner is shown.
		if(MySharedPreferences.isInboxConfig(getActivity())) {
			int bulletinImportance = SoftTokenPushNotificationUtil.getInstance().checkNotificationChannelIsEnabled(getActivity().getApplicationContext(), StringDecoder.decode(58610));
			int transactionImportance = SoftTokenPushNotificationUtil.getInstance().checkNotificationChannelIsEnabled(getActivity().getApplicationContext(), StringDecoder.decode(58611));

			if (bulletinImportance == NotificationManager.IMPORTANCE_NONE && transactionImportance == NotificationManager.IMPORTANCE_NONE) {
				NotificationHelper.getInstance().showInboxSettingsDisabled(getActivity(), getResources().getString(R.string.inbox_device_settings_banner_text), StringDecoder.decode(58612));
			} else if (bulletinImportance == NotificationManager.IMPORTANCE_NONE && MySharedPreferences.isFeatureEnabled(getActivity(), StringDecoder.decode(58613))) {
				NotificationHelper.getInstance().showInboxSettingsDisabled(getActivity(), getResources().getString(R.string.inbox_device_settings_bulletin_banner_text), StringDecoder.decode(58610));
			} else if (transactionImportance == NotificationManager.IMPORTANCE_NONE && MySharedPreferences.isFeatureEnabled(getActivity(), StringDecoder.decode(58614))) {
				NotificationHelper.getInstance().showInboxSettingsDisabled(getActivity(), getResources().getString(R.string.inbox_device_settings_transaction_banner_text), StringDecoder.decode(58611));
			}
		}
	}

	
	
	@Override
	public boolean onBackPressed() {
		// Back on this screen ends the app process instead of popping the back stack.
		ServiceUtils.killApp();
		return false;
	}
	
	@Override  
    public void onClick(View v) {   
    	switch (v.getId()) {
    		case R.id.balanceMenu:
				balanceButton.saveBalanceHasClick(true);
				if (MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(),
						StringDecoder.decode(58580))) {
					// A disabled feature sends the user to TurnOnFeatureFragment, whose arguments
					// carry the same key used in the check.
					Fragment newFragment = new BalanceFragment();
					((BaseActivity) getActivity()).navigateToFragment(newFragment, false);
				} else {
					Bundle args = new Bundle();
					args.putString(StringDecoder.decode(58558), StringDecoder.decode(58557));
					args.putString(StringDecoder.decode(58556), StringDecoder.decode(58580));

					Fragment newFragment = new TurnOnFeatureFragment();
					newFragment.setArguments(args);

					((BaseActivity) getActivity()).navigateToFragment(newFragment, false);
				}
				break;
			case R.id.rtobApply:
				rtobApplyButton.saveRtobApplyHasClick(true);
				((BaseActivity) getActivity()).onMenuItemSelected(StringDecoder.decode(58562));
				break;
			case R.id.rppPay:
				rppPayButton.saverppPayHasClick(true);
				BaseActivity activity = (BaseActivity) getActivity();
				if (activity.isLoggedIn()) {
					Fragment newFragment = new OverviewFragment();
					activity.navigateToFragment(newFragment, false);
				} else {
					// When logged out, the RPP flag is set before login; onResume clears it again
					// when this screen returns.
					activity.setShowRPPOneTime(true);
					Fragment newFragment = new LoginFragment();
					Bundle bundle = new Bundle();
					bundle.putBoolean(StringDecoder.decode(58560), true);
					newFragment.setArguments(bundle);
					if (getActivity() != null) {
						((BaseActivity) getActivity()).navigateToFragment(newFragment, true);
					}
				}
				break;
			case R.id.preQR:
				preQRButton.savePreQRHasClick(true);
				final BaseActivity baseActivity = (BaseActivity) getActivity();

				// QR requires the soft-token flag; otherwise the not-registered dialog is shown
				// with mode 7.
				if (!MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(),
						StringDecoder.decode(58561))) {
					SoftTokenUtil.getInstance().showDialogNotRegisteredSoftToken(getActivity(),
							7,
							getResources().getString(R.string.softToken_activation_dialog_message_not_activated_for_qr));

				} else {

					showProgressDialog(getResources().getString(R.string.softToken_activation_dialog_loading));
					// The latest WSIB URL is fetched first, and the service call is made from its
					// completion callback.
					Utils.getLatestWsibUrl(getContext(), new OnReciveWsibUrlListener() {
						@Override
						public void onFinished() {
							LinkedHashMap<String, Object> prams = StringBuilderFactory.linkedMapOf(StringDecoder.decode(43642), StringDecoder.decode(43643), StringDecoder.decode(43644), StringDecoder.decode(43645));
							String deviceId = MySharedPreferences.getStringBySharedPreferences(MainHomeFragment.this.getActivity().getApplicationContext(), StringDecoder.decode(43646));
							prams.put(StringDecoder.decode(43647), deviceId);
							showProgressDialog(getResources().getString(R.string.softToken_activation_dialog_loading));

							WSServiceFactory.getInstance(StringDecoder.decode(43648), StringDecoder.decode(43649)).callMethod(StringDecoder.decode(43650), getActivity(), new OnResponseListener() {
								@Override
								public void onFailed(WSServiceError error) {
									hideProgressDialog();
									((BaseActivity) getActivity()).showAlertDialogWithParam(
											error,
											false,
											null,
											null);
								}

								@Override
								public void onResult(Object response) {
									if (response != null) {
										hideProgressDialog();
										// Navigation is posted with runOnUiThread. Logged-in users
										// get no navigation, only the dismissed dialog.
										getActivity().runOnUiThread(
												new Runnable() {
													@Override
													public void run() {

														if (!baseActivity.isLoggedIn()) {
															if (MySharedPreferences.isTouchIdConfig(MainHomeFragment.this.getActivity().getApplicationContext())) {
																// Marks the login as coming from the QR shortcut so
																// the login flow can continue to QR.
																LiteLoginClient.getInstance().isShowQRFromTouchID = true;
																Fragment newFragment = new LoginFragment();
																Bundle bundle = new Bundle();
																bundle.putBoolean(StringDecoder.decode(55337), true);
																newFragment.setArguments(bundle);
																if (getActivity() != null) {
																	((BaseActivity) getActivity()).navigateToFragment(newFragment, true);
																}
															} else {
																Fragment newFragment = new VerifySoftTokenFragment();
																Bundle bundle = new Bundle();
																bundle.putInt(StringDecoder.decode(55338), 1);
																bundle.putString(StringDecoder.decode(55339), StringDecoder.decode(55340));
																newFragment.setArguments(bundle);
																((BaseActivity) getActivity()).navigateToFragment(newFragment);
															}
														}
													}
												}
										);
									}
								}
							}, prams);
						}
					});

				}
				break;
			case R.id.preRTP:
				preRTPButton.savePreRTPHasClick(true);
				final BaseActivity baseRTPActivity = (BaseActivity) getActivity();
				if (!MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(),
						StringDecoder.decode(58561))) {
					SoftTokenUtil.getInstance().showDialogNotRegisteredSoftToken(getActivity(),
							7,
							getResources().getString(R.string.softToken_activation_dialog_message_not_activated_for_rtp));

				} else {
					// RTP follows the QR flow without the URL refresh, and sets setShowRTP on the
					// activity instead of the QR marker.
					LinkedHashMap<String, Object> prams = StringBuilderFactory.linkedMapOf(StringDecoder.decode(58563), StringDecoder.decode(58564), StringDecoder.decode(58565), StringDecoder.decode(58566));
					String deviceId = MySharedPreferences.getStringBySharedPreferences(MainHomeFragment.this.getActivity().getApplicationContext(), StringDecoder.decode(58567));
					prams.put(StringDecoder.decode(58568), deviceId);
					showProgressDialog(getResources().getString(R.string.softToken_activation_dialog_loading));

					WSServiceFactory.getInstance(StringDecoder.decode(58569), StringDecoder.decode(58570)).callMethod(StringDecoder.decode(58571), getActivity(), new OnResponseListener() {
						@Override
						public void onFailed(WSServiceError error) {
							hideProgressDialog();
							((BaseActivity) getActivity()).showAlertDialogWithParam(
									error,
									false,
									null,
									null);
						}

						@Override
						public void onResult(Object response) {
							if (response != null) {
								hideProgressDialog();
								getActivity().runOnUiThread(
										new Runnable() {
											@Override
											public void run() {

												if (!baseRTPActivity.isLoggedIn()) {
													if (MySharedPreferences.isTouchIdConfig(MainHomeFragment.this.getActivity().getApplicationContext())) {
														baseRTPActivity.setShowRTP(true);
														Fragment newFragment = new LoginFragment();
														Bundle bundle = new Bundle();
														bundle.putBoolean(StringDecoder.decode(16600), true);
														newFragment.setArguments(bundle);
														if (getActivity() != null) {
															((BaseActivity) getActivity()).navigateToFragment(newFragment, true);
														}
													} else {
														Fragment newFragment = new VerifySoftTokenFragment();
														Bundle bundle = new Bundle();
														bundle.putInt(StringDecoder.decode(16601), 1);
														bundle.putString(StringDecoder.decode(16602), StringDecoder.decode(16603));
														newFragment.setArguments(bundle);
														((BaseActivity) getActivity()).navigateToFragment(newFragment);
													}
												}
											}
										}
								);
							}
						}
					}, prams);
				}
				break;
				
            case R.id.menu:
                ((BaseActivity)getActivity()).toggleSlidingMenu();
                break;
			case R.id.quickTransaction:
				transactionButton.saveTrasactionHasClick(true);
				// Quick transaction needs both the feature flag and a lock PIN; without a PIN a
				// passcode dialog explains why.
				if (MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(),
						StringDecoder.decode(58572))) {
					if (((BaseActivity)getActivity()).isHasLockPin()) {
						Fragment newFragment = new QuickTransactionFragment();
						Bundle bundle = new Bundle();
						bundle.putBoolean(StringDecoder.decode(58560), true);
						newFragment.setArguments(bundle);
						if (getActivity() != null) {
							((BaseActivity) getActivity()).navigateToFragment(newFragment, false);
						}
					} else {
						showDialogForPasscode(getActivity(), getResources().getString(R.string.menu_quick_transfer_nopass_text));
					}
				} else {
					Bundle args = new Bundle();
					args.putString(StringDecoder.decode(58558), StringDecoder.decode(58557));
					args.putString(StringDecoder.decode(58556), StringDecoder.decode(58572));

					Fragment newFragment = new TurnOnFeatureFragment();
					newFragment.setArguments(args);

					((BaseActivity)getActivity()).navigateToFragment(newFragment, false);
				}
				break;

			case R.id.lilyBannerContainer:
				// Expanding swaps the collapsed banner and action row for the full list, makes the
				// panel opaque and animates it to 0 over 500 ms.
				isLilyBannerOpen = true;
				bannerContainer.setVisibility(View.GONE);
				actionLayout.setVisibility(View.GONE);
				expandedBannerLayout.setVisibility(View.VISIBLE);
				titleText.setTypeface(Utils.getSCSansLight(getActivity()));
				lilyBannerAdapter.displayAllBanners();
				slidingLayout.getBackground().setAlpha(255);
				ObjectAnimator a1 = ObjectAnimator.ofFloat(slidingLayout, StringDecoder.decode(58559),new float[]{0});
				a1.setDuration(500);
				a1.start();
				break;

			case R.id.lilyExpandContainer:
				isLilyBannerOpen = false;
				expandedBannerLayout.setVisibility(View.GONE);
				// Collapsing animates the panel back to the cached header offset. The collapsed
				// views reappear only in onAnimationEnd, so they do not show during the slide.
				ObjectAnimator a4 = ObjectAnimator.ofFloat(slidingLayout, StringDecoder.decode(58559),new float[]{headerTranslationY});
				a4.setDuration(500);
				a4.addListener(new AnimatorListenerAdapter(){
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						slidingLayout.getBackground().setAlpha(0);
						bannerContainer.setVisibility(View.VISIBLE);
						actionLayout.setVisibility(View.VISIBLE);
						lilyBannerAdapter.display1stBanner();
					}
				});
				a4.start();
				break;

			case R.id.cimbLogo:
				final BaseActivity baseActivityLogo = (BaseActivity) getActivity();

				// The device ID is a fixed prefix followed by a value from Settings.Secure, and it
				// is stored as a soft-token parameter before either branch runs.
				String deviceId = StringBuilderFactory.newBuilder(StringDecoder.decode(58573)).append(Settings.Secure.getString(getContext().getContentResolver(), StringDecoder.decode(58574))).toString();

				MySharedPreferences.setSoftTokenParams(getActivity().getApplicationContext(),
						StringDecoder.decode(58575), deviceId);
				if (baseActivityLogo.isLoggedIn()) {
					if(Boolean.valueOf(MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(),
							StringDecoder.decode(58561)))){
						final Fragment newFragment = new OverviewFragment();
						baseActivityLogo.navigateToFragment(newFragment, false);
						// This break leaves the whole switch, so the service call below runs only
						// when the soft-token flag is off.
						break;
					}
					showProgressDialog(StringDecoder.decode(58576));
					WSServiceFactory.getInstance().callMethod(StringDecoder.decode(58577), getActivity(), new HomeResponseListener(this), null);

				} else {
						// A stored security warning URL shows the slider first; otherwise the
						// login screen opens directly.
						if (baseActivityLogo.getPreloginSecurityWarningUrl() != null) {
							Fragment newFragment = new PreloginSliderFragment();
							if (getActivity() != null) {
								((BaseActivity) getActivity()).navigateToFragment(newFragment, true);
							}
						} else {
							Fragment newFragment = new LoginFragment();
							Bundle bundle = new Bundle();
							bundle.putBoolean(StringDecoder.decode(58560), true);
							bundle.putString(StringDecoder.decode(58578), StringDecoder.decode(58579));
							newFragment.setArguments(bundle);
							if (getActivity() != null) {
								((BaseActivity) getActivity()).navigateToFragment(newFragment, true);

							}
						}
					}
					break;
		}
    }

	public void showDialogForPasscode(Activity act, String message) {
		final Dialog dialog = new Dialog(act);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The dialog is not cancelable, so it closes only through its close button.
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.pop_up_layout);

		TextView messageText = (TextView) dialog.findViewById(R.id.messageText);
		messageText.setText(message);

		dialog.show();

		Button close = (Button) dialog.findViewById(R.id.closeButton);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

    public final void setupBannerMedia(View containerView, int resourceID, boolean videoSupported) {
		if(videoSupported){
			videoView = (MainHomeVideoView) containerView.findViewById(R.id.videoView);
			// AUDIOFOCUS_NONE keeps the background video from taking audio focus away from other
			// apps.
			videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
			videoView.setVideoURI(
            		Uri.parse(StringBuilderFactory.newBuilder(StringDecoder.decode(58547)).append(getActivity().getPackageName()).append(StringDecoder.decode(58546)).append(resourceID).toString()));

			videoView.start();
			// Restarting the video on completion makes it loop.
			videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer mp) {
					
					videoView.start();

				}
			});
		}else{
			ImageView imageView = (ImageView) containerView.findViewById(R.id.backgroundImage);
			imageView.setImageURI(
            		Uri.parse(StringBuilderFactory.newBuilder(StringDecoder.decode(58547)).append(getActivity().getPackageName()).append(StringDecoder.decode(58546)).append(resourceID).toString()));
		}

    	IconView menuIcon = (IconView) containerView.findViewById(R.id.menu);
		menuIcon.setOnClickListener(this);
    	
    	BaseActivity activity = (BaseActivity) getActivity();
    	if (!activity.isLoggedIn()) {
			activity.setLoggedIn(false);
    	}

		final Button rightTopAcctionButton = (Button) containerView.findViewById(R.id.cimbLogo);
		rightTopAcctionButton.setOnClickListener(this);
		transactionButton =  (IconButton) containerView.findViewById(R.id.quickTransaction);
		transactionButton.setOnClickListener(this);
		balanceButton = (IconButton) containerView.findViewById(R.id.balanceMenu);
		balanceButton.setOnClickListener(this);
		rppPayButton = (IconButton) containerView.findViewById(R.id.rppPay);
        rppPayButton.setOnClickListener(this);
        rtobApplyButton = (IconButton) containerView.findViewById(R.id.rtobApply);
        rtobApplyButton.setOnClickListener(this);
        preQRButton = (IconButton) containerView.findViewById(R.id.preQR);
        preQRButton.setOnClickListener(this);
        preRTPButton = (IconButton) containerView.findViewById(R.id.preRTP);
        preRTPButton.setOnClickListener(this);

		//prelogin UI setup(right top action btn group)
		rightTopAcctionButton.setTypeface(Utils.getIcomoon(getContext()));
		if (activity.isLoggedIn()) {
            // The icon text on the top-right button depends on the login state; the button's click
            // is handled in the logo case of onClick.
            rightTopAcctionButton.setText(StringDecoder.decode(58548));
        } else {
            rightTopAcctionButton.setText(StringDecoder.decode(58549));
        }

		inboxUnreadText = (TextView) containerView.findViewById(R.id.inboxCircleImageView);
		// The badge starts hidden here, and onResume decides afterwards whether to show it.
		inboxUnreadText.setVisibility(View.GONE);
	}
    
    @Override
	public void onPause() {
		super.onPause();
		
		if (videoEnabled) {
			// The position is read before pause so that onResume can seek back to it.
			videoPosition = videoView.getCurrentPosition();
			videoView.pause();
			savedState.putInt(StringDecoder.decode(58588), videoPosition);
		}

		// displayLilyBanners reads this flag to choose between the full list and the first banner.
		isBackFromBackground = true;
		// An expanded banner is collapsed with the same animation as a tap on the expanded panel,
		// so the screen reopens collapsed.
		if (isLilyBannerOpen) {
			isLilyBannerOpen = false;
			expandedBannerLayout.setVisibility(View.GONE);
			ObjectAnimator a4 = ObjectAnimator.ofFloat(slidingLayout, StringDecoder.decode(58589),new float[]{headerTranslationY});
			a4.setDuration(500);
			a4.addListener(new AnimatorListenerAdapter(){
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					slidingLayout.getBackground().setAlpha(0);
					bannerContainer.setVisibility(View.VISIBLE);
					actionLayout.setVisibility(View.VISIBLE);
					lilyBannerAdapter.display1stBanner();
				}
			});
			a4.start();
		}
	}
   
    public void showBannerAnimation() {
		// Returns at once if the banner has already been animated for this view.
		if (loadedBanner) {
			return;
		} else  {
			loadedBanner = true;
		}
    	// With cached offsets both layouts animate at once over 1000 ms; otherwise the offsets are
    	// measured on the next layout pass first.
    	if (headerTranslationY != -1 && contentTranslationY != -1) {
			// The container is reset to y = 0 so that its translation alone places it at the
			// header offset.
			bannerContainer.setY(0);
			bannerContainer.setTranslationY(headerTranslationY);

    		ObjectAnimator a1 = ObjectAnimator.ofFloat(slidingLayout, StringDecoder.decode(58616),new float[]{headerTranslationY});
        	a1.setDuration(1000);
        	a1.start();

        	ObjectAnimator a2 = ObjectAnimator.ofFloat(contentLayout, StringDecoder.decode(58616), new float[]{contentTranslationY});
        	a2.setDuration(1000);
        	a2.start();
        	FirebaseCrashlytics.getInstance().recordException(new Exception(StringBuilderFactory.newBuilder(StringDecoder.decode(58617)).append(headerTranslationY).toString()));
    	} else {

    		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
	            @SuppressWarnings("deprecation")
				@Override
	            public void onGlobalLayout() {
		            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		            computeBannerOffsets(MainHomeFragment.this);
					bannerContainer.setY(0);
					bannerContainer.setTranslationY(headerTranslationY);

					ObjectAnimator a1 = ObjectAnimator.ofFloat(slidingLayout, StringDecoder.decode(43544),new float[]{headerTranslationY});
		        	a1.setDuration(1000);
		        	a1.start();

		        	ObjectAnimator a2 = ObjectAnimator.ofFloat(contentLayout, StringDecoder.decode(43544), new float[]{contentTranslationY});
		        	a2.setDuration(1000);
		        	a2.start();
		        	FirebaseCrashlytics.getInstance().recordException(new Exception(StringBuilderFactory.newBuilder(StringDecoder.decode(43545)).append(headerTranslationY).toString()));
	            }
	        });
    	}
    } 
    
    @Override
	public void onDestroy() {
		super.onDestroy();

		// The timer and its task are fields set elsewhere; each is cancelled only if it exists.
		if (null != timer) {
        	timer.cancel();
    	}

    	if (timerTask != null) {
        	timerTask.cancel();
    	}
    }
    
    /**
     * Static wrapper so that TokenRefreshCallback can ask the fragment about foreground state.
     */
    public static boolean checkAppForeground(MainHomeFragment thiz) {
		return thiz.isAppInForeground();
    }
    
    public static void fetchFeatureStatus(final MainHomeFragment thiz) {
		BreezeLog.i(StringDecoder.decode(58529),StringDecoder.decode(58530));
   	     //fetch feature status
	   	 WSServiceFactory.getInstance().callMethod(StringDecoder.decode(58531), thiz.getActivity(), new HomeSummaryListener(thiz), null);
    }

	public static void acknowledgeNotifications(MainHomeFragment thiz, ArrayList notificationIds) {
		// Sends the IDs to LiteLoginClient; failures are handled by MainHomeFailureCallback.
		LiteLoginClient.getInstance().deliveryNotificationsAck(notificationIds, new MainHomeFailureCallback(thiz));
	}


	public static void clearInboxState(MainHomeFragment thiz, Activity activity) {
		// Clears the inbox ID, two flags, the inbox config and a stored boolean, then passes -1 to
		// both badge updaters, which hides the home badge.
		MySharedPreferences.saveInboxFeatureId(activity.getApplicationContext(), null);
		MySharedPreferences.setFeatureStatus(activity.getApplicationContext(), StringDecoder.decode(58534), false);
		MySharedPreferences.setFeatureStatus(activity.getApplicationContext(), StringDecoder.decode(58535), false);
		MySharedPreferences.saveInboxConfig(activity.getApplicationContext(), false);
		// Uses thiz.getActivity() here but the activity parameter elsewhere, so both must be
		// available.
		MySharedPreferences.putBooleanBySharedPreferences(thiz.getActivity().getApplicationContext(), StringDecoder.decode(58536), false);
		thiz.updateWelcomePageUnreadUI(-1);
		((BaseActivity)activity).updateInboxNotificationUnread(-1);
	}

	public static boolean isSoftTokenVersionNewer(MainHomeFragment thiz, final String version) {
		final String currentVersion = MySharedPreferences.getSoftTokenParams(thiz.mBaseActivity.getApplicationContext(), StringDecoder.decode(58532));
		// Returns false when the stored version equals the marker string or the given version is
		// greater, and true otherwise. Given "5" with "3" stored it returns false; given "3" with
		// "5" stored, or equal versions, it returns true. A non-numeric value makes Long.parseLong
		// throw NumberFormatException.
		if (StringDecoder.decode(58533).equals(currentVersion)
				|| Long.parseLong(version) > Long.parseLong(currentVersion)) {
			return false;
		} else {
			return true;
		}
	}

	public static void startBackgroundRefresh(MainHomeFragment mainHomeFragment) {
		// Each call starts a new thread running BackgroundRefreshRunnable on this fragment.
		new Thread(new BackgroundRefreshRunnable(mainHomeFragment)).start();
	}

	public static void computeBannerOffsets(MainHomeFragment thiz) {
		// Skips measuring when both offsets are cached or the fragment is detached, since the
		// views may be gone.
		if ((headerTranslationY != -1 && contentTranslationY != -1) || !thiz.isAdded()) {
			return;
		}

		double deltaY = 0;
		double padding = thiz.dpToPx(10);

		View mainHeader = thiz.rootView.findViewById(R.id.headerLayout);
		View logoButton = thiz.rootView.findViewById(R.id.cimbLogo);

		float headerHeight = mainHeader.getHeight();
		// Example at density 3: header 2000, slogan Y 300, logo Y 100, logo height 150, content
		// height 600 and 30 px padding give deltaY 820. That is capped at 215 dp, 645 px, so the
		// header offset is 1355.
		deltaY = headerHeight - thiz.rootView.findViewById(R.id.sloganText).getY() - logoButton.getY() - logoButton.getHeight() - thiz.contentLayout.getHeight() - padding;
		// The footer is the gap below the content. With content Y 1200 it is 200, so the content
		// moves up by 645 - 200 = 445 px from its current translation.
		float footerHeight = headerHeight - thiz.contentLayout.getY() - thiz.contentLayout.getHeight();
		float actionDeltaY = (float) Math.min(deltaY, (float) thiz.dpToPx(215));
		headerTranslationY = headerHeight - actionDeltaY;
		contentTranslationY = thiz.contentLayout.getTranslationY() - (actionDeltaY - footerHeight);
		thiz.layoutRetryCount += 1;
		FirebaseCrashlytics.getInstance().recordException(new Exception(StringBuilderFactory.newBuilder(StringDecoder.decode(58537)).append(thiz.layoutRetryCount).toString()));
	}

	public void refreshTokenByLRT() {
		final Activity activity = getActivity();

		final Boolean enabled = MySharedPreferences.isFeatureEnabled(activity.getApplicationContext(),
				StringDecoder.decode(58615));
		Boolean inbox = MySharedPreferences.isInboxConfig(activity.getApplicationContext());

		// A fresh latch is made before each refresh. Every TokenRefreshCallback outcome counts it
		// down, so code waiting on it is released on success and on failure.
		SoftTokenAPI.refreshTokenFinished = new CountDownLatch(1);
		// The flag values are captured now and passed to the callback, so later changes to them do
		// not affect how the result is handled.
		LiteLoginClient.getInstance().setPreferences(new ObscuredSharedPreferences(activity.getApplicationContext(), PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())), new TokenRefreshCallback(this, activity, enabled, inbox));
	}

	public final boolean isAppInForeground() {
		List<ActivityManager.RunningAppProcessInfo> appProcesses = ((ActivityManager) mBaseActivity.getSystemService(StringDecoder.decode(58550))).getRunningAppProcesses();
		// A null process list counts as not in the foreground.
		if (appProcesses == null) {
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			// Only a process with the expected name at IMPORTANCE_FOREGROUND counts.
			if (appProcess.processName.equals(StringDecoder.decode(58551)) &&
					appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	public void displayLilyBanners(List<UDPResponse> imageList) {
		ArrayList<PreloginLilyBanner> bannerInfoList = new ArrayList<PreloginLilyBanner>();
		// Each response becomes a banner item that uses its large image plus its title,
		// description, both CTA labels and URLs, and its ID.
		for (int i=0; i < imageList.size(); i++) {
			PreloginLilyBanner item = new PreloginLilyBanner();
			item.setImageURL(imageList.get(i).getImages().getLarge());
			item.setOfferTitle(imageList.get(i).getTitle());
			item.setOfferDescription(imageList.get(i).getDescription());
			item.setPrimaryCTALabel(imageList.get(i).getPrimaryCTALabel());
			item.setPrimaryCTAURL(imageList.get(i).getPrimaryCTAURL());
			item.setSecondaryCTALabel(imageList.get(i).getSecondaryCTALabel());
			item.setSecondaryCTAURL(imageList.get(i).getSecondaryCTAURL());
			item.setBannerId(imageList.get(i).getId());

			bannerInfoList.add(item);
		}
		// A new adapter and vertical layout manager are made on every call, replacing any earlier
		// list.
		lilyBannerAdapter = new PreloginLilyBannerListAdapter(getContext(), this, bannerInfoList, lilyBannerRecyclerView);
		RecyclerView.LayoutManager lilyBannerLayoutManager = new LinearLayoutManager(getContext());
		((LinearLayoutManager) lilyBannerLayoutManager).setOrientation(RecyclerView.VERTICAL);
		lilyBannerRecyclerView.setLayoutManager(lilyBannerLayoutManager);

		lilyBannerRecyclerView.setAdapter(lilyBannerAdapter);

		// The full list is restored only when returning from background with the banner marked
		// open; otherwise only the first banner shows.
		if(isBackFromBackground && isLilyBannerOpen){
			lilyBannerAdapter.displayAllBanners();
		}else {
			lilyBannerAdapter.display1stBanner();
		}

		// The container is made visible even when the list is empty.
		bannerContainer.setVisibility(View.VISIBLE);
	}
	
	public final int dpToPx(float dp) {
        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        // Adding 0.5 before the cast rounds to nearest, for example 10 dp at density 2.75 is 27.5
        // + 0.5, giving 28 px.
        return (int) (dp * displayMetrics.density + 0.5f);
    }




	public void updateWelcomePageUnreadUI(int count) {
		// A count of zero or less, including the -1 from clearInboxState, hides the badge; a null
		// badge view is ignored.
		if (count > 0 && inboxUnreadText != null) {
			inboxUnreadText.setText(count+StringDecoder.decode(58618));
			inboxUnreadText.setVisibility(View.VISIBLE);
		} else if (inboxUnreadText != null) {
			inboxUnreadText.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Opens the notification database at version 1. getWritableDatabase forces creation or
		// upgrade now rather than on first query.
		notificationDbHelper = new NotificationSQLiteOpenHelper(getActivity(), StringDecoder.decode(58581),  null, 1);
		notificationDbHelper.getWritableDatabase();
	}

	public final String getJsonStringOrDefault(JSONObject jsonObject,String key){
		// The default string is returned when the key is missing or getString throws; in the
		// second case the key is logged.
		String res = StringDecoder.decode(58539);
		try {
			if(jsonObject.has(key)){
				res =  jsonObject.getString(key);
			}
		} catch (JSONException e) {
			String errorMsg = StringDecoder.decode(58540)+key;
			BreezeLog.d(StringDecoder.decode(58541),errorMsg);
		}
		return res;
	}

	public final void handleNotificationLink(String link){
		// The current notification is marked read before the link is checked, even if the link is
		// blank.
		InboxNotificationDBUtil.getInstance(getActivity()).updateNotificationUnreadStatus(SoftTokenPushNotificationUtil.notification);
		//handle notification click
		if(!StringUtil.isBlank(link)) {
			String schemeValue = StringDecoder.decode(58543);
			// The part before the separator is compared with the configured deep-link prefix. The
			// part after it, if any, becomes the scheme value; otherwise the default string is
			// used.
			String[] schemeArray = link.split(StringDecoder.decode(58542));
			if(schemeArray.length>1){
				schemeValue = schemeArray[1];
			}
			// Deep links need a stored mapping. With no mapping response nothing happens, and
			// non-matching links go to the external-link dialog.
			if (Config.getInstance().DEEP_LINK_URL.equals(schemeArray[0])) {  // breeze deep link , mapping and launch
				DeepLinkSsoMappingResponse deepLinkSsoMappingResponse = MySharedPreferences.getDeepLinkResource(getActivity());
				if (deepLinkSsoMappingResponse != null && deepLinkSsoMappingResponse.getMapping() != null) {
					Map<String, String> deepLinkMapping = deepLinkSsoMappingResponse.getMapping();
					if (schemeValue.contains(StringDecoder.decode(58544))) {
						// Keeps only the text before the second separator, so the mapping lookup
						// uses the bare key.
						schemeValue = schemeValue.split(StringDecoder.decode(58544))[0];
					}
					if (deepLinkMapping.containsKey(schemeValue)) {        //SSO mapping deep link
						// A mapped key stores the mapped journey ID; an unmapped key stores the
						// scheme value itself. Logged-in users continue at once, others are sent
						// to login with a flag.
						NotificationHelper.inboxNotificationJourneyID = deepLinkMapping.get(schemeValue);
						if (((BaseActivity) getActivity()).isLoggedIn()) {
							NotificationPostJourneyProcessor processor = new NotificationPostJourneyProcessor((BaseActivity) getActivity());
							processor.process();
						} else {
							Fragment newFragment = new LoginFragment();
							Bundle bundle = new Bundle();
							bundle.putBoolean(StringDecoder.decode(58545), true);
							newFragment.setArguments(bundle);
							((BaseActivity) getActivity()).navigateToFragment(newFragment);
						}
					} else {            //not SSO mapping deep link
						NotificationHelper.inboxNotificationJourneyID = schemeValue;
						if (((BaseActivity) getActivity()).isLoggedIn()) {
							NotificationPostJourneyProcessor processor = new NotificationPostJourneyProcessor((BaseActivity) getActivity());
							processor.process();
						} else {
							Fragment newFragment = new LoginFragment();
							Bundle bundle = new Bundle();
							bundle.putBoolean(StringDecoder.decode(58545), true);
							newFragment.setArguments(bundle);
							((BaseActivity) getActivity()).navigateToFragment(newFragment);
						}
					}
				}
			} else { //external deep link or normal touchless link

				NotificationHelper.getInstance().showDialogForExternalLink(getActivity(), link, getResources().getString(R.string.common_ok));
			}
		}
	}

	public final void showNotificationPrompt(){
		// A detached fragment has no activity to show the dialog on, so the method returns.
		if(getActivity()==null){
			return;
		}

		NotificationDialog.showNotificationDialog(
				StringDecoder.decode(58552),
				StringDecoder.decode(58553),
				null,
				null,
				StringDecoder.decode(58554),
				StringDecoder.decode(58555),
				6000L,
				getActivity(),
				new HomeNotificationCallback(this));

	}

}
