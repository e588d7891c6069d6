/*
 * Holds direct references to the views of the passcode dialog layout: a LinearLayout root with a
 * button, an icon and a text view. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order and builds the binding only when all three are found. Otherwise it throws a
 * NullPointerException that names the first id that was not found.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;
import strings.StringDecoder;

public final class PasscodeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPasscodeOK;

  @NonNull
  public final ImageView passcodeIcon;

  @NonNull
  public final TextView passcodeText;

  public PasscodeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnPasscodeOK,
      @NonNull ImageView passcodeIcon, @NonNull TextView passcodeText) {
    this.rootView = rootView;
    this.btnPasscodeOK = btnPasscodeOK;
    this.passcodeIcon = passcodeIcon;
    this.passcodeText = passcodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflated root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view; attaching happens below. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.passcode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports that view; e.g. if passcode_icon is
    // absent, the button lookup passed and the message ends with the passcode_icon resource name.
    missingId: {
      id = R.id.btn_passcode_OK;
      Button btnPasscodeOK = rootView.findViewById(id);
      if (btnPasscodeOK == null) {
        break missingId;
      }

      id = R.id.passcode_icon;
      ImageView passcodeIcon = rootView.findViewById(id);
      if (passcodeIcon == null) {
        break missingId;
      }

      id = R.id.passcode_text;
      TextView passcodeText = rootView.findViewById(id);
      if (passcodeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new PasscodeDialogBinding((LinearLayout) rootView, btnPasscodeOK, passcodeIcon,
          passcodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded text for this constant followed by the full resource name of the
    // missing id.
    throw new NullPointerException(StringDecoder.decode(10242).concat(missingId));
  }
}
