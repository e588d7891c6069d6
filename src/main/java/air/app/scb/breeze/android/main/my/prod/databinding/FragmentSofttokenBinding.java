/*
 * Binds the views of the fragment_softtoken layout to typed final fields, so callers reach each
 * view without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each of the twenty-nine child ids under the root. Only when all of them are found does
 * it call the constructor, which stores the root and each view once. A missing id instead ends in
 * a NullPointerException naming that resource, and getRoot hands back the root RelativeLayout for
 * the caller to display or attach.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cpiz.android.bubbleview.BubbleLinearLayout;

import ObfuscatedStrings.StringDecoder;

/**
 * Holds one final reference per id'd view in the layout, plus the root. bind never passes null for
 * any of them, so an instance it returns has every field set.
 */
public final class FragmentSofttokenBinding implements ViewBinding {
  /**
   * The top-level view of the layout: the same object handed to bind and the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button stPinBtnConfirm;

  @NonNull
  public final BubbleLinearLayout stPinBvInfo;

  @NonNull
  public final IconView stPinIconviewBack;

  @NonNull
  public final IconView stPinIconviewCancel;

  @NonNull
  public final IconView stPinIconviewNoticancel;

  @NonNull
  public final ImageView stPinIvInfo;

  @NonNull
  public final ImageView stPinIvNotiwarning;

  @NonNull
  public final ImageView stPinIvPic;

  @NonNull
  public final KeyboardView stPinKvPad;

  @NonNull
  public final LinearLayout stPinLlAction;

  @NonNull
  public final LinearLayout stPinLlDown;

  @NonNull
  public final LinearLayout stPinLlMiddle;

  @NonNull
  public final LinearLayout stPinLlUp;

  @NonNull
  public final PasswordView stPinPvPassword;

  @NonNull
  public final RelativeLayout stPinRlBg;

  @NonNull
  public final RelativeLayout stPinRlHead;

  @NonNull
  public final RelativeLayout stPinRlIndicator;

  @NonNull
  public final RelativeLayout stPinRlNoti;

  @NonNull
  public final TextView stPinTvAction;

  @NonNull
  public final TextView stPinTvBubblesummary;

  @NonNull
  public final TextView stPinTvBubbletitle;

  @NonNull
  public final TextView stPinTvForgot;

  @NonNull
  public final TextView stPinTvGeneratecode;

  @NonNull
  public final TextView stPinTvMode;

  @NonNull
  public final TextView stPinTvNotitext;

  @NonNull
  public final TextView stPinTvPage;

  @NonNull
  public final TextView stPinTvStatement;

  @NonNull
  public final TextView stPinTvTitle;

  @NonNull
  public final View stPinVLine;

  public FragmentSofttokenBinding(@NonNull RelativeLayout rootView, @NonNull Button stPinBtnConfirm,
      @NonNull BubbleLinearLayout stPinBvInfo, @NonNull IconView stPinIconviewBack,
      @NonNull IconView stPinIconviewCancel, @NonNull IconView stPinIconviewNoticancel,
      @NonNull ImageView stPinIvInfo, @NonNull ImageView stPinIvNotiwarning,
      @NonNull ImageView stPinIvPic, @NonNull KeyboardView stPinKvPad,
      @NonNull LinearLayout stPinLlAction, @NonNull LinearLayout stPinLlDown,
      @NonNull LinearLayout stPinLlMiddle, @NonNull LinearLayout stPinLlUp,
      @NonNull PasswordView stPinPvPassword, @NonNull RelativeLayout stPinRlBg,
      @NonNull RelativeLayout stPinRlHead, @NonNull RelativeLayout stPinRlIndicator,
      @NonNull RelativeLayout stPinRlNoti, @NonNull TextView stPinTvAction,
      @NonNull TextView stPinTvBubblesummary, @NonNull TextView stPinTvBubbletitle,
      @NonNull TextView stPinTvForgot, @NonNull TextView stPinTvGeneratecode,
      @NonNull TextView stPinTvMode, @NonNull TextView stPinTvNotitext,
      @NonNull TextView stPinTvPage, @NonNull TextView stPinTvStatement,
      @NonNull TextView stPinTvTitle, @NonNull View stPinVLine) {
    this.rootView = rootView;
    this.stPinBtnConfirm = stPinBtnConfirm;
    this.stPinBvInfo = stPinBvInfo;
    this.stPinIconviewBack = stPinIconviewBack;
    this.stPinIconviewCancel = stPinIconviewCancel;
    this.stPinIconviewNoticancel = stPinIconviewNoticancel;
    this.stPinIvInfo = stPinIvInfo;
    this.stPinIvNotiwarning = stPinIvNotiwarning;
    this.stPinIvPic = stPinIvPic;
    this.stPinKvPad = stPinKvPad;
    this.stPinLlAction = stPinLlAction;
    this.stPinLlDown = stPinLlDown;
    this.stPinLlMiddle = stPinLlMiddle;
    this.stPinLlUp = stPinLlUp;
    this.stPinPvPassword = stPinPvPassword;
    this.stPinRlBg = stPinRlBg;
    this.stPinRlHead = stPinRlHead;
    this.stPinRlIndicator = stPinRlIndicator;
    this.stPinRlNoti = stPinRlNoti;
    this.stPinTvAction = stPinTvAction;
    this.stPinTvBubblesummary = stPinTvBubblesummary;
    this.stPinTvBubbletitle = stPinTvBubbletitle;
    this.stPinTvForgot = stPinTvForgot;
    this.stPinTvGeneratecode = stPinTvGeneratecode;
    this.stPinTvMode = stPinTvMode;
    this.stPinTvNotitext = stPinTvNotitext;
    this.stPinTvPage = stPinTvPage;
    this.stPinTvStatement = stPinTvStatement;
    this.stPinTvTitle = stPinTvTitle;
    this.stPinVLine = stPinVLine;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Suits callers that attach the returned root themselves. With no parent, the inflater has no
   * container from which to build layout params for the root.
   */
  @NonNull
  public static FragmentSofttokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentSofttokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so attaching happens separately below. A non-null
    // parent still lets the inflater create layout params from the root's XML attributes.
    View root = inflater.inflate(R.layout.fragment_softtoken, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws, the inflated view stays added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source, so the root must already be a RelativeLayout holding all
   * twenty-nine ids. findViewById checks the root itself and its whole subtree, so a matching id
   * anywhere below counts.
   */
  @NonNull
  public static FragmentSofttokenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so on a break id holds exactly the one that failed.
    // Lookups run in field order, so when several ids are absent the error names the earliest. For
    // example, if both st_pin_iv_pic and st_pin_tv_title are missing, the break happens at
    // st_pin_iv_pic and the later lookups never run.
    missingId: {
      id = R.id.st_pin_btn_confirm;
      // The generic findViewById result is cast to the local's type on assignment. A view with
      // this id but of another class therefore throws ClassCastException instead of breaking out.
      Button stPinBtnConfirm = rootView.findViewById(id);
      if (stPinBtnConfirm == null) {
        break missingId;
      }

      id = R.id.st_pin_bv_info;
      BubbleLinearLayout stPinBvInfo = rootView.findViewById(id);
      if (stPinBvInfo == null) {
        break missingId;
      }

      id = R.id.st_pin_iconview_back;
      IconView stPinIconviewBack = rootView.findViewById(id);
      if (stPinIconviewBack == null) {
        break missingId;
      }

      id = R.id.st_pin_iconview_cancel;
      IconView stPinIconviewCancel = rootView.findViewById(id);
      if (stPinIconviewCancel == null) {
        break missingId;
      }

      id = R.id.st_pin_iconview_noticancel;
      IconView stPinIconviewNoticancel = rootView.findViewById(id);
      if (stPinIconviewNoticancel == null) {
        break missingId;
      }

      id = R.id.st_pin_iv_info;
      ImageView stPinIvInfo = rootView.findViewById(id);
      if (stPinIvInfo == null) {
        break missingId;
      }

      id = R.id.st_pin_iv_notiwarning;
      ImageView stPinIvNotiwarning = rootView.findViewById(id);
      if (stPinIvNotiwarning == null) {
        break missingId;
      }

      id = R.id.st_pin_iv_pic;
      ImageView stPinIvPic = rootView.findViewById(id);
      if (stPinIvPic == null) {
        break missingId;
      }

      id = R.id.st_pin_kv_pad;
      KeyboardView stPinKvPad = rootView.findViewById(id);
      if (stPinKvPad == null) {
        break missingId;
      }

      id = R.id.st_pin_ll_action;
      LinearLayout stPinLlAction = rootView.findViewById(id);
      if (stPinLlAction == null) {
        break missingId;
      }

      id = R.id.st_pin_ll_down;
      LinearLayout stPinLlDown = rootView.findViewById(id);
      if (stPinLlDown == null) {
        break missingId;
      }

      id = R.id.st_pin_ll_middle;
      LinearLayout stPinLlMiddle = rootView.findViewById(id);
      if (stPinLlMiddle == null) {
        break missingId;
      }

      id = R.id.st_pin_ll_up;
      LinearLayout stPinLlUp = rootView.findViewById(id);
      if (stPinLlUp == null) {
        break missingId;
      }

      id = R.id.st_pin_pv_password;
      PasswordView stPinPvPassword = rootView.findViewById(id);
      if (stPinPvPassword == null) {
        break missingId;
      }

      id = R.id.st_pin_rl_bg;
      RelativeLayout stPinRlBg = rootView.findViewById(id);
      if (stPinRlBg == null) {
        break missingId;
      }

      id = R.id.st_pin_rl_head;
      RelativeLayout stPinRlHead = rootView.findViewById(id);
      if (stPinRlHead == null) {
        break missingId;
      }

      id = R.id.st_pin_rl_indicator;
      RelativeLayout stPinRlIndicator = rootView.findViewById(id);
      if (stPinRlIndicator == null) {
        break missingId;
      }

      id = R.id.st_pin_rl_noti;
      RelativeLayout stPinRlNoti = rootView.findViewById(id);
      if (stPinRlNoti == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_action;
      TextView stPinTvAction = rootView.findViewById(id);
      if (stPinTvAction == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_bubblesummary;
      TextView stPinTvBubblesummary = rootView.findViewById(id);
      if (stPinTvBubblesummary == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_bubbletitle;
      TextView stPinTvBubbletitle = rootView.findViewById(id);
      if (stPinTvBubbletitle == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_forgot;
      TextView stPinTvForgot = rootView.findViewById(id);
      if (stPinTvForgot == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_generatecode;
      TextView stPinTvGeneratecode = rootView.findViewById(id);
      if (stPinTvGeneratecode == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_mode;
      TextView stPinTvMode = rootView.findViewById(id);
      if (stPinTvMode == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_notitext;
      TextView stPinTvNotitext = rootView.findViewById(id);
      if (stPinTvNotitext == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_page;
      TextView stPinTvPage = rootView.findViewById(id);
      if (stPinTvPage == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_statement;
      TextView stPinTvStatement = rootView.findViewById(id);
      if (stPinTvStatement == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_title;
      TextView stPinTvTitle = rootView.findViewById(id);
      if (stPinTvTitle == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id is accepted.
      id = R.id.st_pin_v_line;
      View stPinVLine = rootView.findViewById(id);
      if (stPinVLine == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed. The cast throws ClassCastException if
      // the root is not a RelativeLayout, a case the labelled block does not cover.
      return new FragmentSofttokenBinding((RelativeLayout) rootView, stPinBtnConfirm, stPinBvInfo,
          stPinIconviewBack, stPinIconviewCancel, stPinIconviewNoticancel, stPinIvInfo,
          stPinIvNotiwarning, stPinIvPic, stPinKvPad, stPinLlAction, stPinLlDown, stPinLlMiddle,
          stPinLlUp, stPinPvPassword, stPinRlBg, stPinRlHead, stPinRlIndicator, stPinRlNoti,
          stPinTvAction, stPinTvBubblesummary, stPinTvBubbletitle, stPinTvForgot,
          stPinTvGeneratecode, stPinTvMode, stPinTvNotitext, stPinTvPage, stPinTvStatement,
          stPinTvTitle, stPinVLine);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that name, thrown as a NullPointerException
    // instead of returning a binding with a null field.
    throw new NullPointerException(StringDecoder.decode(38011).concat(missingId));
  }
}
