/*
 * Runs the soft-token PIN screen in its three modes: verifying a PIN before a flow goes on,
 * changing the PIN over three pages, and producing an offline PIN or OTP. A press in onClick reads
 * the digits typed on the custom keypad and checks them. It then starts a SoftTokenUtil call or a
 * background task. Results come back as numbered messages to messageHandler, which moves step
 * forward, swaps pages, shows errors and picks the next screen by flowType. mode, step, the
 * entered PINs and a static failure counter in SoftTokenUtil are shared by these handlers. A
 * separate forgot-PIN path gets a serial number, registers with the server and moves on to
 * SetSoftTokenFragment once onVerify succeeds.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.activity.QRCordovaActivity;
import air.app.scb.breeze.android.main.my.prod.listener.OnKeyboardListener;
import air.app.scb.breeze.android.main.my.prod.listener.OnSoftTokenCallback;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.IconView;
import air.app.scb.breeze.android.main.my.prod.view.KeyboardView;
import air.app.scb.breeze.android.main.my.prod.view.PasswordView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.ServerRegistrationCallBack;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.listener.OTPVerifyCallback;
import com.welnozo.breeze.mobile2.listener.OTPVerifyListener;
import com.welnozo.breeze.mobile2.model.ChallengeOTP;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTFeature;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;
import com.welnozo.breeze.mobile2.model.SoftTokenVO;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceFactory;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.StringBuilderFactory;
import unnamed.OtpChallengeTask;
import unnamed.GenerateOtpTask;
import unnamed.ServerCallbackListener;
import unnamed.SoftTokenStoreTask;
import unnamed.BackendCallback;
import unnamed.RegistrationResultCallback;
import unnamed.NotificationTspTask;
import unnamed.SoftTokenVerifyCallback;
import unnamed.PinValidationTask;
import unnamed.VerifySoftTokenRunnable;

import ObfuscatedStrings.StringDecoder;

/**
 * A {@link Fragment} subclass.
 */
public class VerifySoftTokenFragment extends BaseFragment implements View.OnClickListener, SoftTokenUtil.OnSoftTokenListener, OTPVerifyListener {

    /**
     * Root of the inflated layout; SoftTokenUtil page switches, notifications and back navigation
     * all act on it, so onCreateView must have set it before any click or handler message arrives.
     */
    public View rootView;
    /**
     * Mode for soft token display
     * 1: Verify
     * 2: Change
     * 3: Generate offline PIN
     */
    public int mode;
    public Button confirmButton;
    public IconView backIcon, closeIcon;
    public TextView forgotPinText;
    public ImageView toggleIcon;
    public RelativeLayout overlayLayout;
    /**
     * The bubble and the overlay are always shown or hidden together, and only by the toggle and
     * overlay clicks in mode 2 at step 2.
     */
    public BubbleLinearLayout bubbleLayout;

    /**
     * Holds the digits typed on keyboardView, which is its only input here; message 17 clears it
     * after a failed attempt.
     */
    public PasswordView passwordView;
    public KeyboardView keyboardView;

    /**
     * Current PIN entered at change-PIN step 1; step 2 compares the new PIN with it to refuse
     * reuse, and step 3 sends it to changePin as the old PIN.
     */
    public String firstPin;
    /**
     * New PIN from change-PIN step 2; the step 3 entry must match it exactly before changePin
     * runs.
     */
    public String newPin;
    /**
     * PIN typed in verify mode or at offline step 1; it is kept because the success message 2
     * later passes it on to OTP generation.
     */
    public String pin;
    /**
     * Second entry at offline step 2, passed to generateOTPPIN together with pin.
     */
    public String otpValue;
    /**
     * Current step
     */
    public int step;
    /**
     * Set through setOnSoftTokenCallback; some back presses and handler messages 7 and 8 call it
     * without a null check, so it must be set before those paths run.
     */
    public OnSoftTokenCallback callback;
    //get data from arguments
    public Bundle arguments;
    //get base activity
    public BaseActivity baseActivity;
    //activity
    public Activity activity;
    /**
     * Read from the arguments in onCreateView with a decoded default; almost every branch below
     * compares it with decoded constants to pick the next action.
     */
    public String flowType;
    public String extraParam;

    public TextView titleText, descriptionText;

    public OTPEntity otpEntity;

    public VerifySoftTokenFragment() {
        // Required empty public constructor
    }

    /**
     * Passes this fragment's own argument Bundle to SetSoftTokenFragment, so the next screen sees
     * the same keys; onVerify calls it on success, after SALT and PUBLIC_KEY are stored. The host
     * activity must be a BaseActivity for the cast.
     */
    public static void navigateToSetSoftToken(VerifySoftTokenFragment verifySoftTokenFragment) {
        Fragment setSoftTokenFragment = new SetSoftTokenFragment();
        setSoftTokenFragment.setArguments(verifySoftTokenFragment.getArguments());
        ((BaseActivity) verifySoftTokenFragment.getActivity()).navigateToFragment(setSoftTokenFragment);
    }

    /**
     * Sets cancelDim to true before delegating, and onDestroyView sets it back to false; the
     * fragment is passed as both the first and second argument of handleException.
     */
    public static void handleVerifyError(VerifySoftTokenFragment verifySoftTokenFragment, Throwable throwable) {
        verifySoftTokenFragment.hideProgressDialog();
        SoftTokenUtil.getInstance().setCancelDim(true);
        SoftTokenUtil.getInstance()
                .handleException(verifySoftTokenFragment, verifySoftTokenFragment, throwable, StringDecoder.decode(52888), StringDecoder.decode(52889));
    }

    /**
     * Action approve notification
     */
    public static void approveNotification(VerifySoftTokenFragment verifySoftTokenFragment, OTPEntity otpEntity) {
        // Makes sure the static challenge exists, so the four getters below never dereference
        // null; a fresh one only supplies whatever defaults ChallengeOTP starts with.
        if (SoftTokenAPI.challengeOTP == null) {
            SoftTokenAPI.challengeOTP = new ChallengeOTP();
        }
        // Builds the request from two sources: token identity and OTP from otpEntity, and
        // transaction context (challenge code, reference number, random number, push data) from
        // the stored SoftTokenAPI.challengeOTP, which is read but not changed.
        ChallengeOTP challengeOTP = new ChallengeOTP();
        challengeOTP.setTokenSerialNumber(otpEntity.getSerialNumber()); //serial number
        challengeOTP.setSequenceNumber(otpEntity.getSequenceNumber()); //sequence number
        challengeOTP.setChallengeOTP(otpEntity.getOtp());
        challengeOTP.setChallengeCode(SoftTokenAPI.challengeOTP.getChallengeCode());
        challengeOTP.setTxRefNum(SoftTokenAPI.challengeOTP.getTxRefNum());
        challengeOTP.setRandomNum(SoftTokenAPI.challengeOTP.getRandomNum());
        challengeOTP.setPushTxData(SoftTokenAPI.challengeOTP.getPushTxData());

        // The approval result goes to SoftTokenVerifyCallback, which receives this fragment.
        LiteLoginClient.getInstance().approveTransactionNotification(challengeOTP, new SoftTokenVerifyCallback(verifySoftTokenFragment));
    }

    /**
     * Hook of SoftTokenUtil.OnSoftTokenListener; onClick hands this fragment to
     * showDialogForgotPIN as that listener. The progress dialog shown here stays up until a
     * failure branch or the later registration steps hide it.
     */
    @Override
    public void action() {
        showProgressDialog(getResources().getString(R.string.msgQrPaying));
        String deregistrationId = MySharedPreferences.getSoftTokenParams(getContext(), StringDecoder.decode(52890));
        // When the stored id equals this decoded constant, the id is fetched from the server
        // first; any other stored value goes straight to forgetPIN.
        if (StringDecoder.decode(52891).equals(deregistrationId)) {
            // call get soft token user to get register id
            LiteLoginClient.getInstance().getSoftTokenUser(new BaseCallBack() {
                @Override
                public void onSuccess(Object object) {
                    // The success object is cast to a registration list, and only the first
                    // feature of the first registration is used; with two registrations of three
                    // features each, the id comes from feature 0 of registration 0.
                    List<DeviceRegistrationSTVO> deviceRegistrationSTVOS = (List<DeviceRegistrationSTVO>) object;

                    if (deviceRegistrationSTVOS.size() > 0) {
                        DeviceRegistrationSTVO deviceRegistrationSTVO = deviceRegistrationSTVOS.get(0);
                        List<DeviceRegistrationSTFeature> deviceRegistrationSTFeatures = deviceRegistrationSTVO.deviceRegistrationSTFeature;
                        if (deviceRegistrationSTFeatures != null && deviceRegistrationSTFeatures.size() > 0) {
                            // The found id is saved to the soft-token preferences and then passed
                            // directly to forgetPIN.
                            MySharedPreferences.setSoftTokenParams(getContext(), StringDecoder.decode(6813),
                                    deviceRegistrationSTVO.deviceRegistrationSTFeature.get(0).id);
                            forgetPIN(deviceRegistrationSTVO.deviceRegistrationSTFeature.get(0).id);
                        } else {
                            // With no features, or an empty list below, forgetPIN never runs, so
                            // the progress dialog is closed here before the generic error.
                            hideProgressDialog();
                            SoftTokenUtil.getInstance().showCommonErrorDialog(baseActivity, null);
                        }
                    } else {
                        hideProgressDialog();
                        SoftTokenUtil.getInstance().showCommonErrorDialog(baseActivity, null);
                    }
                }

                @Override
                public void onFailed(int errorCode, Exception e) {
                    hideProgressDialog();
                    // Turns the exception into an error-code string that the common error dialog
                    // shows.
                    String errCode = SoftTokenUtil.getInstance().handleErrorCode(e);
                    SoftTokenUtil.getInstance().showCommonErrorDialog(baseActivity, errCode);
                }
            });
        } else {
            forgetPIN(deregistrationId);
        }
    }

    /**
     * The serial-number callback of the forgot-PIN path; RegistrationResultCallback reaches this
     * fragment through it.
     */
    public abstract class RegistrationListener extends BaseCallBack {
        public final VerifySoftTokenFragment outerFragment = VerifySoftTokenFragment.this;
    }

    /**
     * First half of the forgot-PIN re-registration. It asks for a serial number with a flag read
     * from preferences. On success it stores SERIAL_NUMBER and AUTHORIZATION_CODE in static
     * fields, which onVerify reads later when it finishes registration with the activation URL.
     */
    public void forgetPIN(String deregistrationId) {
        String isEnableVerifyLogin = MySharedPreferences.getSoftTokenParams(baseActivity.getApplicationContext(), StringDecoder.decode(52892));

        // get serial number
        LiteLoginClient.getInstance().getSerialNumber(isEnableVerifyLogin,
                new RegistrationListener() {
                    @Override
                    public void onSuccess(Object object) {
                        SoftTokenVO softTokenVO = (SoftTokenVO) object;
                        // These statics must be set here before onVerify runs, because onVerify
                        // sends them in the second serverRegistration call.
                        SoftTokenAPI.SERIAL_NUMBER = softTokenVO.serialNumber;
                        SoftTokenAPI.AUTHORIZATION_CODE = softTokenVO.authorizationCode;

                        // Validate user password checksum before registering with the server
                        if (MySoftTokenPlugin.getInstance().validateSRPUserPasswordChecksum(
                                softTokenVO.secureRemotePassword, softTokenVO.serialNumber)) {
                            // First registration call, with a null activation URL;
                            // RegistrationResultCallback gets this anonymous listener and reaches
                            // the fragment through its outerFragment field.
                            LiteLoginClient.getInstance()
                                    .serverRegistration(null, softTokenVO.serialNumber, softTokenVO.authorizationCode,
                                            new RegistrationResultCallback(this));
                        } else {
                            hideProgressDialog();
                            SoftTokenUtil.getInstance().showCommonErrorDialog(baseActivity, null);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, Exception e) {
                        hideProgressDialog();
                        String errCode = SoftTokenUtil.getInstance().handleErrorCode(e);
                        SoftTokenUtil.getInstance().showCommonErrorDialog(baseActivity, errCode);
                    }
                });
    }

    /**
     * Keeps the raw activity reference; onCreate fills baseActivity separately from getActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public boolean onBackPressed() {
        // The title is restored only in verify mode and only for two flows; other modes and flows
        // leave it as is.
        if (1 == mode) {
            if (flowType.equals(StringDecoder.decode(52893))) {
                baseActivity.showTitle(getResources().getString(R.string.titlePINVerify));
            } else if (flowType.equals(StringDecoder.decode(52894))) {
                baseActivity.showTitle(getResources().getString(R.string.titleTokenConfirmation));
            }
        }
        // step-- hands backToPrePage the current step and then lowers the field by one; at step 2
        // the page logic gets 2 and step becomes 1. Its boolean result is returned as the handled
        // flag.
        return SoftTokenUtil.getInstance().backToPrePage(rootView, mode, step--);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, and each action then branches on mode and step, so one confirm
        // button drives every page of every mode.
        switch (v.getId()) {
            case R.id.confirm:
                if (mode == 3) {
                    if (step == 1) {
                        String input = passwordView.getText();
                        // An entry equal to this decoded constant gets a toast and no state
                        // change; the same guard comes before every use of typed input below.
                        if (input.equals(StringDecoder.decode(52906))) {
                            Toast.makeText(getActivity(), StringDecoder.decode(52905), Toast.LENGTH_SHORT).show();
                        } else {
                            pin = input;
                            // In one flow the PIN is checked against the TSP challenge code on a
                            // new thread under the soft-token loading dialog; other flows validate
                            // it through SoftTokenUtil, which reports to messageHandler.
                            if (flowType.equals(StringDecoder.decode(52897))) {
                                SoftTokenUtil.getInstance().showDialogSoftTokenLoading(getActivity());
                                String tspCH = SoftTokenAPI.notificationTspChallengeCode;
                                Thread notificationTspThread = new Thread(new NotificationTspTask(VerifySoftTokenFragment.this, tspCH, pin));
                                notificationTspThread.start();

                            } else {
                                showProgressDialog(getResources().getString(R.string.msgQrPaying));
                                SoftTokenUtil.getInstance()
                                        .validateSoftTokenPin(getContext(), messageHandler, pin);
                            }
                        }
                    } else if (step == 2) {
                        // In one flow, step 2 just returns home without reading the input.
                        if (flowType.equals(StringDecoder.decode(52907))) {
                            MainHomeFragment fragment = new MainHomeFragment();
                            if (baseActivity != null) {
                                baseActivity.startFragment(fragment, true);
                            }
                        } else {
                            String input = passwordView.getText();
                            if (input.equals(StringDecoder.decode(52906))) {
                                Toast.makeText(getActivity(), StringDecoder.decode(52905), Toast.LENGTH_SHORT).show();
                            } else {
                                otpValue = input;
                                showProgressDialog(getResources().getString(R.string.msgQrPaying));

                                // Sends the PIN and the second entry with a final argument of 0;
                                // the outcome comes back through messageHandler.
                                SoftTokenUtil.getInstance()
                                        .generateOTPPIN(getContext(), messageHandler,
                                                pin, otpValue, 0);
                            }
                        }

                    } else if (step == 3) {
                        // Step 3 is the last offline page, and confirming there only goes home.
                        MainHomeFragment fragment = new MainHomeFragment();
                        if (baseActivity != null) {
                            baseActivity.startFragment(fragment, true);
                        }
                    }
                } else if (mode == 1) {
                    String input = passwordView.getText();
                    if (input.equals(StringDecoder.decode(52906))) {
                        Toast.makeText(getActivity(), StringDecoder.decode(52905), Toast.LENGTH_SHORT).show();
                    } else {
                        SoftTokenUtil.getInstance().showDialogSoftTokenLoading(getActivity());
                        pin = input;

                        // this flag is used to determine we need call validateSoftwareToken again
                        WSService.softTokenValidation = false;
                        // The first two branches start PinValidationTask before the locked check,
                        // so only the remaining flows are refused when preferences mark the token
                        // LOCKED.
                        if (flowType.equals(StringDecoder.decode(52898))) {
                            // Validation runs on a new thread, and the task gets this fragment to
                            // report back to.
                            new Thread(new PinValidationTask(this, pin, baseActivity.getApplicationContext())).start();
                        } else if (flowType.equals(StringDecoder.decode(52896)) || flowType.equals(StringDecoder.decode(52895))) {
                            new Thread(new PinValidationTask(this, pin, baseActivity.getApplicationContext())).start();
                        } else {
                            if (SoftTokenAPI.LOCKED.equals(MySharedPreferences.getSoftTokenParams(getContext(),
                                    StringDecoder.decode(52908)))) {
                                SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(baseActivity);
                                SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(baseActivity);
                            } else if (flowType.equals(StringDecoder.decode(52900))) {
                                new Thread(new OtpChallengeTask(this, pin)).start();
                            } else if (flowType.equals(StringDecoder.decode(52909))) {
                                String challengeCodeCVV = WSService.challengeCodeCVV;
                                new Thread(new VerifySoftTokenRunnable(this, challengeCodeCVV, pin,
                                        StringDecoder.decode(52910), StringDecoder.decode(52911))).start();
                            } else if (flowType.equals(StringDecoder.decode(52899))) {
                                // Here the typed PIN itself is the challenge input to generateOTP,
                                // which runs on the calling thread; on SoftTokenException an empty
                                // OTPEntity takes its place, so the request is still sent with
                                // whatever its getters return.
                                String whiteListCH = pin;
                                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                OTPEntity otpEntity;
                                try {
                                    otpEntity = MySoftTokenPlugin.getInstance().generateOTP(whiteListCH, baseActivity.getApplicationContext());
                                } catch (SoftTokenException musE) {
                                    otpEntity = new OTPEntity();
                                }
                                // putOtpParams fills params from the OTP entity, and
                                // putParamAndGetFactory adds one more key and returns the factory
                                // that makes the call; BackendCallback receives this fragment.
                                WSServiceFactory factory = StringBuilderFactory.putParamAndGetFactory(
                                        StringBuilderFactory.putOtpParams(otpEntity, params, StringDecoder.decode(52912),
                                                StringDecoder.decode(52913)), params, StringDecoder.decode(52914));
                                factory.callMethod(StringDecoder.decode(52915), getActivity(),
                                        new BackendCallback(this), params);
                            } else if (flowType.equals(StringDecoder.decode(52916))) {
                                new Thread(new GenerateOtpTask(this, pin)).start();
                            } else {
                                // Flows not matched above do no server work. An empty message 2
                                // posted after 100 ms runs the handler's success branch, whose
                                // mode 1 default generates an OTP from pin and
                                // WSService.challengeCode. onDestroy removes it if the fragment
                                // goes away first.
                                messageHandler.sendEmptyMessageDelayed(2, 100);
                            }
                        }

                    }
                } else if (mode == 2) {
                    // Change PIN is step 1 for the current PIN, step 2 for the new one and step 3
                    // to confirm; step only moves forward through handler messages 2 and 4, never
                    // in this click code.
                    if (step == 1) {
                        firstPin = passwordView.getText();
                        if (firstPin.equals(StringDecoder.decode(52906))) {
                            Toast.makeText(getActivity(), StringDecoder.decode(52905), Toast.LENGTH_SHORT).show();
                        } else {
                            // If preferences mark the token locked, the user goes to pre-login
                            // without any validation.
                            if (SoftTokenAPI.LOCKED.equals(MySharedPreferences.getSoftTokenParams(getContext(),
                                    StringDecoder.decode(52908)))) {
                                SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(baseActivity);
                            } else {
                                showProgressDialog(getResources().getString(R.string.msgQrPaying));
                                SoftTokenUtil.getInstance().validateSoftTokenPin(getContext(), messageHandler, firstPin);
                            }
                        }
                    } else if (step == 2) {
                        String input = passwordView.getText();
                        if (input.equals(StringDecoder.decode(52906))) {
                            Toast.makeText(getActivity(), StringDecoder.decode(52905), Toast.LENGTH_SHORT).show();
                        } else {
                            // Reusing the current PIN gets a notification; otherwise the weak-PIN
                            // check is given messageHandler for its result.
                            if (input.equals(firstPin)) {
                                SoftTokenUtil.getInstance().showNotification(getContext(), rootView, StringDecoder.decode(52917));
                            } else {
                                newPin = input;
                                SoftTokenUtil.getInstance().validatePinWeak(messageHandler, newPin);
                            }
                        }
                    } else if (step == 3) {
                        String input = passwordView.getText();
                        if (input.equals(StringDecoder.decode(52906))) {
                            Toast.makeText(getActivity(), StringDecoder.decode(52905), Toast.LENGTH_SHORT).show();
                        } else {
                            // The confirmation must equal the step 2 PIN exactly; a mismatch shows
                            // a notification and stays on step 3.
                            if (!input.equals(newPin)) {
                                SoftTokenUtil.getInstance().showNotification(getContext(), rootView, StringDecoder.decode(52918));
                            } else {
                                showProgressDialog(getResources().getString(R.string.msgQrPaying));
                                // The device id is a decoded prefix followed by a value read from
                                // the secure settings via the ContentResolver. changePin gets
                                // messageHandler, whose cases 15, 18 and 19 show the failure
                                // dialog and case 16 the success dialog.
                                String deviceId = StringDecoder.decode(52919)
                                        + Settings.Secure.getString(getContext().getContentResolver(), StringDecoder.decode(52920));
                                SoftTokenUtil.getInstance()
                                        .changePin(firstPin, input, deviceId, getActivity(), messageHandler);
                            }
                        }
                    }
                }

                break;
            case R.id.close:
                // On the first page close leaves through hideFragment, with false here and true in
                // verify mode; on later pages it steps back one page with the same step-- handoff
                // as onBackPressed.
                if (mode == 3 || mode == 2) {
                    if (step == 1) {
                        SoftTokenUtil.getInstance().hideFragment(this, false, flowType);
                    } else {
                        SoftTokenUtil.getInstance().backToPrePage(rootView, mode, step--);
                    }
                } else if (mode == 1) {
                    // In verify mode two flows leave to fixed screens: one to the overview, the
                    // other logs out and opens the home screen.
                    if (flowType.equals(StringDecoder.decode(52900))) {
                        baseActivity.createOverviewFragment(false, null);
                    } else if (flowType.equals(StringDecoder.decode(52899))) {
                        baseActivity.setLoggedIn(false);
                        Fragment fragment = new MainHomeFragment();
                        baseActivity.navigateToFragment(fragment);
                    } else {
                        SoftTokenUtil.getInstance().hideFragment(this, true, flowType);
                    }
                }
                break;
            case R.id.back:
                // In verify and change modes, one flow returns through the callback with the
                // handler and a decoded tag, and login-style flows log out and go home. The rest
                // ask whether to cancel the transaction.
                if (mode == 1 || mode == 2) {
                    if (flowType.equals(StringDecoder.decode(52903))) {
                        callback.backToLastPage(messageHandler, StringDecoder.decode(52904));
                    } else if (flowType.equals(StringDecoder.decode(52898)) || flowType.equals(StringDecoder.decode(52899))) {
                        baseActivity.setLoggedIn(false);
                        Fragment fragment = new MainHomeFragment();
                        baseActivity.navigateToFragment(fragment);
                    } else if (flowType.equals(StringDecoder.decode(52900))) {
                        baseActivity.createOverviewFragment(false, null);
                    } else if (flowType.equals(StringDecoder.decode(52896)) || flowType.equals(StringDecoder.decode(52895))) {
                        baseActivity.setLoggedIn(false);
                        Fragment fragment = new MainHomeFragment();
                        baseActivity.navigateToFragment(fragment);
                    } else {
                        SoftTokenUtil.getInstance().showDialogCancelTransaction(baseActivity);
                    }
                } else if (mode == 3) {
                    // In offline mode, one flow returns through the callback, one goes home and
                    // the rest ask whether to cancel the offline PIN.
                    if (flowType.equals(StringDecoder.decode(52901))) {
                        callback.backToLastPage(messageHandler, StringDecoder.decode(52902));
                    } else if (flowType.equals(StringDecoder.decode(52897))) {
                        Fragment fragment = new MainHomeFragment();
                        baseActivity.navigateToFragment(fragment);
                    } else {
                        SoftTokenUtil.getInstance().showDialogCancelOfflinePIN(baseActivity);
                    }
                }
                break;
            case R.id.forgot_pin:
                // Forgot PIN works only in verify and change modes; the dialog gets this fragment
                // as its listener, and action starts the re-registration.
                if (mode == 1 || mode == 2) {
                    SoftTokenUtil.getInstance().showDialogForgotPIN(baseActivity, this);
                }
                break;
            case R.id.toggle:
                // If both views are hidden the toggle shows both; any other state, including a
                // mixed one, hides both.
                if (mode == 2 && step == 2) {
                    if (bubbleLayout.getVisibility() == View.GONE && overlayLayout.getVisibility() == View.GONE) {
                        bubbleLayout.setVisibility(View.VISIBLE);
                        overlayLayout.setVisibility(View.VISIBLE);
                    } else {
                        bubbleLayout.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.overlay:
                // A tap on the overlay only dismisses, and only when both views are visible.
                if (mode == 2 && step == 2) {
                    if (bubbleLayout.getVisibility() == View.VISIBLE && overlayLayout.getVisibility() == View.VISIBLE) {
                        bubbleLayout.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each field is filled only while it is still null, so values put in these public fields
        // before creation are kept.
        if (arguments == null) {
            arguments = getArguments();
        }
        if (baseActivity == null) {
            baseActivity = ((BaseActivity) getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (arguments != null) {
            // mode falls back to 0 when the key is missing, and then none of the first pages below
            // is enabled and step keeps its earlier value (0 for a new instance).
            mode = arguments.getInt(StringDecoder.decode(52921), 0);
            flowType = arguments.getString(StringDecoder.decode(52922), StringDecoder.decode(52923));
            extraParam = arguments.getString(StringDecoder.decode(52924));
        }
        baseActivity.hideTitle();
        rootView = inflater.inflate(R.layout.fragment_verify_soft_token, container, false);
        // In verify mode a clickable root takes in taps, so they do not reach views behind the
        // fragment.
        if (mode == 1) {
            rootView.setClickable(true);
        }

        // Each known mode starts at step 1 on its own first page.
        if (mode == 1) {
            SoftTokenUtil.getInstance().enableVerifyMode(rootView);
            step = 1;
        } else if (mode == 3) {
            SoftTokenUtil.getInstance().enableOfflinePINPage1(rootView);
            step = 1;
        } else if (mode == 2) {
            SoftTokenUtil.getInstance().enableChangePinPage1(rootView);
            step = 1;
        }

        TextView title = (TextView) rootView.findViewById(R.id.title);
        // A missing key reads as false, which gives the confirmation title.
        if (arguments != null && arguments.getBoolean(StringDecoder.decode(52925))) {
            title.setText(getResources().getString(R.string.titleOfflinePIN));
        } else {
            title.setText(getResources().getString(R.string.tokenConfirmationTitle));
        }

        passwordView = (PasswordView) rootView.findViewById(R.id.password);
        confirmButton = (Button) rootView.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);
        backIcon = (IconView) rootView.findViewById(R.id.back);
        backIcon.setOnClickListener(this);
        closeIcon = (IconView) rootView.findViewById(R.id.close);
        closeIcon.setOnClickListener(this);
        forgotPinText = (TextView) rootView.findViewById(R.id.forgot_pin);
        forgotPinText.setOnClickListener(this);
        // The forgot-PIN link is hidden for two flows.
        if (flowType.equals(StringDecoder.decode(52926)) || flowType.equals(StringDecoder.decode(52927))) {
            forgotPinText.setVisibility(View.GONE);
        }

        toggleIcon = (ImageView) rootView.findViewById(R.id.toggle);
        toggleIcon.setOnClickListener(this);

        overlayLayout = (RelativeLayout) rootView.findViewById(R.id.overlay);
        overlayLayout.setOnClickListener(this);
        bubbleLayout = (BubbleLinearLayout) rootView.findViewById(R.id.bubbleLayout);

        titleText = (TextView) rootView.findViewById(R.id.tvTitle);
        descriptionText = (TextView) rootView.findViewById(R.id.tvDesc);
        // Both decoded texts go through Html.fromHtml, so they may carry simple markup.
        titleText.setText(Html.fromHtml(StringDecoder.decode(52928)));
        descriptionText.setText(Html.fromHtml(StringDecoder.decode(52929)));

        keyboardView = (KeyboardView) rootView.findViewById(R.id.keyboard_view);
        // The custom keypad is the only way digits reach passwordView: a number key adds a digit
        // and delete calls deletePassword.
        keyboardView.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onNum(int num) {
                passwordView.addPassword(num);
            }

            @Override
            public void onDel() {
                passwordView.deletePassword();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Removes pending messages, including the delayed message 2, so the handler cannot touch
        // views or navigate after the fragment is destroyed.
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cancelDim flag that handleVerifyError sets to true.
        SoftTokenUtil.getInstance().setCancelDim(false);
    }

    /**
     * Second half of the forgot-PIN registration: the caller supplies the activation URL, and the
     * SERIAL_NUMBER and AUTHORIZATION_CODE stored by forgetPIN are sent with it. On success the
     * OTP callback is told first, then the salt and public key are stored and the screen moves on.
     */
    @Override
    public void onVerify(String activationUrl, final OTPVerifyCallback callback) {
        LiteLoginClient.getInstance().serverRegistration(activationUrl,
                SoftTokenAPI.SERIAL_NUMBER, SoftTokenAPI.AUTHORIZATION_CODE, new ServerRegistrationCallBack() {
                    @Override
                    public void onSuccess(ServerRegistrationVO vo) {
                        hideProgressDialog();
                        callback.success();
                        // SALT and PUBLIC_KEY are written to static fields before
                        // navigateToSetSoftToken runs.
                        SoftTokenAPI.SALT = vo.salt;
                        SoftTokenAPI.PUBLIC_KEY = vo.publicKey;
                        navigateToSetSoftToken(VerifySoftTokenFragment.this);
                    }

                    @Override
                    public void onFailed(int errorCode, Exception e) {
                        // Two specific server codes still count as success and every other code
                        // as failure. Any other exception fails it as well, and the error handler
                        // below runs in every case.
                        if (e instanceof ServerException) {
                            ServerException serverException = (ServerException) e;
                            if (!StringDecoder.decode(6830).equals(serverException.code)
                                    && !StringDecoder.decode(6831).equals(serverException.code)) {
                                callback.fail();
                            } else {
                                callback.success();
                            }
                        } else {
                            callback.fail();
                        }
                        handleVerifyError(VerifySoftTokenFragment.this, e);
                    }
                });
    }

    /**
     * Must be called before any path that uses callback, such as the back actions and messages 7
     * and 8.
     */
    public void setOnSoftTokenCallback(OnSoftTokenCallback callback) {
        this.callback = callback;
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the
     * fragment, so every message below runs there. Message numbers come from the SoftTokenUtil
     * calls given this handler and from the fragment itself.
     */
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is a failure: the counter goes up in modes 1 to 3 and the lock check
            // follows; a mode outside 1 to 3 skips the increment but still runs the check.
            switch (msg.what) {
                case 1:
                    if (mode == 1) {
                        SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(baseActivity);

                        SoftTokenUtil.sdkCount++;
                        // This flow shows the generic error and leaves before the lock check, even
                        // though the counter has already gone up.
                        if (flowType.equals(StringDecoder.decode(6739))) {
                            SoftTokenUtil.getInstance().showCommonErrorDialog(baseActivity, null);
                            break;
                        }
                    }

                    if (mode == 3 || mode == 2) {
                        hideProgressDialog();
                        SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(baseActivity);

                        SoftTokenUtil.sdkCount++;
                    }

                    // lock the soft token after too many failures
                    if (SoftTokenUtil.sdkCount >= 5) {
                        // Worked example: with the counter at 4, a failure raises it to 5, so
                        // LOCKED is stored and pre-login is shown; from 3 it becomes 4 and only
                        // the notification appears.
                        MySharedPreferences.setSoftTokenParams(getActivity().getApplicationContext(),
                                StringDecoder.decode(6737), SoftTokenAPI.LOCKED);
                        SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(baseActivity);
                    } else {
                        SoftTokenUtil.getInstance().showNotification(getContext(), rootView, StringDecoder.decode(6738));
                    }
                    break;
                case 2:
                    // clear failure count
                    SoftTokenUtil.sdkCount = 0;
                    // On success the mode decides the next page, and in modes 2 and 3 step moves
                    // to 2.
                    if (mode == 3) {
                        hideProgressDialog();
                        // One offline flow goes straight to generating the offline OTP from pin;
                        // the others show page 2 for the second entry.
                        if (flowType.equals(StringDecoder.decode(6744))) {
                            SoftTokenUtil.getInstance().generateOTPOffline(pin, getActivity(), messageHandler);
                        } else {
                            SoftTokenUtil.getInstance().enableOfflinePINPage2(rootView);
                            step = 2;
                        }
                    } else if (mode == 2) {
                        hideProgressDialog();
                        SoftTokenUtil.getInstance().enableChangePinPage2(rootView);
                        step = 2;
                    } else if (mode == 1) {
                        // In verify mode the flow decides how to continue after a correct PIN.
                        if (flowType.equals(StringDecoder.decode(6745))) {
                            SoftTokenUtil.getInstance().generateOTPPIN(getContext(), messageHandler, pin, SoftTokenUtil.rPPChallengeCode,
                                    1);
                        } else if (flowType.equals(StringDecoder.decode(6746))) {
                            SoftTokenUtil.getInstance().showLoginTMXMediumSuccess(baseActivity, callback);
                            // The success dialog gets the callback, and SoftTokenStoreTask runs on
                            // a new thread.
                            new Thread(new SoftTokenStoreTask(VerifySoftTokenFragment.this)).start();
                        } else if (flowType.equals(StringDecoder.decode(6747))) {
                            showProgressDialog(getResources().getString(R.string.msgQrPaying));
                            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                            params.put(StringDecoder.decode(6748), StringDecoder.decode(6749));
                            params.put(StringDecoder.decode(6750), StringDecoder.decode(6751));
                            // The third parameter takes its first value only when the feature flag
                            // is on and the preference check passes; if either fails it takes the
                            // other value.
                            if (MySharedPreferences.isFeatureEnabled(baseActivity.getApplicationContext(), StringDecoder.decode(6752))
                                    && StringBuilderFactory.hasPreference(baseActivity, StringDecoder.decode(6754),
                                    StringDecoder.decode(6755))) {
                                params.put(StringDecoder.decode(6753), StringDecoder.decode(6755));
                            } else {
                                params.put(StringDecoder.decode(6753), StringDecoder.decode(6756));
                            }
                            WSServiceFactory.getInstance().callMethod(StringDecoder.decode(6757), getContext(),
                                    new ServerCallbackListener(VerifySoftTokenFragment.this), params);
                        } else if (flowType.equals(StringDecoder.decode(6758))) {
                            // The SSO URL comes from the arguments; if it is missing or empty an
                            // alert is shown, otherwise a web fragment opens with a URL built from
                            // it and one more argument.
                            String ssoCvvUrl = arguments.getString(StringDecoder.decode(6761));
                            if (ssoCvvUrl == StringDecoder.decode(6760) || ssoCvvUrl == null || ssoCvvUrl.length() == 0) {
                                showAlertDialogWithParam(getString(R.string.msgFlightSSOFailure));
                            } else {
                                Fragment rtobWebFragment = new RtobWebFragment();
                                Bundle rtobWebBundle = new Bundle();
                                rtobWebBundle.putString(StringDecoder.decode(6759), Utils.getSSOCvvUrl(ssoCvvUrl,
                                        arguments.getString(StringDecoder.decode(6762))));
                                rtobWebBundle.putString(StringDecoder.decode(6763), StringDecoder.decode(
                                        6764));
                                rtobWebFragment.setArguments(rtobWebBundle);
                                ((BaseActivity) getActivity()).navigateToFragment(rtobWebFragment);
                            }
                        } else if (flowType.equals(StringDecoder.decode(6765))) {
                            SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(baseActivity);
                            baseActivity.navigateToRootFragment();

                            // The root fragment is restored first, then the QR activity starts
                            // with request code 100, so its result comes back to this fragment's
                            // onActivityResult.
                            Intent qrCordovaIntent = new Intent(getContext(), QRCordovaActivity.class);
                            qrCordovaIntent.putExtra(StringDecoder.decode(6766), false);
                            startActivityForResult(qrCordovaIntent, 100);
                        } else if (flowType.equals(StringDecoder.decode(6767))) {
                            SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(baseActivity);

                            baseActivity.navigateToRootFragment();
                            // The refresh token comes from the login client; if it is missing or
                            // empty an alert is shown, otherwise an RTP web fragment opens with a
                            // URL built from the token.
                            String refreshToken = LiteLoginClient.getInstance().getRefreshToken();
                            if (refreshToken == StringDecoder.decode(6760) || refreshToken == null || refreshToken.length() == 0) {
                                baseActivity.showAlertDialogWithParam(getString(R.string.msgFlightSSOFailure), false, null, null);
                            } else {
                                Fragment rtpWebFragment = new RTPWebFragment();
                                Bundle rtpWebBundle = new Bundle();
                                rtpWebBundle.putString(StringDecoder.decode(6759), Utils.getTokenRTPUrl(refreshToken, StringDecoder.decode(6768),
                                        StringDecoder.decode(6769)));
                                rtpWebBundle.putString(StringDecoder.decode(6770), StringDecoder.decode(6771));
                                rtpWebFragment.setArguments(rtpWebBundle);
                                baseActivity.navigateToFragment(rtpWebFragment);
                            }
                        } else if (flowType.equals(StringDecoder.decode(6739))) {
                            SoftTokenUtil.getInstance().show2FaLoginSuccess(baseActivity, callback);
                        } else {
                            // The default continuation generates an OTP from pin and
                            // WSService.challengeCode with a final argument of 1.
                            SoftTokenUtil.getInstance().generateOTPPIN(getContext(), messageHandler, pin, WSService.challengeCode,
                                    1);
                        }
                    }
                    break;
                case 3:
                    SoftTokenUtil.getInstance().showNotification(getContext(), rootView, StringDecoder.decode(6743));
                    break;
                case 4:
                    // Message 4 sets step to 3 in any mode, but only change mode shows page 3.
                    step = 3;
                    if (mode == 2) {
                        SoftTokenUtil.getInstance().enableChangePinPage3(rootView);
                    }
                    break;
                case 6:
                    SoftTokenUtil.getInstance().showNotification(getContext(), rootView, StringDecoder.decode(6742));
                    break;
                case 7:
                    // Message 7 carries a String in obj. With arg1 1 it goes to the callback's
                    // confirm method; with arg1 0 it is shown on offline page 3, and step goes
                    // from 1 to 2 or from any other value to 3.
                    if (msg.arg1 == 1) {
                        callback.invokeConfirmMethodWithST((String) msg.obj, messageHandler, null);
                    } else if (msg.arg1 == 0) {
                        hideProgressDialog();
                        String omOTP = (String) msg.obj;
                        SoftTokenUtil.getInstance().enableOfflinePINPage3(rootView, omOTP);
                        if (step == 1) {
                            step = 2;
                        } else {
                            step = 3;
                        }
                    }
                    break;
                case 8:
                    // Message 8 with arg1 1 confirms with a decoded constant; any other arg1
                    // closes the dialog and shows a notification.
                    if (msg.arg1 == 1) {
                        callback.invokeConfirmMethodWithST(StringDecoder.decode(6740), messageHandler, null);
                    } else {
                        hideProgressDialog();
                        SoftTokenUtil.getInstance().showNotification(getContext(), rootView, StringDecoder.decode(6741));
                    }
                    break;
                // Three message codes share the change-PIN failure dialog.
                case 15:
                case 18:
                case 19:
                    hideProgressDialog();
                    SoftTokenUtil.getInstance().showDialogChangePINFail(baseActivity);
                    break;
                case 16:
                    hideProgressDialog();
                    SoftTokenUtil.getInstance().showDialogChangePINSuc(baseActivity);
                    break;
                // Message 17 shows any text in obj as it is; a null obj takes the counter path.
                // Here the check comes before the increment, so a counter of 5 locks and returns
                // without clearing the input. A counter of 4 becomes 5 with a notification, and
                // the next null message locks.
                case 17:
                    hideProgressDialog();
                    SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(getActivity());
                    String notificationText = (String) msg.obj;
                    if (notificationText != null) {
                        SoftTokenUtil.getInstance()
                                .showNotification(getContext(), rootView, notificationText);
                    } else {
                        if (SoftTokenUtil.sdkCount >= 5) {
                            MySharedPreferences.setSoftTokenParams(getContext(), StringDecoder.decode(6737),
                                    SoftTokenAPI.LOCKED);
                            SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(baseActivity);
                            return;
                        }
                        SoftTokenUtil.sdkCount++;
                        SoftTokenUtil.getInstance()
                                .showNotification(getContext(), rootView, StringDecoder.decode(6738));
                    }
                    // Clears the typed digits after every outcome that did not lock, so the user
                    // types the PIN again.
                    if (passwordView != null) {
                        passwordView.resetPassword();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
