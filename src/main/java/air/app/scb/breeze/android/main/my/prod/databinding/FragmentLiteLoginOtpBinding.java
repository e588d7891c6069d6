/*
 * Binds the one-time-password screen layout: a RelativeLayout root with a WebView, a custom back
 * icon, input and keyboard LinearLayouts, a custom KeyboardView and PasswordView, labels and two
 * buttons. inflate builds the tree and hands it to bind, which resolves each child by id in a
 * fixed order and returns a binding only when every lookup succeeds. The first missing id stops
 * the scan and is reported in a NullPointerException built from a decoded prefix and that id's
 * resource name.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;
import air.app.scb.breeze.android.main.my.prod.view.KeyboardView;
import air.app.scb.breeze.android.main.my.prod.view.PasswordView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentLiteLoginOtpBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final WebView e2eOTP;

    @NonNull
    public final IconView loginBacktolandingBtn;

    /**
     * Refers to the same object as root, because bind assigns the root view here rather than
     * looking up a child.
     */
    @NonNull
    public final RelativeLayout otpContainer;

    @NonNull
    public final LinearLayout otpInputLayout;

    @NonNull
    public final LinearLayout otpKeyboardLayout;

    @NonNull
    public final KeyboardView otpKeyboardview;

    @NonNull
    public final PasswordView otpText;

    @NonNull
    public final TextView prefixLabel;

    @NonNull
    public final Button requestNewotpButton;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final Button turnOnButton;

    /**
     * The views are stored as given, without checks; bind is the path that ensures each argument
     * was actually found in the layout.
     */
    public FragmentLiteLoginOtpBinding(@NonNull RelativeLayout rootView,
            @NonNull WebView e2eOTP, @NonNull IconView loginBacktolandingBtn,
            @NonNull RelativeLayout otpContainer, @NonNull LinearLayout otpInputLayout,
            @NonNull LinearLayout otpKeyboardLayout, @NonNull KeyboardView otpKeyboardview,
            @NonNull PasswordView otpText, @NonNull TextView prefixLabel,
            @NonNull Button requestNewotpButton, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull Button turnOnButton) {
        this.root = rootView;
        this.e2eOTP = e2eOTP;
        this.loginBacktolandingBtn = loginBacktolandingBtn;
        this.otpContainer = otpContainer;
        this.otpInputLayout = otpInputLayout;
        this.otpKeyboardLayout = otpKeyboardLayout;
        this.otpKeyboardview = otpKeyboardview;
        this.otpText = otpText;
        this.prefixLabel = prefixLabel;
        this.requestNewotpButton = requestNewotpButton;
        this.textView = textView;
        this.textView2 = textView2;
        this.turnOnButton = turnOnButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLiteLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiteLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; addView below performs the attach, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lite_login_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiteLoginOtpBinding bind(@NonNull View rootView) {
        // id tracks the most recent lookup so the error can name the missing view; if
        // otp_keyboardview is absent, the block exits with id = R.id.otp_keyboardview and the
        // later lookups, otpText through turnOnButton, never run.
        int id;
        missingId: {
            id = R.id.e2eOTP;
            WebView e2eOTP = rootView.findViewById(R.id.e2eOTP);
            if (e2eOTP == null) {
                break missingId;
            }

            id = R.id.loginBacktolanding_btn;
            IconView loginBacktolandingBtn = rootView.findViewById(R.id.loginBacktolanding_btn);
            if (loginBacktolandingBtn == null) {
                break missingId;
            }

            // The root view itself serves as the OTP container
            RelativeLayout otpContainer = (RelativeLayout) rootView;

            // otpContainer needs no null check or id assignment because it comes from a cast of
            // the root rather than a search; a root that is not a RelativeLayout fails with
            // ClassCastException instead.
            id = R.id.otp_inputLayout;
            LinearLayout otpInputLayout = rootView.findViewById(R.id.otp_inputLayout);
            if (otpInputLayout == null) {
                break missingId;
            }

            id = R.id.otp_keyboardLayout;
            LinearLayout otpKeyboardLayout = rootView.findViewById(R.id.otp_keyboardLayout);
            if (otpKeyboardLayout == null) {
                break missingId;
            }

            id = R.id.otp_keyboardview;
            // KeyboardView and PasswordView are app view classes, and the assignment casts the
            // found view, so a layout entry of another class under these ids throws
            // ClassCastException rather than taking the missing-id path.
            KeyboardView otpKeyboardview = rootView.findViewById(R.id.otp_keyboardview);
            if (otpKeyboardview == null) {
                break missingId;
            }

            id = R.id.otpText;
            PasswordView otpText = rootView.findViewById(R.id.otpText);
            if (otpText == null) {
                break missingId;
            }

            id = R.id.prefix_label;
            TextView prefixLabel = rootView.findViewById(R.id.prefix_label);
            if (prefixLabel == null) {
                break missingId;
            }

            id = R.id.requestNewotp_button;
            Button requestNewotpButton = rootView.findViewById(R.id.requestNewotp_button);
            if (requestNewotpButton == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(R.id.textView);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(R.id.textView2);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.turnOn_button;
            Button turnOnButton = rootView.findViewById(R.id.turnOn_button);
            if (turnOnButton == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order; several share a type (three
            // TextViews, two Buttons, two LinearLayouts), so a swapped pair would compile and
            // silently assign the wrong views to fields.
            return new FragmentLiteLoginOtpBinding((RelativeLayout) rootView, e2eOTP,
                    loginBacktolandingBtn, otpContainer, otpInputLayout, otpKeyboardLayout,
                    otpKeyboardview, otpText, prefixLabel, requestNewotpButton, textView, textView2,
                    turnOnButton);
        }
        // The message joins a decoded prefix with the resource name of the failing id, for example
        // package:id/turnOn_button; getResourceName throws Resources.NotFoundException if the id
        // has no name.
        String missingId = StringDecoder.decode(51067).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
