/*
 * Drives soft token enrolment from a tutorial screen. The submit button stores device ID
 * parameters and then picks a path from SoftTokenAPI.DEVICE_REGISTRATION: delete the device,
 * register it with one of two ID types, or start the OTP flow. getOTP requests a serial number
 * through SerialNumberCallback. As an OTPVerifyListener, onVerify registers with the server using
 * the OTP plus the serial number and authorization code saved by that callback. On success it
 * stores the salt and public key and moves on to SetSoftTokenFragment. The static helpers take the
 * fragment as a parameter so that callbacks in other classes can drive it.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.ServerRegistrationCallBack;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.listener.OTPVerifyCallback;
import com.welnozo.breeze.mobile2.listener.OTPVerifyListener;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.List;

import unnamed.DeregisterDeviceTask;
import unnamed.RegistrationIdCallback;
import unnamed.SoftTokenTutorialCallback;

import ObfuscatedStrings.StringDecoder;

public class SoftTokenTutorialFragment extends BaseFragment implements OTPVerifyListener{
    /** Counted by SoftTokenTutorialCallback, once for each device deletion answered. */
    public int responseCount;

    /**
     * Read from the arguments in onCreateView; it is null when that key is absent.
     */
    public String fragmentName;
    public int registrationState = 0;
    /**
     * Assigned in onCreateView. navigateToSetSoftToken and the info click depend on it, so they
     * only work once the view has been created.
     */
    public BaseActivity activity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BreezeLog.i(StringDecoder.decode(53009), StringDecoder.decode(53010));
        View protectTransView = inflater.inflate(R.layout.fragment_soft_token_tutorial_layout,
                container, false);
        IconView infoIcon = protectTransView.findViewById(R.id.info_icon_view);
        Button submitBtn = protectTransView.findViewById(R.id.submit_button);
        Button templateEmail = protectTransView.findViewById(R.id.template_email);
        TextView softTokenTutorialTxt = protectTransView.findViewById(R.id.soft_token_tutorial);
        String softTokenTutorialTxtText = StringDecoder.decode(53011);
        softTokenTutorialTxt.setText(Html.fromHtml(softTokenTutorialTxtText));
        activity = (BaseActivity) getActivity();
        // Missing arguments are replaced by an empty Bundle, so getString returns null instead of
        // throwing.
        final Bundle parameters = getArguments() == null ? new Bundle() : getArguments();
        fragmentName = parameters.getString(StringDecoder.decode(53012));
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment dialogFragment = new SoftTokenDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(48038), 2);
                dialogFragment.setArguments(bundle);
                activity.navigateToFragment(dialogFragment);
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeated taps are dropped, so only one request starts at a time.
                if (SoftTokenUtil.isFastDoubleClick()) {
                    return;
                }
                // The dialog shown here is hidden later by the callbacks, for example
                // SerialNumberCallback.onFailed, handleRegistrationError or onVerify's success
                // path.
                showProgressDialog(getResources().getString(R.string.sfb_loading));
                String deviceIdType = StringDecoder.decode(55275);
                String idTypeValue = StringDecoder.decode(55276);
                // The ID type pair is saved to shared preferences before any branch runs, so every
                // path sees the same stored values.
                MySharedPreferences.setSoftTokenParams(getActivity().getApplicationContext(),
                        deviceIdType, idTypeValue);
                // The registration mode decides whether the device is deleted, registered or asked for an OTP
                if (StringDecoder.decode(55277).equals(SoftTokenAPI.DEVICE_REGISTRATION)) {
                    // Passing null makes deleteDevice4 fall back to the registration ID stored in
                    // preferences.
                    deleteDevice4(SoftTokenTutorialFragment.this, getActivity(), null);
                } else if (StringDecoder.decode(55278).equals(SoftTokenAPI.DEVICE_REGISTRATION)) {
                    registerDevice(SoftTokenTutorialFragment.this,
                            StringDecoder.decode(55279), getActivity());
                } else if (StringDecoder.decode(55280).equals(SoftTokenAPI.DEVICE_REGISTRATION)) {
                    // This mode registers with idTypeValue stored just above, while the previous
                    // mode uses a separate fixed value.
                    registerDevice(SoftTokenTutorialFragment.this,
                            idTypeValue, getActivity());
                } else {
                    // Any other mode, including a null DEVICE_REGISTRATION, takes the OTP path,
                    // because equals on a decoded string returns false for null.
                    getOTP();
                }
            }
        });
        templateEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri uri = Uri.parse(StringDecoder.decode(55249));
                Intent emailIntent = new Intent(StringDecoder.decode(55250), uri);
                PackageManager packageManager = getActivity().getPackageManager();
                // If no installed app handles the intent, startActivity would throw
                // ActivityNotFoundException, so a failure dialog is shown instead.
                List<ResolveInfo> activities = packageManager.queryIntentActivities(emailIntent, 0);
                if (activities != null && activities.size() > 0) {
                    startActivity(emailIntent);
                } else {
                    SoftTokenUtil.getInstance().showDialogFail(getActivity(),
                            StringDecoder.decode(55251));
                }
            }
        });
        return protectTransView;
    }


    public void getOTP(){
        // The serial number is requested right after profiling starts, without waiting for
        // profileComplete. In onVerify, by contrast, registration only runs after profiling
        // completes.
        TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
            @Override
            public void profileComplete() {
                Log.d(StringDecoder.decode(55297), StringDecoder.decode(55298));
            }
        });
        String appName = MySharedPreferences
                .getSoftTokenParams(getActivity().getApplicationContext(), StringDecoder.decode(53008));
        LiteLoginClient.getInstance().getSerialNumber(appName, new SerialNumberCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SoftTokenUtil.getInstance().setCancelDim(false);
    }

    // Deletes the device, using the stored registration ID when none is given
    public static void deleteDevice4(SoftTokenTutorialFragment fragment, final Activity context, String appTransactionId) {
        String transactionId = appTransactionId != null ?
                appTransactionId : MySharedPreferences.getRegistrationID(context.
                getApplicationContext(), StringDecoder.decode(53004));
        // SoftTokenTutorialCallback handles the answer and receives both the fragment and the
        // context.
        LiteLoginClient.getInstance().deleteDevice(transactionId,
                new SoftTokenTutorialCallback(fragment, context));
    }

    public static void navigateToSetSoftToken(SoftTokenTutorialFragment fragment) {

        // fragment.activity must already be set by onCreateView, otherwise this call throws.
        Fragment setSoftTokenFragment = new SetSoftTokenFragment();
        fragment.activity.navigateToFragment(setSoftTokenFragment);
    }

    /**
     * Reads an app transaction ID from the soft token preferences. It starts DeregisterDeviceTask
     * on its own thread and, at the same time, requests a registration ID. Nothing orders the two
     * against each other.
     */
    public static void registerDevice(SoftTokenTutorialFragment fragment, String idType, Activity activity) {
        String appTransactionId = MySharedPreferences.getSoftTokenParams(activity.
                getApplicationContext(), StringDecoder.decode(53005));
        new Thread(new DeregisterDeviceTask(fragment)).start();
        LiteLoginClient.getInstance().getRegistrationId(appTransactionId,
                null, idType, new RegistrationIdCallback(fragment));
    }

    @Override
    public void onVerify(String otp, final OTPVerifyCallback verifyCallback) {
        TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
            @Override
            public void profileComplete() {
                Log.d(StringDecoder.decode(55324), StringDecoder.decode(55325));
                // SERIAL_NUMBER and AUTHORIZATION_CODE come from SerialNumberCallback.onSuccess,
                // so getOTP must have succeeded before an OTP is verified.
                LiteLoginClient.getInstance().serverRegistration(otp, SoftTokenAPI.SERIAL_NUMBER,
                        SoftTokenAPI.AUTHORIZATION_CODE, new ServerRegistrationCallBack() {
                            @Override
                            public void onFailed(int requestCode, Exception throwable) {
                                ServerException serverException = null;
                                // Two server error codes still count as a successful verification
                                if (throwable instanceof ServerException) {
                                    serverException = (ServerException) throwable;
                                    if (StringDecoder.decode(14101).equals(serverException.code)) {
                                        verifyCallback.success();

                                    } else if (StringDecoder.decode(14102).equals(serverException.code)) {
                                        verifyCallback.success();
                                    } else {
                                        verifyCallback.fail();
                                    }
                                } else {
                                    verifyCallback.fail();
                                }
                                // This runs for every failure, including the two codes reported as
                                // success. It hides the progress dialog and passes the error to
                                // SoftTokenUtil.handleException.
                                handleRegistrationError(SoftTokenTutorialFragment.this, throwable);
                            }

                            @Override
                            public void onSuccess(ServerRegistrationVO result) {
                                hideProgressDialog();
                                verifyCallback.success();
                                // Salt and public key are stored statically before navigation, so
                                // SetSoftTokenFragment starts after these values are already in
                                // place.
                                SoftTokenAPI.SALT = result.salt;
                                SoftTokenAPI.PUBLIC_KEY = result.publicKey;
                                navigateToSetSoftToken(SoftTokenTutorialFragment.this);
                            }
                        });
            }
        });
    }

    public static void handleRegistrationError(SoftTokenTutorialFragment fragment, Throwable throwable) {
        fragment.hideProgressDialog();
        SoftTokenUtil.getInstance().handleException(fragment,
                fragment, throwable, StringDecoder.decode(53006), StringDecoder.decode(53007));
    }
}
