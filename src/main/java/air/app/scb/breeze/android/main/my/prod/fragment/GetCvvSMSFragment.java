/*
 * Collects a six-digit SMS code, posts it to a service, and on success turns the returned token
 * into a URL opened in RtobWebFragment. Submit is enabled only while the field holds exactly six
 * characters. Resend becomes available once, 2000 ms after the view is created. A failure either
 * returns to the overview or clears the field for another try, depending on the error code.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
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

import ObfuscatedStrings.StringDecoder;

public class GetCvvSMSFragment extends BaseFragment {
    /**
     * Holds the code read from the field on the last Submit click.
     */
    public String smsCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final BaseActivity activity = (BaseActivity)getActivity();
        final Context context = getContext();
        View view = inflater.inflate(R.layout.fragment_get_cvv_sms, container, false);
        final Button btnResend = (Button) view.findViewById(R.id.btnResend);
        final Button btnBackToSee = (Button) view.findViewById(R.id.btnBackToSee);
        final Button btnSubmit = (Button) view.findViewById(R.id.btnGetCvv);
        // Stays disabled until the text watcher below sees a six-character input.
        btnSubmit.setEnabled(false);
        final EditText edtSmsCode = (EditText) view.findViewById(R.id.edtSmsCode);
        btnResend.setEnabled(false);
        // Resend click action
        btnResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resend2fa();
                // Nothing re-enables the button after this, so Resend works once per view.
                btnResend.setEnabled(false);
            }
        });
        // The Handler is created on the thread building the view, so the Runnable runs there after
        // 2000 ms and enables Resend.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                btnResend.setEnabled(true);
            }
        }, 2000);
        // Back to See click action
        btnBackToSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverviewFragment ov = new OverviewFragment();
                activity.navigateToFragment(ov);
            }
        });
        // SMS input setting
        edtSmsCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Masks the digits as they are typed while the number keypad stays in use.
        edtSmsCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // SMS input on text changed
        edtSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "12345" disables Submit, and "123456" enables it. Trimming means
                // surrounding spaces do not count toward the six.
                if(edtSmsCode.getText().toString().trim().length() == 6) {
                    btnSubmit.setEnabled(true);
                } else {
                    btnSubmit.setEnabled(false);
                }
            }
        });
        // Submit Click action
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the field through the button's grandparent view, so this depends on the
                // button staying two levels below a view that contains edtSmsCode in the layout.
                final EditText edtSmsCode = (EditText) ((View)v.getParent().getParent()).findViewById(R.id.edtSmsCode);
                smsCode = edtSmsCode.getText().toString();
                final Context currentContext = getContext();
                // Check valid 2fa code
                if (smsCode.length() < 6) {
                    showAlertDialogWithParam(currentContext.getResources().getString(R.string.alert_wrong_2fa));
                }
                // Keeps the two parameters in insertion order, with the code first and then a
                // fixed value.
                final LinkedHashMap<String, Object> paramsCommon = new LinkedHashMap<String, Object>();
                paramsCommon.put(StringDecoder.decode(11187), smsCode);
                paramsCommon.put(StringDecoder.decode(11188), StringDecoder.decode(11189));
                // Shown before the request and hidden in both callbacks.
                showProgressDialog(getResources().getString(R.string.loading));
                OnResponseListener responseListener = new OnResponseListener() {
                    @Override
                    public void onFailed(WSServiceError error) {
                        hideProgressDialog();
                        // For this one error code, dismissing the dialog returns to a new
                        // OverviewFragment. For any other code, dismissing it clears the field so
                        // the user can type a new code.
                        if(StringDecoder.decode(47170).equalsIgnoreCase(error.errorCode)) {
                            activity.showAlertDialogWithParam(error, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    OverviewFragment ov = new OverviewFragment();
                                    activity.navigateToFragment(ov, false);
                                }
                            }, null);
                        } else {
                            activity.showAlertDialogWithParam(error, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Setting the text fires the watcher again, which re-checks
                                    // the length and updates Submit.
                                    edtSmsCode.setText(StringDecoder.decode(34297));
                                }
                            }, null);
                        }
                    }

                    @Override
                    public void onResult(Object result) {
                        hideProgressDialog();
                        // A null result only hides the dialog, leaving the user on this screen.
                        if(result != null) {
                            // Get sso token
                            SsoTokenVO ssoTokenVO = (SsoTokenVO)result;
                            // Only the first token's value is used. A null or empty token list
                            // gives null, which leads to the alert below.
                            String ssoCvvToken = (ssoTokenVO.tokens == null || ssoTokenVO.tokens.isEmpty()) ? null : ssoTokenVO.tokens.get(0).value;
                            // The web fragment opens only when the token is non-null and
                            // non-empty. Otherwise the user gets the no-token alert.
                            if (ssoCvvToken != StringDecoder.decode(47171) && ssoCvvToken != null && ssoCvvToken.length() != 0) {
                                Fragment rtobWebFragment = new RtobWebFragment();
                                Bundle arg = new Bundle();
                                // Init sso url
                                Bundle fragmentArgs = getArguments();
                                // The URL is built from the token plus an optional string argument
                                // of this fragment. That argument is null when no arguments were
                                // set.
                                String cvvUrl = Utils.getSSOCvvUrl(ssoCvvToken, fragmentArgs != null ? fragmentArgs.getString(StringDecoder.decode(47172)) : null);
                                arg.putString(StringDecoder.decode(47173), cvvUrl);
                                arg.putString(StringDecoder.decode(47174), StringDecoder.decode(47175));
                                rtobWebFragment.setArguments(arg);
                                ((BaseActivity) getActivity()).navigateToFragment(rtobWebFragment);
                            } else {
                                showAlertDialogWithParam(getString(R.string.alert_not_sso_token));
                            }
                        }
                    }
                };
                // Uses the Context captured when the view was created, not the one read at click
                // time.
                WSServiceFactory.getInstance().callMethod(StringDecoder.decode(11190), context, responseListener, paramsCommon);
            }
        });
        // Hide title bar
        activity.hideTitle();
        return view;
    }

}
