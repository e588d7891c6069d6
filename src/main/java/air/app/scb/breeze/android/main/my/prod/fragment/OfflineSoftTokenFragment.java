/*
 * Collects an offline soft-token PIN typed into six input boxes and sends it on in a way chosen by
 * the mode taken from the fragment arguments. onCreate reads the title, state tag and mode.
 * onCreateView inflates the form, picks one of two text layouts by mode, and wires each box to a
 * watcher that moves focus forward and a delete listener that steps back. On confirm, a full
 * six-character PIN goes to a web-service call with a response listener, a background debit-card
 * task, or the callback set through setOnOfflinePINCallback. The callback paths are handed
 * messageHandler, which continues the flow on code 1 and reports failure on code 17.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.OnSoftTokenCallback;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.view.IconView;
import air.app.scb.breeze.android.main.my.prod.view.SoftKeyEditText;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceFactory;

import java.util.LinkedHashMap;

import unnamed.OfflineSoftTokenResponseListener;
import unnamed.SoftTokenResponseListener;
import unnamed.SsoTokenResponseListener;
import unnamed.DebitCardLoadTask;
import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class OfflineSoftTokenFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Read from the arguments with a default, compared in onBackPressed to choose the title, and
     * passed to hideFragment when the form is closed.
     */
    public String stateTag2;
    public View rootView;
    public TextView headerText, subHeaderText;
    public TextView firstInfoText, secondInfoText, thirdInfoText;
    public TextView titleView;
    public IconView backButton;
    public IconView cancelButton;
    /**
     * Six boxes in digit order, filled in onCreateView; the watcher, the delete listener,
     * clearPinFields and getOfflinePIN all assume the array is already populated.
     */
    public SoftKeyEditText[] pinInputs;
    /**
     * Assigned only through setOnOfflinePINCallback, and dereferenced in the default confirm
     * branch and in the TMX branch of code 1, so it must be set before those paths run.
     */
    public OnSoftTokenCallback callback;

    public Button confirmButton;
    /**
     * Assigned at the end of onCreateView; the handler and the click branches dereference it, so
     * they rely on the view having been created.
     */
    public BaseActivity activity;
    public String argTitle;
    /**
     * Defaults to TXN_OFFLINE_MODE when the argument is absent, but stays 0 if the fragment has no
     * arguments at all.
     */
    public int mode;

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that builds the
     * fragment and runs handleMessage there.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Success code. The secure-mail flag is tested before the mode, so it takes
                // priority, and it is cleared first so the mail screen opens only once.
                case 1:
                    if (NotificationHelper.isLoginFromSecureMail) {
                        NotificationHelper.isLoginFromSecureMail = false;
                        MailFragment fragment = new MailFragment();
                        fragment.setStateTag(StringDecoder.decode(46264));
                        activity.startFragment(fragment, true);
                    } else if (mode == SoftTokenAPI.DGL_OFFLINE_MODE) {

                        // For the DGL mode the progress dialog is shown before the request map is
                        // built and the call is made.
                        showProgressDialog(getResources().getString(R.string.processing_data));
                        LinkedHashMap<String, Object> dsMap = new LinkedHashMap<>();
                        dsMap.put(StringDecoder.decode(46265), StringDecoder.decode(46266));
                        dsMap.put(StringDecoder.decode(46267), StringDecoder.decode(46268));

                        // The feature key gets the allowed value only when the preference is
                        // enabled and isLoginAllowed returns true; both other outcomes put the
                        // same fallback value.
                        String featureKey = StringDecoder.decode(46270);
                        if (MySharedPreferences.isFeatureEnabled(activity.getApplicationContext(), StringDecoder.decode(46269))) {
                            String allowedValue = StringDecoder.decode(46272);
                            if (StringBuilderFactory.isLoginAllowed(activity, StringDecoder.decode(46271), allowedValue)) {
                                dsMap.put(featureKey, allowedValue);
                            } else {
                                dsMap.put(featureKey, StringDecoder.decode(46273));
                            }
                        } else {
                            dsMap.put(featureKey, StringDecoder.decode(46273));
                        }

                        WSServiceFactory wsServiceFactory = WSServiceFactory.getInstance();
                        // The response listener is given this fragment, so the reply is handled
                        // against it rather than through messageHandler.
                        wsServiceFactory.callMethod(StringDecoder.decode(46274), getContext(), new SsoTokenResponseListener(OfflineSoftTokenFragment.this), dsMap);
                    } else if (mode == SoftTokenAPI.TMX_LOGIN_OFFLINE_MODE) {

                        // The TMX login mode returns control to the callback, passing
                        // messageHandler back with it.
                        callback.backToLastPage(messageHandler, StringDecoder.decode(46275));
                    } else {
                        // Any other mode marks the user as logged in and opens the overview
                        // screen.
                        activity.setLoggedIn(true);
                        activity.createOverviewFragment(activity.isLoginUserChanged(), null);
                    }
                    break;

                // Failure code. A null message gets generic text and increments serverCount, which
                // onCreate resets to 0. In both cases the boxes are cleared and focus goes back to
                // the first box.
                case 17:
                    String responseMessage = (String) msg.obj;
                    if (responseMessage != null) {
                        SoftTokenUtil.getInstance().showNotification(getContext(), rootView, responseMessage);
                        clearPinFields(OfflineSoftTokenFragment.this);
                    } else {
                        SoftTokenUtil.serverCount++;
                        SoftTokenUtil.getInstance().showNotification(getContext(), rootView, StringDecoder.decode(46263));
                        clearPinFields(OfflineSoftTokenFragment.this);
                    }
                    break;
            }
        }
    };

    // Moves focus to the next PIN box once a digit has been entered
    public TextWatcher pinTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only a box that now holds exactly one character moves focus. Example: typing in
            // index 2 focuses index 3, while a digit typed in index 5 leaves focus where it is.
            int length = s.toString().length();
            if (length == 1) {
                for (int i = 0; i < 6; i++) {
                    if (pinInputs[i].isFocused()) {
                        if ((i + 1) < 6) {
                            pinInputs[i + 1].requestFocus();
                            break;
                        } else {
                            break;
                        }
                    }
                }
            }
        }
    };

    // On delete in an empty PIN box, moves focus back to the previous box and clears it
    public View.OnKeyListener pinKeyListener = (v, keyCode, event) -> {
        // check is never set to true, so the listener never consumes the key and the box still
        // gets its own delete handling.
        boolean check = false;
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Scans from the last box. It acts only when the focused box is empty and is not
                // the first one. Example: delete pressed in an empty index 4 moves focus to index
                // 3 and resets that box's text.
                for (int i = 5; i >= 0; i--) {
                    {
                        if (pinInputs[i].isFocused()) {
                            String pin = pinInputs[i].getText().toString();
                            if (pin != null && pin.length() == 0) {
                                if (((i - 1) >= 0)) {
                                    pinInputs[i - 1].requestFocus();
                                    pinInputs[i - 1].setText(StringDecoder.decode(46340));
                                    check = false;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return check;
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the shared failure counter for each new instance, so counts from earlier sessions
        // do not carry over.
        SoftTokenUtil.serverCount = 0;
        // Without arguments, argTitle and stateTag2 stay null and mode stays 0.
        if (getArguments() != null) {
            argTitle = getArguments().getString(StringDecoder.decode(45191));
            stateTag2 = getArguments().getString(StringDecoder.decode(45192), StringDecoder.decode(45193));
            mode = getArguments().getInt(SoftTokenAPI.OFFLINE_MODE, SoftTokenAPI.TXN_OFFLINE_MODE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.st_offline_pin_form, container, false);
        rootView.setClickable(true);
        headerText = (TextView) rootView.findViewById(R.id.st_offline_header_text1);
        subHeaderText = (TextView) rootView.findViewById(R.id.st_offline_header_text2);
        firstInfoText = (TextView) rootView.findViewById(R.id.st_offline_content_first_info);
        secondInfoText = (TextView) rootView.findViewById(R.id.st_offline_content_second_info);
        thirdInfoText = (TextView) rootView.findViewById(R.id.st_offline_content_third_info);

        // This local copy shadows the field. A mode that is not listed gets neither layout and
        // keeps the texts from the layout file.
        int mode = this.mode;
        if (mode == SoftTokenAPI.TXN_OFFLINE_MODE || mode == SoftTokenAPI.RPP_REGISTRATION_OFFLINE_MODE || mode == SoftTokenAPI.DGL_OFFLINE_MODE || mode == SoftTokenAPI.DEBIT_CARD_OFFLINE_MODE) {
            showTransactionLayout();
        } else if (mode == SoftTokenAPI.LOGIN_OFFLINE_MODE || mode == SoftTokenAPI.TMX_LOGIN_OFFLINE_MODE) {
            showSecureMailLayout();
        }

        this.pinInputs = new SoftKeyEditText[6];
        for (int i = 0; i < 6; i++) {
            // Box ids are looked up by resource name at runtime, built from a prefix followed by 1
            // through 6, so the layout must define all six names.
            String idName = StringBuilderFactory.toStringBuilder(StringDecoder.decode(45194)).append(i + 1).toString();
            pinInputs[i] = ((SoftKeyEditText) rootView.findViewById(getResources().getIdentifier(idName, StringDecoder.decode(45195), getContext().getPackageName())));
            pinInputs[i].addTextChangedListener(pinTextWatcher);
            pinInputs[i].setWatchDeleteEvent(pinKeyListener);
        }
        confirmButton = (Button) rootView.findViewById(R.id.st_offline_pin_btnConfirm);
        confirmButton.setOnClickListener(this);
        backButton = (IconView) rootView.findViewById(R.id.st_offline_pin_btnBack);
        backButton.setOnClickListener(this);
        cancelButton = (IconView) rootView.findViewById(R.id.st_offline_pin_btnCancel);
        cancelButton.setOnClickListener(this);

        // Set last, just before the view is returned; hideTitle hides the activity title while
        // this form is shown.
        activity = (BaseActivity) getActivity();
        activity.hideTitle();
        return rootView;
    }

    /**
     * Static, and acts on the given fragment. Each setText fires pinTextWatcher, and focus is then
     * put back on the first box so input starts over.
     */
    public static void clearPinFields(OfflineSoftTokenFragment fragment) {
        for (int i = 0; i < 6; i++)
            fragment.pinInputs[i].setText(StringDecoder.decode(45168));
        fragment.pinInputs[0].requestFocus();
    }

    /**
     * Layout for the login modes. It sets the header and the three info texts from HTML, then
     * hides the title, divider, info title and note.
     */
    public final void showSecureMailLayout() {
        headerText.setText(StringDecoder.decode(45169));
        firstInfoText.setText(Html.fromHtml(StringDecoder.decode(45170)));
        secondInfoText.setText(Html.fromHtml(StringDecoder.decode(45171)));
        thirdInfoText.setText(Html.fromHtml(StringDecoder.decode(45172)));
        TextView titleView = (TextView) rootView.findViewById(R.id.st_offline_header_title);
        View offlineHeaderDivider = rootView.findViewById(R.id.st_offline_header_divider);
        TextView infoTitleView = (TextView) rootView.findViewById(R.id.st_offline_content_info_title);
        TextView noteView = (TextView) rootView.findViewById(R.id.st_offline_content_note);
        titleView.setVisibility(View.GONE);
        offlineHeaderDivider.setVisibility(View.GONE);
        infoTitleView.setVisibility(View.GONE);
        noteView.setVisibility(View.GONE);
    }

    /**
     * Layout for the transaction-style modes. It shows argTitle as the title and makes the
     * sub-header visible.
     */
    public final void showTransactionLayout() {
        titleView = (TextView) rootView.findViewById(R.id.st_offline_header_title);
        titleView.setText(argTitle);
        headerText.setText(StringDecoder.decode(45173));
        subHeaderText.setVisibility(View.VISIBLE);
        firstInfoText.setText(Html.fromHtml(StringDecoder.decode(45174)));
        secondInfoText.setText(Html.fromHtml(StringDecoder.decode(45175)));
        thirdInfoText.setText(Html.fromHtml(StringDecoder.decode(45176)));
    }

    /**
     * Always returns true. It only updates the activity title according to stateTag2.
     */
    @Override
    public boolean onBackPressed() {
        if (StringDecoder.decode(45178).equals(stateTag2)) {
            activity.hideTitle();
        } else if (StringDecoder.decode(45177).equals(stateTag2)) {
            activity.showTitle(getResources().getString(R.string.more_));
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.st_offline_pin_btnCancel:
                if (mode == SoftTokenAPI.LOGIN_OFFLINE_MODE || mode == SoftTokenAPI.TMX_LOGIN_OFFLINE_MODE) {
                    activity.doLogout();
                    activity.afterLogout();
                } else if (mode == SoftTokenAPI.DGL_OFFLINE_MODE) {
                    SoftTokenUtil.getInstance().hideFragment(this, true, stateTag2);
                } else {
                    SoftTokenUtil.getInstance().showDialogCancelTransaction(getActivity());
                }
                break;
            case R.id.st_offline_pin_btnBack:
                if (mode == SoftTokenAPI.LOGIN_OFFLINE_MODE || mode == SoftTokenAPI.TMX_LOGIN_OFFLINE_MODE) {
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                } else {
                    SoftTokenUtil.getInstance().hideFragment(this, true, stateTag2);
                }
                break;
            case R.id.st_offline_pin_btnConfirm:
                String offlinePIN = this.getOfflinePIN();
                // The PIN must be exactly six characters. Example: boxes 1,2,empty,4,5,6 give
                // "12456", five characters, so a notification is shown and nothing is sent.
                if (offlinePIN.length() == 6) {
                    // The validation flag is cleared and the loading dialog is shown before any
                    // branch sends the PIN.
                    WSService.softTokenValidation = false;
                    SoftTokenUtil.getInstance().showDialogSoftTokenLoading(getActivity());

                    if (mode == SoftTokenAPI.LOGIN_OFFLINE_MODE || mode == SoftTokenAPI.TMX_LOGIN_OFFLINE_MODE) {
                        // Reads the boxes again, which gives the same value as the length check
                        // above.
                        offlinePIN = this.getOfflinePIN();
                        LinkedHashMap<String, Object> dsMap = new LinkedHashMap();
                        dsMap.put(StringDecoder.decode(45186), offlinePIN);
                        StringBuilderFactory.createServiceFactory(StringDecoder.decode(45187), dsMap, StringDecoder.decode(45188))
                                .callMethod(StringDecoder.decode(45189), getActivity(), new OfflineSoftTokenResponseListener(this), dsMap);
                    } else if (mode == SoftTokenAPI.DGL_OFFLINE_MODE) {
                        offlinePIN = this.getOfflinePIN();

                        // The request map starts from four decoded strings, then gets an entry
                        // with a null value and the PIN.
                        LinkedHashMap dsMap = StringBuilderFactory.createMap(StringDecoder.decode(45179), StringDecoder.decode(45180), StringDecoder.decode(45181), StringDecoder.decode(45182));
                        dsMap.put(StringDecoder.decode(45183), null);
                        dsMap.put(StringDecoder.decode(45184), offlinePIN);
                        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(45185), getActivity(), new SoftTokenResponseListener(this), dsMap);
                    } else if (mode == SoftTokenAPI.DEBIT_CARD_OFFLINE_MODE) {
                        offlinePIN = this.getOfflinePIN();
                        // The debit-card task runs on a new thread with this fragment and the PIN,
                        // away from the UI thread.
                        new Thread(new DebitCardLoadTask(this, offlinePIN)).start();
                    } else {
                        // Covers TXN, RPP registration and any other mode. messageHandler goes
                        // with the PIN so the result arrives as code 1 or 17.
                        callback.invokeConfirmMethodWithST(this.getOfflinePIN(), messageHandler, null);
                    }
                } else {
                    SoftTokenUtil.getInstance().showNotification(getContext(), rootView, StringDecoder.decode(45190));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Joins the non-empty boxes in order. Empty boxes are skipped, so a gap shifts the later
     * digits left and the result comes out shorter than six.
     */
    public String getOfflinePIN() {
        StringBuilder inputPIN = new StringBuilder();
        for (EditText pin : pinInputs) {
            if (!TextUtils.isEmpty(pin.getText())) {
                inputPIN.append(pin.getText().toString());
            }
        }
        return inputPIN.toString();
    }

    /**
     * Must be called before a path that uses callback runs: the default confirm branch or the TMX
     * case of code 1.
     */
    public void setOnOfflinePINCallback(OnSoftTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
