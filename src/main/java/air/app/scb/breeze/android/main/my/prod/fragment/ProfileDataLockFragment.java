/*
 * Runs a six-digit one-time code screen. Confirm is enabled only for exactly six characters, and
 * resend only after a delay. Confirming sends the code to one service call. A non-null reply
 * triggers a second call, with parameters that include a capture-and-record value taken from
 * feature flags and preferences. A successful second reply ends the session for SSO and opens
 * SSOWebFragment at a URL built from the first returned token. Every reply or failure hides the
 * progress dialog, and failures show alerts.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.SsoTokenVO;

import java.util.LinkedHashMap;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ProfileDataLockFragment extends BaseFragment{

    /**
     * Holds the last code read on confirm. It is set before the request is sent.
     */
    public String otpCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final BaseActivity activity = ((BaseActivity)getActivity());
        final Context context = getContext();
        View view = inflater.inflate(2131492940, container, false);

        final Button resendBtn = view.findViewById(R.id.resend_btn);
        final Button backBtn = view.findViewById(R.id.back_btn);
        final Button confirmBtn = view.findViewById(R.id.confirm_btn);
        confirmBtn.setEnabled(false);
        final EditText otp_txt = view.findViewById(R.id.otp_txt);

        // Starts disabled, and each tap disables it again. Only the delayed runnable below enables
        // it, so it is enabled at most once per view.
        resendBtn.setEnabled(false);
        resendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resend2fa();
                resendBtn.setEnabled(false);
            }
        });

        // Enables resend 2000 ms after the view is created. The runnable captures this view's
        // button.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                resendBtn.setEnabled(true);
            }
        }, 2000);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverviewFragment fragment = new OverviewFragment();
                activity.navigateToFragment(fragment);
            }
        });

        // Numeric input shown masked, like a password.
        otp_txt.setInputType(InputType.TYPE_CLASS_NUMBER);
        otp_txt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        otp_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm is enabled only when the trimmed text is exactly 6 characters long. For
                // example, "12345" and "1234567" keep it disabled, while "123456" enables it.
                if (otp_txt.getText().toString().trim().length() == 6) {
                    confirmBtn.setEnabled(true);
                } else {
                    confirmBtn.setEnabled(false);
                }
            }
        });



        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the code field through the button's grandparent, so the layout must keep
                // confirm_btn two levels below a view that contains otp_txt.
                EditText otpEditText = (EditText) ((View)v.getParent().getParent()).findViewById(R.id.otp_txt);
                otpCode = otpEditText.getText().toString();

                Context currentContext = ProfileDataLockFragment.this.getContext();
                if (otpCode.length() < 6) {
                    showAlertDialogWithParam(currentContext.getResources().getString(2131690648));
                }
                LinkedHashMap<String, Object> parameters = new LinkedHashMap<String, Object>();
                parameters.put(StringDecoder.decode(20750), otpCode);
                // Every path through the callbacks below hides this dialog, including a null first
                // reply.
                showProgressDialog(getResources().getString(2131690580));
                WSServiceFactory.getInstance().callMethod(StringDecoder.decode(20751), context, new OnResponseListener() {
                    @Override
                    public void onResult(Object respObj) {
                        if (respObj != null) {

                            // The second request starts with two fixed pairs. The
                            // capture-and-record entry gets the enabled value only when the
                            // feature flag is on and the stored preference matches it. Otherwise
                            // it gets the other value.
                            final LinkedHashMap<String, Object> parameters = StringBuilderFactory.linkedMapOf(StringDecoder.decode(50885), StringDecoder.decode(50886),
                                    StringDecoder.decode(50887), StringDecoder.decode(50888));
                            boolean isEnableCaptureAndRecord = MySharedPreferences.isFeatureEnabled(mBaseActivity.getApplicationContext(), StringDecoder.decode(50889));
                            String enableCaptureAndRecordParam = StringDecoder.decode(50890);
                            if(isEnableCaptureAndRecord) {
                                String enabledValue = StringDecoder.decode(50892);
                                if (StringBuilderFactory.hasPreferenceValue(mBaseActivity, StringDecoder.decode(50891), enabledValue)) {
                                    parameters.put(enableCaptureAndRecordParam, enabledValue);
                                }
                                else {
                                    parameters.put(enableCaptureAndRecordParam, StringDecoder.decode(50893));
                                }
                            } else {
                                parameters.put(enableCaptureAndRecordParam, StringDecoder.decode(50893));
                            }
                            WSServiceFactory.getInstance().callMethod(StringDecoder.decode(50894), context, new OnResponseListener() {
                                @Override
                                public void onResult(Object respObj1) {
                                    hideProgressDialog();
                                    if (respObj1 != null) {
                                        // The current session is ended for SSO before the web
                                        // fragment opens.
                                        activity.logoutForSSO();
                                        // Uses only the first token in the reply, so the list must
                                        // hold at least one token.
                                        String token = ((SsoTokenVO)respObj1).tokens.get(0).value;
                                        Fragment ssoWebFragment = new SSOWebFragment();
                                        Bundle ssoBundle = new Bundle();
                                        String afterSSOAction = StringDecoder.decode(61494);
                                        // The same action string goes both into the URL and into
                                        // the bundle for SSOWebFragment.
                                        String url = Utils.getSSOUrl(token, afterSSOAction);
                                        ssoBundle.putString(StringDecoder.decode(61495), url);
                                        ssoBundle.putString(StringDecoder.decode(61496), afterSSOAction);
                                        ssoWebFragment.setArguments(ssoBundle);
                                        activity.navigateToFragment(ssoWebFragment, true);
                                    }
                                }

                                @Override
                                public void onFailed(WSServiceError error) {
                                    hideProgressDialog();
                                    // A failure of the second call shows the alert and leaves the
                                    // user on this screen.
                                    activity.showAlertDialogWithParam(error, false, null, null);
                                }
                            }, parameters);
                        } else {
                            hideProgressDialog();
                        }

                    }

                    @Override
                    public void onFailed(WSServiceError error) {

                        hideProgressDialog();
                        // This one code sends the user back to the overview after the alert. Any
                        // other code, or none, leaves them on this screen.
                        if(StringDecoder.decode(50884).equalsIgnoreCase(error.errorCode))
                        {
                            activity.showAlertDialogWithParam(error, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View dialogView) {
                                    OverviewFragment overviewFragment = new OverviewFragment();
                                    activity.navigateToFragment(overviewFragment, false);
                                }
                            }, null);
                        }
                        else
                        {
                            // On dismissing the alert, the code field is overwritten so the user
                            // can enter a new code.
                            activity.showAlertDialogWithParam(error, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View dialogView) {
                                    otpEditText.setText(StringDecoder.decode(61474));
                                }
                            }, null);
                        }

                    }
                }, parameters);
            }
        });

        // This screen shows no title bar. The title is hidden each time the view is created.
        activity.hideTitle();

        return view;
    }
}
