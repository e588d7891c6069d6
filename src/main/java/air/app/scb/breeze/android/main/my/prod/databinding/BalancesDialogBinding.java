/*
 * Binds a dialog layout with a LinearLayout root, an icon, a message TextView, and cancel and OK
 * buttons. inflate creates the views detached, attaches them if asked and calls bind. bind finds
 * the four children by ID and builds the binding, or throws a NullPointerException naming the
 * first one missing.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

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

import ObfuscatedStrings.StringDecoder;

public final class BalancesDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogOK;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView textDialog;

  public BalancesDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogCancel,
      @NonNull Button btnDialogOK, @NonNull ImageView dialogIcon, @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogOK = btnDialogOK;
    this.dialogIcon = dialogIcon;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalancesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalancesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the dialog's root rather than the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(2131492924, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalancesDialogBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: cancel button, OK button, icon, then text. id tracks the
    // current lookup for the error message.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_OK;
      Button btnDialogOK = rootView.findViewById(id);
      if (btnDialogOK == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.text_dialog;
      TextView textDialog = rootView.findViewById(id);
      if (textDialog == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the child lookups, so a missing child is reported
      // before a wrong root type.
      return new BalancesDialogBinding((LinearLayout) rootView, btnDialogCancel, btnDialogOK,
          dialogIcon, textDialog);
    }
    // Example: a layout lacking only dialog_icon breaks at the third check, and the message ends
    // with the resource name of R.id.dialog_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(27105).concat(missingId));
  }
}
