/*
 * Shows a user's security image and passphrase and asks them to agree and re-enter the passphrase,
 * then logs them in. onCreateView binds the views, loads the image on a worker thread and hands
 * the bitmap to uiHandler on the main thread. The text watcher and the checkbox gate the confirm
 * button, and each edit restarts an idle timer that resets the screen through
 * PassphraseResetRunnable. On confirm, the credentials go to the web service through
 * submitPassphrase or the activity's touch-ID path, and listener classes drive the follow-up chain
 * (resources, then consolidated info, then session refresh). isRppShowOneTimeHasPermission then
 * picks the next screen.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.BitmapUtils;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.module.Response;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedHashMap;

import org.jsoup.helper.StringUtil;

import unnamed.ImagePassphraseResponseListener;
import unnamed.ImagePassphraseLoginListener;
import unnamed.PassphraseResetRunnable;
import unnamed.ImagePassphraseUserProfileListener;
import unnamed.ImagePassphraseDoLoginListener;
import unnamed.LoginSuccessRunnable;
import unnamed.PassphraseCheckListener;

import strings.StringDecoder;

/**
 * Clicks from the back button, the confirm button and the info link all arrive in onClick, keyed
 * by view id.
 */
public class ImagePassphraseFragment
  extends BaseFragment
  implements View.OnClickListener
{
  public Button backButton;
  public BaseActivity baseActivity;
  public CheckBox agreeCheckBox;
  public TextView confirmationLabel;
  public Button confirmButton;
  public TextView infoLink;
  /**
   * Assigned in onCreateView, so scheduleUiUpdate and the image loader must not run before it. It
   * is built with the no-argument Handler constructor on the main thread, so its messages and
   * posts run on the main thread.
   */
  public Handler uiHandler;
  public ImageView passphraseImage;
  public TextView passphraseLabel;
  public EditText usernameInput;
  public EditText passphraseInput;
  public Response response;
  public String passphraseConfirmationValue;
  public String passphraseValue;
  public LoginVO loginInfo;
  public boolean imageLoaded;
  public ProductSummaryVO productSummary;
  public boolean submitting;
  /**
   * Set once at the end of onCreateView from the stored device id and username checks.
   */
  public boolean sameDevice;
  
  // Downloads the user's selected image and hands it to the UI handler
  public Runnable imageLoader = new Runnable()
  {

    public void run()
    {
      // The host is the web-service base URL when it is non-empty, otherwise the configured
      // resource URL. The same rule is used for the info link and the error-page link.
      String host = Config.getInstance().RESOURCE_URL;
      String URL =
        new StringBuilder()
          .append((!TextUtils.isEmpty(WSService.wsibUrl)) ? WSService.wsibUrl : host)
          .append(StringDecoder.decode(46338))
          .append(baseActivity.tempUserSelectedImage).toString();
      // img stays null when loading throws, so the handler receives a message with a null obj and
      // shows the load-failure alert.
      Bitmap img = null;
      try {
        img = BitmapUtils.loadBitmapFromURL(URL);
      } catch (Exception e) {
        e.printStackTrace();
      }
      Message msg = new Message();
      msg.obj = img;
      uiHandler.sendMessage(msg);
    }
  };
  public TextWatcher passphraseWatcher =
    new TextWatcher()
    {

      public void afterTextChanged(Editable et) {
        // Confirm is enabled only when the passphrase box has text and the agreement box is
        // ticked; onCreateView applies the same rule for the initial state.
        if (
          (!TextUtils.isEmpty(passphraseInput.getText()))
            && (agreeCheckBox.isChecked())) {
          confirmButton.setEnabled(true);
        } else {
          confirmButton.setEnabled(false);
        }
        // Restart the 15-minute idle timer on every edit
        try {
          getView().removeCallbacks(idleTimeoutTask);
          getView()
            .postDelayed(idleTimeoutTask, 900000L);
        } catch (Exception e) {
          String error = e.toString();
          BreezeLog.e(StringDecoder.decode(46279), error);
        }
      }

      public void beforeTextChanged(
        CharSequence s,
        int start,
        int count,
        int after)
      {
      }

      public void onTextChanged(
        CharSequence s,
        int start,
        int before,
        int count)
      {
      }
    };
  /**
   * Fires once the timer runs out with no edits. It only forwards to scheduleUiUpdate, so the
   * reset runs on uiHandler.
   */
  public Runnable idleTimeoutTask =
    new Runnable()
    {

      public void run()
      {
        ImagePassphraseFragment.scheduleUiUpdate(ImagePassphraseFragment.this);
      }
    };
  
  /**
   * Sends two fixed parameters, both with the same decoded value, and
   * ImagePassphraseDoLoginListener handles the reply. A null fragment raises NullPointerException
   * before any request is sent.
   */
  public static void doLogin(ImagePassphraseFragment ipf)
  {
    LinkedHashMap<String, Object> rparams = null;
    if (ipf == null)
      throw null;
    rparams =
      new LinkedHashMap<String, Object>();
    rparams.put(
      StringDecoder.decode(40235),
      StringDecoder.decode(40234));
    rparams.put(
      StringDecoder.decode(40236),
      StringDecoder.decode(40234));
    WSServiceFactory.getInstance()
      .callMethod(
        StringDecoder.decode(40237),
        ipf.getActivity(),
        new ImagePassphraseDoLoginListener(ipf),
        rparams);
  }
  
  /**
   * Last step of the resources, consolidated info and refresh chain. It sends no parameters, and
   * ImagePassphraseLoginListener receives the result.
   */
  public static void doRefreshSession(ImagePassphraseFragment ipf)
  {
    if (ipf == null)
      throw null;
    BreezeLog.i(
      StringDecoder.decode(40238),
      StringDecoder.decode(40239));
    WSServiceFactory.getInstance()
      .callMethod(
        StringDecoder.decode(40240),
        ipf.getActivity(),
        new ImagePassphraseLoginListener(ipf),
        null);
  }
  
  /**
   * Same request shape as doRefreshSession, but the reply goes to
   * ImagePassphraseUserProfileListener.
   */
  public static void doGetUserProfile(ImagePassphraseFragment ipf)
  {
    if (ipf == null)
      throw null;
    WSServiceFactory.getInstance()
      .callMethod(
        StringDecoder.decode(40241),
        ipf.getActivity(),
        new ImagePassphraseUserProfileListener(ipf),
        null);
  }
  
  /**
   * The activity is flagged as logged in before LoginSuccessRunnable is queued on the UI thread,
   * so that runnable already sees the logged-in state.
   */
  public static void onLoginSuccess(ImagePassphraseFragment ipf)
  {
    ipf.mBaseActivity.setLoggedIn(true);
    ipf.mBaseActivity.runOnUiThread(
      new LoginSuccessRunnable(ipf));
  }
  
  /**
   * Posting through uiHandler lets callers on any thread, including service callbacks and the idle
   * timer, reset the screen on the main thread.
   */
  public static void scheduleUiUpdate(ImagePassphraseFragment ipf)
  {
    ipf.uiHandler.post(
      new PassphraseResetRunnable(ipf));
  }
  
  /**
   * Only devMode is forwarded to submitPassphrase.
   */
  public static void loginAfterProfile(
    ImagePassphraseFragment ipf,
    boolean devMode,
    boolean brio)
  {
    ipf.submitPassphrase(devMode);
  }
  
  /**
   * Second step of the chain: a non-null result starts doRefreshSession, and a null result ends
   * the chain without any further call.
   */
  public void doGetConsolidatedInfo()
  {
    BreezeLog.i(
      StringDecoder.decode(40242),
      StringDecoder.decode(40243));
    WSServiceFactory.getInstance()
      .callMethod(
        StringDecoder.decode(40244),
        getActivity(),
        new OnResponseListener()
        {
          public void onFailed(WSServiceError error)
          {
            // On failure, a device profiling run is started again, and its completion only writes
            // a debug log.
            TMXUtils.tmxProfile(new TMXProfileCompleteListener()
            {
              
              public void profileComplete()
              {
                Log.d(StringDecoder.decode(39444), StringDecoder.decode(39445));
                
              }
            });
            // The failure handling drops the progress dialog, resets the passphrase screen and
            // then shows the service error to the user.
            hideProgressDialog();
            ImagePassphraseFragment.scheduleUiUpdate(
              ImagePassphraseFragment.this);
            String errorString =
              new StringBuilder()
                .append(StringDecoder.decode(46394))
                .append(error)
                .append(StringDecoder.decode(46395)).toString();
            BreezeLog.e(StringDecoder.decode(46396), errorString);
            showAlertDialogWithParam(error);
          }

          public void onResult(Object result)
          {
            if (result != null) {
              ImagePassphraseFragment.doRefreshSession(
                ImagePassphraseFragment.this);
              String successString =
                new StringBuilder()
                  .append(StringDecoder.decode(46397))
                  .append(result)
                  .append(StringDecoder.decode(46398)).toString();
              BreezeLog.i(StringDecoder.decode(46399), successString);
            }
          }
        },
        null);
  }
  
  /**
   * First step of the post-login chain: a non-null result moves on to doGetConsolidatedInfo.
   * Failure handling matches the consolidated info step.
   */
  public void doGetResourcesList()
  {
    BreezeLog.i(
      StringDecoder.decode(40245),
      StringDecoder.decode(40246));
    WSServiceFactory.getInstance()
      .callMethod(
        StringDecoder.decode(40247),
        getActivity(),
        new OnResponseListener()
        {

          public void onFailed(WSServiceError error)
          {
            TMXUtils.tmxProfile(new TMXProfileCompleteListener()
            {

              public void profileComplete()
              {
                Log.d(StringDecoder.decode(4958), StringDecoder.decode(4959));
              }
            });
            hideProgressDialog();
            ImagePassphraseFragment.scheduleUiUpdate(
              ImagePassphraseFragment.this);
            String errorString =
              new StringBuilder()
                .append(StringDecoder.decode(46405))
                .append(error)
                .append(StringDecoder.decode(46406)).toString();
            BreezeLog.e(StringDecoder.decode(46407), errorString);
            showAlertDialogWithParam(error);
          }

          public void onResult(Object result)
          {
            if (result != null) {
              doGetConsolidatedInfo();
              String successString =
                new StringBuilder()
                  .append(StringDecoder.decode(46408))
                  .append(result)
                  .append(StringDecoder.decode(46409)).toString();
              BreezeLog.i(StringDecoder.decode(46410), successString);
            }
          }
        },
        null);
  }
  /**
   * devMode skips the non-empty check, so an offline debug run can submit blank fields. For
   * example, with username and passphrase both empty and devMode false, the else branch shows the
   * agreement toast if the box is unticked, then the empty-passphrase toast.
   */
  public final void submitPassphrase(boolean devMode)
  {
    String un = usernameInput.getText().toString();
    String pp = passphraseInput.getText().toString();
    submitting = false;
    
    // With a filled passphrase, a ticked box and an empty username, neither toast applies, so
    // nothing is shown.
    if (
      ((un != null) && (un.length() > 0) && (pp != null)
        && (pp.length() > 0)) || devMode) {
      showProgressDialog(
        getResources().getString(2131690581));
      LinkedHashMap<String, Object> rparams =
        new LinkedHashMap<String, Object>();
      rparams.put(StringDecoder.decode(40248), un);
      rparams.put(StringDecoder.decode(40249), pp);
      rparams.put(
        StringDecoder.decode(40250),
        StringDecoder.decode(40251));
      rparams.put(
        StringDecoder.decode(40252),
        StringDecoder.decode(40253));
      String argumentKey = StringDecoder.decode(40254);
      // Copies one value from the fragment arguments under the same key, so the arguments bundle
      // must be set before confirm is pressed.
      rparams.put(
        argumentKey,
        getArguments().getString(argumentKey));
      // The extra parameter is added only when the stored feature flag is on for this app context.
      if (
        MySharedPreferences
          .isFeatureEnabled(
            getActivity().getApplicationContext(),
            StringDecoder.decode(40255))) {
        rparams.put(
          StringDecoder.decode(40256),
          StringDecoder.decode(40257));
      }
      // The factory is built with the entered credentials, and ImagePassphraseResponseListener
      // takes over once the reply arrives.
      WSServiceFactory.getInstance(un, pp)
        .callMethod(
          StringDecoder.decode(40258),
          getActivity(),
          new ImagePassphraseResponseListener(this),
          rparams);
    } else {
      if (!agreeCheckBox.isChecked()) {
        Toast.makeText(
          getActivity(),
          getResources().getString(2131690597),
          Toast.LENGTH_SHORT)
          .show();
      }
      if ((pp == null) || (pp.length() <= 0)) {
        Toast.makeText(
          getActivity(),
          getResources().getString(2131690591),
          Toast.LENGTH_SHORT)
          .show();
      }
    }
  }
  /**
   * Picks the screen after login in this order: the one-time RPP web flow, then the RTP guide,
   * then the intro slider or the overview, based on the stored display value. productSummary must
   * already be set, because it is read first. isEBPUser is unboxed on the slider and overview
   * paths.
   */
  public void isRppShowOneTimeHasPermission(Boolean isEBPUser) {
    NotificationBannerVO notificationBannerVO = this.productSummary.getNotificationBannerVO();
    if (this.baseActivity.isShowRPPOneTime())
    {
      LinkedHashMap<String, Object> rparams = new LinkedHashMap<>();
      rparams.put(
        StringDecoder.decode(40259),
        StringDecoder.decode(40260));
      rparams.put(
        StringDecoder.decode(40261),
        StringDecoder.decode(40262));

      showProgressDialog(getResources().getString(2131690580));

      // Fetches an SSO token. The progress dialog is hidden on both outcomes before anything else
      // happens.
      WSServiceFactory.getInstance().callMethod(StringDecoder.decode(40263), getActivity(), new OnResponseListener() {
        public void onFailed(WSServiceError error) {
          ImagePassphraseFragment.this.hideProgressDialog();
          ImagePassphraseFragment.this.showAlertDialogWithParam(error);
        }
        
        public void onResult(Object result) {
          ImagePassphraseFragment.this.hideProgressDialog();
          if (result != null) {
            SsoTokenVO ssoTokenVo = (SsoTokenVO)result;
            // Only the first token is read. An empty or missing token list counts as a missing token.
            String ssoToken = (ssoTokenVo.tokens == null || ssoTokenVo.tokens.isEmpty()) ? null : ssoTokenVo.tokens.get(0).value;
            // A missing or empty token shows a fixed error string instead of navigating.
            if (
              ssoToken == StringDecoder.decode(47019) ||
                ssoToken == null || 
                ssoToken.length() == 0) {
              ImagePassphraseFragment.this.showAlertDialogWithParam(ImagePassphraseFragment.this.getString(2131690065));
            } else {
              // A blank transfer mode is filled with a fixed value only when the stored soft-token
              // setting parses as true. Any other stored value, including null, parses as false
              // and leaves the mode blank.
              if (StringUtil.isBlank(ssoTokenVo.transferMode) && Boolean.parseBoolean(
                MySharedPreferences.getSoftTokenParams(
                  ImagePassphraseFragment.this.getActivity().getApplicationContext(), 
                  StringDecoder.decode(47020)))) {
                ssoTokenVo.transferMode = 
                  StringDecoder.decode(47021);
              }
              
              Fragment rppFragment = new RPPWebFragment();
              Bundle args = new Bundle();
              String transferMode = ssoTokenVo.transferMode;
              // The web page URL is built from the token, a fixed value and the transfer mode,
              // then passed to RPPWebFragment in its arguments.
              String nadReqUrl = Utils.getSSONADUrl(ssoToken, StringDecoder.decode(47022), transferMode);
              args.putString(StringDecoder.decode(47023), nadReqUrl);
              args.putString(StringDecoder.decode(47024), StringDecoder.decode(47025));
              rppFragment.setArguments(args);
              ImagePassphraseFragment.this.baseActivity.navigateToFragment(rppFragment);
              // Clearing the one-time flag after navigating sends later calls to the other
              // branches.
              ImagePassphraseFragment.this.baseActivity.setShowRPPOneTime(Boolean.valueOf(false));
            } 
          } 
        }
      }, rparams);
    }
    else if (BaseActivity.shouldDisplayRTPGuide()) {
      ((BaseActivity)getActivity()).displayRTPForRTOBRAL();
    } else if (MySharedPreferences.getDuitnowQRDisplay(getActivity().getApplicationContext()) != null) {
      // A stored value equal to the decoded constant leads to the intro slider. Any other stored
      // value leads to the overview, which receives the notification banner.
      if (MySharedPreferences.getDuitnowQRDisplay(getActivity().getApplicationContext()).equals(StringDecoder.decode(40265))) {
        Fragment iSliderFragment = new IntroSliderFragment();
        Bundle args1 = new Bundle();
        args1.putBoolean(
          StringDecoder.decode(40264),
          isEBPUser
            .booleanValue());
        iSliderFragment.setArguments(args1);
        if (getActivity() != null) {
          ((BaseActivity)getActivity()).startFragment(iSliderFragment, true);
        }
      } else {
        this.baseActivity.createOverviewFragment(isEBPUser, notificationBannerVO);
      } 
    } else {
      // With no stored display value at all, the intro slider is shown as well.
      Fragment iSliderFragment = new IntroSliderFragment();
      Bundle args1 = new Bundle();
      args1.putBoolean(
        StringDecoder.decode(40264),
        isEBPUser
          .booleanValue());
      iSliderFragment.setArguments(args1);
      if (getActivity() != null) {
        ((BaseActivity)getActivity()).startFragment(iSliderFragment, true);
      }
    } 
  }

  @Override
  public void onClick(View view)
  {
    // The ids match the back button, the confirm button and the info link bound in onCreateView.
    switch (view.getId()) {
      case 2131296452:
        // Going back is delayed by 400 ms. The runnable checks getActivity because the fragment
        // may have been detached during the delay.
        Handler handler = new Handler();

        Runnable timerRunnable = new Runnable() {
          @Override
          public void run() {
            if (getActivity() != null) {
              // For an IPP login, the session is logged out and the title hidden before going
              // back; otherwise the screen just goes back.
              if (baseActivity.isIPPLogin) {
                baseActivity.doLogout();
                baseActivity.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    baseActivity.hideTitle();
                  }
                });
                baseActivity.onBackPressed();
              } else
                baseActivity.onBackPressed();
            }
          }
        };
        handler.postDelayed(timerRunnable, 400);
        break;
      case 2131296484:
        final BaseActivity activity = (BaseActivity)getActivity();
        // The IPP path runs the device-id checks and the profiling wait before submitting.
        // Otherwise the credentials go to the activity's touch-ID activation.
        if (activity.isIPPLogin) {
          showProgressDialog(getResources().getString(2131690580));
          // Stop if the stored device id belongs to a different user
          if (LiteLoginClient.getInstance().isQRFrom2FA()) {
            String prevEbid = MySharedPreferences.getStringBySharedPreferences(getContext(), StringDecoder.decode(40270));
            String currEbid = SoftTokenAPI.userEbid;

            // When either id is null, the comparison is skipped and login continues. Only two
            // non-null, unequal ids stop it, with dialog code 9 for the QR case and 10 for the RTP
            // case.
            if (prevEbid != null && currEbid != null) {
              if (prevEbid.equals(currEbid)) {
              } else {
                hideProgressDialog();
                SoftTokenUtil.getInstance().showQRDialogSecondDevice(activity, 9, getResources().getString(2131690576));
                return;
              }
            }
          } else if (LiteLoginClient.getInstance().isRTPFrom2FA()) {
            String prevEbid = MySharedPreferences.getStringBySharedPreferences(getContext(), StringDecoder.decode(40270));
            String currEbid = SoftTokenAPI.userEbid;

            if (prevEbid != null && currEbid != null) {
              if (prevEbid.equals(currEbid)) {
              } else {
                hideProgressDialog();
                SoftTokenUtil.getInstance().showQRDialogSecondDevice(activity, 10, getResources().getString(2131690577));
                return;
              }
            }
          }

          // The wait for profiling runs on a worker thread, and the login itself is posted back to
          // the UI thread because it touches views.
          new Thread() {
            @Override
            public void run() {
              TMXUtils.waitProfileDone();
              hideProgressDialog();
              activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  // DEBUG_OFFLINE is a string, and Boolean.valueOf gives true only for "true" in
                  // any case. So "TRUE" makes devMode true, while "yes" makes it false.
                  ImagePassphraseFragment
                    .loginAfterProfile(
                      ImagePassphraseFragment.this,
                      Boolean
                        .valueOf(Config
                          .getInstance().DEBUG_OFFLINE),
                      ImagePassphraseFragment.this
                        .getArguments()
                        .getBoolean(
                          StringDecoder
                            .decode(50432)));
                }
              });
              return;
            }
          }.start();
        } else
          activity.activateTouchId(usernameInput.getText().toString(),
            passphraseInput.getText().toString(),
            new ClearUserInfoListener() {
              public void onClearUserInfo(WSServiceError error) {
                ImagePassphraseFragment.scheduleUiUpdate(
                  ImagePassphraseFragment.this);
                String errorCode = error.errorCode;
                // This specific error code offers a button that opens a web page through an intent
                // and then runs the activity's post-logout handling.
                if (
                  StringDecoder.decode(45962).equals(errorCode)) {
                  View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      String url = ((!TextUtils.isEmpty(WSService.wsibUrl)) ? WSService.wsibUrl : Config.getInstance().RESOURCE_URL)
                        + StringDecoder.decode(31338);
                      Uri webpage = Uri.parse(url);
                      Intent intent = new Intent(StringDecoder.decode(31339), webpage);
                      startActivity(intent);
                      activity.afterLogout();
                    }
                  };
                  activity.showAlertDialogWithParam(error, false, listener, null);
                } else if (TMXUtils.isTMXHightRiskError(error)) {
                  View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      activity.afterLogout();
                    }
                  };

                  activity.showAlertDialogWithParam(error, false, listener, null);
                }
              }
            });
        break;
      case 2131296931:
        // A stored boolean is cleared before the info page opens.
        Utils.saveBooleanPreferences(getActivity().getBaseContext(), StringDecoder.decode(40266), Boolean.valueOf(false));
        Fragment fragment = new InfoWebFragment();
        Bundle args = new Bundle();
        String url = "";
        args.putString(StringDecoder.decode(40267), getString(2131690782));
        url = Config.getInstance().RESOURCE_URL + StringDecoder.decode(40268);
        // The web-service base URL, when non-empty, replaces the resource URL from the line above.
        // The same path suffix is kept.
        url = !TextUtils.isEmpty(WSService.wsibUrl) ? WSService.wsibUrl + StringDecoder.decode(40268) : url;
        args.putString(StringDecoder.decode(40269), url);
        fragment.setArguments(args);
        ((BaseActivity)getActivity()).navigateToFragment(fragment, false);
    }
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState) {
    // A message with a null obj means the image failed to load. The alert is shown only while the
    // fragment is visible, so a late failure after leaving the screen stays silent.
    uiHandler =
      new Handler()
      {
        public void handleMessage(Message msg)
        {
          super.handleMessage(msg);
          if ((msg == null) || (msg.obj == null)) {
            if (isVisible())
              showAlertDialogWithParam(
                getActivity()
                  .getResources()
                  .getString(2131690573));
          } else
          { Bitmap bitmap = (Bitmap)msg.obj;
            passphraseImage.setImageBitmap(bitmap);
          }
        }
      };
    View view =
      inflater.inflate(
        2131493035,
        container, false);

    // Other members use baseActivity, so it must be assigned before they run.
    baseActivity = (BaseActivity)getActivity();
    baseActivity.hideVersion();
    baseActivity.hideTitle();


    Utils.hideSoftKeyboard(baseActivity, view);

    // passphraseImage is bound before the loader thread starts, so the handler always has a view
    // to set the bitmap on.
    passphraseImage =
      (ImageView)
        view.findViewById(2131297084);

    Thread t = new Thread(imageLoader);
    t.start();

    passphraseLabel =
      (TextView)
        view.findViewById(2131298092);
    // The label, the confirmation text and the username come from values the activity kept from
    // the previous step.
    passphraseLabel.setText(baseActivity.tempPassphrase);

    agreeCheckBox =
      (CheckBox)
        view.findViewById(2131296573);

    confirmationLabel =
      (TextView)
        view.findViewById(2131298035);
    confirmationLabel.setText(baseActivity.tempPassphraseConfirmation);

    usernameInput =
      (EditText)
        view.findViewById(2131296826);
    usernameInput.setText(baseActivity.tempUsername);

    passphraseInput =
      (EditText)
        view.findViewById(2131296824);

    backButton =
      (Button)
        view.findViewById(2131296452);
    backButton.setOnClickListener(this);

    confirmButton =
      (Button)
        view.findViewById(2131296484);
    confirmButton.setOnClickListener(this);

    infoLink =
      (TextView)
        view.findViewById(2131296931);
    infoLink.setOnClickListener(this);

    passphraseInput.addTextChangedListener(passphraseWatcher);

    // The checkbox listener takes over enabling the passphrase box after this initial setup.
    agreeCheckBox.setOnCheckedChangeListener(
      new PassphraseCheckListener(
        this));
    // An unticked box leaves the passphrase box cleared to a decoded value, unfocused and
    // disabled, with the keyboard hidden.
    if (agreeCheckBox.isChecked()) {
      passphraseInput.setEnabled(true);
    } else {
      passphraseInput.setText(StringDecoder.decode(40271));
      passphraseInput.clearFocus();
      passphraseInput.setEnabled(false);
      Utils.hideSoftKeyboard(
        baseActivity,
        view);
    }

    if (
      (!TextUtils.isEmpty(passphraseInput.getText()))
        && (agreeCheckBox.isChecked())) {
      confirmButton.setEnabled(true);
    } else {
      confirmButton.setEnabled(false);
    }

    // In the matching offline-debug mode, the fields are prefilled and the box is ticked, which
    // also fires the checkbox listener.
    if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(40272))) {
      usernameInput.setText(StringDecoder.decode(40273));
      passphraseInput.setText(StringDecoder.decode(40274));
      agreeCheckBox.setChecked(true);
    }
    String prevEbid = MySharedPreferences.getStringBySharedPreferences(getActivity().getApplicationContext(), StringDecoder.decode(40275));
    String featureUserId = MySharedPreferences.getFeatureUserId(getActivity().getApplicationContext());
    // For example, with no stored id, username "abc" and a feature user id of "abc", sameDevice is
    // true. A stored id that differs from the current soft-token id gives false, whatever the
    // username.
    if ((prevEbid != null && prevEbid.equals(SoftTokenAPI.userEbid)) || (prevEbid == null && usernameInput.getText().toString().equals(featureUserId)))
      sameDevice = true;
    else
      sameDevice = false;
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, the first one included, unless the offline-debug value matches.
    if (!Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(40276)))
      uiHandler.post(new PassphraseResetRunnable(this));
  }
  /**
   * Failure callback passed to activateTouchId. The confirm handler's implementation decides which
   * alert, if any, to show.
   */
  public static abstract interface ClearUserInfoListener {
    public abstract void onClearUserInfo(WSServiceError paramWSServiceError);
  }
}
