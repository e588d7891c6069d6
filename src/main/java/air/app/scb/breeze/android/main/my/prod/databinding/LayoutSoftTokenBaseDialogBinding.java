/*
 * Binds the soft token dialog layout. It exposes the alert icon, two button rows, left and right
 * buttons, four message lines, an OK text, a message and a title as typed fields. Both inflate
 * overloads end in bind, which looks up twelve children by id in a fixed order. bind stops at the
 * first absent child and throws a NullPointerException naming it. The root, cast to LinearLayout,
 * fills both rootView and llDialogStLayout.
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

public final class LayoutSoftTokenBaseDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivStAlertIcon;

  @NonNull
  public final LinearLayout llButton1;

  @NonNull
  public final LinearLayout llButton2;

  /**
   * Typed as Button because bind casts the found view to Button, so the layout must declare a
   * Button or subclass for this id.
   */
  @NonNull
  public final Button llButtonLeft;

  @NonNull
  public final Button llButtonRight;

  /**
   * When built by bind, this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llDialogStLayout;

  @NonNull
  public final TextView msgLine1;

  @NonNull
  public final TextView msgLine2;

  @NonNull
  public final TextView msgLine3;

  @NonNull
  public final TextView msgLine4;

  @NonNull
  public final TextView tvCommonOk;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind must pass arguments in exactly this order. Many parameters share a type, so a swapped
   * pair would still compile but bind the wrong views.
   */
  public LayoutSoftTokenBaseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStAlertIcon, @NonNull LinearLayout llButton1,
      @NonNull LinearLayout llButton2, @NonNull Button llButtonLeft,
      @NonNull Button llButtonRight, @NonNull LinearLayout llDialogStLayout,
      @NonNull TextView msgLine1, @NonNull TextView msgLine2, @NonNull TextView msgLine3,
      @NonNull TextView msgLine4, @NonNull TextView tvCommonOk, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStAlertIcon = ivStAlertIcon;
    this.llButton1 = llButton1;
    this.llButton2 = llButton2;
    this.llButtonLeft = llButtonLeft;
    this.llButtonRight = llButtonRight;
    this.llDialogStLayout = llDialogStLayout;
    this.msgLine1 = msgLine1;
    this.msgLine2 = msgLine2;
    this.msgLine3 = msgLine3;
    this.msgLine4 = msgLine4;
    this.tvCommonOk = tvCommonOk;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSoftTokenBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSoftTokenBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. Attaching happens below when asked,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_soft_token_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSoftTokenBaseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first assigns its id, so after a break id identifies the missing child. For
    // example, if ll_button1 and ll_button2 exist but ll_button_left does not, the exception names
    // ll_button_left and the later children are never looked up.
    missingId: {
      id = R.id.iv_st_alert_icon;
      // Each cast assumes the layout declares the matching widget type. A view of another type
      // with this id raises ClassCastException rather than the missing-view error.
      ImageView ivStAlertIcon = (ImageView) rootView.findViewById(id);
      if (ivStAlertIcon == null) {
        break missingId;
      }

      id = R.id.ll_button1;
      LinearLayout llButton1 = (LinearLayout) rootView.findViewById(id);
      if (llButton1 == null) {
        break missingId;
      }

      id = R.id.ll_button2;
      LinearLayout llButton2 = (LinearLayout) rootView.findViewById(id);
      if (llButton2 == null) {
        break missingId;
      }

      id = R.id.ll_button_left;
      Button llButtonLeft = (Button) rootView.findViewById(id);
      if (llButtonLeft == null) {
        break missingId;
      }

      id = R.id.ll_button_right;
      Button llButtonRight = (Button) rootView.findViewById(id);
      if (llButtonRight == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException before the message line lookups run.
      LinearLayout llDialogStLayout = (LinearLayout) rootView;

      id = R.id.msg_line1;
      TextView msgLine1 = (TextView) rootView.findViewById(id);
      if (msgLine1 == null) {
        break missingId;
      }

      id = R.id.msg_line2;
      TextView msgLine2 = (TextView) rootView.findViewById(id);
      if (msgLine2 == null) {
        break missingId;
      }

      id = R.id.msg_line3;
      TextView msgLine3 = (TextView) rootView.findViewById(id);
      if (msgLine3 == null) {
        break missingId;
      }

      id = R.id.msg_line4;
      TextView msgLine4 = (TextView) rootView.findViewById(id);
      if (msgLine4 == null) {
        break missingId;
      }

      id = R.id.tv_common_ok;
      TextView tvCommonOk = (TextView) rootView.findViewById(id);
      if (tvCommonOk == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // llDialogStLayout is passed twice, as rootView and as its own field.
      return new LayoutSoftTokenBaseDialogBinding(llDialogStLayout, ivStAlertIcon, llButton1,
          llButton2, llButtonLeft, llButtonRight, llDialogStLayout, msgLine1, msgLine2, msgLine3,
          msgLine4, tvCommonOk, tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing id into its resource name, which is appended to a decoded
    // prefix.
    throw new NullPointerException(StringDecoder.decode(62312).concat(missingId));
  }
}
