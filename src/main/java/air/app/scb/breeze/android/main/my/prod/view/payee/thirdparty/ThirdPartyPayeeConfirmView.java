/*
 * Confirms a new third-party payee with the service, either through a plain request that can carry
 * a two-factor token or through a soft-token request that carries an OTP, and turns each response
 * into dialogs, navigation or handler messages. onAttachedToWindow reads the selected payee from
 * the fragment's shared payee data and sets is2faRequired, so it has to run before
 * getServiceConfirm for the token to be sent. On success both paths store the returned
 * TransactionStatusVO in the payee data and post message 0 to confirmHandler, which runs
 * summarizePayee from the handler's queue. Failures are sorted by error code into alerts, a return
 * to the root fragment, or numbered messages on the caller's handler.
 */
package air.app.scb.breeze.android.main.my.prod.view.payee.thirdparty;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;
import air.app.scb.breeze.android.main.my.prod.view.payee.PayeeConfirmBaseView;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.ThirdPartyPayeeVO;
import com.welnozo.breeze.service.module.TransactionStatusVO;

import java.util.LinkedHashMap;
import java.util.Timer;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ThirdPartyPayeeConfirmView extends PayeeConfirmBaseView {

  /**
   * Last service response, cast from the callback result; the same object is also put into the
   * fragment's payee data.
   */
  public TransactionStatusVO transactionStatus;

  public ThirdPartyPayeeConfirmView(Context context) {
    super(context);
  }

  public ThirdPartyPayeeConfirmView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ThirdPartyPayeeConfirmView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * These static accessors all return mBaseActivity; the anonymous listeners below call them with
   * ThirdPartyPayeeConfirmView.this.
   */
  public static BaseActivity baseActivityForError(ThirdPartyPayeeConfirmView view) {
    return view.mBaseActivity;
  }

  public static BaseActivity baseActivityForLoading(ThirdPartyPayeeConfirmView view) {
    return view.mBaseActivity;
  }

  public static BaseActivity baseActivityForFailure(ThirdPartyPayeeConfirmView view) {
    return view.mBaseActivity;
  }

  public static void runSummarizePayee(ThirdPartyPayeeConfirmView view) {
    view.summarizePayee();
  }

  public static BaseActivity baseActivityForFragment(ThirdPartyPayeeConfirmView view) {
    return view.mBaseActivity;
  }

  public static Context contextOf(ThirdPartyPayeeConfirmView view) {
    return view.context;
  }

  /**
   * The view argument is unused, and a null timer is simply ignored.
   */
  public static void cancelTimer(ThirdPartyPayeeConfirmView view, Timer timer) {
    if (timer != null) {
      timer.cancel();
    }
  }

  /**
   * Sends an empty parameter map unless is2faRequired is set, in which case token2fa is added
   * under a single key.
   */
  @Override
  public void getServiceConfirm() {
    LinkedHashMap<String, Object> param = new LinkedHashMap<String, Object>();
    if (is2faRequired) {
      String token2fa = this.token2fa;
      param.put(StringDecoder.decode(3626), token2fa);
    }

    getPayeeFragment().showProgressDialog(getResources().getString(2131690580));

    WSServiceFactory.getInstance().callMethod(StringDecoder.decode(3627), context, new OnResponseListener() {

      @Override
      public void onFailed(WSServiceError error) {
        getPayeeFragment().hideProgressDialog();
        try {
          // errorCode is null-checked here, and the next branch calls equalsIgnoreCase on the
          // constant, so a null code falls through to the generic alert without throwing.
          if (null != error.errorCode && error.errorCode.equalsIgnoreCase(StringDecoder.decode(3804))) {
            CommonUtil.showAlertJBRoot(baseActivityForFailure(ThirdPartyPayeeConfirmView.this), error.errorMessage);
          } else if (StringDecoder.decode(3805).equalsIgnoreCase(error.errorCode)) {
            getPayeeFragment().showAlertDialogWithParam(
                    contextOf(ThirdPartyPayeeConfirmView.this).getResources().getString(2131689674));
            ((BaseActivity) getPayeeFragment().getActivity()).navigateToRootFragment();
          } else {
            getPayeeFragment().showAlertDialogWithParam(error);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onResult(Object result) {
        if (result != null) {
          transactionStatus = (TransactionStatusVO) result;
          getPayeeFragment().getPayeeData().put(StringDecoder.decode(3806), transactionStatus);
          // summarizePayee runs later from confirmHandler's queue, not inside this callback.
          confirmHandler.sendEmptyMessage(0);

          getPayeeFragment().hideProgressDialog();
        }
      }

    }, param);
  }

  /**
   * Always sends the device model and OS release. The OTP goes under exactly one of two keys: the
   * first key when the flag is enabled or the offline mode matches the constant, and the second
   * key otherwise.
   */
  @Override
  public void getServiceConfirmWithSoftToken(String otp, Handler handler, Timer timer) {
    LinkedHashMap<String, Object> param_ = new LinkedHashMap<String, Object>();
    param_.put(StringDecoder.decode(3628), Build.MODEL);
    param_.put(StringDecoder.decode(3629), Build.VERSION.RELEASE);
    if (StringBuilderFactory.isFlagEnabled(
                mBaseActivity,StringDecoder.decode(3630),
                StringDecoder.decode(3631))) {
      param_.put(StringDecoder.decode(3634), otp);
    } else {
      if (StringDecoder.decode(3632).equals(SoftTokenAPI.transactionOfflineMode)) {
        param_.put(StringDecoder.decode(3634), otp);
      } else {
        param_.put(StringDecoder.decode(3633), otp);
      }
    }
    WSServiceFactory.getInstance().callMethod(StringDecoder.decode(3635), context, new OnResponseListener() {

      @Override
      public void onResult(Object result) {
        if (result != null) {
          // Stops the caller's timer as soon as a non-null response arrives.
          cancelTimer(ThirdPartyPayeeConfirmView.this, timer);

          transactionStatus = (TransactionStatusVO) result;

          // A response that carries either ack field is treated as a failure even though it came
          // through onResult. One specific code shows a fixed resource message, any other shows
          // the server message, and both then return to the root fragment.
          if (transactionStatus.ackErrorCode != null || transactionStatus.ackErrorMessage != null) {
            SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(mBaseActivity);
            if (StringDecoder.decode(3651).equals(transactionStatus.ackErrorCode)) {
              SoftTokenUtil.getInstance().showDialogFailtoToaddPayee(mBaseActivity, getResources().getString(2131689544));
            } else {
              SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, transactionStatus.ackErrorMessage);
            }
            mBaseActivity.navigateToRootFragment();
          } else {

            getPayeeFragment().getPayeeData().put(StringDecoder.decode(3650), transactionStatus);
            confirmHandler.sendEmptyMessage(0);

            // confirmHandler is handed to the success dialog while message 0 is already queued on
            // it.
            SoftTokenUtil.getInstance().showDialogSoftTokenSuccess(mBaseActivity, confirmHandler);
          }
        }
      }

      @Override
      public void onFailed(WSServiceError error) {
        String errorCode = error.errorCode;

        // Both early returns leave the loading dialog and the timer untouched; the second one only
        // posts message 5 to the caller's handler.
        if (null != errorCode && errorCode.equalsIgnoreCase(StringDecoder.decode(3638))) {
          CommonUtil.showAlertJBRoot(baseActivityForError(ThirdPartyPayeeConfirmView.this), error.errorMessage);
          return;
        } else if (StringDecoder.decode(3639).equals(error.errorCode)) {
          handler.sendEmptyMessage(5);
          return;
        }

        SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(baseActivityForLoading(ThirdPartyPayeeConfirmView.this));
        cancelTimer(ThirdPartyPayeeConfirmView.this, timer);
        // When errorCode is null, the earlier checks are skipped (null check, and
        // constant.equals(null) is false), code.equals throws, and the catch shows the failure
        // dialog with the error message or the default.
        try {
          String code = error.errorCode;
          if (code.equals(StringDecoder.decode(3642))) {
            handler.sendEmptyMessage(3);
          } else if (code.equals(StringDecoder.decode(3641))) {
            handler.sendEmptyMessage(17);
          } else if (code.equals(StringDecoder.decode(3643))) {
            // If the stored soft-token parameter matches the constant, the token is marked LOCKED
            // before going to pre-login; otherwise the offline pin-locked variant is shown.
            if (StringDecoder.decode(3647).equals(MySharedPreferences.getSoftTokenParams(
                    mBaseActivity, StringDecoder.decode(3648)))) {
              MySharedPreferences.setSoftTokenParams(mBaseActivity, StringDecoder.decode(3649), SoftTokenAPI.LOCKED);
              SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(mBaseActivity);
            } else {
              SoftTokenUtil.getInstance().showOfflinePinLockedGoToPreLogin(mBaseActivity);
            }
          } else if (code.equals(StringDecoder.decode(3644))) {
            // This code only sends a broadcast with the decoded action, with no dialog and no
            // navigation.
            mBaseActivity.sendBroadcast(new Intent(StringDecoder.decode(3646)));
          } else if (code.equals(StringDecoder.decode(3645))
                  || code.equals(StringDecoder.decode(3640))) {
            SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, error.errorMessage);
            mBaseActivity.navigateToRootFragment();
          } else {
            if (null != error.errorMessage) {
              SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, error.errorMessage);
            } else {
              SoftTokenUtil.getInstance().showDialogFail(mBaseActivity);
            }
          }
        } catch (Exception e) {
          if (null != error.errorMessage) {
            SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, error.errorMessage);
          } else {
            SoftTokenUtil.getInstance().showDialogFail(mBaseActivity);
          }
        }
      }

    }, param_);

  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // The payee data must already hold a ThirdPartyPayeeVO under this key, otherwise the cast or
    // the field access fails. The flag is only ever set to true here, never cleared.
    ThirdPartyPayeeVO payeeSelected = (ThirdPartyPayeeVO) getPayeeFragment().getPayeeData().get(
            StringDecoder.decode(3636));

    String is2FARequired = payeeSelected.is2FARequired;
    if (StringDecoder.decode(3637).equals(is2FARequired)) {
      this.is2faRequired = true;
    }
  }

  /**
   * Message 0 builds the summary. Message 1 pops the back stack once, and a second time when the
   * flag is disabled and the offline mode matches the constant. Any other message is ignored.
   */
  public Handler confirmHandler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 0:
          summarizePayee();
          break;
        case 1:
          baseActivityForFragment(ThirdPartyPayeeConfirmView.this).getSupportFragmentManager().popBackStackImmediate();
          if (!StringBuilderFactory.isFlagEnabled(
                    mBaseActivity, StringDecoder.decode(3618),
                    StringDecoder.decode(3619))) {
            if (StringDecoder.decode(3620).equals(SoftTokenAPI.transactionOfflineMode)) {
              mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
            }
          }
          break;
      }
    }

  };
}
