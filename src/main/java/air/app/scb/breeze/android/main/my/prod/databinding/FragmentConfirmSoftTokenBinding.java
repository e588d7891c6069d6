/*
 * Collects typed handles to the eighteen child views of the fragment_confirm_soft_token layout
 * under a RelativeLayout root. They are a confirm Button, two IconViews, two ImageViews, a
 * KeyboardView, a PasswordView, three RelativeLayouts, seven TextViews and a plain View. Callers
 * either use inflate, which inflates the layout and hands the root to bind, or call bind directly
 * on a view already inflated from that layout. bind resolves each id in field order and constructs
 * the binding only after every view has been found, so it never returns a partly filled instance.
 * The fields are public and final, so fragment code reaches any view without further lookups.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentConfirmSoftTokenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button stPinBtnConfirm;

  @NonNull
  public final IconView stPinIconviewBack;

  @NonNull
  public final IconView stPinIconviewNoticancel;

  @NonNull
  public final ImageView stPinIvNotiwarning;

  @NonNull
  public final ImageView stPinIvPic;

  @NonNull
  public final KeyboardView stPinKvPad;

  @NonNull
  public final PasswordView stPinPvPassword;

  @NonNull
  public final RelativeLayout stPinRlHead;

  @NonNull
  public final RelativeLayout stPinRlIndicator;

  @NonNull
  public final RelativeLayout stPinRlNoti;

  @NonNull
  public final TextView stPinTvAction;

  @NonNull
  public final TextView stPinTvMode;

  @NonNull
  public final TextView stPinTvNotitext;

  @NonNull
  public final TextView stPinTvPage;

  @NonNull
  public final TextView stPinTvStatement1;

  @NonNull
  public final TextView stPinTvStatement2;

  @NonNull
  public final TextView stPinTvTitle;

  /**
   * Typed only as View, so a widget of any class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View stPinVLine;

  /**
   * Parameter order matches both the field order and the argument order used in bind. Many
   * parameters share a type, so swapping two TextView arguments would still compile but point
   * fields at the wrong views.
   */
  public FragmentConfirmSoftTokenBinding(@NonNull RelativeLayout rootView,
      @NonNull Button stPinBtnConfirm, @NonNull IconView stPinIconviewBack,
      @NonNull IconView stPinIconviewNoticancel, @NonNull ImageView stPinIvNotiwarning,
      @NonNull ImageView stPinIvPic, @NonNull KeyboardView stPinKvPad,
      @NonNull PasswordView stPinPvPassword, @NonNull RelativeLayout stPinRlHead,
      @NonNull RelativeLayout stPinRlIndicator, @NonNull RelativeLayout stPinRlNoti,
      @NonNull TextView stPinTvAction, @NonNull TextView stPinTvMode,
      @NonNull TextView stPinTvNotitext, @NonNull TextView stPinTvPage,
      @NonNull TextView stPinTvStatement1, @NonNull TextView stPinTvStatement2,
      @NonNull TextView stPinTvTitle, @NonNull View stPinVLine) {
    this.rootView = rootView;
    this.stPinBtnConfirm = stPinBtnConfirm;
    this.stPinIconviewBack = stPinIconviewBack;
    this.stPinIconviewNoticancel = stPinIconviewNoticancel;
    this.stPinIvNotiwarning = stPinIvNotiwarning;
    this.stPinIvPic = stPinIvPic;
    this.stPinKvPad = stPinKvPad;
    this.stPinPvPassword = stPinPvPassword;
    this.stPinRlHead = stPinRlHead;
    this.stPinRlIndicator = stPinRlIndicator;
    this.stPinRlNoti = stPinRlNoti;
    this.stPinTvAction = stPinTvAction;
    this.stPinTvMode = stPinTvMode;
    this.stPinTvNotitext = stPinTvNotitext;
    this.stPinTvPage = stPinTvPage;
    this.stPinTvStatement1 = stPinTvStatement1;
    this.stPinTvStatement2 = stPinTvStatement2;
    this.stPinTvTitle = stPinTvTitle;
    this.stPinVLine = stPinVLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmSoftTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached until
    // the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmSoftTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching stays false so the inflater returns this
    // layout's own root. attachToParent is then honoured by the addView call below.
    View root = inflater.inflate(R.layout.fragment_confirm_soft_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmSoftTokenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The lookups run in field order and the first null one decides the message. If both
      // st_pin_kv_pad and st_pin_tv_title were absent, the exception would name st_pin_kv_pad,
      // because that check comes earlier.
      id = R.id.st_pin_btn_confirm;
      Button stPinBtnConfirm = rootView.findViewById(id);
      if (stPinBtnConfirm == null) {
        break missingId;
      }

      id = R.id.st_pin_iconview_back;
      IconView stPinIconviewBack = rootView.findViewById(id);
      if (stPinIconviewBack == null) {
        break missingId;
      }

      id = R.id.st_pin_iconview_noticancel;
      IconView stPinIconviewNoticancel = rootView.findViewById(id);
      if (stPinIconviewNoticancel == null) {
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
      // The result of findViewById is cast to the declared type. A view with this id that is not a
      // KeyboardView therefore throws ClassCastException here instead of reaching the null check.
      KeyboardView stPinKvPad = rootView.findViewById(id);
      if (stPinKvPad == null) {
        break missingId;
      }

      id = R.id.st_pin_pv_password;
      // Same rule as above: a view with this id must be a PasswordView, or the assignment fails
      // before the null check.
      PasswordView stPinPvPassword = rootView.findViewById(id);
      if (stPinPvPassword == null) {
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

      id = R.id.st_pin_tv_statement1;
      TextView stPinTvStatement1 = rootView.findViewById(id);
      if (stPinTvStatement1 == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_statement2;
      TextView stPinTvStatement2 = rootView.findViewById(id);
      if (stPinTvStatement2 == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_title;
      TextView stPinTvTitle = rootView.findViewById(id);
      if (stPinTvTitle == null) {
        break missingId;
      }

      id = R.id.st_pin_v_line;
      // Any view type passes here, because the variable is a plain View.
      View stPinVLine = rootView.findViewById(id);
      if (stPinVLine == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups succeeded. The cast requires the layout's top-level
      // view to be a RelativeLayout.
      return new FragmentConfirmSoftTokenBinding((RelativeLayout) rootView, stPinBtnConfirm,
          stPinIconviewBack, stPinIconviewNoticancel, stPinIvNotiwarning, stPinIvPic, stPinKvPad,
          stPinPvPassword, stPinRlHead, stPinRlIndicator, stPinRlNoti, stPinTvAction, stPinTvMode,
          stPinTvNotitext, stPinTvPage, stPinTvStatement1, stPinTvStatement2, stPinTvTitle,
          stPinVLine);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the
    // StringDecoder text to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(59605).concat(missingId));
  }
}
