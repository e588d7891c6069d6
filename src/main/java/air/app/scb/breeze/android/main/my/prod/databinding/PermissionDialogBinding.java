/*
 * Holds direct references to the views of the permission dialog layout: a RelativeLayout root with
 * a title, a message and two buttons. The inflate overloads create the view tree, optionally
 * attach it to a parent, and pass it to bind. bind checks the four children in order: message,
 * title, not-allow button, then OK button. It builds the binding only if every lookup succeeds and
 * otherwise throws a NullPointerException that names the first missing id.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;
import strings.StringDecoder;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView permissionDialogMessage;

  @NonNull
  public final TextView permissionDialogTitle;

  @NonNull
  public final Button permissionNotAllow;

  @NonNull
  public final Button permissionOk;

  /**
   * Stores the given views as they are and checks nothing; bind is where a missing child is
   * caught.
   */
  public PermissionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView permissionDialogMessage, @NonNull TextView permissionDialogTitle,
      @NonNull Button permissionNotAllow, @NonNull Button permissionOk) {
    this.rootView = rootView;
    this.permissionDialogMessage = permissionDialogMessage;
    this.permissionDialogTitle = permissionDialogTitle;
    this.permissionNotAllow = permissionNotAllow;
    this.permissionOk = permissionOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. Attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several views are missing only the earliest,
    // starting with permission_dialog_message, is reported.
    missingId: {
      id = R.id.permission_dialog_message;
      TextView permissionDialogMessage = rootView.findViewById(id);
      if (permissionDialogMessage == null) {
        break missingId;
      }

      id = R.id.permission_dialog_title;
      TextView permissionDialogTitle = rootView.findViewById(id);
      if (permissionDialogTitle == null) {
        break missingId;
      }

      id = R.id.permission_not_allow;
      Button permissionNotAllow = rootView.findViewById(id);
      if (permissionNotAllow == null) {
        break missingId;
      }

      id = R.id.permission_ok;
      Button permissionOk = rootView.findViewById(id);
      if (permissionOk == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even after
      // all four children were found.
      return new PermissionDialogBinding((RelativeLayout) rootView, permissionDialogMessage,
          permissionDialogTitle, permissionNotAllow, permissionOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing int id into its package:type/name form, which is appended
    // to the decoded prefix.
    throw new NullPointerException(StringDecoder.decode(62095).concat(missingId));
  }
}
