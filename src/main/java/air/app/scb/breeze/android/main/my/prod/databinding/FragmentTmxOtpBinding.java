/*
 * Binds the fragment_tmx_otp layout to a RelativeLayout root and nine typed fields: a container, a
 * keyboard layout and keyboard view, a password view, two buttons, an icon view and two text
 * views. inflate produces the root, and bind resolves eight ids in a fixed order, building the
 * object only when all of them are present. If any is missing, bind throws with the resource name
 * of the first missing id. otpContainer is never looked up by id: it is the root itself, so it and
 * rootView always refer to the same object.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;
import air.app.scb.breeze.android.main.my.prod.view.KeyboardView;
import air.app.scb.breeze.android.main.my.prod.view.PasswordView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class FragmentTmxOtpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IconView loginBacktolandingBtn;

  /**
   * Holds the same object as rootView; bind sets it by casting the root, not by calling
   * findViewById.
   */
  @NonNull
  public final RelativeLayout otpContainer;

  @NonNull
  public final LinearLayout otpKeyboardLayout;

  @NonNull
  public final KeyboardView otpKeyboardview;

  @NonNull
  public final PasswordView otpText;

  @NonNull
  public final Button resendOtpButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Button turnOnButton;

  /**
   * The constructor checks nothing; bind supplies the root twice, once as rootView and once as
   * otpContainer.
   */
  public FragmentTmxOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull IconView loginBacktolandingBtn, @NonNull RelativeLayout otpContainer,
      @NonNull LinearLayout otpKeyboardLayout, @NonNull KeyboardView otpKeyboardview,
      @NonNull PasswordView otpText, @NonNull Button resendOtpButton, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull Button turnOnButton) {
    this.rootView = rootView;
    this.loginBacktolandingBtn = loginBacktolandingBtn;
    this.otpContainer = otpContainer;
    this.otpKeyboardLayout = otpKeyboardLayout;
    this.otpKeyboardview = otpKeyboardview;
    this.otpText = otpText;
    this.resendOtpButton = resendOtpButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.turnOnButton = turnOnButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTmxOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTmxOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; parent must be non-null if
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_tmx_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants. Any one of the eight lookups coming back
   * null stops the binding, with no partial result.
   */
  @NonNull
  public static FragmentTmxOtpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This runs first, so if it fails the reported id is login_backtolanding_btn even when later
      // ids are missing too.
      id = R.id.login_backtolanding_btn;
      IconView loginBacktolandingBtn = rootView.findViewById(id);
      if (loginBacktolandingBtn == null) {
        break missingId;
      }

      // There is no lookup or null check here, so no container id can ever be reported missing. A
      // root that is not a RelativeLayout throws ClassCastException at this line, before the
      // remaining lookups run.
      RelativeLayout otpContainer = (RelativeLayout) rootView;

      id = R.id.otp_keyboard_layout;
      LinearLayout otpKeyboardLayout = rootView.findViewById(id);
      if (otpKeyboardLayout == null) {
        break missingId;
      }

      id = R.id.otp_keyboardview;
      KeyboardView otpKeyboardview = rootView.findViewById(id);
      if (otpKeyboardview == null) {
        break missingId;
      }

      id = R.id.otp_text;
      PasswordView otpText = rootView.findViewById(id);
      if (otpText == null) {
        break missingId;
      }

      id = R.id.resend_otp_button;
      Button resendOtpButton = rootView.findViewById(id);
      if (resendOtpButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.turn_on_button;
      Button turnOnButton = rootView.findViewById(id);
      if (turnOnButton == null) {
        break missingId;
      }

      // The same reference goes in as both rootView and otpContainer, so the two fields hold one
      // object.
      return new FragmentTmxOtpBinding((RelativeLayout) rootView, loginBacktolandingBtn,
          otpContainer, otpKeyboardLayout, otpKeyboardview, otpText, resendOtpButton, textView,
          textView2, turnOnButton);
    }
    // For example, if otp_text is missing, id holds R.id.otp_text and the message ends in
    // id/otp_text after the StringDecoder.decode(59973) prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(59973).concat(missingId));
  }
}
