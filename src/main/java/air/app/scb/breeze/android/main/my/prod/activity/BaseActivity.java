/*
 * Hosts the app's screens as fragments swapped inside one content frame, keeping currentFragment
 * and fragmentStack in step with the FragmentManager and deferring failed back stack resets to
 * onResume. Sliding menu picks reach onMenuItemSelected, which either navigates at once or first
 * fetches a token from the web service and opens a web fragment with it. Transaction history is
 * fetched one account at a time: accountIndex walks accountList, each reply is appended to
 * transactionList, and payments are merged in before TransactionsFragment is shown. Most logout
 * paths end in afterLogout, which clears the login state and restarts at MainHomeFragment.
 */
package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.fingerprint.FingerprintManagerUtil;
import air.app.scb.breeze.android.main.my.prod.fragment.AddPayeeFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.BranchWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ClickToPayWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ContactFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.GBIWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.HelpFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxMessageFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InfoAboutFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InfoWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.LiteLoginOTPFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.LogoutFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MailFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OfflinePinSettingFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.PaymentHistoryDetailsFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.PaymentHistoryFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.PreloginSliderFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ProfileDataLockFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ProfileFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RPPWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RTPWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RtobProductFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SetSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SettingsFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenDialogFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SplashFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Fragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Setting_Fragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransactionsFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferCardPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferJompayBillPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferLoanPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferOtherBanksBillPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferOwnAccountFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.listener.DeviceSecurityRASPCallback;
import air.app.scb.breeze.android.main.my.prod.listener.OnBackPressedListener;
import air.app.scb.breeze.android.main.my.prod.samsung.Samsung_Touch;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.TimeShiftUseCase;
import air.app.scb.breeze.android.main.my.prod.utils.AntiDebugTools;
import air.app.scb.breeze.android.main.my.prod.utils.BitmapUtils;
import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationDialog;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationPostJourneyProcessor;
import air.app.scb.breeze.android.main.my.prod.utils.Oauth2SSOUtil;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerHelper;
import air.app.scb.breeze.android.main.my.prod.utils.RootUtil;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;
import air.app.scb.breeze.android.main.my.prod.view.DragFloatingActionButton;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alnorel.mainmenu.adapter.MainMenuAdapter;
import com.alnorel.mainmenu.listener.OnMainMenuSelectedListener;
import com.alnorel.mainmenu.view.MainMenuView;
import com.alnorel.slidemenu.SlidingMenu;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.microblink.util.Log;
import com.welnozo.breeze.config.BreezeConstants;
import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.ServerRegistrationCallBack;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.listener.OTPVerifyCallback;
import com.welnozo.breeze.mobile2.listener.OTPVerifyListener;
import com.welnozo.breeze.mobile2.model.DeepLinkSsoMappingResponse;
import com.welnozo.breeze.mobile2.model.LilyLinkConfigResponse;
import com.welnozo.breeze.mobile2.model.Notification;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;
import com.welnozo.breeze.mobile2.model.SoftTokenVO;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.AccountHistoryVO;
import com.welnozo.breeze.service.module.AccountTransactionVO;
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.BaseAccount;
import com.welnozo.breeze.service.module.CardHistoryVO;
import com.welnozo.breeze.service.module.CardTransactionVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.EventLogVO;
import com.welnozo.breeze.service.module.Holiday;
import com.welnozo.breeze.service.module.LoanHistoryVO;
import com.welnozo.breeze.service.module.LoanTransactionVO;
import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.module.Transaction;
import com.welnozo.breeze.service.utils.BreezeLog;
import com.welnozo.breeze.service.utils.NetworkSecurityChecker;
import com.welnozo.breeze.service.utils.SSLCertificateChecker;
import com.welnozo.breeze.service.utils.SSLCertificateChecker.SSLCertificateCheckerCallback;
import com.welnozo.breeze.service.utils.ServiceUtils;
import com.scottyab.rootbeer.RootBeer;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.UUID;

import org.jsoup.helper.StringUtil;

import unnamed.ActivityLogoutReceiver;
import unnamed.BackStackChangeListener;
import unnamed.ChatOpenClickListener;
import unnamed.ChatReceiver;
import unnamed.ChatUnreadReceiver;
import unnamed.ErrorDialogTask;
import unnamed.CustomErrorDialogTask;
import unnamed.KeyboardHideOnOpenListener;
import unnamed.NavigationReceiver;
import unnamed.NetworkChangeReceiver;
import unnamed.NetworkDangerReceiver;
import unnamed.OverviewRefreshReceiver;
import unnamed.ServerRegistrationListener;
import unnamed.SlidingMenuCloseListener;
import unnamed.SsoLoginListener;
import unnamed.StringBuilderFactory;
import unnamed.TransactionHistoryListener;

import guard.RaspInitializer;
import guard.StringDecoder;

/**
 * Base Activity that allows to switch contents from one to another content.
 */
@SuppressLint("SimpleDateFormat")
public class BaseActivity extends WebserviceActivity implements OnClickListener, OnMainMenuSelectedListener, SSLCertificateCheckerCallback, OTPVerifyListener {

	public static final int DO_LOGOUT = 0;
	/**
	 * Static, so every instance shares one value. getAdID first sets a random UUID, then a
	 * background thread replaces it with the advertising id, or with a fixed StringDecoder value
	 * when ad tracking is limited. getAdId returns whatever value is current.
	 */
	public static String advertismentID;
	/**
	 * Static flag read by shouldDisplayRTPGuide, which forces it to false whenever the pilot
	 * module list is null or does not contain one particular entry.
	 */
	public static boolean rtobRALProcess;
	public TextView versionText;
	/**
	 * onCreate fills the receiver fields and registers each one through BroadcastUtil, except
	 * localBroadcastReceiver, which goes through LocalBroadcastManager. onDestroy unregisters the
	 * network, chat, logout, inbox, token refresh and local receivers when they are non-null.
	 */
	public BroadcastReceiver sessionReceiver;
	public BroadcastReceiver chatReceiver;
	public BroadcastReceiver logoutReceiver;
	public BroadcastReceiver inboxNotificationReceiver;
	public BroadcastReceiver tokenRefreshReceiver;
	public BroadcastReceiver networkReceiver;
	public BroadcastReceiver localBroadcastReceiver;
	/**
	 * Closed by dismissDialog, doSessionFinished, logoutHandler and DismissClickListener. The last
	 * two call dismiss without a null check, so a dialog must already be assigned before they run.
	 */
	public Dialog currentDialog;
	/**
	 * Set together with pendingFragmentFlag when a reset in navigateToFragment,
	 * navigateToFragmentWithAdd or the login menu branch throws. onResume's posted runnable
	 * replays it with the saved flag and then clears it.
	 */
	public Fragment pendingFragment;
	public boolean pendingFragmentFlag;
	/**
	 * Set with pendingStartFlag when popping the back stack throws in onCreate, startFragment or
	 * startFragmentWithoutAnim. onResume replays it through startFragment, but only when no
	 * pendingFragment is waiting.
	 */
	public Fragment pendingStartFragment;
	public boolean pendingStartFlag;
	/**
	 * Holds the instance created by createTouchIdFragment, so that instance can be reached after
	 * it has been pushed.
	 */
	public Touch_Id_Fragment touchIdFragment;
	public TextView lastUpdateTextView;
	public List<LilyLinkConfigResponse> lilyLinkConfigs;
	public String preloginSecurityWarningUrl;
	public ImageButton chatOption1Button;
	public TextView chatOption1Text;
	public ImageButton chatOption2Button;
	public TextView chatOption2Text;
	public RelativeLayout c2cMenu;
	public TextView chatUnreadMessageTextView;
	public String customerId;
	public ImageButton chatMenuCloseButton;
	public RelativeLayout chatMenuLayout;
	public RelativeLayout clickToChatLayout;
	public RelativeLayout chatStartLayout;
	public RelativeLayout chatSecondaryLayout;
	/**
	 * Last holiday received by holidayReceiver. It is kept even when no LoginFragment is showing.
	 */
	public Holiday holiday;
	/**
	 * Appended to a StringDecoder prefix in makeCall to build the Uri of the call intent.
	 */
	public String phoneNumber;
	public DragFloatingActionButton ibClickChat;
	public boolean isIPPLogin;
	public String isShowIntro;
	public MainHomeFragment mMainHomeFragment;
	/**
	 * Cursor into accountList for the transaction history walk. loadAccountTransactions requests
	 * the account at this index, and each history handler advances it. onGetCardHistoryVO treats
	 * -1 as a single card request that shows its result at once.
	 */
	public int accountIndex;
	public OverviewFragment overviewFragment;
	/**
	 * Filled from the product summary by doShowAllTransactionHistory.
	 * mergePaymentsIntoTransactions reads account numbers from it.
	 */
	public ArrayList<BaseAccount> accountList;
	/**
	 * Payments merged into transactionList once loadAccountTransactions runs past the last
	 * account.
	 */
	public ArrayList<PaymentVO> paymentList;
	/**
	 * Recreated empty at the start of each history walk. Account, card and loan rows are appended
	 * as their replies arrive, followed by merged payments.
	 */
	public ArrayList<Transaction> transactionList;
	public FrameLayout contentFrame;
	public boolean showInboxSlider;
	public View titleBar;
	/**
	 * Set by createOverviewFragment when building or committing the overview throws. Cleared by
	 * onResume's posted runnable once it has called createOverviewFragment(false, null).
	 */
	public boolean tempFlagForCreateOverview;
	public String tempPassphrase;
	public String tempPassphraseConfirmation;
	public String tempUserSelectedImage;
	public String tempUsername;
	public TextView titleText;
	public Button saveButton;
	public IconView menuIcon;
	public SlidingMenu slidingMenu;
	public ImageView demoImage;
	/**
	 * The fragment this activity last switched to or saw attached. It is updated by the navigate
	 * and start methods, by createOverviewFragment after a successful commit, by onAttachFragment
	 * and by setCurrentFragment. The touch id, back key and menu logic all branch on its class.
	 */
	public Fragment currentFragment;
	public boolean isShowQR = false;
	public boolean isShowRTP = false;
	public boolean isTouchIDPreloginForQR = false;
	public boolean isOpenQR2FA = false;
	/**
	 * Set to true by onAttachFragment. This class does not set it back to false.
	 */
	public boolean fragmentAttached = false;
	/**
	 * Read and cleared by checkTouchIdPopup. While it is true, the fingerprint prompt is offered
	 * whenever the user is logged out, whatever fragment is showing.
	 */
	public boolean isLogout = false;
	public boolean isShowRPPOneTime = false;
	/**
	 * Pushed by navigateToFragment, navigateToFragmentWithAdd and the login menu branch, and
	 * cleared by navigateToRootFragment. startFragment does not touch it.
	 */
	public Stack<Fragment> fragmentStack = new Stack<Fragment>();
	/**
	 * onResume checks sessionFinished first and sessionTimedOut only when the former is false. It
	 * then clears both, so each request is handled once.
	 */
	public boolean sessionTimedOut = false;
	public boolean sessionFinished = false;
	/**
	 * True between onResume and onPause.
	 */
	public boolean resumed = false;
	/**
	 * Created with the no-argument Handler constructor, so it posts to the looper of the thread
	 * that builds the activity. onResume and the menu use it for deferred work.
	 */
	public Handler mainHandler = new Handler();
	/**
	 * Set in onCreate when the saved state carries the 2L marker written by onSaveInstanceState.
	 * onResume shows one alert and then resets it.
	 */
	public boolean restoredFromBackground = false;
	public boolean redirectRtob = false;
	public boolean loginUserChanged = false;
	/**
	 * Lets dangerNetwork show its dialog only once for each activity instance.
	 */
	public boolean networkAlertPending = true;

	/**
	 * Registered in onResume and unregistered in onPause, so it only receives while the activity
	 * is in the foreground.
	 */
	public BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// getStringExtra returns null for a missing extra, and null is stored as is.
			String notification = intent.getStringExtra(StringDecoder.decode(10357));
			String notificationTitle = intent.getStringExtra(StringDecoder.decode(10358));

			// The notification text and title are kept on the application object, so they outlive
			// this activity instance.
			BreezeApplication accountingApplication = (BreezeApplication) getApplication();
			accountingApplication.notificationString = notification;
			accountingApplication.notificationTitle = notificationTitle;
		}
	};

	/**
	 * Registered in onResume and unregistered in onPause, like notificationReceiver.
	 */
	public BroadcastReceiver holidayReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// getSerializableExtra gives null when the extra is absent, and the cast throws if a
			// different type was sent. The holiday is stored before the fragment check, so it
			// stays in the field even when it cannot be shown yet.
			holiday = (Holiday) intent.getSerializableExtra(StringDecoder.decode(5170));
			if (holiday != null) {
				// Only a LoginFragment on screen is told; on any other screen the holiday just
				// stays in the field.
				if (currentFragment instanceof LoginFragment) {
					((LoginFragment) currentFragment).showHoliday(BaseActivity.this, holiday);
				}
			}
		}
	};

	/**
	 * Button listener for the confirmation dialog opened by the chatOption2 case in onClick.
	 */
	public OnClickListener dismissClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			dismissDialog();
		}
	};

	/**
	 * Second button of that same dialog. It closes the chat overlays and opens a chat request to
	 * the service.
	 */
	public OnClickListener chatClickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			// chatMenuLayout stays null when onCreate skips its view setup on a rooted device, so
			// the check leaves the click inert in that case.
			if (chatMenuLayout != null) {
				BreezeLog.i(StringDecoder.decode(5550), StringDecoder.decode(5551));
				ibClickChat.setVisibility(View.VISIBLE);
				chatMenuLayout.setVisibility(View.INVISIBLE);
				clickToChatLayout.setVisibility(View.INVISIBLE);
				LinkedHashMap<String, Object> params = new LinkedHashMap<>();
				// Both request parameters carry the same text: a StringDecoder prefix followed by
				// click-to-chat flag 4 from Utils.
				String note = Utils.getClicktoChatFlag(4);
				String text = StringDecoder.decode(5552).concat(note);
				params.put(StringDecoder.decode(5553), text);
				params.put(StringDecoder.decode(5554), text);

				showProgressDialog(StringDecoder.decode(5555));
				// The reply goes to ChatOpenClickListener, which is given this activity, not to
				// this listener. The progress dialog shown just before stays up until something
				// hides it.
				WSServiceFactory.getInstance().callMethod(StringDecoder.decode(5556), BaseActivity.this,
						new ChatOpenClickListener(BaseActivity.this), params);
			}
		}
	};

	/**
	 * Main thread handler for delayed logouts.
	 */
	public Handler logoutHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only message 102 is acted on. doSessionTimeOut removes queued 102 messages before
			// its own logout, so this handler cannot run afterLogout a second time after a
			// timeout.
			if (msg.what == 102) {
				afterLogout();
				currentDialog.dismiss();
			}
		}
	};

	static {
		// Runs once when the class loads, before any instance method of the class can call
		// StringDecoder.decode.
		StringDecoder.register(BaseActivity.class, 948);
	}

	/**
	 * Reports only whether a debugger is attached at the moment of the call.
	 */
	public static boolean detectDebugger() {
		return Debug.isDebuggerConnected();
	}

	/**
	 * The factory comes from StringBuilderFactory with R.string.requesting. Its reply goes to
	 * TransactionHistoryListener, which receives the activity. The menu calls this with showAll
	 * false.
	 */
	public static void loadPaymentHistory(final BaseActivity baseActivity, final boolean showAll) {
		StringBuilderFactory.getServiceFactory(baseActivity, R.string.requesting).getPaymentHistory(baseActivity, new TransactionHistoryListener(baseActivity), showAll);
	}

	/**
	 * Handles one savings or current account reply during the history walk. result must be an
	 * AccountHistoryVO, or the cast throws. Payments are looked up by account number from
	 * WSServiceFactory's data, not from the reply.
	 */
	public static void handleAccountHistory(final BaseActivity baseActivity,
			String accountDescription, String accountNumber, Object result) {
		ArrayList<AccountTransactionVO> accountTransactionList = ((AccountHistoryVO) result).accountTransactionList;

		ArrayList<PaymentVO> payments = WSServiceFactory.getInstance()
				.getPaymentsByAccountNumber(accountNumber);

		// An account with no transactions and no payments still moves the walk on, through
		// loadNextAccount, so one empty account does not stop the remaining ones.
		if ((accountTransactionList == null || accountTransactionList.size() <= 0)
				&& (payments == null || payments.size() <= 0)) {
			baseActivity.loadNextAccount();
		} else {
			if (accountTransactionList != null
					&& accountTransactionList.size() > 0) {
				// Stamps each row with the description and number of the account it came from
				// before rows of all accounts are pooled into transactionList.
				for (int i = 0; i < accountTransactionList.size(); i++) {
					accountTransactionList.get(i).accountName = accountDescription;
					accountTransactionList.get(i).accountNumber = accountNumber;
				}
			}
			// Logs the pooled size as it was before this account's rows are added.
			String text = StringBuilderFactory.newBuilder(StringDecoder.decode(32719)).append(baseActivity.transactionList.size()).toString();
			BreezeLog.d(StringDecoder.decode(32720), text);
			if (accountTransactionList != null && accountTransactionList.size() > 0)
				baseActivity.transactionList.addAll(accountTransactionList);

			// If the cursor is already at or past the end, this account's payments are merged and
			// the list is shown here. Otherwise the cursor is incremented first and the next
			// account is requested; the final merge then happens in loadAccountTransactions.
			if (baseActivity.accountIndex >= baseActivity.accountList.size()) {
				if (payments != null) {
					baseActivity.mergePaymentsIntoTransactions(payments);
				}
				baseActivity.showTransactions(baseActivity.transactionList);

			} else {
				// Pre-increment: with three accounts and accountIndex 2, this requests index 3,
				// and loadAccountTransactions sees 3 >= 3 and shows the pooled list.
				baseActivity.loadAccountTransactions(++(baseActivity.accountIndex));
			}

		}
	}

	/**
	 * A failed request skips to the next account instead of ending the walk, so the other accounts
	 * still load.
	 */
	public static void onHistoryFailed(BaseActivity baseActivity) {
		baseActivity.loadNextAccount();
	}

	/**
	 * Tests the FLAG_DEBUGGABLE bit in the application's flags. For example, flags of 0x2 with the
	 * bit set give true.
	 */
	public static boolean isDebuggable(final Context context) {
		return (context.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	/**
	 * result must be Serializable, or the cast throws. showAll is passed as navigateToFragment's
	 * reset flag, so showing all payments clears the back stack, while the menu's partial view
	 * keeps it.
	 */
	public static void showPaymentHistory(final BaseActivity baseActivity, Object result, final boolean showAll) {
		Fragment f = new PaymentHistoryFragment();
		Bundle args = new Bundle();
		args.putSerializable(StringDecoder.decode(32721), (Serializable) result);
		f.setArguments(args);
		// The progress dialog is hidden only after the fragment has been queued.
		baseActivity.navigateToFragment(f, showAll);
		baseActivity.hideProgressDialog();
	}

	/**
	 * The progress dialog is closed before the error UI opens. The error is routed through
	 * SoftTokenUtil with the current fragment and two StringDecoder labels.
	 */
	public static void handleSoftTokenError(final BaseActivity baseActivity, final Throwable e) {
		baseActivity.hideProgressDialog();

		// Asks SoftTokenUtil for a dimmed cancel state before it handles the exception.
		SoftTokenUtil.getInstance().setCancelDim(true);

		SoftTokenUtil.getInstance().handleException(baseActivity.currentFragment, baseActivity, e, StringDecoder.decode(32722), StringDecoder.decode(32723));
	}

	/**
	 * Returns true only when a running process with the StringDecoder name is
	 * IMPORTANCE_FOREGROUND. The StringDecoder service name must resolve to ActivityManager, or
	 * the cast throws.
	 */
	public static boolean isAppInForeground(final BaseActivity baseActivity) {
		final ActivityManager activityManager = (ActivityManager) baseActivity.getSystemService(StringDecoder.decode(32724));
		final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();

		// getRunningAppProcesses can return null; that case, like no match, yields false.
		if (runningAppProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
				if (appProcess.processName.equals(StringDecoder.decode(32725)) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Reads the pilot module list as one string and checks it with a substring match.
	 */
	public static boolean shouldDisplayRTPGuide() {
		String pilotModules = BreezeConstants.PILOT_MODULE_LIST;
		// Once cleared here, the static flag stays false for every instance until something else
		// sets it again.
		if (pilotModules == null || !pilotModules.contains(StringDecoder.decode(32726))) {
			rtobRALProcess = false;
		}
		return rtobRALProcess;
	}

	/**
	 * Re-enables the menu, clears the local session and restarts at MainHomeFragment with reset
	 * true, so nothing is left on the back stack. hideTitle is wrapped in runOnUiThread so this
	 * can be called from any thread.
	 */
	public void LogoutForQR() {
		enableSlideMenuWithButton();
		doLogout();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideTitle();
			}
		});
		startFragment(new MainHomeFragment(), true);
	}

	/**
	 * Same sequence as LogoutForQR: menu re-enabled, local logout, title hidden on the UI thread,
	 * restart at MainHomeFragment without a back stack entry.
	 */
	public void LogoutForRTP() {
		enableSlideMenuWithButton();
		doLogout();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideTitle();
			}
		});
		startFragment(new MainHomeFragment(), true);
	}

	/**
	 * Common end point after a logout. Besides the local logout it clears the QR and RTP
	 * two-factor flags on LiteLoginClient, so the next login starts without them.
	 */
	@Override
	public void afterLogout() {
		BreezeLog.i(StringDecoder.decode(32727), StringDecoder.decode(32728));
		doLogout();
		// Both flags are reset after doLogout, so they are false even when the server logout
		// inside doLogout throws.
		LiteLoginClient.getInstance().setQRFrom2FA(false);
		LiteLoginClient.getInstance().setRTPFrom2FA(false);
		// runOnUiThread runs the title change at once when already on the UI thread and posts it
		// otherwise.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideTitle();
			}
		});
		startFragment(new MainHomeFragment(), true);
	}

	/**
	 * Logs out like afterLogout, then tells the user about the timeout.
	 */
	public void afterLogoutForSSO() {
		afterLogout();
		// The alert is posted 1000 ms later, after afterLogout has queued the switch to
		// MainHomeFragment.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				showAlertDialogWithParam(getString(R.string.sso_timeout), false, null, null);
			}
		}, 1000);
	}

	/**
	 * Decides whether to offer fingerprint login once the profiling step in TMXUtils has finished.
	 * The wait blocks, so it runs on a worker thread, and the decision runs back on the UI thread
	 * because it reads fragments and starts the prompt.
	 */
	public void checkTouchIdPopup() {

		showProgressDialog(getResources().getString(R.string.requesting));

		new Thread() {
			@Override
			public void run() {

				// Blocks the worker thread until the profiling finishes.
				TMXUtils.waitProfileDone();

				// Called from the worker thread, so hideProgressDialog must accept calls from any
				// thread.
				hideProgressDialog();

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Fragment fragment = getCurrentFragment();

						boolean showTouchID = false;

						// Just after a logout, the prompt is offered whenever nobody is logged in,
						// whatever fragment is showing and whatever touchIdCancelled says.
						if (isLogout) {
							isLogout = false;

							if (!isLoggedIn())
								showTouchID = true;

						} else if (fragment == null) {
							// With no fragment yet, the prompt depends on it not having been
							// cancelled and on nobody being logged in.
							if (!touchIdCancelled && !isLoggedIn()) {
								showTouchID = true;
							}
						} else {

							// Otherwise the fragment's exact class must be LoginFragment or
							// OverviewFragment; subclasses do not match because equals compares
							// Class objects.
							if (!touchIdCancelled
									&& (fragment.getClass().equals(LoginFragment.class) || fragment.getClass().equals(OverviewFragment.class))
									&& !BaseActivity.this.isLoggedIn()) {
								showTouchID = true;
							}
						}

						// In every case touchIdCancelled ends up true, so the prompt runs at most
						// once until onResume, onBackPressed or a reset from a home screen sets it
						// back to false.
						if (showTouchID) {

							touchIdCancelled = true;

							String softtokenId = MySharedPreferences.getUserName(getApplicationContext());
							String passphrase = MySharedPreferences.getPassword(getApplicationContext());
							String uniqueId = MySharedPreferences.getFingerprintUniqueId(getApplicationContext());

							// Stored credentials are needed: the fingerprint id must be non-null,
							// and the user name and password must be non-empty. Otherwise nothing
							// is shown, although the prompt still counts as used.
							if ((uniqueId != null) && (softtokenId != null) && (passphrase != null) && (!TextUtils.isEmpty(softtokenId)) && (!TextUtils.isEmpty(passphrase))) {
								startIdentifyFinger();
							}

						} else {
							touchIdCancelled = true;
						}

					}
				});
			}
		}.start();

	}

	/**
	 * Resets the back stack and replaces the content with a new overview, without adding it to the
	 * back stack. If the reset or commit throws, tempFlagForCreateOverview makes onResume rebuild the
	 * overview with false and null, so showQrCode and the banner are not carried over.
	 * currentFragment changes only after a successful commit.
	 */
	@Override
	public void createOverviewFragment(boolean showQrCode, NotificationBannerVO nbvo) {
		try {
			overviewFragment = OverviewFragment.newInstance(showQrCode, nbvo);
			navigateToRootFragment();

			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.setCustomAnimations(2130772063, 2130772065, 2130772070, 2130772072);
			transaction.replace(R.id.innerContent, overviewFragment);
			try {
				transaction.commit();
			} catch (Exception e) {
				tempFlagForCreateOverview = true;
				return;
			}

			currentFragment = overviewFragment;
		} catch (Exception e) {
			tempFlagForCreateOverview = true;
		}
	}

	/**
	 * Keeps the new instance in touchIdFragment and pushes it without resetting the back stack, so
	 * back returns to the previous screen.
	 */
	@Override
	public void createTouchIdFragment() {
		touchIdFragment = new Touch_Id_Fragment();
		navigateToFragment(touchIdFragment, false);
	}

	/**
	 * A null path is ignored. Otherwise ImageCropActivity is opened with request code 2, whose
	 * result onActivityResult turns into the profile image.
	 */
	public void cropAndConfirmImage(String filePath) {
		if (filePath != null) {
			Intent i = new Intent(BaseActivity.this, ImageCropActivity.class);
			i.putExtra(StringDecoder.decode(32729), filePath);
			// Request code 2 is the last step of the 0 or 1 → 2 image chain in onActivityResult.
			startActivityForResult(i, 2);
		}
	}

	/**
	 * Blocks the app with a dialog that cannot be cancelled and whose only button exits.
	 */
	public void dangerNetwork() {

		// The flag is cleared before the dialog is built, so a second call on this instance does
		// nothing, even if this show fails.
		if (networkAlertPending) {
			networkAlertPending = false;

			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setTitle(getResources().getString(R.string.dialog_network_title));
			builder.setMessage(getResources().getString(R.string.dialog_network_message))
					.setCancelable(false)
					.setPositiveButton(getResources().getString(R.string.str_exit), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							// finish alone would leave the process running; killProcess ends it
							// right after.
							finish();
							android.os.Process.killProcess(android.os.Process.myPid());
						}
					});

			AlertDialog alert = builder.create();
			// show can throw, for example when the window is no longer valid. The error is logged
			// and the flag stays cleared.
			try {
				alert.show();
			} catch (Exception e) {
				final String er = e.getMessage();
				BreezeLog.e(StringDecoder.decode(32730), er);
			}
		}
	}

	/**
	 * Collects the menu labels of pilot modules that are not enabled. A key counts as enabled when
	 * it occurs anywhere in the PILOT_MODULE_LIST string. For example, a list of "A,B" and a map
	 * {A→m1, C→m2} give [m2].
	 */
	public List<String> disableMenuLablesByPostLogin() {
		List<String> disableMenuList = new ArrayList<String>();
		for (Map.Entry<String, String> pair : BreezeConstants.pilotModule2MenuMap.entrySet()) {
			if (!BreezeConstants.PILOT_MODULE_LIST.contains(pair.getKey())) {
				disableMenuList.add(pair.getValue());
			}
		}

		return disableMenuList;
	}

	/**
	 * Uses the same touch mode 2 that hideTitle and onCreate use, and closes the menu, but keeps
	 * the menu icon visible.
	 */
	public void disableSlideMenuTouch() {
		slidingMenu.setTouchModeAbove(2);
		BreezeLog.i(StringDecoder.decode(32731), StringDecoder.decode(32732));
		slidingMenu.showContent();
		menuIcon.setVisibility(View.VISIBLE);
	}

	/**
	 * Defaults to also hiding the menu icon and the demo image.
	 */
	public void disableSlideMenuWithButton() {
		disableSlideMenuWithButton(true);
	}

	/**
	 * Mode 2, sliding disabled and the content shown, so neither a swipe nor the menu state can
	 * reveal the menu. The visible buttons are hidden only when asked.
	 */
	public void disableSlideMenuWithButton(boolean hideButtons) {
		BreezeLog.i(StringDecoder.decode(32733), StringDecoder.decode(32734));
		slidingMenu.setTouchModeAbove(2);
		slidingMenu.setSlidingEnabled(false);
		slidingMenu.showContent();
		if (hideButtons) {
			menuIcon.setVisibility(View.GONE);
			demoImage.setVisibility(View.GONE);
		}
	}

	/**
	 * Does nothing when no dialog is set or it is already hidden.
	 */
	@Override
	public void dismissDialog() {

		if ((currentDialog != null) && currentDialog.isShowing()) {
			currentDialog.dismiss();
		}
	}

	/**
	 * Every touch on any view of this activity resets the application's session timeout before
	 * normal dispatch, so activity on screen postpones a timeout.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		((BreezeApplication) getApplication()).resetTrackingSessionTimeout();
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Saves the bitmap to a file and records that file's name in preferences under the same
	 * StringDecoder key. A null bitmap, which onActivityResult passes when loading fails, is
	 * ignored.
	 */
	public void displayProfileImage(Bitmap bitmap) {
		if (bitmap != null) {
			String profileImageKey = StringDecoder.decode(32735);
			String filename = Utils.saveBitmap(getApplicationContext(), profileImageKey, bitmap);
			Utils.savePreferences(this, profileImageKey, filename);
			// The bitmap is recycled after saving, so callers must not draw it afterwards.
			bitmap.recycle();
		}
	}

	/**
	 * Builds the overview with no QR code and no banner.
	 */
	public void displayRTPForRTOBRAL() {

		createOverviewFragment(false, null);
	}

	/**
	 * Requests one account's history and routes the reply by its type. getServiceName must match
	 * the account type chosen in loadAccountTransactions.
	 */
	public void doGetTransactionHistory(String getServiceName, final String accountDescription, final String accountNumber, String crc) {
		BreezeLog.i(StringDecoder.decode(32737),
				StringDecoder.decode(32736) + accountNumber);
		// The outer map holds the post body under one StringDecoder key. The body holds the
		// account number, the currency code and the date range.
		final LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		LinkedHashMap<String, Object> postBody = StringBuilderFactory.buildParams(
				StringDecoder.decode(32738), accountNumber
						, StringDecoder.decode(32739), crc);

		// The range starts at offset -89 and ends at offset 0 from the current time, both
		// formatted by WSServiceFactory.
		String startDate = WSServiceFactory.getTimeByOffsetCurrent(-89);
		postBody.put(StringDecoder.decode(32740), startDate);

		String endDate = WSServiceFactory.getTimeByOffsetCurrent(0);
		postBody.put(StringDecoder.decode(32741), endDate);

		params.put(StringDecoder.decode(32742), postBody);

		// Both callbacks continue the walk: a failure skips to the next account, and a typed
		// result goes to the handler for its type.
		WSServiceFactory.getInstance().callMethod(getServiceName, BaseActivity.this,
				new OnResponseListener() {
					@Override
					public void onFailed(WSServiceError error) {
						String errorText = StringDecoder.decode(57757) + error + StringDecoder.decode(57758);
						BreezeLog.i(StringDecoder.decode(57759), errorText);

						onHistoryFailed(BaseActivity.this);
					}

					@Override
					public void onResult(Object result) {
						String resultText = StringDecoder.decode(57760) + result + StringDecoder.decode(57761);
						String tag = StringDecoder.decode(57762);
						BreezeLog.i(tag, resultText);

						if (result != null) {
							// Each handler casts the result again, so the type check here is what
							// keeps those casts from throwing.
							if (result instanceof AccountHistoryVO) {
								handleAccountHistory(BaseActivity.this, accountDescription, accountNumber, result);

							} else if (result instanceof CardHistoryVO) {
								onGetCardHistoryVO(accountDescription, accountNumber, result);

							} else if (result instanceof LoanHistoryVO) {
								onGetLoanHistoryVO(accountDescription, accountNumber, result);

							} else {
								// An unexpected type, like a null result, is only logged, and no
								// further account is requested.
								BreezeLog.e(tag, StringDecoder.decode(57763));
							}
						} else {
							BreezeLog.d(tag, StringDecoder.decode(57764));
						}
					}
				}, params);
	}

	/**
	 * Clears the local session. An exception from the server logout or from
	 * LiveBankLauncherActivity.logout is swallowed, so the login state below is reset in every
	 * case.
	 */
	public void doLogout() {

		try {
			WSServiceFactory.getInstance().logout();
			LiveBankLauncherActivity.logout(BaseActivity.this);
		} catch (Exception e) {

		}
		setLoggedIn(false);
		// DEBUG_OFFLINE is overwritten with a fixed StringDecoder value.
		// doShowAllTransactionHistory later reads it through Boolean.valueOf.
		Config.getInstance().DEBUG_OFFLINE = StringDecoder.decode(32743);
	}

	/**
	 * Sends the logout call to the service. withSummary decides whether the reply opens the logout
	 * summary or just goes through afterLogout.
	 */
	public void doLogoutWithSummary(final boolean withSummary) {
		showProgressDialog(getResources().getString(R.string.logout));

		try {
			// The second argument, null, means no request parameters.
			WSServiceFactory.getInstance().callMethod(StringDecoder.decode(32744), this, new OnResponseListener() {

				@Override
				public void onFailed(WSServiceError error) {
					// A failed call still logs out locally, so the user is never left logged in on
					// screen.
					showAlertDialogWithParam(getResources().getString(R.string.error_interface_change), false, null, null);
					afterLogout();
					hideProgressDialog();
				}

				@Override
				public void onResult(Object result) {
					// With a summary, the result must be an ArrayList of EventLogVO, or the cast
					// throws. That branch shows LogoutFragment and does not call afterLogout.
					if (withSummary) {
						if (result != null) {
							String text = StringBuilderFactory.newBuilder(StringDecoder.decode(61233)).append(result.toString()).toString();
							BreezeLog.d(StringDecoder.decode(61234), text);
							showLogoutSummary((ArrayList<EventLogVO>) result);
						} else {
							showAlertDialogWithParam(getResources().getString(R.string.error_interface_change), false, null, null);
							afterLogout();
						}
					} else {
						// Without a summary, afterLogout runs for any result, including null.
						afterLogout();
					}
					hideProgressDialog();
				}
			}, null);
		} catch (Exception e) {
			// A synchronous failure while making the call gets the same handling as onFailed:
			// alert, local logout, progress hidden.
			String errorMessage = e.getMessage();
			BreezeLog.e(StringDecoder.decode(32745), errorMessage);
			showAlertDialogWithParam(getResources().getString(R.string.error_interface_change), false, null, null);
			afterLogout();
			hideProgressDialog();
		}
	}

	/**
	 * Closes any open dialog, then logs out without a summary only when the service still reports
	 * a session.
	 */
	public void doSessionFinished() {
		if ((currentDialog != null) && currentDialog.isShowing()) {
			currentDialog.dismiss();
		}

		try {
			// isLoggedIn on the factory can throw; the exception is printed and no logout happens.
			if (WSServiceFactory.getInstance().isLoggedIn()) {
				doLogoutWithSummary(false);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Local timeout logout with no server call: state is cleared, the soft token dialog and chat
	 * menu are hidden, and the app restarts at MainHomeFragment.
	 */
	public void doSessionTimeOut() {
		try {
			if (WSServiceFactory.getInstance().isLoggedIn()) {

				// Drops any queued logoutHandler message so afterLogout is not run a second time
				// after this logout.
				logoutHandler.removeMessages(102);

				doLogout();
				SoftTokenUtil.getInstance().hideSoftTokenDialog(this);
				if (c2cMenu != null) {
					c2cMenu.setVisibility(View.INVISIBLE);
				}
				// Reset true, so the home screen has no back stack entry under it.
				startFragment(new MainHomeFragment(), true);
				// After 1000 ms the title is hidden and the timeout alert shown, once the fragment
				// switch has been queued.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						hideTitle();
						showAlertDialogWithParam(getString(R.string.sso_timeout), false, null, null);
					}
				}, 1000);

			}
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	/**
	 * Fetches payments through updatePaymentHistory; fromServer is passed to it as is.
	 */
	public void doShowAllPaymentHistory(final boolean showAll, boolean fromServer) {

		WSServiceFactory wsService = StringBuilderFactory.getServiceFactory(BaseActivity.this, R.string.requesting);
		wsService.updatePaymentHistory(BaseActivity.this, new OnResponseListener() {
			@Override
			public void onFailed(WSServiceError error) {
				BreezeLog.e(StringDecoder.decode(58796), error.toString());
				showAlertDialogWithParam(error, false, null, null);
				hideProgressDialog();
			}

			@Override
			public void onResult(Object result) {
				String tag = StringDecoder.decode(58797);

				if (result != null) {
					BreezeLog.d(tag, StringBuilderFactory.newBuilder(StringDecoder.decode(58798)).append(result.toString()).toString());

					// The result must be an ArrayList of PaymentVO. Its entries are copied into a
					// new list, so the fragment receives a different list object than the one the
					// factory returned.
					ArrayList<PaymentVO> payments = (ArrayList<PaymentVO>) result;
					ArrayList<PaymentVO> paymentsCopy = new ArrayList<PaymentVO>();
					paymentsCopy.addAll(payments);
					// showAll becomes the reset flag of the navigation, so showing all payments
					// clears the back stack.
					BaseActivity.showPaymentHistory(BaseActivity.this, paymentsCopy, showAll);

				} else {
					BreezeLog.e(tag, StringDecoder.decode(58799));
				}

				hideProgressDialog();
			}
		}, fromServer);
	}

	/**
	 * Starts the history walk over all accounts, loading the product summary first when it is
	 * missing.
	 */
	public void doShowAllTransactionHistory() {
		String logTag = StringDecoder.decode(32746);

		// Offline stops here unless DEBUG_OFFLINE parses as true. Boolean.valueOf gives true only
		// for "true", in any letter case.
		if (!Utils.isOnline(BaseActivity.this) && !Boolean.valueOf(Config.getInstance().DEBUG_OFFLINE)) {
			hideProgressDialog();
			String errorText = getString(R.string.help_invisible_feature_offline);
			showAlertDialogWithParam(errorText, false, null, null);
			return;
		}

		showProgressDialog(getResources().getString(R.string.requesting));

		try {
			// With no cached summary, the summary is requested first and the walk starts in its
			// callback. The return below keeps the code after this block from also starting one.
			if (WSServiceFactory.getInstance().getProductSummaryVO() == null) {
				BreezeLog.i(logTag, StringDecoder.decode(32747));
				WSServiceFactory.getInstance().callMethod(StringDecoder.decode(32748), BaseActivity.this,
						new OnResponseListener() {
							@Override
							public void onFailed(WSServiceError error) {
								hideProgressDialog();
								showAlertDialogWithParam(error, true, null, null);
							}

							@Override
							public void onResult(Object result) {
								if (result != null) {
									ProductSummaryVO summary = (ProductSummaryVO) result;
									String resultText = StringDecoder.decode(60131) + summary + StringDecoder.decode(60132);
									BreezeLog.i(StringDecoder.decode(60133), resultText);
									// The accounts are read back from WSServiceFactory's product
									// summary, not from the result object.
									accountList = WSServiceFactory
											.getInstance()
											.getProductSummaryVO()
											.getAllAccounts();
									paymentList = WSServiceFactory.getInstance().getAllPayments();
									transactionList = new ArrayList<Transaction>();
									accountIndex = 0;

									// An empty or null account list ends with an alert instead of
									// a walk.
									if (accountList != null && accountList.size() > 0) {
										loadAccountTransactions(accountIndex);
									} else {
										hideProgressDialog();
										showAlertDialogWithParam(getString(R.string.no_transaction_history), false, null, null);
									}
								}
							}
						}, null);
				return;
			}
		} catch (Exception e) {
			BreezeLog.e(logTag, e.getMessage());
			hideProgressDialog();
			return;
		}

		// Same reset as in the callback: fresh transactionList, accountIndex 0, then the first
		// account.
		accountList = WSServiceFactory.getInstance().getProductSummaryVO()
				.getAllAccounts();
		paymentList = WSServiceFactory.getInstance().getAllPayments();
		transactionList = new ArrayList<Transaction>();
		accountIndex = 0;

		if (accountList != null && accountList.size() > 0) {
			loadAccountTransactions(accountIndex);
		} else {
			hideProgressDialog();
			showAlertDialogWithParam(getString(R.string.no_transaction_history), false, null, null);
		}
	}

	/**
	 * Touch mode 1, sliding enabled and the menu icon shown; disableSlideMenuWithButton undoes it.
	 */
	public void enableSlideMenuWithButton() {
		BreezeLog.i(StringDecoder.decode(32749), StringDecoder.decode(32750));
		slidingMenu.setTouchModeAbove(1);
		slidingMenu.setSlidingEnabled(true);
		menuIcon.setVisibility(View.VISIBLE);
	}

	/**
	 * Asks for confirmation first. Only the positive button ends the app, through
	 * ServiceUtils.killApp; the second listener is null.
	 */
	public void exitApplication() {
		OnClickListener positiveLabelClickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				ServiceUtils.killApp();
			}
		};
		showAlertDialogWithParam(getString(R.string.logout_app), true, positiveLabelClickListener, null);
	}

	/**
	 * The serial-number callback of the forgot-PIN path; ServerRegistrationListener reaches this
	 * activity through it.
	 */
	public abstract class SerialNumberListener extends BaseCallBack {
		/**
		 * Gives code that only holds the listener, such as ServerRegistrationListener, a reference
		 * to the activity that created it.
		 */
		public final BaseActivity activity = BaseActivity.this;
	}

	/**
	 * Restarts soft token registration by asking LiteLoginClient for a serial number for the
	 * stored id.
	 */
	public void forgetPIN() {
		// The id comes from the soft token parameters in preferences, under a StringDecoder key.
		String meId = MySharedPreferences.getSoftTokenParams(this, StringDecoder.decode(32751));
		LiteLoginClient.getInstance().getSerialNumber(meId, new SerialNumberListener() {

			@Override
			public void onSuccess(Object object) {
				SoftTokenVO data = (SoftTokenVO) object;
				// These static values are the ones onVerify later passes to serverRegistration
				// together with the OTP.
				SoftTokenAPI.SERIAL_NUMBER = data.serialNumber;
				SoftTokenAPI.AUTHORIZATION_CODE = data.authorizationCode;

				MySoftTokenPlugin plugin = MySoftTokenPlugin.getInstance();
				String encryptedPass = data.secureRemotePassword;
				// The password from the server is checked against the serial number before
				// registration goes on; a mismatch shows the common error dialog.
				boolean isValidate = plugin.validateSRPUserPasswordChecksum(encryptedPass, data.serialNumber);
				if (isValidate) {
					// The first registration call passes null as the OTP.
					// ServerRegistrationListener receives this callback, whose activity field
					// leads back here.
					LiteLoginClient.getInstance().serverRegistration(null, data.serialNumber,
							data.authorizationCode, new ServerRegistrationListener(this));
				} else {
					hideProgressDialog();
					SoftTokenUtil.getInstance().showCommonErrorDialog(BaseActivity.this, null);
				}
			}

			@Override
			public void onFailed(int code, Exception e) {
				hideProgressDialog();

				// SoftTokenUtil maps the exception to a message for the common error dialog; the
				// failure code itself is not used.
				String errorMsg = SoftTokenUtil.getInstance().handleErrorCode(e);

				SoftTokenUtil.getInstance().showCommonErrorDialog(BaseActivity.this, errorMsg);
			}
		});
	}

	/**
	 * Get advertising ID for device.
	 */
	public void getAdID() {
		// A random UUID is set synchronously, so getAdId has a value right away, before the worker
		// thread finishes.
		advertismentID = UUID.randomUUID().toString();
		// The advertising id lookup runs on a worker thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {

					AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());

					final boolean isLmtAds = adInfo.isLimitAdTrackingEnabled();

					// With ad tracking allowed, the real id is used; when it is limited, a fixed
					// StringDecoder value is used instead.
					if (isLmtAds == false) {
						advertismentID = adInfo.getId();
					} else {
						// Any exception leaves the UUID assigned above in place.
						advertismentID = StringDecoder.decode(56070);
					}
				} catch (Exception e) {
					// do nothing

				}

			}
		}).start();
	}

	public String getAdId() {
		return advertismentID;
	}

	public Fragment getCurrentFragment() {
		return currentFragment;
	}

	public String getCustomerId() {
		return customerId;
	}

	public List<LilyLinkConfigResponse> getLilyLinkConfigs() {
		return lilyLinkConfigs;
	}

	public String getPreloginSecurityWarningUrl() {
		return preloginSecurityWarningUrl;
	}

	/**
	 * get showIntro value.
	 */
	public String getShowIntro() {
		return isShowIntro;
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	/**
	 * Null-safe, so it can run before onCreate's view setup or when that setup was skipped. It
	 * also sets touch mode 2 on the menu.
	 */
	public void hideTitle() {

		if (titleBar != null)
			titleBar.setVisibility(View.GONE);

		if (slidingMenu != null) {
			slidingMenu.setTouchModeAbove(2);
		}

	}

	/**
	 * versionText is not null-checked and must have been found in onCreate.
	 */
	public void hideVersion() {

		versionText.setVisibility(View.GONE);
	}

	/**
	 * True when the device has a secure lock screen (PIN, pattern or password).
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public boolean isHasLockPin() {
		KeyguardManager keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(StringDecoder.decode(32752));
		// The StringDecoder service name must resolve to KeyguardManager, or the cast throws.
		if (keyguardManager.isKeyguardSecure()) {
			return true;
		}
		return false;
	}

	/**
	 * Reads the state from the MainMenuView inside the sliding menu, so onCreate's menu setup must
	 * have run.
	 */
	public boolean isInboxNew() {
		MainMenuView menu = (MainMenuView) slidingMenu.getMenu()
				.findViewById(R.id.mainMenuView);

		return menu.isInboxNew();
	}

	/**
	 * Reads the login flag kept by the superclass and written by setLoggedIn.
	 */
	public boolean isLoggedIn() {
		return isLoggedIn;
	}

	public boolean isLoginUserChanged() {
		return this.loginUserChanged;
	}

	public boolean isOpenQR2FA() {
		return this.isOpenQR2FA;
	}

	public boolean isRedirectRtob() {
		return redirectRtob;
	}

	public boolean isShowQR() {
		return this.isShowQR;
	}

	public Boolean isShowRPPOneTime() {
		return this.isShowRPPOneTime;
	}

	public boolean isShowRTP() {
		return this.isShowRTP;
	}

	public boolean isTouchIDPreloginForQR() {
		return this.isTouchIDPreloginForQR;
	}

	/**
	 * Requests a token and opens the rewards journey in SSOWebFragment. The factory from
	 * StringBuilderFactory is passed R.string.requesting.
	 */
	public void linkToMyCreditCardRewards() {
		// The body is built from two key/value pairs, all of them StringDecoder values.
		LinkedHashMap<String, Object> postBody = StringBuilderFactory.buildParams(StringDecoder.decode(32753), StringDecoder.decode(32754), StringDecoder.decode(32755), StringDecoder.decode(32756));
		WSServiceFactory wsService = StringBuilderFactory.getServiceFactory(this, R.string.requesting);
		wsService.callMethod(StringDecoder.decode(32757), this, new OnResponseListener() {
			@Override
			public void onFailed(WSServiceError error) {
				hideProgressDialog();
				String errorText = error.toString();
				BreezeLog.e(StringDecoder.decode(54739), errorText);
				showAlertDialogWithParam(error, false, null, null);
			}

			@Override
			public void onResult(Object result) {
				hideProgressDialog();

				if (result != null) {
					// The session is logged out before the web fragment opens, so the web journey
					// runs after the app session has ended.
					logoutForSSO();
					SsoTokenVO sso = (SsoTokenVO) result;
					String ssoToken = sso.tokens.get(0).value;
					Fragment f = new SSOWebFragment();
					Bundle extras = new Bundle();
					String rewardsJourney = StringDecoder.decode(54740);
					// The same journey string is used for the URL and passed again as an extra.
					String savingSsoUrl = Utils.getSSOUrl(ssoToken, rewardsJourney);
					extras.putString(StringDecoder.decode(54741), savingSsoUrl);
					extras.putString(StringDecoder.decode(54742), rewardsJourney);
					f.setArguments(extras);
					navigateToFragment(f);
				}
			}
		}, postBody);
	}

	/**
	 * Re-enables the menu and logs out with a summary, so a non-null reply shows LogoutFragment.
	 */
	public void logoutForGBI() {

		enableSlideMenuWithButton();
		doLogoutWithSummary(true);

	}

	/**
	 * Ends the app's own session after a token has been handed to a web journey.
	 */
	public void logoutForSSO() {
		// The user id is kept on SSOWebFragment before logout, since the logout clears the session
		// the id comes from.
		SSOWebFragment.USER_CONTEXT = WSServiceFactory.getInstance().getUserId();
		WSServiceFactory wsService = WSServiceFactory.getInstance();

		// The outcome does not matter: both callbacks run the factory logout, ignore its
		// exceptions, and mark the activity logged out.
		wsService.callMethod(StringDecoder.decode(32758), this, new OnResponseListener() {
			@Override
			public void onFailed(WSServiceError error) {
				try {
					WSServiceFactory.getInstance().logout();
				} catch (Exception e) {}
				setLoggedIn(false);
			}

			@Override
			public void onResult(Object result) {
				try {
					WSServiceFactory.getInstance().logout();
				} catch (Exception e) {}
				setLoggedIn(false);
			}
		}, null);
	}

	/**
	 * Requests history for the account at accountIndex, or ends the walk once the index passes the
	 * last account.
	 */
	public final void loadAccountTransactions(int itemIndex) {
		// The end test uses accountIndex, not itemIndex; every call in this class passes
		// accountIndex or its incremented value, so the two agree.
		if (accountIndex >= accountList.size()) {
			if (paymentList != null) {
				mergePaymentsIntoTransactions(paymentList);
			}
			showTransactions(transactionList);
		} else {
			// The service name is chosen by account type. For example, with [AccountVO, CardVO],
			// index 0 uses the account service, index 1 uses the card service, and index 2 merges
			// the payments and shows the list.
			BaseAccount account = accountList.get(itemIndex);
			String accountDescription = null, accountNumber = null;
			String getServiceName = null, crc = null;

			if (account instanceof AccountVO) {
				AccountVO accountVO = (AccountVO) account;
				accountDescription = accountVO.accountDescription;
				accountNumber = accountVO.accountNumber;
				crc = accountVO.currencyCode;
				getServiceName = StringDecoder.decode(32759);

			} else if (account instanceof CardVO) {
				CardVO cardVO = (CardVO) account;
				accountDescription = cardVO.accountDescription;
				accountNumber = cardVO.accountNumber;
				crc = cardVO.currencyCode;
				getServiceName = StringDecoder.decode(32760);

			} else if (account instanceof LoanVO) {
				LoanVO loanVO = (LoanVO) account;
				accountDescription = loanVO.accountDescription;
				accountNumber = loanVO.accountNumber;
				crc = loanVO.currencyCode;
				getServiceName = StringDecoder.decode(32761);

			} else {
				BreezeLog.e(StringDecoder.decode(32762), StringDecoder.decode(32763));
			}
			// An account of another type leaves accountNumber null, so no request is made and the
			// walk goes no further.
			if (accountNumber != null) {
				doGetTransactionHistory(getServiceName, accountDescription, accountNumber, crc);
			}
		}
	}

	/**
	 * Starts the call intent only with the permission granted. Otherwise it asks with request code
	 * 10001, and onRequestPermissionsResult calls this method again when the permission is
	 * granted.
	 */
	public void makeCall() {

		Intent callIntent = new Intent(StringDecoder.decode(32764));
		callIntent.setData(Uri.parse(StringBuilderFactory.newBuilder(StringDecoder.decode(32765)).append(phoneNumber).toString()));

		String permission = StringDecoder.decode(32766);
		if (ContextCompat.checkSelfPermission(this, permission)
				== PackageManager.PERMISSION_GRANTED) {
			startActivity(callIntent);
		} else {
			ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
			requestPermissions(new String[]{permission}, 10001);
		}
	}

	/**
	 * Adds payments that belong to the listed accounts to transactionList, typing each one by
	 * direction. The PaymentVO objects are changed in place.
	 */
	public void mergePaymentsIntoTransactions(ArrayList<PaymentVO> paymentList) {

		for (int i = 0; i < accountList.size(); i++) {
			String accountNumber = accountList.get(i).getAccountNumber();
			for (int j = 0; j < paymentList.size(); j++) {
				PaymentVO paymentVO = paymentList.get(j);

				// Account numbers are compared ignoring case. The outgoing side gets type 0 and is
				// added once; if the incoming side already claimed it with type 1, it becomes type
				// 2 and is not added again.
				if (accountNumber.equalsIgnoreCase(paymentVO.transactionFrom)) {
					if (paymentVO.getTransactionType() == 1) {
						paymentVO.setTransactionType(2);
					} else {
						paymentVO.setTransactionType(0);
						transactionList.add(paymentVO);
					}

				} else if (accountNumber.equalsIgnoreCase(paymentVO.transactionTo)) {
					// Mirror case: incoming gets type 1. A transfer from A to B with both accounts
					// listed is added by whichever account comes first, then set to 2 by the
					// other, so it appears once.
					if (paymentVO.getTransactionType() == 0) {
						paymentVO.setTransactionType(2);
					} else {
						paymentVO.setTransactionType(1);
						transactionList.add(paymentVO);
					}
				}
			}
		}
	}

	/**
	 * Opens the screen named by a deep link, or hands links to other addresses to an external link
	 * dialog.
	 */
	public final void handleDeepLink(String deepLinkUrl) {

		// The stored push notification is marked read first, even when the link turns out blank.
		InboxNotificationDBUtil.getInstance(BaseActivity.this).updateNotificationUnreadStatus(SoftTokenPushNotificationUtil.notification);

		if (StringUtil.isBlank(deepLinkUrl)) {
			return;
		}

		// String.split treats the StringDecoder separator as a regular expression. The part after
		// the first separator becomes the link; with no separator, a fixed StringDecoder value is
		// used.
		String[] urlParts = deepLinkUrl.split(StringDecoder.decode(32767));
		String link;
		if (urlParts.length > 1) {
			link = urlParts[1];
		} else {
			link = StringDecoder.decode(32768);
		}

		// Only links whose first part equals Config's DEEP_LINK_URL stay in the app. Anything else
		// goes to the external link dialog with an open button.
		if (!Config.getInstance().DEEP_LINK_URL.equals(urlParts[0])) {
			NotificationHelper.getInstance().showDialogForExternalLink(this, deepLinkUrl, getResources().getString(R.string.open));
			return;
		}

		// Without a mapping loaded from preferences, the link is dropped silently.
		DeepLinkSsoMappingResponse deepLinkSsoMappingResponse = MySharedPreferences.getDeepLinkResource(getApplicationContext());
		if (deepLinkSsoMappingResponse == null || deepLinkSsoMappingResponse.getMapping() == null) {
			return;
		}

		Map<String, String> map = deepLinkSsoMappingResponse.getMapping();

		// the journey id is the part of the link before the separator, if any
		String subJourneyId = StringDecoder.decode(32769);
		if (link.contains(subJourneyId)) {
			String[] tempArray = link.split(subJourneyId);
			subJourneyId = tempArray[0];
		} else {
			subJourneyId = link;
		}

		String deepLinkLoginKey = StringDecoder.decode(32770);
		// A mapped journey id is replaced by its mapped value; an unmapped link is used as the id
		// as is. Both branches then act the same way.
		if (map.containsKey(subJourneyId)) {
			NotificationHelper.inboxNotificationJourneyID = map.get(subJourneyId);
			// Logged in, the journey is processed right away. Otherwise LoginFragment opens with a
			// flag set, and the id stays in NotificationHelper for after login.
			if (isLoggedIn()) {
				new NotificationPostJourneyProcessor(this).process();
			} else {
				Fragment f = new LoginFragment();
				Bundle extras = new Bundle();
				extras.putBoolean(deepLinkLoginKey, true);
				f.setArguments(extras);
				navigateToFragment(f);
			}
		} else {
			NotificationHelper.inboxNotificationJourneyID = link;
			if (isLoggedIn()) {
				new NotificationPostJourneyProcessor(this).process();
			} else {
				Fragment f = new LoginFragment();
				Bundle extras = new Bundle();
				extras.putBoolean(deepLinkLoginKey, true);
				f.setArguments(extras);
				navigateToFragment(f);
			}
		}
	}

	/**
	 * Shows a fragment by replacing the content and adding a back stack entry; reset first empties
	 * the back stack.
	 */
	@Override
	public void navigateToFragment(Fragment fragment, boolean reset) {

		if (reset) {
			try {
				// Reset from a home-like screen (MainHomeFragment, PreloginSliderFragment, or
				// Glide's SupportRequestManagerFragment) re-allows the touch id prompt; from any
				// other screen it suppresses it.
				if (currentFragment.getClass().equals(MainHomeFragment.class)
						|| currentFragment.getClass().equals(PreloginSliderFragment.class)
						|| currentFragment.getClass().equals(SupportRequestManagerFragment.class)) {
					touchIdCancelled = false;
				} else {
					touchIdCancelled = true;
				}
				navigateToRootFragment();
			} catch (Exception e) {
				// Any exception here, including a null currentFragment, records the fragment as
				// pending for onResume, and the method still goes on to commit it below.
				pendingFragment = fragment;
				pendingFragmentFlag = reset;
			}
		}

		// currentFragment is set before the commit, so it names the new fragment even if the
		// commit throws.
		currentFragment = fragment;
		// The back stack tag is a StringDecoder prefix plus the entry count plus one; with two
		// entries, the tag ends in 3.
		String tag = StringBuilderFactory.newBuilder(StringDecoder.decode(32771))
				.append(getSupportFragmentManager().getBackStackEntryCount() + 1).toString();

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(2130772063, 2130772065, 2130772070, 2130772072);
		transaction.addToBackStack(tag);
		transaction.replace(R.id.innerContent, fragment, fragment.getClass().getSimpleName());
		// Commit failures, such as a commit after the state has been saved, are ignored;
		// fragmentStack is still pushed.
		try {
			transaction.commit();
		} catch (Exception e) {

		}

		fragmentStack.push(fragment);

	}

	/**
	 * Like navigateToFragment, but adds the fragment over the current one instead of replacing it,
	 * so the previous view stays underneath.
	 */
	public void navigateToFragmentWithAdd(Fragment fragment, boolean reset) {
		if (reset) {

			try {
				// The home-like set here has two classes: PreloginSliderFragment is not in it,
				// unlike in navigateToFragment.
				if (!currentFragment.getClass().equals(MainHomeFragment.class) && !currentFragment.getClass().equals(SupportRequestManagerFragment.class)) {
					touchIdCancelled = true;
				} else {
					touchIdCancelled = false;
				}
				navigateToRootFragment();
			} catch (Exception e) {
				pendingFragment = fragment;
				pendingFragmentFlag = reset;
			}

		}

		currentFragment = fragment;
		String tag = StringBuilderFactory.newBuilder(StringDecoder.decode(32772)).append(getSupportFragmentManager().getBackStackEntryCount() + 1).toString();

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(2130772063, 2130772065, 2130772070, 2130772072);
		transaction.addToBackStack(tag);
		transaction.add(R.id.innerContent, fragment);
		try {
			transaction.commit();
		} catch (Exception e) {

		}

		fragmentStack.push(fragment);

	}

	/**
	 * Pops every back stack entry (null name plus INCLUSIVE) and empties fragmentStack.
	 * FragmentManager carries out the pop asynchronously, later.
	 */
	public void navigateToRootFragment() {
		getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		fragmentStack.clear();
	}

	/**
	 * Only delegates to the superclass.
	 */
	@Override
	public void navigateToTouchIdSettings() {
		super.navigateToTouchIdSettings();
	}

	public final void checkBuildDate() throws ParseException {

		String buildDateString = Config.getInstance().BUILD_DATE;

		String text = StringDecoder.decode(32773) + buildDateString + StringDecoder.decode(32774);
		BreezeLog.i(StringDecoder.decode(32775), text);

		SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(32776));
		Date buildDate = dateFormat.parse(buildDateString);
		Date today = dateFormat.parse(StringDecoder.decode(32777));

		Calendar b = Calendar.getInstance();
		b.setTime(buildDate);
		Calendar t = Calendar.getInstance();
		t.setTime(today);

		b.get(Calendar.DAY_OF_YEAR);
		t.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * Handles the three steps of choosing a profile image: 0 and 1 deliver a source image, and 2
	 * delivers the cropped file.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request 0 returns an image path in an extra, which goes straight to cropping.
		if (requestCode == 0) {
			if (resultCode == Activity.RESULT_OK) {
				String imageId = data.getStringExtra(StringDecoder.decode(32778));
				cropAndConfirmImage(imageId);
			}
		} else if (requestCode == 1) {
			// Request 1 returns a Uri. When its scheme equals a StringDecoder value, the path is
			// resolved through Utils as a media Uri; otherwise the Uri path is used as a file
			// path.
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					Uri uri = data.getData();

					if (uri != null) {
						String imageId = null;
						if (uri.getScheme().equals(StringDecoder.decode(32779)))
							imageId = Utils.getRealPathFromMediaURI(this, uri);
						else
							imageId = new File(uri.getPath()).getAbsolutePath();

						cropAndConfirmImage(imageId);
					}
				}
			}
		} else if (requestCode == 2) {
			// Request 2 is the crop result. If loading the bitmap fails, an alert is shown and
			// null reaches displayProfileImage, which ignores it.
			if (resultCode == Activity.RESULT_OK) {
				String imageFilepath = data.getStringExtra(StringDecoder.decode(32780));
				Bitmap photoBitmap = null;
				try {
					photoBitmap = BitmapUtils.loadBitmapFromFilepath(this, imageFilepath);
				} catch (Exception e) {
					showAlertDialogWithParam(StringBuilderFactory.newBuilder(StringDecoder.decode(32781)).append(e.toString()).toString(), false, null, null);
				}
				displayProfileImage(photoBitmap);
			}
		}
	}

	/**
	 * Runs for every fragment the activity's manager attaches.
	 */
	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		BreezeLog.d(StringDecoder.decode(32782), StringDecoder.decode(32783));
		// Any attached fragment becomes currentFragment, including helper fragments such as
		// SupportRequestManagerFragment, which is why navigateToFragment's reset check lists that
		// class.
		currentFragment = fragment;
		fragmentAttached = true;
	}

	/**
	 * An open menu is closed first. Otherwise the current fragment may veto going back.
	 */
	@Override
	public void onBackPressed() {
		if (slidingMenu.isMenuShowing()) {
			slidingMenu.toggle();
		} else {
			BreezeLog.d(StringDecoder.decode(32784), StringDecoder.decode(32785));
			// When logged out, going back re-allows the touch id prompt.
			if (!isLoggedIn()) {
				touchIdCancelled = false;
			}

			boolean canGoBack = true;

			// A fragment implementing OnBackPressedListener returns false to keep the activity
			// from going back.
			if (currentFragment != null && currentFragment instanceof OnBackPressedListener) {
				canGoBack = ((OnBackPressedListener) currentFragment).onBackPressed();
			}

			if (canGoBack) {
				super.onBackPressed();
			}
		}
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		// Menu icon in the top bar.
		case R.id.topbar_menu_icon:
			toggleSlidingMenu();
			break;

		// Confirmation dialog: the dismiss button only closes it, and the second button runs
		// chatClickListener.
		case R.id.chatOption2:
			showAlertDialogWithParam(StringDecoder.decode(32798), true, StringDecoder.decode(32799), dismissClickListener,
					true, StringDecoder.decode(32800), chatClickListener, null);
			break;

		// With a custom segment and click-to-chat flag 0 equal to a StringDecoder value, an extra
		// layout is shown before chat starts; otherwise chat starts at once.
		case R.id.chatOption1:
			if (clickToChatLayout != null) {
				String customSegment = null;
				if (WSServiceFactory.getInstance() != null) {
					customSegment = WSServiceFactory.getInstance().c2cCustomSegment;
				}
				String message = StringDecoder.decode(32795) + customSegment;
				BreezeLog.i(StringDecoder.decode(32796), message);
				if (customSegment != null && Utils.getClicktoChatFlag(0).equalsIgnoreCase(StringDecoder.decode(32797))) {
					ibClickChat.setVisibility(View.INVISIBLE);
					chatMenuLayout.setVisibility(View.INVISIBLE);
					clickToChatLayout.setVisibility(View.VISIBLE);
				} else {
					ibClickChat.setVisibility(View.VISIBLE);
					chatMenuLayout.setVisibility(View.INVISIBLE);
					clickToChatLayout.setVisibility(View.INVISIBLE);

					startChatSession();
				}
			}
			break;

		// Closes the option menu and brings back the floating chat button.
		case R.id.chatMenuClose:
			if (chatMenuLayout != null) {
				ibClickChat.setVisibility(View.VISIBLE);
				chatMenuLayout.setVisibility(View.INVISIBLE);
			}
			break;

		// Opens the option menu in place of the floating button; each option is shown only when
		// Utils allows it.
		case R.id.ibClickToChat:
			if (chatMenuLayout == null)
				break;
			ibClickChat.setVisibility(View.INVISIBLE);
			chatMenuLayout.setVisibility(View.VISIBLE);
			if (Utils.showClicktoChat(1)) {
				chatOption1Button.setVisibility(View.VISIBLE);
				chatOption1Text.setVisibility(View.VISIBLE);
			} else {
				chatOption1Button.setVisibility(View.INVISIBLE);
				chatOption1Text.setVisibility(View.INVISIBLE);
			}
			if (Utils.showClicktoChat(2)) {
				chatOption2Button.setVisibility(View.VISIBLE);
				chatOption2Text.setVisibility(View.VISIBLE);
			} else {
				chatOption2Button.setVisibility(View.INVISIBLE);
				chatOption2Text.setVisibility(View.INVISIBLE);
			}
			break;

		// Tapping the extra layout closes every chat overlay.
		case R.id.clicktochat_layout:
			if (clickToChatLayout != null) {
				ibClickChat.setVisibility(View.VISIBLE);
				chatMenuLayout.setVisibility(View.INVISIBLE);
				clickToChatLayout.setVisibility(View.INVISIBLE);
			}
			break;

		// Hides the overlays and opens a chat request whose reply goes to SsoLoginListener. The
		// note text is a StringDecoder prefix, click-to-chat flag 4 and a StringDecoder suffix.
		case R.id.chat_startlayout:
			BreezeLog.e(StringDecoder.decode(32786), StringDecoder.decode(32787));

			ibClickChat.setVisibility(View.VISIBLE);
			chatMenuLayout.setVisibility(View.INVISIBLE);
			clickToChatLayout.setVisibility(View.INVISIBLE);
			LinkedHashMap<String, Object> params = new LinkedHashMap<>();
			String note = Utils.getClicktoChatFlag(4);
			String text = StringDecoder.decode(32788);
			text = text.concat(note).concat(StringDecoder.decode(32789));
			params.put(StringDecoder.decode(32790), text);
			params.put(StringDecoder.decode(32791), StringDecoder.decode(32792));

			showProgressDialog(StringDecoder.decode(32793));
			WSServiceFactory.getInstance().callMethod(StringDecoder.decode(32794), this,
					new SsoLoginListener(this), params);
			break;

		// Same as the direct path of chatOption1: starts the chat session without the extra
		// layout.
		case R.id.chat_secondarylayout:
			startChatSession();
			break;

		// Clicks from other views are ignored.
		default:
			return;
		}
	}

	/**
	 * Certificate check callback; it only logs.
	 */
	@Override
	public void onConnectionFailed() {
		Log.w(StringDecoder.decode(32801), StringDecoder.decode(32802));
	}

	/**
	 * The same exit-only dialog as dangerNetwork, but not limited by networkAlertPending, so each
	 * call can show another one.
	 */
	@Override
	public void onConnectionNotSecure() {
		// Wrapped in runOnUiThread, so the callback can arrive on any thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
				builder.setTitle(getResources().getString(R.string.dialog_network_title));
				builder.setMessage(getResources().getString(R.string.dialog_network_message))
						.setCancelable(false)
						.setPositiveButton(getResources().getString(R.string.str_exit), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								finish();
								android.os.Process.killProcess(android.os.Process.myPid());
							}
						});
				AlertDialog alert = builder.create();
				try {
					alert.show();
				} catch (Exception e) {
					final String er = e.getMessage();
					BreezeLog.e(StringDecoder.decode(60319), er);
				}
			}
		});
	}

	/**
	 * Certificate check callback; it only logs.
	 */
	@Override
	public void onConnectionSecure() {
		Log.d(StringDecoder.decode(32803), StringDecoder.decode(32804));
	}

	/**
	 * Sets up the activity. On a device found rooted it stops after the alert, so views, menu,
	 * receivers and the splash screen are never created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String logTag = StringDecoder.decode(32806);
		BreezeLog.d(logTag, StringDecoder.decode(32805));

		// The debugger checks run only on debuggable builds.
		if (BaseActivity.isDebuggable(this)) {
			AntiDebugTools.checkJdwpMissing();
			AntiDebugTools.checkPid();
		}

		// The certificate callback is installed only with a network and the pinning flag on;
		// onResume starts the check under the same two conditions.
		if (isNetworkAvailable(this) && Boolean.valueOf(Config.getInstance().ENABLE_CERTIFICATE_PINNING_CHECK)) {
			NetworkSecurityChecker.sslCertificateCheckerCallback = this;
		}

		// Without the permission, the request with code 100 defers fingerprint setup to
		// onRequestPermissionsResult; with it, setup happens now.
		String fingerPermision = StringDecoder.decode(32807);

		if (ContextCompat.checkSelfPermission(this, fingerPermision)
				!= PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[]{fingerPermision}, 100);
		} else {
			MySoftTokenPlugin.getInstance().initFingerprint(this);
		}

		TimeShiftUseCase.Companion.getInstance().updateTimeShift(this);
		SoftTokenAPI.NOTIFICATION_LAUNCH_APP = true;
		// onSaveInstanceState writes 2L when the app was not in the foreground; getLong returns 0
		// when the key is absent. The state is then discarded, so the fresh splash path below
		// runs.
		if (savedInstanceState != null && savedInstanceState.getLong(StringDecoder.decode(32808)) == 2L) {
			restoredFromBackground = true;
			savedInstanceState = null;
		}
		// The theme is set before setContentView so the views are inflated with it.
		setTheme(R.style.AppBaseTheme);
		// LiteLoginClient keeps the application context, not the activity.
		LiteLoginClient.context = getApplicationContext();

		Boolean softTokenUser = MySharedPreferences.isFeatureEnabled(getApplicationContext(), StringDecoder.decode(32809));
		Boolean fingerprintSoftToken = MySharedPreferences.isFeatureEnabled(getApplicationContext(), StringDecoder.decode(32810));
		Boolean inboxEnabled = MySharedPreferences.isFeatureEnabled(getApplicationContext(), StringDecoder.decode(32811));

		if (!softTokenUser && !fingerprintSoftToken) {
			inboxEnabled.booleanValue();
		}

		// The deep link mapping is requested at start, so handleDeepLink can find it later in
		// preferences.
		NotificationHelper.getDeepLinkMappingResource(getApplicationContext(), Config.getInstance().INBOX_DEEPLINK_JSON_URL, null);

		// The user agent is MODEL, a StringDecoder id, RELEASE and the app version, joined by the
		// delimiter: four fields with three delimiters.
		WSService.appVersion = CommonUtil.getAppVersion(getApplicationContext(), null);
		String delimiter = StringDecoder.decode(32812);

		try {
			StringBuffer buffer = new StringBuffer();
			String androidVersion = android.os.Build.VERSION.RELEASE;
			String deviceId = StringDecoder.decode(32813);
			WSService.userAgent = buffer.append(android.os.Build.MODEL).append(delimiter).append(deviceId).append(delimiter).append(androidVersion).append(delimiter).append(WSService.appVersion).toString();
		} catch (Exception exc) {
			final String errorMessage = exc.getMessage();
			BreezeLog.e(logTag, errorMessage);
			// If building it throws, a fixed StringDecoder user agent is used.
			WSService.userAgent = StringDecoder.decode(32814);
		}

		// With inbox enabled, the user is sent to settings when notifications are off.
		if (inboxEnabled) {
			if (!SoftTokenUtil.getInstance().checkNotificationIsOn(this)) {
				SoftTokenUtil.getInstance().forceOpenNotificationInSettings(this);
			}
		}

		// FLAG_SECURE keeps the window out of screenshots and non-secure displays.
		if (Boolean.valueOf(Config.getInstance().USE_PRODUCTION_HEADER)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}

		// A RootUtil hit shows one alert; a RootBeer hit (without the BusyBox check) shows
		// another. Either way, everything in the else block is skipped.
		final RootBeer rootBeer = new RootBeer(this.getApplicationContext());
		if (RootUtil.isDeviceRooted()) {
			CommonUtil.showAlertRootedDevice(this);
		} else if (rootBeer.isRootedWithoutBusyBoxCheck()) {
			CommonUtil.warnAlertRootedDevice(this);
		} else {
			// The device security callback is handed to RaspInitializer before the layout is set.
			DeviceSecurityRASPCallback callback = new DeviceSecurityRASPCallback(this);
			RaspInitializer.initialize(getApplicationContext(), callback);

			setContentView(R.layout.activity_base);

			// Clears the window background drawable.
			getWindow().setBackgroundDrawable(null);

			// If the Samsung_Touch constructor or its check throws, samsung_touch is left null;
			// setLoggedIn treats null as unsupported.
			try {
				samsung_touch = new Samsung_Touch(this);
				if (samsung_touch.checkSamsungPassSupport()) {
					MySharedPreferences.saveFingerprintSupport(getApplicationContext(), StringDecoder.decode(32815), true);
				}
			} catch (Exception e) {
				samsung_touch = null;
			}

			contentFrame = (FrameLayout) findViewById(R.id.innerContent);
			titleBar = findViewById(R.id.topbar_layout);
			// The title bar starts hidden; showTitle reveals it.
			titleBar.setVisibility(View.GONE);

			menuIcon = (IconView) findViewById(R.id.topbar_menu_icon);
			titleText = (TextView) findViewById(R.id.topbar_title_txt);
			titleText.setTypeface(Utils.getRobotoBold(getApplicationContext()));
			saveButton = (Button) findViewById(R.id.topbar_save_btn);
			saveButton.setTypeface(Utils.getRobotoBold(getApplicationContext()));

			demoImage = (ImageView) findViewById(R.id.demo_layout);
			versionText = (TextView) findViewById(R.id.versionName);
			// A ParseException from checkBuildDate is only printed, so setup continues.
			try {
				checkBuildDate();
			} catch (ParseException e1) {
				e1.printStackTrace();
			}

			// The menu slides from the left over the content and starts with touch mode 2.
			slidingMenu = new SlidingMenu(this);
			slidingMenu.setMode(SlidingMenu.LEFT);
			slidingMenu.setTouchModeAbove(2);
			slidingMenu.setBehindOffsetRes(R.dimen.slide_menu_offset);
			slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
			slidingMenu.setFadeEnabled(false);
			slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
			slidingMenu.setShadowDrawable(R.drawable.shadow_left);
			slidingMenu.setFadeEnabled(true);
			slidingMenu.setFadeDegree(0.35f);
			slidingMenu.setMenu(R.layout.menu_main_view);
			// Close and open listeners get the activity; the open listener's name says it hides
			// the keyboard.
			slidingMenu.setOnClosedListener(new SlidingMenuCloseListener(this));
			slidingMenu.setOnOpenListener(new KeyboardHideOnOpenListener(this));
			lastUpdateTextView = (TextView) findViewById(R.id.topbar_date_txt);

			// Item picks in the menu view call onMenuItemSelected on this activity.
			MainMenuView menu = (MainMenuView) slidingMenu.getMenu()
					.findViewById(R.id.mainMenuView);
			menu.setOnMainMenuSelectedListener(this);

			menuIcon.setOnClickListener(this);

			// Starts the advertising id lookup early, so getAdId has at least the UUID set.
			getAdID();
			PreloginBannerHelper.refreshStaticResource(getApplicationContext());

			// Back stack changes go to BackStackChangeListener, which is given the activity.
			getSupportFragmentManager().addOnBackStackChangedListener(
					new BackStackChangeListener(this));

			// The splash screen is added only on a fresh start, or when the restored state was
			// discarded above.
			if (contentFrame != null && savedInstanceState == null) {
				SplashFragment splashFragment = new SplashFragment();
				currentFragment = splashFragment;

				// If popping throws, the splash fragment is recorded as pending with the reset
				// flag, for onResume to start.
				try {
					getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				} catch (Exception e) {
					pendingStartFragment = splashFragment;
					pendingStartFlag = true;
				}

				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				transaction.replace(R.id.innerContent, splashFragment, SplashFragment.class.getSimpleName());
				// Commit errors are ignored; currentFragment already names the splash fragment.
				try {
					transaction.commit();
				} catch (Exception e) {
				}
			}

			// Five receivers are registered through BroadcastUtil, each on a StringDecoder action
			// and each given the activity.
			IntentFilter filterNetworkChange = new IntentFilter(StringDecoder.decode(32816));
			networkReceiver = new NetworkChangeReceiver(this);
			BroadcastUtil.registerSecureReceiver(this, networkReceiver, filterNetworkChange);

			IntentFilter filterAlreadyLogin = new IntentFilter(StringDecoder.decode(32817));
			inboxNotificationReceiver = new OverviewRefreshReceiver(this);
			BroadcastUtil.registerSecureReceiver(this, inboxNotificationReceiver, filterAlreadyLogin);

			IntentFilter notificationTokenRefresh = new IntentFilter(StringDecoder.decode(32818));
			tokenRefreshReceiver = new ChatUnreadReceiver(this);
			BroadcastUtil.registerSecureReceiver(this, tokenRefreshReceiver, notificationTokenRefresh);

			// The floating chat button and its option menu; the menu and the extra layout start
			// invisible.
			ibClickChat = (DragFloatingActionButton) findViewById(R.id.ibClickToChat);
			ibClickChat.setOnClickListener(this);
			chatMenuLayout = (RelativeLayout) findViewById(R.id.chatmenu_layout);
			chatMenuLayout.setVisibility(View.INVISIBLE);

			chatOption1Button = (ImageButton) findViewById(R.id.chatOption1);
			chatOption1Button.setOnClickListener(this);
			chatOption1Text = (TextView) findViewById(R.id.chatOptionText1);
			chatOption2Button = (ImageButton) findViewById(R.id.chatOption2);
			chatOption2Button.setOnClickListener(this);
			chatOption2Text = (TextView) findViewById(R.id.chatOptionText2);
			chatMenuCloseButton = (ImageButton) findViewById(R.id.chatMenuClose);
			chatMenuCloseButton.setOnClickListener(this);

			clickToChatLayout = (RelativeLayout) findViewById(R.id.clicktochat_layout);
			clickToChatLayout.setVisibility(View.INVISIBLE);
			clickToChatLayout.setOnClickListener(this);
			chatStartLayout = (RelativeLayout) findViewById(R.id.chat_startlayout);
			chatSecondaryLayout = (RelativeLayout) findViewById(R.id.chat_secondarylayout);

			chatStartLayout.setOnClickListener(this);
			chatSecondaryLayout.setOnClickListener(this);

			// c2cMenu is hidden by doSessionTimeOut.
			c2cMenu = (RelativeLayout) findViewById(R.id.clicktochat);

			chatUnreadMessageTextView = (TextView) findViewById(R.id.chatUnreadMessage);

			BreezeLog.d(logTag, StringDecoder.decode(32819));
			IntentFilter chatFilter = new IntentFilter(StringDecoder.decode(32820));
			chatReceiver = new ChatReceiver(this);
			BroadcastUtil.registerSecureReceiver(this, chatReceiver, chatFilter);

			IntentFilter navFilter = new IntentFilter(StringDecoder.decode(32821));
			logoutReceiver = new NavigationReceiver(this);
			BroadcastUtil.registerSecureReceiver(this, logoutReceiver, navFilter);

			IntentFilter times = new IntentFilter(StringDecoder.decode(32822));
			sessionReceiver = new ActivityLogoutReceiver(this);
			BroadcastUtil.registerSecureReceiver(this, sessionReceiver, times);

			// The network danger receiver listens on LocalBroadcastManager, so only broadcasts
			// sent inside this app reach it.
			IntentFilter networkFilter = new IntentFilter(StringDecoder.decode(32823));
			localBroadcastReceiver = new NetworkDangerReceiver(this);
			LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(localBroadcastReceiver,
					networkFilter);

			// Last step of the non-rooted setup.
			FingerprintManagerUtil.initSecureInstance(this);
		}
	}

	/**
	 * Releases receivers and the current fragment's progress dialog before the superclass tears
	 * down.
	 */
	@Override
	public void onDestroy() {

		BreezeLog.e(StringDecoder.decode(32824), StringDecoder.decode(32825));

		// A BaseFragment's progress dialog is hidden before the activity window goes away.
		if (getCurrentFragment() != null && getCurrentFragment() instanceof BaseFragment) {
			((BaseFragment) getCurrentFragment()).hideProgressDialog();
		}

		// The first three receivers are also set to null after unregistering.
		if (networkReceiver != null) {
			unregisterReceiver(networkReceiver);
			networkReceiver = null;
		}

		if (chatReceiver != null) {
			unregisterReceiver(chatReceiver);
			chatReceiver = null;
		}

		if (logoutReceiver != null) {
			unregisterReceiver(logoutReceiver);
			logoutReceiver = null;
		}

		// These three are unregistered without clearing their fields.
		if (inboxNotificationReceiver != null) {
			unregisterReceiver(inboxNotificationReceiver);
		}

		if (tokenRefreshReceiver != null) {
			unregisterReceiver(tokenRefreshReceiver);
		}

		// Must go through LocalBroadcastManager, because that is where it was registered.
		if (localBroadcastReceiver != null) {
			LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(localBroadcastReceiver);
		}

		super.onDestroy();

	}

	/**
	 * Handles one card's reply. With accountIndex -1 it shows the card on its own; otherwise it
	 * continues the walk like the account handler.
	 */
	public void onGetCardHistoryVO(String accountDescription, String accountNumber, Object result) {
		CardHistoryVO history = (CardHistoryVO) result;
		ArrayList<CardTransactionVO> cardTransactionList = history.cardTransactionList;

		ArrayList<PaymentVO> payments = WSServiceFactory.getInstance()
				.getPaymentsByAccountNumber(accountNumber);

		// No rows and no payments skip to the next account.
		if ((cardTransactionList == null || cardTransactionList.size() <= 0)
				&& (payments == null || payments.size() <= 0)) {
			loadNextAccount();
		} else {
			if (cardTransactionList != null && cardTransactionList.size() > 0) {
				for (int i = 0; i < cardTransactionList.size(); i++) {
					cardTransactionList.get(i).accountName = accountDescription;
					cardTransactionList.get(i).accountNumber = accountNumber;
				}
			}

			String totalTag = StringDecoder.decode(32826);
			String cardTag = StringDecoder.decode(32827);
			String sizePrefix = StringDecoder.decode(32828);
			// -1 means a single card: the rows and payments are added and shown, and accountList
			// is not read.
			if (accountIndex == -1) {
				if (cardTransactionList != null) {
					transactionList.addAll(cardTransactionList);
					BreezeLog.e(cardTag, sizePrefix + cardTransactionList.size());
					BreezeLog.e(totalTag, sizePrefix + transactionList.size());
				}
				if (payments != null) {
					mergePaymentsIntoTransactions(payments);
				}
				showTransactions(transactionList);
				hideProgressDialog();
			} else {
				// Walk mode: rows are added, then the walk either ends with a merge and the list
				// shown, or advances to the next account.
				if (cardTransactionList != null && cardTransactionList.size() > 0) {
					transactionList.addAll(cardTransactionList);
					BreezeLog.e(cardTag, sizePrefix + cardTransactionList.size());
					BreezeLog.e(totalTag, sizePrefix + transactionList.size());
				}

				// The end branch merges only this card's payments; other accounts' payments are
				// merged in loadAccountTransactions.
				if (accountIndex >= accountList.size()) {
					if (payments != null) {
						mergePaymentsIntoTransactions(payments);
					}
					showTransactions(transactionList);

				} else {
					loadAccountTransactions(++accountIndex);
				}
			}
		}
	}

	/**
	 * Handles one loan's reply in the same way as handleAccountHistory handles an account.
	 */
	public void onGetLoanHistoryVO(String accountDescription, String accountNumber, Object result) {
		LoanHistoryVO history = (LoanHistoryVO) result;
		ArrayList<LoanTransactionVO> loanTransactionList = history.loanTransactionList;

		ArrayList<PaymentVO> payments = WSServiceFactory.getInstance()
				.getPaymentsByAccountNumber(accountNumber);

		// A loan with no rows and no payments advances the walk.
		if ((loanTransactionList == null || loanTransactionList.size() <= 0)
				&& (payments == null || payments.size() <= 0)) {

			loadNextAccount();
		} else {
			if (loanTransactionList != null && loanTransactionList.size() > 0) {
				for (int i = 0; i < loanTransactionList.size(); i++) {
					loanTransactionList.get(i).accountName = accountDescription;
					loanTransactionList.get(i).accountNumber = accountNumber;
				}
			}

			if (loanTransactionList != null
					&& loanTransactionList.size() > 0) {
				transactionList.addAll(loanTransactionList);
			}

			// Past the last account this loan's payments are merged and the list shown; otherwise
			// the cursor advances and the next request starts.
			if (accountIndex >= accountList.size()) {
				if (payments != null) {
					mergePaymentsIntoTransactions(payments);
				}
				showTransactions(transactionList);

			} else {
				loadAccountTransactions(++accountIndex);
			}
		}
	}

	/**
	 * Overrides the back key only while LiteLoginOTPFragment is showing; the outcome depends on
	 * its fragmentName.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the down event of the back key is checked here.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			Fragment currentFragment = getCurrentFragment();
			if (currentFragment instanceof LiteLoginOTPFragment) {
				String fragmentName = ((LiteLoginOTPFragment) currentFragment).fragmentName;
				String softTokenParamValue = StringDecoder.decode(32830);
				String softTokenParamKey = StringDecoder.decode(32831);
				// Two fragment names lead home. The soft token parameter is stored only when a
				// StringDecoder feature is off.
				if (StringDecoder.decode(32829).equals(fragmentName)
						|| StringDecoder.decode(32832).equals(fragmentName)) {
					boolean isChange = MySharedPreferences.isFeatureEnabled(this, StringDecoder.decode(32835));
					if (!isChange) {
						MySharedPreferences.setSoftTokenParams(this, softTokenParamKey, softTokenParamValue);
					}
					// reset false, so home is added to the back stack.
					startFragment(new MainHomeFragment(), false);
					// Returning true consumes the key, so the default back handling does not run
					// for it.
					return true;
				} else if (StringDecoder.decode(32833).equals(fragmentName)) {
					((LiteLoginOTPFragment) getCurrentFragment()).backToSettings();
					// A third name goes back to settings through the fragment itself.
					return true;
				} else if (StringDecoder.decode(32834).equals(fragmentName)) {
					// A fourth name stores the parameter every time and goes home.
					MySharedPreferences.setSoftTokenParams(this, softTokenParamKey, softTokenParamValue);
					startFragment(new MainHomeFragment(), false);
					return true;
				}
			}
		}

		// Every other key and screen uses the default handling.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Asks before logging out.
	 */
	public void onLogout() {
		// The two-factor token is cleared even if the user then declines.
		LiteLoginClient.twoFAToken = null;
		enableSlideMenuWithButton();

		// Yes: server logout with summary, whose reply shows LogoutFragment.
		OnClickListener yesClickListener = new OnClickListener() {

			@Override
			public void onClick(View view) {
				doLogoutWithSummary(true);
			}
		};

		// No: only re-enables the menu, which was already enabled above.
		OnClickListener noClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				enableSlideMenuWithButton();
			}
		};
		showAlertDialogWithParam(getResources().getString(R.string.logout_message), true, yesClickListener, noClickListener);
	}

	/**
	 * Turns a menu label into navigation. Every path ends with pending transactions executed.
	 */
	@Override
	public void onMenuItemSelected(String labelKey) {
		String des = StringDecoder.decode(32836) + labelKey;
		BreezeLog.i(StringDecoder.decode(32837), des);
		boolean loggedIn = isLoggedIn();
		String softTokenFeatureKey = StringDecoder.decode(32838);
		String logoutLabel = StringDecoder.decode(32839);
		String userEbidKey = StringDecoder.decode(32840);

		// Logged-in users on the same stored id without a soft token are diverted to soft token
		// setup for any item except logout, unless the service has fallen back to OTP.
		if (loggedIn &&
				(!labelKey.equals(logoutLabel)) && !WSService.isSTFallBackToOTP) {
			String userEbid = MySharedPreferences.getStringBySharedPreferences(getApplicationContext(), userEbidKey);
			Boolean hasSoftToken = MySharedPreferences.isFeatureEnabled(getApplicationContext(), softTokenFeatureKey);
			// The stored id must equal SoftTokenAPI's, with both non-null, and the soft token
			// feature must be off.
			if (userEbid != null && SoftTokenAPI.userEbid != null && userEbid.equals(SoftTokenAPI.userEbid) && !hasSoftToken) {
				slidingMenu.toggle();

				showProgressDialog(StringDecoder.decode(32841));

				// The device id is a StringDecoder prefix plus the Settings.Secure value for a
				// StringDecoder name.
				String deviceId = StringDecoder.decode(32842) + Settings.Secure.getString(getApplicationContext()
						.getContentResolver(), StringDecoder.decode(32843));
				MySharedPreferences.setSoftTokenParams(getApplicationContext(), StringDecoder.decode(32844), deviceId);

				SoftTokenUtil.getInstance().getSoftTokenUser(this, progressDialog);
				// The chosen item is dropped; soft token setup takes its place.
				return;
			}
		}

		String defaultStateTag = StringDecoder.decode(32845);
		// Picking the screen already shown, matched by its state tag, only closes the menu.
		// Fragments that are not BaseFragment use a default tag.
		if (labelKey.equals(currentFragment instanceof BaseFragment ?
				((BaseFragment) currentFragment).getStateTag() : defaultStateTag)) {
			slidingMenu.toggle();
		} else {
			// The soft token validation flag is cleared before any branch.
			WSService.softTokenValidation = false;
			String ssoMethodName = StringDecoder.decode(32854);
			String nodeKey = StringDecoder.decode(32855);
			String actionKey = StringDecoder.decode(32856);
			String rtpMethodName = StringDecoder.decode(32862);
			String rtpNodeValue = StringDecoder.decode(32863);
			String rtpActionValue = StringDecoder.decode(32864);
			String titleKey = StringDecoder.decode(32911);
			String infoPrefKey = StringDecoder.decode(32912);
			String urlKey = StringDecoder.decode(32913);
			String rtobValue = StringDecoder.decode(32917);
			String rtobKey = StringDecoder.decode(32918);

			if (labelKey.equals(logoutLabel)) {
				onLogout();
			} else if (labelKey.equals(StringDecoder.decode(32846))) {
				// Pops the whole back stack.
				getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			} else if (labelKey.equals(StringDecoder.decode(32847))) {
				// Payment history starts after 250 ms, posted before the menu-close runnable with
				// the same delay.
				mainHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						loadPaymentHistory(BaseActivity.this, false);
					}
				}, 250);
			} else if (labelKey.equals(StringDecoder.decode(32848))) {
				linkToMyCreditCardRewards();
			} else if (labelKey.equals(StringDecoder.decode(32849))) {
				// Records in preferences that the inbox was opened and resets the unread badge
				// with -1.
				MySharedPreferences.putBooleanBySharedPreferences(getApplicationContext(), StringDecoder.decode(32850), true);
				updateInboxNotificationUnread(-1);
				if (!isLoggedIn()) {
					navigateToFragment(new InboxFragment(), true);
				} else {
					String userEbid = MySharedPreferences.getStringBySharedPreferences(getApplicationContext(), userEbidKey);

					// A logged-in user whose stored id differs from SoftTokenAPI's gets
					// MailFragment; everyone else gets InboxFragment.
					if (userEbid != null && SoftTokenAPI.userEbid != null && isLoggedIn() && !userEbid.equals(SoftTokenAPI.userEbid)) {
						BaseFragment fragment = new MailFragment();
						fragment.setStateTag(StringDecoder.decode(32851));
						navigateToFragment(fragment, true);
					} else {
						navigateToFragment(new InboxFragment(), true);
					}
				}
			} else if (labelKey.equals(StringDecoder.decode(32852))) {
				navigateToFragment(new TransferOwnAccountFragment(), true);
			} else if (labelKey.equals(StringDecoder.decode(32853))) {
				// RPP: requests a token and opens RPPWebFragment with it. Action and node are
				// StringDecoder values.
				LinkedHashMap<String, Object> postBody = StringBuilderFactory.buildParams(actionKey, StringDecoder.decode(32857), nodeKey, StringDecoder.decode(32858));
				StringBuilderFactory.getServiceFactory(this, R.string.requesting).callMethod(ssoMethodName, this, new OnResponseListener() {
					@Override
					public void onFailed(WSServiceError error) {
						hideProgressDialog();
						showAlertDialogWithParam(error, false, null, null);
					}

					@Override
					public void onResult(Object result) {
						hideProgressDialog();
						if (result != null) {
							SsoTokenVO sso = (SsoTokenVO) result;
							// An empty or missing token list counts as a missing token.
							String ssoToken = (sso.tokens == null || sso.tokens.isEmpty()) ? null : sso.tokens.get(0).value;
							if (ssoToken == StringDecoder.decode(5701) || ssoToken == null || ssoToken.length() == 0) {
								if (currentFragment instanceof BaseFragment) {
									((BaseFragment) currentFragment).showAlertDialogWithParam(getString(R.string.error_message));
								}
								return;
							}
							// A blank transfer mode is replaced by a StringDecoder default when a
							// soft token parameter parses as true.
							if (StringUtil.isBlank(sso.transferMode)
									&& Boolean.parseBoolean(MySharedPreferences.getSoftTokenParams(getApplicationContext(), StringDecoder.decode(5702)))) {
								sso.transferMode = StringDecoder.decode(5703);
							}
							Fragment f = new RPPWebFragment();
							Bundle extras = new Bundle();
							// The URL combines the token, a StringDecoder journey and the transfer
							// mode.
							String rppSsoUrl = Utils.getSSONADUrl(ssoToken, StringDecoder.decode(5704), sso.transferMode);

							extras.putString(StringDecoder.decode(5705), rppSsoUrl);
							extras.putString(StringDecoder.decode(5706), StringDecoder.decode(5707));
							f.setArguments(extras);
							navigateToFragment(f);
						}
					}
				}, postBody);
			} else if (labelKey.equals(StringDecoder.decode(32859))) {
				// QR: a user on another device gets a dialog with code 7; otherwise the overview
				// is pushed and the QR scanner opened.
				String userEbid = MySharedPreferences.getStringBySharedPreferences(getApplicationContext(), userEbidKey);
				if (userEbid != null && SoftTokenAPI.userEbid != null && isLoggedIn() && !userEbid.equals(SoftTokenAPI.userEbid)) {
					SoftTokenUtil.getInstance().showQRDialogSecondDevice(this, 7, getResources().getString(R.string.overview_lock_content));
				} else {
					// The overview goes on first, so it is underneath when the scanner activity
					// returns.
					navigateToFragment(new OverviewFragment(), false);
					Intent i = new Intent(getApplicationContext(), QRCordovaActivity.class);
					i.putExtra(StringDecoder.decode(32860), true);
					startActivityForResult(i, 100);
				}
			} else if (labelKey.equals(StringDecoder.decode(32861))) {
				// RTP: token from the RTP service, then RTPWebFragment. The next branch makes the
				// same call and differs only in the journey passed to the URL.
				final LinkedHashMap<String, Object> postBody = StringBuilderFactory.buildParams(actionKey, rtpActionValue, nodeKey, rtpNodeValue);
				StringBuilderFactory.getServiceFactory(this, R.string.requesting).callMethod(rtpMethodName, this, new OnResponseListener() {
					@Override
					public void onFailed(WSServiceError error) {
						hideProgressDialog();
						showAlertDialogWithParam(error, false, null, null);
					}

					@Override
					public void onResult(Object result) {
						hideProgressDialog();
						if (result != null) {
							SsoTokenVO sso = (SsoTokenVO) result;
							String ssoToken = (sso.tokens == null || sso.tokens.isEmpty()) ? null : sso.tokens.get(0).value;

							if (ssoToken == StringDecoder.decode(5736) || ssoToken == null || ssoToken.length() == 0) {
								if (currentFragment instanceof BaseFragment) {
									((BaseFragment) currentFragment).showAlertDialogWithParam(getString(R.string.error_message));
								}
								return;
							}
							Fragment f = new RTPWebFragment();
							Bundle extras = new Bundle();
							String token = Utils.getSSORTPUrl(ssoToken, StringDecoder.decode(5737));
							extras.putString(StringDecoder.decode(5738), token);
							extras.putString(StringDecoder.decode(5739), StringDecoder.decode(5740));
							f.setArguments(extras);
							navigateToFragment(f);
						}
					}
				}, postBody);
			} else if (labelKey.equals(StringDecoder.decode(32865))) {
				// Same request body and service as the previous branch; only the StringDecoder
				// journey differs.
				final LinkedHashMap<String, Object> postBody = StringBuilderFactory.buildParams(actionKey, rtpActionValue, nodeKey, rtpNodeValue);
				StringBuilderFactory.getServiceFactory(this, R.string.requesting).callMethod(rtpMethodName, this, new OnResponseListener() {
					@Override
					public void onFailed(WSServiceError error) {
						hideProgressDialog();
						showAlertDialogWithParam(error, false, null, null);
					}

					@Override
					public void onResult(Object result) {
						hideProgressDialog();
						if (result != null) {
							SsoTokenVO sso = (SsoTokenVO) result;
							String ssoToken = (sso.tokens == null || sso.tokens.isEmpty()) ? null : sso.tokens.get(0).value;
							if (ssoToken == StringDecoder.decode(5748) || ssoToken == null || ssoToken.length() == 0) {
								if (currentFragment instanceof BaseFragment) {
									((BaseFragment) currentFragment).showAlertDialogWithParam(getString(R.string.error_message));
								}
								return;
							}
							Fragment f = new RTPWebFragment();
							Bundle extras = new Bundle();
							String token = Utils.getSSORTPUrl(ssoToken, StringDecoder.decode(5749));
							extras.putString(StringDecoder.decode(5750), token);
							extras.putString(StringDecoder.decode(5751), StringDecoder.decode(5752));
							f.setArguments(extras);
							navigateToFragment(f);
						}
					}
				}, postBody);
			} else if (labelKey.equals(StringDecoder.decode(32866))) {
				// Plain transfer and payee screens, each shown with reset true.
				navigateToFragment(new TransferOtherBanksBillPaymentFragment(), true);
			} else if (labelKey.equals(StringDecoder.decode(32867))) {
				navigateToFragment(new TransferCardPaymentFragment(), true);
			} else if (labelKey.equals(StringDecoder.decode(32868))) {
				navigateToFragment(new TransferLoanPaymentFragment(), true);
			} else if (labelKey.equals(StringDecoder.decode(32869))) {
				navigateToFragment(new TransferJompayBillPaymentFragment(), true);
			} else if (labelKey.equals(StringDecoder.decode(32870))) {
				navigateToFragment(new AddPayeeFragment(), true);
			} else if (labelKey.equals(StringDecoder.decode(32871))) {
				// The same StringDecoder value is used for both action and node.
				String epp = StringDecoder.decode(32872);
				LinkedHashMap<String, Object> postBody = StringBuilderFactory.buildParams(actionKey, epp, nodeKey, epp);
				StringBuilderFactory.getServiceFactory(this, R.string.requesting).callMethod(ssoMethodName, this,
						new OnResponseListener() {
							@Override
							public void onFailed(WSServiceError error) {
								hideProgressDialog();
								showAlertDialogWithParam(error, false, null, null);
							}

							@Override
							public void onResult(Object result) {
								hideProgressDialog();
								if (result != null) {
									SsoTokenVO sso = (SsoTokenVO) result;
									String ssoToken = sso.tokens.get(0).value;
									// GBIWebFragment gets a URL built from the token alone and is
									// shown with reset true.
									Fragment f = new GBIWebFragment();
									Bundle extras = new Bundle();
									String token = Utils.getOMFSsoUrl(ssoToken);
									extras.putString(StringDecoder.decode(5773), token);
									f.setArguments(extras);
									navigateToFragment(f, true);
								}
							}

						}, postBody);
			} else if (labelKey.equals(StringDecoder.decode(32873))) {

				// The session is logged out before the web fragment opens; the fragment gets the
				// URL and a true flag.
				LinkedHashMap<String, Object> params = StringBuilderFactory.buildParams(
						actionKey, StringDecoder.decode(32874), nodeKey, StringDecoder.decode(32875));
				WSServiceFactory wsService = StringBuilderFactory.getServiceFactory(this, R.string.requesting);
				wsService.callMethod(StringDecoder.decode(32876), this, new OnResponseListener() {
					@Override
					public void onFailed(WSServiceError error) {
						hideProgressDialog();
						String errorText = error.toString();
						BreezeLog.e(StringDecoder.decode(5782), errorText);
						showAlertDialogWithParam(error, false, null, null);
					}

					@Override
					public void onResult(Object result) {
						hideProgressDialog();
						if (result != null) {
							logoutForSSO();
							SsoTokenVO sso = (SsoTokenVO) result;
							String ssoToken = sso.tokens.get(0).value;
							Fragment f = new SSOWebFragment();
							Bundle extras = new Bundle();
							String wfxssoUrl = Utils.getWFXSsoUrl(ssoToken);
							extras.putString(StringDecoder.decode(5783), wfxssoUrl);
							extras.putBoolean(StringDecoder.decode(5784), true);
							f.setArguments(extras);
							navigateToFragment(f, true);
						}
					}
				}, params);
			} else if (labelKey.equals(StringDecoder.decode(32877))) {
				// Profile data lock: the service decides the next screen.
				showProgressDialog(getResources().getString(R.string.requesting));
				LinkedHashMap<String, Object> postBody = new LinkedHashMap<String, Object>();
				// The default state tag is reused as a body value.
				postBody.put(StringDecoder.decode(32878), defaultStateTag);
				postBody.put(StringDecoder.decode(32879), StringDecoder.decode(32880));
				WSServiceFactory.getInstance().callMethod(StringDecoder.decode(32881), this, new OnResponseListener() {
					@Override
					public void onFailed(WSServiceError error) {
						hideProgressDialog();
						// Both dialog buttons lead back to the overview.
						showAlertDialogWithParam(error, true, new OnClickListener() {
							@Override
							public void onClick(View view) {
								OverviewFragment fragment = new OverviewFragment();
								navigateToFragment(fragment);
							}
						}, new OnClickListener() {
							@Override
							public void onClick(View view) {
								OverviewFragment fragment = new OverviewFragment();
								navigateToFragment(fragment);
							}
						});
					}

					@Override
					public void onResult(Object result) {
						// The progress dialog closes only for a non-null result.
						if (result != null) {
							hideProgressDialog();

							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									String featureKey = StringDecoder.decode(34586);
									String featureValue = StringDecoder.decode(34587);
									String journeyKey = StringDecoder.decode(34588);
									// The single & evaluates both sides, so matchesValue runs even
									// when the validation flag is false.
									if (WSService.softTokenValidationForDGL & StringBuilderFactory.matchesValue(BaseActivity.this, featureKey, featureValue)) {
										Fragment f = new VerifySoftTokenFragment();
										Bundle extras = new Bundle();
										extras.putInt(StringDecoder.decode(34589), 1);
										extras.putString(journeyKey, StringDecoder.decode(34590));
										f.setArguments(extras);
										navigateToFragment(f);
									} else if (WSService.softTokenValidationForDGL & !StringBuilderFactory.matchesValue(BaseActivity.this, featureKey, featureValue)) {
										Fragment f = new SendNotificationFragment();

										Bundle extras = new Bundle();
										extras.putString(journeyKey, StringDecoder.decode(34591));
										extras.putInt(StringDecoder.decode(34592), 5);
										f.setArguments(extras);
										// Without the matching value, the notification screen is
										// pushed without reset.
										navigateToFragment(f, false);
									} else {
										// Without validation, the lock screen opens with reset.
										ProfileDataLockFragment f = new ProfileDataLockFragment();
										navigateToFragment(f, true);
									}
								}
							});
						}
					}
				}, postBody);
			} else if (labelKey.equals(StringDecoder.decode(32882))) {
				// Profile, branch and contact screens get the label as their state tag, so picking
				// them again only closes the menu.
				BaseFragment f = new ProfileFragment();
				f.setStateTag(labelKey);
				navigateToFragment(f, true);
			} else if (labelKey.equals(StringDecoder.decode(32883))) {
				// Payment history with showAll and fromServer both true.
				doShowAllPaymentHistory(true, true);
			} else if (labelKey.equals(StringDecoder.decode(32884))) {
				BaseFragment f = new BranchWebFragment();
				f.setStateTag(labelKey);
				navigateToFragment(f, true);
			} else if (labelKey.equals(StringDecoder.decode(32885))) {
				BaseFragment f = new ContactFragment();
				f.setStateTag(labelKey);
				navigateToFragment(f, true);
			} else if (labelKey.equals(StringDecoder.decode(32886))) {
				// Touch id settings, shown with reset.
				navigateToFragment(new Touch_Id_Setting_Fragment(), true);
			} else if (labelKey.equals(StringDecoder.decode(32887))) {
				// The same StringDecoder value is used for action and node; the URL uses a V2
				// builder.
				String epp = StringDecoder.decode(32888);
				LinkedHashMap<String, Object> postBody = StringBuilderFactory.buildParams(
						actionKey, epp, nodeKey, epp);
				WSServiceFactory wsService = StringBuilderFactory.getServiceFactory(this, R.string.requesting);
				wsService.callMethod(StringDecoder.decode(32889), this, new OnResponseListener() {
					@Override
					public void onFailed(WSServiceError error) {
						hideProgressDialog();
						String errorText = error.toString();
						BreezeLog.e(StringDecoder.decode(5362), errorText);
						showAlertDialogWithParam(error, false, null, null);
					}

					@Override
					public void onResult(Object result) {
						hideProgressDialog();
						if (result != null) {
							// As in the rewards link, the session ends before the web journey
							// opens.
							logoutForSSO();
							SsoTokenVO sso = (SsoTokenVO) result;
							String ssoToken = sso.tokens.get(0).value;
							Fragment f = new SSOWebFragment();
							Bundle extras = new Bundle();
							String ssoUrl = Utils.getSSOV2Url(ssoToken, StringDecoder.decode(5363));
							extras.putString(StringDecoder.decode(5364), ssoUrl);
							f.setArguments(extras);
							navigateToFragment(f, true);
						}
					}
				}, postBody);
			} else if (labelKey.equals(StringDecoder.decode(32890))) {
				LinkedHashMap<String, Object> postBody = StringBuilderFactory.buildParams(
						actionKey, StringDecoder.decode(32891), nodeKey, StringDecoder.decode(32892));
				WSServiceFactory wsService = StringBuilderFactory.getServiceFactory(this, R.string.requesting);
				wsService.callMethod(StringDecoder.decode(32893), this, new OnResponseListener() {
					@Override
					public void onFailed(WSServiceError error) {
						hideProgressDialog();
						String errorText = error.toString();
						BreezeLog.e(StringDecoder.decode(5367), errorText);
						showAlertDialogWithParam(error, false, null, null);
					}

					@Override
					public void onResult(Object result) {
						hideProgressDialog();
						if (result != null) {
							// Logout before the web journey, then SSOWebFragment with reset.
							logoutForSSO();
							SsoTokenVO sso = (SsoTokenVO) result;
							String ssoToken = sso.tokens.get(0).value;
							Fragment f = new SSOWebFragment();
							Bundle extras = new Bundle();
							String ssoUrl = Utils.getSSOUrl(ssoToken, StringDecoder.decode(5368));
							extras.putString(StringDecoder.decode(5369), ssoUrl);
							f.setArguments(extras);
							navigateToFragment(f, true);
						}
					}
				}, postBody);
			} else if (labelKey.equals(StringDecoder.decode(32894))) {
				LinkedHashMap<String, Object> postBody = StringBuilderFactory.buildParams(
						actionKey, StringDecoder.decode(32895), nodeKey, StringDecoder.decode(32896));
				WSServiceFactory wsService = StringBuilderFactory.getServiceFactory(this, R.string.requesting);
				wsService.callMethod(StringDecoder.decode(32897), this, new OnResponseListener() {
					@Override
					public void onFailed(WSServiceError error) {
						hideProgressDialog();
						String errorText = error.toString();
						BreezeLog.e(StringDecoder.decode(5398), errorText);
						showAlertDialogWithParam(error, false, null, null);
					}

					@Override
					public void onResult(Object result) {
						hideProgressDialog();
						if (result != null) {
							// Same pattern with another StringDecoder journey.
							logoutForSSO();
							SsoTokenVO sso = (SsoTokenVO) result;
							String ssoToken = sso.tokens.get(0).value;
							Fragment f = new SSOWebFragment();
							Bundle extras = new Bundle();
							String ssoUrl = Utils.getSSOUrl(ssoToken, StringDecoder.decode(5399));
							extras.putString(StringDecoder.decode(5400), ssoUrl);
							f.setArguments(extras);
							navigateToFragment(f, true);
						}
					}
				}, postBody);
			} else if (labelKey.equals(StringDecoder.decode(32898))) {
				// Settings: when none of the four features is on, the stored feature user id and
				// stored id are cleared.
				Boolean isSoftTokenUer = MySharedPreferences.isFeatureEnabled(getApplicationContext(), StringDecoder.decode(32899));
				Boolean isBiometricUer = MySharedPreferences.isFeatureEnabled(getApplicationContext(), StringDecoder.decode(32900));
				Boolean isHasSoftToken = MySharedPreferences.isFeatureEnabled(getApplicationContext(), softTokenFeatureKey);
				Boolean inboxEnble = MySharedPreferences.isInboxConfig(getApplicationContext());
				if (!isSoftTokenUer && !isBiometricUer && !isHasSoftToken && !inboxEnble) {
					MySharedPreferences.saveFeatureUserID(getApplicationContext(), null);
					MySharedPreferences.putStringBySharedPreferences(getApplicationContext(), userEbidKey, null);
				}
				// After that clearing the stored id may be null, and then the check below lets
				// settings open.
				String userEbid = MySharedPreferences.getStringBySharedPreferences(getApplicationContext(), userEbidKey);
				if (userEbid != null && SoftTokenAPI.userEbid != null && isLoggedIn() && !userEbid.equals(SoftTokenAPI.userEbid)) {
					showAlertDialogWithParam(getResources().getString(R.string.access_setting_different_ebid), false, null, null);
				} else {
					// The title is hidden before settings open.
					hideTitle();
					BaseFragment fragment = new SettingsFragment();
					fragment.setStateTag(labelKey);
					navigateToFragment(fragment, true);
				}
			} else if (labelKey.equals(StringDecoder.decode(32901))) {
				// Home: the title is hidden and the fragment tagged with the label.
				BaseFragment fragment = new MainHomeFragment();
				fragment.setStateTag(labelKey);
				hideTitle();
				navigateToFragment(fragment, true);
			} else if (labelKey.equals(StringDecoder.decode(32902))) {
				BaseFragment fragment = new OverviewFragment();
				fragment.setStateTag(labelKey);
				navigateToFragment(fragment, true);
			} else if (labelKey.equals(StringDecoder.decode(32903))) {
				// Login: an inline version of navigateToFragment with reset, except that the touch
				// id prompt is always re-allowed.
				Fragment f = new LoginFragment();
				Bundle extras = new Bundle();
				extras.putString(StringDecoder.decode(32904), StringDecoder.decode(32905));
				extras.putString(StringDecoder.decode(32906), StringDecoder.decode(32907));
				f.setArguments(extras);
				// A failure here records the fragment as pending and still continues.
				try {
					touchIdCancelled = false;
					navigateToRootFragment();
				} catch (Exception e) {
					pendingFragment = f;
					pendingFragmentFlag = true;
				}
				currentFragment = f;
				// Tag rule as in navigateToFragment: prefix plus count plus one.
				String tag = StringBuilderFactory.newBuilder(StringDecoder.decode(32908)).append(getSupportFragmentManager().getBackStackEntryCount() + 1).toString();

				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				transaction.setCustomAnimations(2130772063, 2130772065, 2130772070, 2130772072);
				transaction.addToBackStack(tag);
				// The fragment tag is the LoginFragment simple name.
				transaction.replace(R.id.innerContent, f, LoginFragment.class.getSimpleName());
				try {
					transaction.commit();
				} catch (Exception e) {

				}

				// Pushed even when the commit threw.
				fragmentStack.push(f);
			} else if (labelKey.equals(StringDecoder.decode(32909))) {
				navigateToFragment(new InfoAboutFragment(), true);
			} else if (labelKey.equals(StringDecoder.decode(32910))) {
				// The shared info preference is set to false before each info page opens.
				Fragment f = new InfoWebFragment();
				Utils.saveBooleanPreferences(this, infoPrefKey, Boolean.FALSE);
				Bundle extras = new Bundle();
				extras.putString(titleKey, getString(R.string.view_special_offers));
				String url = BreezeResources.getInstance().VIEW_OFFERS_URL.value;
				extras.putString(urlKey, url);
				f.setArguments(extras);
				navigateToFragment(f, true);
			} else if (labelKey.equals(StringDecoder.decode(32914))) {
				navigateToFragment(new HelpFragment(), true);
			} else if (labelKey.equals(StringDecoder.decode(32915))) {
				navigateToFragment(new OfflinePinSettingFragment(), true);
			} else if (labelKey.equals(StringDecoder.decode(32916))) {
				// RTOB pages also get the StringDecoder RTOB extra.
				Fragment f = new InfoWebFragment();
				Utils.saveBooleanPreferences(this, infoPrefKey, Boolean.FALSE);
				Bundle extras = new Bundle();
				extras.putString(titleKey, getString(R.string.menu_item_rtob_apply));
				String url = BreezeResources.getInstance().RTOB_APPLY_PRE_URL.value;
				extras.putString(urlKey, url);
				extras.putString(rtobKey, rtobValue);
				f.setArguments(extras);
				navigateToFragment(f, true);
			} else if (labelKey.equals(StringDecoder.decode(32919))) {
				Fragment f = new InfoWebFragment();
				Utils.saveBooleanPreferences(this, infoPrefKey, Boolean.FALSE);
				Bundle extras = new Bundle();
				extras.putString(titleKey, getString(R.string.rtob_apply_bank_acc));
				String url = BreezeResources.getInstance().RTOB_OPEN_BANK_ACCOUNT_URL.value;
				extras.putString(urlKey, url);
				extras.putString(rtobKey, rtobValue);
				f.setArguments(extras);
				navigateToFragment(f, true);
			} else if (labelKey.equals(StringDecoder.decode(32920))) {
				navigateToFragment(new RtobProductFragment(), true);
			} else if (labelKey.equals(StringDecoder.decode(32921))) {
				// The click-to-pay page gets only its URL.
				Fragment f = new ClickToPayWebFragment();
				Bundle extras = new Bundle();
				String url = BreezeResources.getInstance().CLICK_TO_PAY_URL.value;
				extras.putString(urlKey, url);
				f.setArguments(extras);
				navigateToFragment(f, true);
			}
			// The menu closes 250 ms later for every branch, including ones that only started a
			// service call.
			mainHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					slidingMenu.showContent();
				}
			}, 250);
		}

		// Runs on both paths, so queued commits and pops apply before this method returns.
		getSupportFragmentManager().executePendingTransactions();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent, so onResume's getIntent sees the new notification intent.
		setIntent(intent);
	}

	/**
	 * Hides progress and unregisters the two receivers added in onResume.
	 */
	@Override
	public void onPause() {
		super.onPause();

		// A BaseFragment's progress dialog is not left showing while paused.
		if (getCurrentFragment() != null && getCurrentFragment() instanceof BaseFragment) {
			((BaseFragment) getCurrentFragment()).hideProgressDialog();
		}
		BreezeLog.d(StringDecoder.decode(32922), StringDecoder.decode(32923));
		// resumed stays false until the next onResume.
		resumed = false;
		// the receivers are kept so that onResume can register them again
		if (notificationReceiver != null) {
			unregisterReceiver(notificationReceiver);
		}
		if (holidayReceiver != null) {
			unregisterReceiver(holidayReceiver);
		}
	}

	/**
	 * Routes permission results by request code.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Exceptions are caught and logged, for example an index error when the system delivers
		// empty arrays for a cancelled request.
		try {
			switch (requestCode) {
				case 100:
					// Code 100: fingerprint setup, only when the first permission matches a
					// StringDecoder name and was granted.
					if (permissions[0].equals(StringDecoder.decode(32924))
							&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
						MySoftTokenPlugin.getInstance().initFingerprint(this);
					}
					break;
				// Code 10001: the call is retried once the permission is granted.
				case 10001:
					if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
						makeCall();
					break;
				default: {
					List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
					if (fragmentList != null) {
						for (Fragment fragment : fragmentList) {
							// RPPWebFragment receives every other code;
							// PaymentHistoryDetailsFragment only receives 123.
							if (fragment != null && fragment instanceof RPPWebFragment) {
								fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
							}

							if (fragment != null && fragment instanceof PaymentHistoryDetailsFragment && requestCode == 123) {
								fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
							}
						}
					}
					break;
				}
			}
		} catch (Exception exc) {
			BreezeLog.d(StringDecoder.decode(32925), StringDecoder.decode(32926));
		}
	}

	@TargetApi(23)
	@Override
	public void onResume() {
		super.onResume();
		// Runs the certificate check under the same conditions as onCreate's callback setup.
		if (Boolean.valueOf(Config.getInstance().ENABLE_CERTIFICATE_PINNING_CHECK) && isNetworkAvailable(this)) {
			SSLCertificateChecker.checkSCCOM(this);
		}

		// When logged out, the touch id prompt is re-allowed on every resume.
		if (!isLoggedIn()) {
			touchIdCancelled = false;
		}

		resumed = true;
		final String NOTIFICATION_LOCATION = StringDecoder.decode(32927);
		BreezeLog.d(NOTIFICATION_LOCATION, StringDecoder.decode(32928));
		IntentFilter filter = new IntentFilter();
		filter.addAction(StringDecoder.decode(32929));
		// Receivers registered here are unregistered in onPause.
		BroadcastUtil.registerSecureReceiver(this, notificationReceiver, filter);

		IntentFilter filter1 = new IntentFilter();
		filter1.addAction(StringDecoder.decode(32930));
		BroadcastUtil.registerSecureReceiver(this, holidayReceiver, filter1);

		// The login state is read from the factory; an exception counts as logged out.
		try {
			setLoggedIn(WSServiceFactory.getInstance().isLoggedIn());
		} catch (Exception e) {
			setLoggedIn(false);
		}
		// A finished session beats a timeout; both flags are cleared afterwards.
		if (sessionFinished) {
			doSessionFinished();
		} else if (sessionTimedOut) {
			doSessionTimeOut();
		}
		sessionFinished = false;
		sessionTimedOut = false;

		// The restore alert shows once.
		if (restoredFromBackground) {
			showAlertDialogWithParam(getString(R.string.restored_from_exceedtime_in_background), false, null, null);
			restoredFromBackground = false;
		}

		// Posted, so it runs after resume completes, when fragment commits are allowed.
		mainHandler.post(new Runnable() {
			@Override
			public void run() {

				// pendingFragment wins over pendingStartFragment, and both win over rebuilding the
				// overview; only one runs per resume.
				if (pendingFragment != null) {
					navigateToFragment(pendingFragment, pendingFragmentFlag);
					pendingFragment = null;
				} else if (pendingStartFragment != null) {
					startFragment(pendingStartFragment, pendingStartFlag);
					pendingStartFragment = null;
				} else if (tempFlagForCreateOverview) {
					createOverviewFragment(false, null);
					tempFlagForCreateOverview = false;
				}
			}
		});

		//handle inbox notification
		if (SoftTokenPushNotificationUtil.inboxNotificationEnabled && !SoftTokenPushNotificationUtil.isTopActivity) {
			// Cancels notification id 1. The StringDecoder service name must resolve to
			// NotificationManager.
			NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(StringDecoder.decode(32931));
			notificationManager.cancel(1);
			Intent notificationIntent = getIntent();
			// When the app was launched by the notification, the intent is handed to
			// NotificationHelper instead of being handled here.
			if (notificationIntent != null && SoftTokenAPI.NOTIFICATION_LAUNCH_APP) {
				BreezeLog.d(NOTIFICATION_LOCATION, StringDecoder.decode(32932));
				NotificationHelper.intent = notificationIntent;
			} else if (notificationIntent != null) {
				// An event matching a StringDecoder value opens the inbox message. Otherwise the
				// first non-blank of two deep link extras is handled.
				String event = notificationIntent.getStringExtra(StringDecoder.decode(32933));
				if (StringDecoder.decode(32934).equals(event)) {
					SoftTokenPushNotificationUtil.inboxNotificationEnabled = false;
					navigateToFragment(new InboxMessageFragment());
				} else {
					String deepLinkUrl = notificationIntent.getStringExtra(StringDecoder.decode(32935));
					String pushDeepLinkUrl = notificationIntent.getStringExtra(StringDecoder.decode(32936));
					BreezeLog.d(NOTIFICATION_LOCATION, StringDecoder.decode(32937) + deepLinkUrl + StringDecoder.decode(32938) + pushDeepLinkUrl);
					if (!StringUtil.isBlank(deepLinkUrl)) {
						SoftTokenPushNotificationUtil.inboxNotificationEnabled = false;
						handleDeepLink(deepLinkUrl);
					} else if (!StringUtil.isBlank(pushDeepLinkUrl)) {
						SoftTokenPushNotificationUtil.inboxNotificationEnabled = false;
						handleDeepLink(pushDeepLinkUrl);
					}
				}
			} else {
				// With no intent, the inbox message opens directly.
				SoftTokenPushNotificationUtil.inboxNotificationEnabled = false;
				navigateToFragment(new InboxMessageFragment());
			}
		}
	}

	/**
	 * Writes the marker that onCreate checks.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// 2L is written only when the app is not in the foreground.
		if (!((BreezeApplication) getApplication()).checkIsForeground()) {
			outState.putLong(StringDecoder.decode(32939), 2L);
		}

	}

	/**
	 * Opens the soft token dialog when background notifications are on.
	 */
	@Override
	public void onStart() {
		super.onStart();

		// onCreate sets NOTIFICATION_LAUNCH_APP to true, so the onStart right after onCreate skips
		// this unless the flag has been cleared in between.
		if (SoftTokenAPI.NOTIFICATION_ENABLED && SoftTokenAPI.BACKGROUND_NOTIFICATION_ENABLED && !SoftTokenAPI.NOTIFICATION_LAUNCH_APP) {
			Fragment nextFragment = new SoftTokenDialogFragment();
			Bundle bundle = new Bundle();
			bundle.putInt(StringDecoder.decode(32940), 6);
			nextFragment.setArguments(bundle);
			navigateToFragment(nextFragment);
		}
	}

	/**
	 * Sends the OTP along with the serial number and code stored by forgetPIN.
	 */
	@Override
	public void onVerify(String otpValue, final OTPVerifyCallback callback) {
		LiteLoginClient.getInstance().serverRegistration(otpValue,
				SoftTokenAPI.SERIAL_NUMBER, SoftTokenAPI.AUTHORIZATION_CODE, new ServerRegistrationCallBack() {

			@Override
			public void onFailed(int code, Exception e) {
				// Two server error codes still report success to the callback.
				if (e instanceof ServerException) {
					String errCode = ((ServerException) e).code;

					if (StringDecoder.decode(51096).equals(errCode) || StringDecoder.decode(51097).equals(errCode)) {
						callback.success();
					} else {
						callback.fail();
					}
				} else {
					callback.fail();
				}

				// The error UI runs for every failure, including those two codes.
				BaseActivity.handleSoftTokenError(BaseActivity.this, e);
			}

			@Override
			public void onSuccess(ServerRegistrationVO object) {
				// Success stores the salt and public key and opens SetSoftTokenFragment with an
				// empty bundle.
				hideProgressDialog();
				callback.success();
				SoftTokenAPI.SALT = object.salt;
				SoftTokenAPI.PUBLIC_KEY = object.publicKey;

				// titleBar is not null-checked here.
				titleBar.setVisibility(View.GONE);
				Fragment nextFragment = new SetSoftTokenFragment();
				Bundle bundle = new Bundle();
				nextFragment.setArguments(bundle);
				navigateToFragment(nextFragment);
			}
		});
	}

	/**
	 * True when an active network exists and is available; no active network gives false.
	 */
	public final boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(32941));
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no active network.
		if (netInfo != null) {
			return netInfo.isAvailable();
		}
		return false;
	}

	/**
	 * Pre-increment, so the next account is requested.
	 */
	public final void loadNextAccount() {
		loadAccountTransactions(++accountIndex);
	}

	/**
	 * Requests a token, then opens LiveBankLauncherActivity.
	 */
	public final void startChatSession() {

		BreezeLog.e(StringDecoder.decode(32942), StringDecoder.decode(32943));
		ibClickChat.setVisibility(View.VISIBLE);
		chatMenuLayout.setVisibility(View.INVISIBLE);
		clickToChatLayout.setVisibility(View.INVISIBLE);
		LinkedHashMap<String, Object> params = new LinkedHashMap<>();
		// The note is a StringDecoder prefix, click-to-chat flag 4 and a StringDecoder suffix.
		String note = Utils.getClicktoChatFlag(4);
		String text = StringDecoder.decode(32944);
		text = text.concat(note).concat(StringDecoder.decode(32945));
		params.put(StringDecoder.decode(32946), text);
		params.put(StringDecoder.decode(32947), StringDecoder.decode(32948));

		showProgressDialog(StringDecoder.decode(32949));
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(32950), this,
				new OnResponseListener() {
					@Override
					public void onFailed(WSServiceError error) {
						hideProgressDialog();
						String errorText = error.toString();
						BreezeLog.e(StringDecoder.decode(5194), errorText);
						showAlertDialogWithParam(error, false, null, null);
					}

					@Override
					public void onResult(Object result) {
						hideProgressDialog();
						if (result != null) {
							// The token is read from the reply, but the launch passes sso.ssoUrl.
							final SsoTokenVO sso = (SsoTokenVO) result;
							final String ssoToken = sso.tokens.get(0).value;

							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// Starts the session check timer and stops the app's timeout
									// tracking while chat is open.
									Oauth2SSOUtil.startCheckSessionTimer(BaseActivity.this);
									((BreezeApplication) getApplication()).stopTrackingSessionTimeout();
									chatUnreadMessageTextView.setVisibility(View.INVISIBLE);
									ibClickChat.setImageResource(R.drawable.livebank_chat);
									Intent intent = new Intent(BaseActivity.this, LiveBankLauncherActivity.class);
									BreezeLog.d(StringDecoder.decode(24197), StringDecoder.decode(24196));
									intent.putExtra(StringDecoder.decode(24198), sso.ssoUrl);
									// SINGLE_TOP reuses an instance already on top.
									intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
									startActivity(intent);
								}
							});
						}
					}
				}, params);
	}

	/**
	 * Shows the error dialog on the UI thread. Parameter a is the cancel listener and d the ok
	 * listener; ErrorDialogTask receives d before a.
	 */
	public final void showAlertDialogInternal(final String message,
										 final boolean showDismissButton,
										 final String cancelLabel,
										 final OnClickListener a,
										 String okLabel,
										 OnClickListener d, final WSServiceError error) {
		// Exceptions are logged.
		try {
			runOnUiThread(new ErrorDialogTask(BaseActivity.this, showDismissButton, cancelLabel, okLabel, message,
					error, d, a));
		} catch (Exception ex) {
			BreezeLog.d(StringDecoder.decode(32951), StringDecoder.decode(32952));
		}
	}

	/**
	 * Splits the text into lines and puts a bullet before each one except the last.
	 */
	public void setBulletText(TextView txt, String text) {
		String lineSeparator = StringDecoder.decode(32953);
		// TextUtils.split treats the separator as a regular expression.
		String[] lines = TextUtils.split(text, lineSeparator);
		// An indent of 30 is the gap passed to BulletSpan.
		int indent = 30;

		SpannableStringBuilder builder = new SpannableStringBuilder();
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i];
			int start = builder.length();

			builder.append(line);

			// For "a", "b", "c", bullets go before a and b; c stays plain.
			if (i != lines.length - 1) {
				builder.append(lineSeparator);
				Object span = new BulletSpan(indent);
				// The span covers the first character of the line, so the bullet applies to that
				// paragraph.
				builder.setSpan(span, start, start + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			}
		}

		txt.setText(builder);
	}

	public void setCurrentFragment(Fragment fragment) {
		currentFragment = fragment;
	}

	/**
	 * set customerId
	 */
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * Marks the inbox item as new.
	 */
	public void setInboxMenuNewIcon() {
		MainMenuView menu = (MainMenuView) slidingMenu.getMenu()
				.findViewById(R.id.mainMenuView);
		menu.setInboxStatusAsNew();
	}

	/**
	 * Set Lily Link Configs
	 */
	public void setLilyLinkConfigs(List<LilyLinkConfigResponse> configs) {
		lilyLinkConfigs = configs;
	}

	/**
	 * Stores the flag and rebuilds the menu for the new state on the UI thread.
	 */
	@Override
	public void setLoggedIn(boolean isLoggedIn) {
		this.isLoggedIn = isLoggedIn;

		// Logged in: the last update time is shown and the menu set to the overview state.
		if (isLoggedIn) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (slidingMenu != null) {
						if (lastUpdateTextView != null) {
							lastUpdateTextView.setVisibility(View.VISIBLE);
							lastUpdateTextView.setText(WSServiceFactory.getInstance().getLastUpdateString());
						}

						MainMenuView menu = (MainMenuView) slidingMenu.getMenu().findViewById(R.id.mainMenuView);
						if (menu != null) {
							final String WELCOME = MySharedPreferences.getCustomerName(getApplicationContext());
							// onCreate leaves samsung_touch null when Samsung_Touch fails; that
							// counts as not supported.
							boolean samsungPassSupported = samsung_touch != null && samsung_touch.checkSamsungPassSupport();
							// The extra state passed is a StringDecoder label when Samsung_Touch
							// support is found, otherwise null; the disabled list is the same
							// either way.
							final String OVERVIEW = StringDecoder.decode(2810);
							if (samsungPassSupported) {
								List<String> disableMenuList = disableMenuLablesByPostLogin();
								menu.setState(OVERVIEW, StringDecoder.decode(2811), WELCOME, disableMenuList);
							} else {
								menu.setState(OVERVIEW, null, WELCOME, disableMenuLablesByPostLogin());
							}
						}
					}
				}
			});
		} else {
			// Logged out: the soft token menu flag is recomputed.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					// The soft token item is enabled when its feature is on and the status is not
					// LOCKED.
					if (Boolean.valueOf(MySharedPreferences.isFeatureEnabled(getApplicationContext(), StringDecoder.decode(2880)))
							&& !StringBuilderFactory.matchesValue(BaseActivity.this, StringDecoder.decode(2881), SoftTokenAPI.LOCKED)) {
						MainMenuAdapter.isSoftTokenEnabled = true;
					} else {
						MainMenuAdapter.isSoftTokenEnabled = false;
					}

					if (lastUpdateTextView != null) {
						lastUpdateTextView.setVisibility(View.GONE);
					}
					if (slidingMenu != null) {
						MainMenuView menu = (MainMenuView) slidingMenu.getMenu()
								.findViewById(R.id.mainMenuView);
						if (menu != null) {
							final String WELCOME = MySharedPreferences.getCustomerName(getApplicationContext());
							// Touch mode 1 and the default state.
							slidingMenu.setTouchModeAbove(1);
							menu.setState(StringDecoder.decode(2882), null, WELCOME, null);
						}
					}
				}
			});
		}
	}

	public void setLoginUserChanged(boolean changed) {
		this.loginUserChanged = changed;
	}

	public void setOpenQR2FA(boolean isOpenQR2FA) {
		this.isOpenQR2FA = isOpenQR2FA;
	}

	public void setPreloginSecurityWarningUrl(final String preloginSecurityWarningUrl) {
		this.preloginSecurityWarningUrl = preloginSecurityWarningUrl;
	}

	public void setRedirectRtob(boolean isRedicect) {
		redirectRtob = isRedicect;
	}

	/**
	 * set showIntro value.
	 */
	public void setShowIntro(String show) {
		this.isShowIntro = show;
	}

	public void setShowQR(boolean isShowQRCheck) {
		this.isShowQR = isShowQRCheck;
	}

	public void setShowRPPOneTime(Boolean isShowRPPOneTime) {
		this.isShowRPPOneTime = isShowRPPOneTime;
	}

	public void setShowRTP(boolean isShowRTPCheck) {
		this.isShowRTP = isShowRTPCheck;
	}

	public void setTouchIDPreloginForQR(boolean check) {
		this.isTouchIDPreloginForQR = check;
	}

	/**
	 * The message comes from the error; the error is passed on so the forced-logout check can read
	 * its code.
	 */
	@Override
	public void showAlertDialogWithParam(final WSServiceError error,
										 final boolean showDismissButton, final OnClickListener d,
										 final OnClickListener a) {
		String message = error.getErrorMessage(this);
		showErrorAlertDialog(message, showDismissButton, d, a, error);
	}

	/**
	 * Custom dialog variant of the same path.
	 */
	public void showAlertDialogWithParamCustom(final WSServiceError error,
											   final boolean showDismissButton, final OnClickListener d,
											   final OnClickListener a) {
		String message = error.getErrorMessage(this);
		showCustomErrorAlertDialog(message, showDismissButton, d, a, error);
	}

	/**
	 * Shows or hides the demo image.
	 */
	public void showDemoButton(boolean isShowDemoButton) {
		if (isShowDemoButton) {
			demoImage.setVisibility(View.VISIBLE);
		} else {
			demoImage.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows a notification dialog; only two of the labels act.
	 */
	public void showInboxNotificationDialog(final Notification notification) {

		// A null payload becomes an empty map, so the gets below return null.
		final Map<String, String> notificationPayload = notification.getPayload() != null ? notification.getPayload() : new HashMap<String, String>();

		NotificationDialog.Callback callback = new NotificationDialog.Callback() {
			@Override
			public void onEvent(String label) {
				String tag = StringDecoder.decode(54376);
				if (label.equals(StringDecoder.decode(54372))) {
					BreezeLog.d(tag, StringDecoder.decode(54382));
				} else if (label.equals(StringDecoder.decode(54370))) {
					BreezeLog.d(tag, StringDecoder.decode(54381));
				} else if (label.equals(StringDecoder.decode(54374))) {
					// A read action updates the stored status, the badge (only when the count is
					// above 0) and the home screen or inbox.
					InboxNotificationDBUtil.getInstance(BaseActivity.this).
							updateNotificationUnreadStatus(notification);
					int inboxUnreadCount = InboxNotificationDBUtil.getInstance(BaseActivity.this).getInboxUnreadCount();
					if (inboxUnreadCount > 0) {
						updateInboxNotificationUnread(inboxUnreadCount);
					}
					if (getCurrentFragment() instanceof MainHomeFragment) {
						((MainHomeFragment) getCurrentFragment()).updateWelcomePageUnreadUI(inboxUnreadCount);
					} else if (getCurrentFragment() instanceof InboxFragment) {
						// The inbox is refreshed by pushing a new InboxFragment.
						InboxFragment f = new InboxFragment();
						navigateToFragment(f);
					}
					BreezeLog.d(tag, StringDecoder.decode(54380));
				} else if (label.equals(StringDecoder.decode(54373))) {
					BreezeLog.d(tag, StringDecoder.decode(54379));
				} else if (label.equals(StringDecoder.decode(54375))) {
					BreezeLog.d(tag, StringDecoder.decode(54378));
				} else if (label.equals(StringDecoder.decode(54371))) {
					// The notification is stored in SoftTokenPushNotificationUtil before the
					// message screen opens.
					BreezeLog.d(tag, StringDecoder.decode(54377));
					InboxMessageFragment f = new InboxMessageFragment();
					SoftTokenPushNotificationUtil.notification = notification;
					navigateToFragment(f);
				}
			}
		};
		// Two payload values are read with StringDecoder keys, and 6000L is passed to the dialog.
		NotificationDialog.showNotificationDialog(notification.getTitle(),
				notification.getMessage(),
				notificationPayload.get(StringDecoder.decode(32956)), notificationPayload.get(StringDecoder.decode(32957)),
				StringDecoder.decode(32958), StringDecoder.decode(32959), 6000L, this, callback);
	}

	/**
	 * Passes the list to LogoutFragment as a serializable extra.
	 */
	public void showLogoutSummary(ArrayList<EventLogVO> summary) {
		Fragment f = new LogoutFragment();
		Bundle extras = new Bundle();
		extras.putSerializable(StringDecoder.decode(32961), summary);
		f.setArguments(extras);
		navigateToFragment(f);
	}

	/**
	 * showTitle runs first, because it hides the save button and clears its listener.
	 */
	public void showSaveTitle(String title, String saveLabel,
							  OnClickListener clickListener, int alpha, boolean enabled,
							  int saveButtonTextColor) {
		showTitle(title);
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setText(saveLabel);
		saveButton.getBackground().setAlpha(alpha);
		saveButton.setEnabled(enabled);
		saveButton.setTextColor(saveButtonTextColor);
		saveButton.setOnClickListener(clickListener);
	}

	/**
	 * Sets the title and reveals the bar with a fade when it is hidden.
	 */
	public void showTitle(String text) {
		titleText.setText(text);

		// Clears any running animation before visibility changes.
		titleBar.clearAnimation();
		saveButton.setVisibility(View.GONE);
		saveButton.setOnClickListener(null);

		if (titleBar.getVisibility() != View.VISIBLE) {
			titleBar.setVisibility(View.VISIBLE);
			Animation a = AnimationUtils.loadAnimation(this, R.anim.fade_in);
			// The fade lasts 200 ms.
			a.setDuration(200);
			titleBar.clearAnimation();
			titleBar.startAnimation(a);
		}
		// Both branches re-enable the menu.
		if (isLoggedIn) {
			enableSlideMenuWithButton();
		} else {
			enableSlideMenuWithButton();
		}
	}

	public void showVersion() {
		versionText.setVisibility(View.VISIBLE);
	}

	/**
	 * Replaces the content after popping the whole back stack. The fragment must be a
	 * BaseFragment, or the cast throws.
	 */
	@Override
	public void startFragment(Fragment fragment, boolean reset) {
		currentFragment = (BaseFragment) fragment;

		// If popping throws, the fragment is recorded as pending for onResume.
		try {
			getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		} catch (Exception e) {
			pendingStartFragment = fragment;
			pendingStartFlag = reset;
		}

		// The tag appends the count and then "1": with 3 entries it ends in "31", not "4" as in
		// navigateToFragment.
		String tag = StringBuilderFactory.newBuilder(StringDecoder.decode(32963)).append(getSupportFragmentManager().getBackStackEntryCount()).append(1).toString();

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(2130772063, 2130772065, 2130772070, 2130772072);

		// reset true leaves no back stack entry.
		if (!reset) {
			transaction.addToBackStack(tag);
		}
		transaction.replace(R.id.innerContent, fragment, fragment.getClass().getSimpleName());
		try {
			transaction.commit();
		} catch (Exception e) {
		}

	}

	/**
	 * Same as startFragment without animations.
	 */
	public void startFragmentWithoutAnim(Fragment fragment, boolean reset) {
		currentFragment = (BaseFragment) fragment;

		try {
			getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		} catch (Exception e) {
			pendingStartFragment = fragment;
			pendingStartFlag = reset;
		}

		String tag = StringBuilderFactory.newBuilder(StringDecoder.decode(32964)).append(getSupportFragmentManager().getBackStackEntryCount()).append(1).toString();

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (!reset) {
			transaction.addToBackStack(tag);
		}
		transaction.replace(R.id.innerContent, fragment, fragment.getClass().getSimpleName());
		try {
			transaction.commit();
		} catch (Exception e) {

		}

	}

	/**
	 * Custom dialog variant on the UI thread, with the same argument order.
	 */
	public final void showCustomAlertDialogInternal(final String message,
										 final boolean showDismissButton,
										 final String cancelLabel,
										 final OnClickListener a,
										 String okLabel,
										 OnClickListener d, final WSServiceError error) {
		runOnUiThread(new CustomErrorDialogTask(BaseActivity.this, showDismissButton, cancelLabel, okLabel, message,
				error, d, a));
	}

	/**
	 * Opens or closes the menu.
	 */
	public void toggleSlidingMenu() {
		if (slidingMenu.isMenuShowing()) {
			slidingMenu.showContent();
		} else {
			slidingMenu.showMenu();
		}
	}

	/**
	 * Logs out locally and hides the title.
	 */
	@Override
	public void touchIdCancle() {
		BreezeLog.i(StringDecoder.decode(32965), StringDecoder.decode(32966));
		doLogout();

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideTitle();
			}
		});
	}

	/**
	 * Uses the 8-argument form with a null cancel label and null button label.
	 */
	public final void showErrorAlertDialog(final String message, final boolean showDismissButton, final OnClickListener d,
									  final OnClickListener a, WSServiceError error) {
		showAlertDialogWithParam(message, showDismissButton, null, a, true, null, d, error);
	}

	/**
	 * Sets the badge count. A logged-in user whose stored id differs from SoftTokenAPI's gets -1.
	 */
	public void updateInboxNotificationUnread(int unreadCount) {
		MainMenuView menu = (MainMenuView) slidingMenu.getMenu()
				.findViewById(R.id.mainMenuView);
		String userEbid = MySharedPreferences.getStringBySharedPreferences(getApplicationContext(), StringDecoder.decode(32967));
		if (userEbid != null && SoftTokenAPI.userEbid != null && isLoggedIn() && !userEbid.equals(SoftTokenAPI.userEbid)) {
			menu.setInboxUnreadStatus(-1);
		} else {
			menu.setInboxUnreadStatus(unreadCount);
		}
	}

	public final void showCustomErrorAlertDialog(final String message, final boolean showDismissButton, final OnClickListener d,
									  final OnClickListener a, WSServiceError error) {
		showAlertDialogWithParamCustom(message, showDismissButton, null, a, true, null, d, error);
	}

	/**
	 * Shows the pooled list with reset true and hides the progress dialog.
	 */
	public final void showTransactions(Object result) {
		Fragment f = new TransactionsFragment();
		Bundle args = new Bundle();
		args.putSerializable(StringDecoder.decode(32968), (Serializable) result);
		f.setArguments(args);
		navigateToFragment(f, true);
		hideProgressDialog();
	}

	/**
	 * A null error means the forced-logout branch never runs.
	 */
	public void showAlertDialogWithParam(final String message,
										 final boolean showDismissButton, final OnClickListener d,
										 final OnClickListener a) {
		showErrorAlertDialog(message, showDismissButton, d, a, null);
	}

	/**
	 * Custom variant with a null error.
	 */
	public void showAlertDialogWithParamCustom(final String message,
										 final boolean showDismissButton, final OnClickListener d,
										 final OnClickListener a) {
		showCustomErrorAlertDialog(message, showDismissButton, d, a, null);
	}

	/**
	 * One error code forces a logout before the dialog opens.
	 */
	@Override
	public void showAlertDialogWithParam(final String message,
										 final boolean showDismissButton, final String cancelLabel,
										 final OnClickListener a, boolean showSecondButton,
										 final String btnLabel, final OnClickListener d,
										 final WSServiceError error) {

		if (error != null) {
			final String code = error.errorCode;
			// For that code, afterLogout runs now and again 1000 ms later, then the dialog shows.
			if (code != null && code.equalsIgnoreCase(StringDecoder.decode(32954))) {
				afterLogout();
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						afterLogout();
						showAlertDialogInternal(message, showDismissButton, cancelLabel, a, btnLabel, d, error);
					}
				}, 1000);
				return;
			}
		}
		showAlertDialogInternal(message, showDismissButton, cancelLabel, a, btnLabel, d, error);

	}

	/**
	 * Custom variant with the same logout rule.
	 */
	public void showAlertDialogWithParamCustom(final String message,
											   final boolean showDismissButton, final String cancelLabel,
											   final OnClickListener a, boolean showSecondButton,
											   final String btnLabel, final OnClickListener d,
											   final WSServiceError error) {

		if (error != null) {
			final String code = error.errorCode;
			if (code != null && code.equalsIgnoreCase(StringDecoder.decode(32955))) {
				afterLogout();
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						afterLogout();
						showCustomAlertDialogInternal(message, showDismissButton, cancelLabel, a, btnLabel, d, error);
					}
				}, 1000);
				return;
			}
		}
		showCustomAlertDialogInternal(message, showDismissButton, cancelLabel, a, btnLabel, d, error);
	}

	/**
	 * String form of the logout summary.
	 */
	public void showLogoutSummary(String summary) {
		Fragment f = new LogoutFragment();
		Bundle extras = new Bundle();
		extras.putSerializable(StringDecoder.decode(32960), summary);
		f.setArguments(extras);
		navigateToFragment(f);
	}

	/**
	 * Shows the title and a save button with the given label.
	 */
	public void showTitle(String text, String label, OnClickListener clickListener) {

		showTitle(text);
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setEnabled(true);

		// On the profile image title, the button gets a special background and a StringDecoder
		// label, and label is ignored.
		if (text.equals(getResources().getString(R.string.topbar_text_profile_image))) {
			saveButton.setBackgroundResource(R.drawable.capture_image_take_btn_selector);
			saveButton.setText(StringDecoder.decode(32962));
			saveButton.setOnClickListener(clickListener);
		} else {
			saveButton.setText(label);
			saveButton.setOnClickListener(clickListener);
		}
	}

	/**
	 * Pushes without reset.
	 */
	@Override
	public void navigateToFragment(Fragment fragment) {
		navigateToFragment(fragment, false);
	}

	public void secruityNetwork() {
	}

	/**
	 * Dialog button listener that closes the dialog and restarts session tracking.
	 */
	public class DismissClickListener implements OnClickListener {

		public String actionTag;
		public OnClickListener extraClickListener;

		/**
		 * The error argument is not stored.
		 */
		public DismissClickListener(WSServiceError error, String actionTag, OnClickListener extraClickListener) {
			this.actionTag = actionTag;
			this.extraClickListener = extraClickListener;
		}

		@Override
		public void onClick(View v) {
			// currentDialog must be set.
			currentDialog.dismiss();
			((BreezeApplication) getApplication()).restartTrackingSession();

			// The extra listener runs first.
			if (extraClickListener != null) {
				extraClickListener.onClick(v);
			}

			// Two StringDecoder action tags reset to the root afterwards.
			if (actionTag != null && (actionTag.equalsIgnoreCase(StringDecoder.decode(11482)) || actionTag.equalsIgnoreCase(StringDecoder.decode(11483)))) {
				navigateToRootFragment();
			}
		}
	}
}
