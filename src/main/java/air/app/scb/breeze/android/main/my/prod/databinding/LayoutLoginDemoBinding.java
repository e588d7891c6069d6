/*
 * Wraps the view tree of layout_login_demo, whose root is a TransformableRelativeLayout, in a
 * binding with seventeen typed child views. inflate builds the tree and passes its root to bind.
 * bind finds each child by id, in the same order as the fields, and returns the binding only when
 * all seventeen are present. The first absent id stops the search and is reported by resource name
 * in a NullPointerException. The constructor only stores its arguments, so bind is the path that
 * enforces the non-null fields.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.TransformableRelativeLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class LayoutLoginDemoBinding implements ViewBinding {
  /**
   * This field is typed as TransformableRelativeLayout, so getRoot hands callers that subtype with
   * no cast. bind performs the cast once, after every lookup has passed.
   */
  @NonNull
  public final TransformableRelativeLayout rootView;

  @NonNull
  public final Button btnDemoOk;

  @NonNull
  public final EditText etDemoPassword;

  @NonNull
  public final EditText etDemoUsername;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageButton ibDemoBannerBtn;

  @NonNull
  public final ImageView ivDemoRibbon;

  @NonNull
  public final ImageView ivDemoSecurityNoteIcon;

  @NonNull
  public final LinearLayout llDemoFields;

  @NonNull
  public final LinearLayout llDemoSecurityNoteFields;

  @NonNull
  public final RelativeLayout logindemoBtnItem;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlDemoField;

  @NonNull
  public final TextView titleLogin;

  @NonNull
  public final RelativeLayout titleLoginItem;

  @NonNull
  public final TextView tvDemoSecurityNote;

  @NonNull
  public final TextView tvExitDemo;

  /**
   * This field is held as an ImageButton, and the lookup in bind assigns the found view to that
   * type.
   */
  @NonNull
  public final ImageButton tvTouchIdDemo;

  /**
   * The constructor checks nothing and stores each reference as given. A caller that bypasses bind
   * must supply views that really belong to this tree.
   */
  public LayoutLoginDemoBinding(@NonNull TransformableRelativeLayout rootView,
      @NonNull Button btnDemoOk, @NonNull EditText etDemoPassword, @NonNull EditText etDemoUsername,
      @NonNull ImageView flag, @NonNull ImageButton ibDemoBannerBtn, @NonNull ImageView ivDemoRibbon,
      @NonNull ImageView ivDemoSecurityNoteIcon, @NonNull LinearLayout llDemoFields,
      @NonNull LinearLayout llDemoSecurityNoteFields, @NonNull RelativeLayout logindemoBtnItem,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout rlDemoField,
      @NonNull TextView titleLogin, @NonNull RelativeLayout titleLoginItem,
      @NonNull TextView tvDemoSecurityNote, @NonNull TextView tvExitDemo,
      @NonNull ImageButton tvTouchIdDemo) {
    this.rootView = rootView;
    this.btnDemoOk = btnDemoOk;
    this.etDemoPassword = etDemoPassword;
    this.etDemoUsername = etDemoUsername;
    this.flag = flag;
    this.ibDemoBannerBtn = ibDemoBannerBtn;
    this.ivDemoRibbon = ivDemoRibbon;
    this.ivDemoSecurityNoteIcon = ivDemoSecurityNoteIcon;
    this.llDemoFields = llDemoFields;
    this.llDemoSecurityNoteFields = llDemoSecurityNoteFields;
    this.logindemoBtnItem = logindemoBtnItem;
    this.relativeLayout1 = relativeLayout1;
    this.rlDemoField = rlDemoField;
    this.titleLogin = titleLogin;
    this.titleLoginItem = titleLoginItem;
    this.tvDemoSecurityNote = tvDemoSecurityNote;
    this.tvExitDemo = tvExitDemo;
    this.tvTouchIdDemo = tvTouchIdDemo;
  }

  @Override
  @NonNull
  public TransformableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false makes inflate return the new root
    // instead of the parent, which bind needs; addView then attaches it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are absent only the earliest one,
      // starting with btn_demoOk, is reported.
      id = R.id.btn_demoOk;
      // findViewById infers its result type from the variable, so a view with this id that is not
      // a Button throws ClassCastException here rather than breaking out.
      Button btnDemoOk = rootView.findViewById(id);
      if (btnDemoOk == null) {
        break missingId;
      }

      id = R.id.et_demoPassword;
      EditText etDemoPassword = rootView.findViewById(id);
      if (etDemoPassword == null) {
        break missingId;
      }

      id = R.id.et_demoUsername;
      EditText etDemoUsername = rootView.findViewById(id);
      if (etDemoUsername == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.ib_demoBannerBtn;
      ImageButton ibDemoBannerBtn = rootView.findViewById(id);
      if (ibDemoBannerBtn == null) {
        break missingId;
      }

      id = R.id.iv_demoRibbon;
      ImageView ivDemoRibbon = rootView.findViewById(id);
      if (ivDemoRibbon == null) {
        break missingId;
      }

      id = R.id.ivDemoSecurityNoteIcon;
      ImageView ivDemoSecurityNoteIcon = rootView.findViewById(id);
      if (ivDemoSecurityNoteIcon == null) {
        break missingId;
      }

      id = R.id.ll_demoFields;
      LinearLayout llDemoFields = rootView.findViewById(id);
      if (llDemoFields == null) {
        break missingId;
      }

      id = R.id.ll_demoSecurityNoteFields;
      LinearLayout llDemoSecurityNoteFields = rootView.findViewById(id);
      if (llDemoSecurityNoteFields == null) {
        break missingId;
      }

      id = R.id.logindemo_btn_item;
      RelativeLayout logindemoBtnItem = rootView.findViewById(id);
      if (logindemoBtnItem == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_demoField;
      RelativeLayout rlDemoField = rootView.findViewById(id);
      if (rlDemoField == null) {
        break missingId;
      }

      id = R.id.title_login;
      TextView titleLogin = rootView.findViewById(id);
      if (titleLogin == null) {
        break missingId;
      }

      id = R.id.title_login_item;
      RelativeLayout titleLoginItem = rootView.findViewById(id);
      if (titleLoginItem == null) {
        break missingId;
      }

      id = R.id.tv_demoSecurityNote;
      TextView tvDemoSecurityNote = rootView.findViewById(id);
      if (tvDemoSecurityNote == null) {
        break missingId;
      }

      id = R.id.tv_exitDemo;
      TextView tvExitDemo = rootView.findViewById(id);
      if (tvExitDemo == null) {
        break missingId;
      }

      // This is the last of the seventeen lookups; passing it means every child field will be
      // non-null.
      id = R.id.tvTouchIdDemo;
      ImageButton tvTouchIdDemo = rootView.findViewById(id);
      if (tvTouchIdDemo == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root of the wrong type throws
      // ClassCastException, not the missing-view exception.
      return new LayoutLoginDemoBinding((TransformableRelativeLayout) rootView, btnDemoOk,
          etDemoPassword, etDemoUsername, flag, ibDemoBannerBtn, ivDemoRibbon, ivDemoSecurityNoteIcon,
          llDemoFields, llDemoSecurityNoteFields, logindemoBtnItem, relativeLayout1, rlDemoField,
          titleLogin, titleLoginItem, tvDemoSecurityNote, tvExitDemo, tvTouchIdDemo);
    }
    // id keeps the value set by the lookup that broke out. For example, a missing tv_exitDemo
    // leaves id at R.id.tv_exitDemo, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded string for this key prefixes the resource name of the missing view.
    throw new NullPointerException(StringDecoder.decode(58045).concat(missingId));
  }
}
