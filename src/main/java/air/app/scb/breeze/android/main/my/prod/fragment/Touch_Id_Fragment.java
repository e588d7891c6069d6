/*
 * Login screen for touch ID setup. The user enters a username and must tick the terms checkbox,
 * and the login button stays disabled until both conditions hold. Creating the view starts TMX
 * profiling. Login first fetches the latest WSIB URL through Utils, then calls the login service
 * with the username and passes the reply to TouchIdLoginListener. While the screen is resumed, a
 * TouchIdResetReceiver is registered for one action and is unregistered on pause.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.OnReciveWsibUrlListener;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.module.Response;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedHashMap;

import unnamed.TouchIdLoginListener;
import unnamed.TouchIdResetReceiver;

import decoder.StringDecoder;

public class Touch_Id_Fragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = Touch_Id_Fragment.class.getSimpleName();

    public LoginVO loginVO;
    public Response response;

    /**
     * Replaced by a new TouchIdResetReceiver in each onResume and unregistered in onPause.
     */
    public BroadcastReceiver receiver;

    public TextView headerTextView;
    public CheckBox termsCheckBox;
    public TextView descriptionTextView;
    public TextView termsTextView;

    public EditText usernameField;
    public EditText passwordField;

    public Button backButton;
    public Button loginButton;

    public Handler handler9;

    /**
     * Set on the first back tap and never cleared here, so later taps on this instance are
     * ignored.
     */
    public boolean backHandled = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        // Profiling starts each time the view is created, and its completion only writes a debug
        // log.
        TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
            @Override
            public void profileComplete() {
                Log.d(StringDecoder.decode(23824), StringDecoder.decode(23825));
            }
        });

        handler9 = new Handler();
        View view = inflater.inflate(2131493079, container, false);

        headerTextView = (TextView) view.findViewById(R.id.text_title_header);
        termsCheckBox = (CheckBox) view.findViewById(R.id.checkbox_agree_terms);
        descriptionTextView = (TextView) view.findViewById(R.id.text_description);
        termsTextView = (TextView) view.findViewById(R.id.text_terms_condition);

        usernameField = (EditText) view.findViewById(R.id.edit_text_username);
        passwordField = (EditText) view.findViewById(R.id.edit_text_password);
        usernameField.setTypeface(Utils.getSCLight(getActivity().getApplicationContext()));
        passwordField.setTypeface(Utils.getSCLight(getActivity().getApplicationContext()));

        backButton = (Button) view.findViewById(R.id.button_back);
        loginButton = (Button) view.findViewById(R.id.button_login);

        descriptionTextView.setTypeface(Utils.getSCLight(getActivity()));
        termsCheckBox.setTypeface(Utils.getSCLight(getActivity()));
        termsTextView.setTypeface(Utils.getSCLight(getActivity()));
        headerTextView.setTypeface(Utils.getSCThin(getActivity()));
        backButton.setTypeface(Utils.getSCLight(getActivity()));
        loginButton.setTypeface(Utils.getSCLight(getActivity()));

        termsTextView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);

        // Starts disabled. validateInputs enables it only when the username is not empty and the
        // terms box is checked.
        loginButton.setEnabled(false);

        validateInputs();

        // Because validateInputs has already run, filling the username here fires the watcher,
        // which keeps the button disabled until the checkbox is ticked.
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(5041))) {
            usernameField.setText(StringDecoder.decode(5042));
            passwordField.setText(StringDecoder.decode(5043));
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                if (!backHandled) {
                    backHandled = true;

                    // The back press reaches the activity 400 ms later, and only if the fragment
                    // is still attached.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BaseActivity activity = (BaseActivity) getActivity();
                            if (activity != null) {
                                activity.onBackPressed();
                            }
                        }

                    }, 400);
                }
                break;
            case R.id.button_login:
                // Nothing happens when the username is empty. Otherwise a progress dialog is shown
                // before the URL fetch starts.
                if (!TextUtils.isEmpty(usernameField.getText().toString())) {

                    showProgressDialog(getResources().getString(2131690581));

                    final OnReciveWsibUrlListener nextMethod = new OnReciveWsibUrlListener() {
                        @Override
                        public void onFinished() {

                            String username;
                            // In debug mode the request is sent even when the username is empty.
                            boolean isDebugMode = Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(23650));
                            username = usernameField.getText().toString();
                            if ((username != null && username.length() > 0) || isDebugMode) {

                                showProgressDialog(getResources().getString(2131690581));

                                final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                params.put(StringDecoder.decode(23651), username);
                                // The username is passed as both arguments of getInstance and as
                                // the single entry of the params map. TouchIdLoginListener
                                // receives the fragment and the username to handle the reply.
                                WSServiceFactory.getInstance(username, username).callMethod(StringDecoder.decode(23652), getActivity(), new TouchIdLoginListener(Touch_Id_Fragment.this, username), params);

                            } else if (username == null || username.length() <= 0) {
                                // Reached only outside debug mode with an empty username, for
                                // example when the field was cleared while the URL was being
                                // fetched.
                                Toast.makeText(Touch_Id_Fragment.this.getActivity(), getResources().getString(2131690592), Toast.LENGTH_SHORT).show();
                            }
                            // Runs on every path once the URL fetch finishes, whether or not a
                            // request was sent.
                            Utils.hideSoftKeyboard(getActivity(), getView());
                        }
                    };
                    // The login request is built inside onFinished, so nothing is sent until Utils
                    // finishes fetching the URL.
                    Utils.getLatestWsibUrl(getContext(), nextMethod);
                }
                break;
            case R.id.text_terms_condition:
                // Opens the terms screen, created with newInstance(false), through the activity's
                // navigation.
                Touch_Id_Terms_Conditions termsFragment = Touch_Id_Terms_Conditions.newInstance(false);
                ((BaseActivity) getActivity()).navigateToFragment(termsFragment);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BreezeLog.d(TAG, StringDecoder.decode(5044));
        // The field is not cleared here, and onResume replaces it with a new receiver before
        // registering.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).hideTitle();
        BreezeLog.d(TAG, StringDecoder.decode(5045));
        receiver = new TouchIdResetReceiver(this);
        IntentFilter filter = new IntentFilter(StringDecoder.decode(5046));
        BroadcastUtil.registerSecureReceiver(getActivity(), receiver, filter);
    }

    /**
     * Wires the two checks that gate the login button. It must run after the views are found,
     * since it uses usernameField, termsCheckBox and loginButton.
     */
    public void validateInputs() {
        usernameField.addTextChangedListener(textWatcher);

        termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking the box enables the button only if the username already has text, and
                // unticking it always disables the button.
                if(isChecked)
                {
                    if(!TextUtils.isEmpty(usernameField.getText()))
                        loginButton.setEnabled(true);
                }
                else
                {
                    loginButton.setEnabled(false);
                }
            }
        });

    }
    /**
     * Applies the same rule after each edit. For example, typing one character with the box ticked
     * enables the button, and clearing the field disables it again.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            if(TextUtils.isEmpty(usernameField.getText()) || !termsCheckBox.isChecked())
            {
                loginButton.setEnabled(false);
            }

            else
            {
                loginButton.setEnabled(true);
            }
        }
    };

}
