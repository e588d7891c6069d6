/*
 * Wraps the view tree of the fragment_softtoken_offline layout in an object whose public final
 * fields hold typed references to 32 of its views, so callers find each view once instead of
 * calling findViewById again. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves every id in a fixed order and calls the constructor only when all of them are
 * found; otherwise it throws with the resource name of the first id it could not find. The root
 * must be a RelativeLayout, and an instance holds nothing but these view references.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;
import air.app.scb.breeze.android.main.my.prod.view.SoftKeyEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class FragmentSofttokenOfflineBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it, and every other field
   * holds a view found by id from it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button stPinBtnConfirm;

  /**
   * The six SoftKeyEditText fields map one to one onto ids st_pin_et_offline_pin_1 through
   * st_pin_et_offline_pin_6, in that numeric order.
   */
  @NonNull
  public final SoftKeyEditText stPinEtOfflinePin1;

  @NonNull
  public final SoftKeyEditText stPinEtOfflinePin2;

  @NonNull
  public final SoftKeyEditText stPinEtOfflinePin3;

  @NonNull
  public final SoftKeyEditText stPinEtOfflinePin4;

  @NonNull
  public final SoftKeyEditText stPinEtOfflinePin5;

  @NonNull
  public final SoftKeyEditText stPinEtOfflinePin6;

  @NonNull
  public final IconView stPinIconviewBack;

  @NonNull
  public final IconView stPinIconviewCancel;

  @NonNull
  public final IconView stPinIconviewNoticancel;

  @NonNull
  public final ImageView stPinIvNotiwarning;

  /**
   * The field spelling follows the id st_pin_ll_offlien_pin that bind looks up for it.
   */
  @NonNull
  public final LinearLayout stPinLlOfflienPin;

  @NonNull
  public final RelativeLayout stPinRlHead;

  @NonNull
  public final RelativeLayout stPinRlNoti;

  @NonNull
  public final RelativeLayout stPinRlOfflineAll;

  @NonNull
  public final ScrollView stPinSvOffline;

  @NonNull
  public final TextView stPinTvNotitext;

  @NonNull
  public final TextView stPinTvOfflineCode;

  @NonNull
  public final TextView stPinTvOfflineStep1;

  @NonNull
  public final TextView stPinTvOfflineStep2;

  @NonNull
  public final TextView stPinTvOfflineStep3;

  @NonNull
  public final TextView stPinTvOfflineStep4;

  @NonNull
  public final TextView stPinTvOfflineTips;

  @NonNull
  public final TextView stPinTvOfflineTitle;

  @NonNull
  public final TextView stPinTvOfflineTxt1;

  @NonNull
  public final TextView stPinTvOfflineTxt2;

  @NonNull
  public final TextView stPinTvOfflineTxt3;

  @NonNull
  public final TextView stPinTvOfflineTxt4;

  @NonNull
  public final TextView stPinTvTitle;

  /**
   * These three fields are typed only as View, so bind accepts a view of any class at those ids.
   */
  @NonNull
  public final View stPinVLine1;

  @NonNull
  public final View stPinVLine2;

  @NonNull
  public final View stPinVLine3;

  public FragmentSofttokenOfflineBinding(@NonNull RelativeLayout rootView,
      @NonNull Button stPinBtnConfirm, @NonNull SoftKeyEditText stPinEtOfflinePin1,
      @NonNull SoftKeyEditText stPinEtOfflinePin2, @NonNull SoftKeyEditText stPinEtOfflinePin3,
      @NonNull SoftKeyEditText stPinEtOfflinePin4, @NonNull SoftKeyEditText stPinEtOfflinePin5,
      @NonNull SoftKeyEditText stPinEtOfflinePin6, @NonNull IconView stPinIconviewBack,
      @NonNull IconView stPinIconviewCancel, @NonNull IconView stPinIconviewNoticancel,
      @NonNull ImageView stPinIvNotiwarning, @NonNull LinearLayout stPinLlOfflienPin,
      @NonNull RelativeLayout stPinRlHead, @NonNull RelativeLayout stPinRlNoti,
      @NonNull RelativeLayout stPinRlOfflineAll, @NonNull ScrollView stPinSvOffline,
      @NonNull TextView stPinTvNotitext, @NonNull TextView stPinTvOfflineCode,
      @NonNull TextView stPinTvOfflineStep1, @NonNull TextView stPinTvOfflineStep2,
      @NonNull TextView stPinTvOfflineStep3, @NonNull TextView stPinTvOfflineStep4,
      @NonNull TextView stPinTvOfflineTips, @NonNull TextView stPinTvOfflineTitle,
      @NonNull TextView stPinTvOfflineTxt1, @NonNull TextView stPinTvOfflineTxt2,
      @NonNull TextView stPinTvOfflineTxt3, @NonNull TextView stPinTvOfflineTxt4,
      @NonNull TextView stPinTvTitle, @NonNull View stPinVLine1, @NonNull View stPinVLine2,
      @NonNull View stPinVLine3) {
    this.rootView = rootView;
    this.stPinBtnConfirm = stPinBtnConfirm;
    this.stPinEtOfflinePin1 = stPinEtOfflinePin1;
    this.stPinEtOfflinePin2 = stPinEtOfflinePin2;
    this.stPinEtOfflinePin3 = stPinEtOfflinePin3;
    this.stPinEtOfflinePin4 = stPinEtOfflinePin4;
    this.stPinEtOfflinePin5 = stPinEtOfflinePin5;
    this.stPinEtOfflinePin6 = stPinEtOfflinePin6;
    this.stPinIconviewBack = stPinIconviewBack;
    this.stPinIconviewCancel = stPinIconviewCancel;
    this.stPinIconviewNoticancel = stPinIconviewNoticancel;
    this.stPinIvNotiwarning = stPinIvNotiwarning;
    this.stPinLlOfflienPin = stPinLlOfflienPin;
    this.stPinRlHead = stPinRlHead;
    this.stPinRlNoti = stPinRlNoti;
    this.stPinRlOfflineAll = stPinRlOfflineAll;
    this.stPinSvOffline = stPinSvOffline;
    this.stPinTvNotitext = stPinTvNotitext;
    this.stPinTvOfflineCode = stPinTvOfflineCode;
    this.stPinTvOfflineStep1 = stPinTvOfflineStep1;
    this.stPinTvOfflineStep2 = stPinTvOfflineStep2;
    this.stPinTvOfflineStep3 = stPinTvOfflineStep3;
    this.stPinTvOfflineStep4 = stPinTvOfflineStep4;
    this.stPinTvOfflineTips = stPinTvOfflineTips;
    this.stPinTvOfflineTitle = stPinTvOfflineTitle;
    this.stPinTvOfflineTxt1 = stPinTvOfflineTxt1;
    this.stPinTvOfflineTxt2 = stPinTvOfflineTxt2;
    this.stPinTvOfflineTxt3 = stPinTvOfflineTxt3;
    this.stPinTvOfflineTxt4 = stPinTvOfflineTxt4;
    this.stPinTvTitle = stPinTvTitle;
    this.stPinVLine1 = stPinVLine1;
    this.stPinVLine2 = stPinVLine2;
    this.stPinVLine3 = stPinVLine3;
  }

  /**
   * The return type is narrowed from ViewBinding's View to RelativeLayout, so callers get the
   * layout root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSofttokenOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller attaches
    // getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSofttokenOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only with attachToRoot false, which lets it build layout
    // params for the root without adding it; inflating with true would return the parent instead
    // of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_softtoken_offline, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly; a null parent here throws NullPointerException before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works on the inflated root whether or not it was attached above.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere; findViewById searches the root and all its
   * descendants. All 32 lookups must succeed, since there is no partial binding. The final cast
   * requires the root itself to be a RelativeLayout, or it throws ClassCastException.
   */
  @NonNull
  public static FragmentSofttokenOfflineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup jumps out of this labeled block with id still set to that lookup's id;
    // running to the end of the block always returns, so the code after it runs only on failure.
    missingId: {
      // The order of the lookups decides which id is reported when several are missing: with both
      // st_pin_btn_confirm and st_pin_tv_title absent, the break happens here and only
      // st_pin_btn_confirm is named.
      id = R.id.st_pin_btn_confirm;
      Button stPinBtnConfirm = rootView.findViewById(id);
      if (stPinBtnConfirm == null) {
        break missingId;
      }

      id = R.id.st_pin_et_offline_pin_1;
      SoftKeyEditText stPinEtOfflinePin1 = rootView.findViewById(id);
      if (stPinEtOfflinePin1 == null) {
        break missingId;
      }

      id = R.id.st_pin_et_offline_pin_2;
      SoftKeyEditText stPinEtOfflinePin2 = rootView.findViewById(id);
      if (stPinEtOfflinePin2 == null) {
        break missingId;
      }

      id = R.id.st_pin_et_offline_pin_3;
      SoftKeyEditText stPinEtOfflinePin3 = rootView.findViewById(id);
      if (stPinEtOfflinePin3 == null) {
        break missingId;
      }

      id = R.id.st_pin_et_offline_pin_4;
      SoftKeyEditText stPinEtOfflinePin4 = rootView.findViewById(id);
      if (stPinEtOfflinePin4 == null) {
        break missingId;
      }

      id = R.id.st_pin_et_offline_pin_5;
      SoftKeyEditText stPinEtOfflinePin5 = rootView.findViewById(id);
      if (stPinEtOfflinePin5 == null) {
        break missingId;
      }

      id = R.id.st_pin_et_offline_pin_6;
      SoftKeyEditText stPinEtOfflinePin6 = rootView.findViewById(id);
      if (stPinEtOfflinePin6 == null) {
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

      id = R.id.st_pin_iv_notiwarning;
      ImageView stPinIvNotiwarning = rootView.findViewById(id);
      if (stPinIvNotiwarning == null) {
        break missingId;
      }

      id = R.id.st_pin_ll_offlien_pin;
      LinearLayout stPinLlOfflienPin = rootView.findViewById(id);
      if (stPinLlOfflienPin == null) {
        break missingId;
      }

      id = R.id.st_pin_rl_head;
      RelativeLayout stPinRlHead = rootView.findViewById(id);
      if (stPinRlHead == null) {
        break missingId;
      }

      id = R.id.st_pin_rl_noti;
      RelativeLayout stPinRlNoti = rootView.findViewById(id);
      if (stPinRlNoti == null) {
        break missingId;
      }

      id = R.id.st_pin_rl_offline_all;
      RelativeLayout stPinRlOfflineAll = rootView.findViewById(id);
      if (stPinRlOfflineAll == null) {
        break missingId;
      }

      id = R.id.st_pin_sv_offline;
      ScrollView stPinSvOffline = rootView.findViewById(id);
      if (stPinSvOffline == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_notitext;
      TextView stPinTvNotitext = rootView.findViewById(id);
      if (stPinTvNotitext == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_offline_code;
      TextView stPinTvOfflineCode = rootView.findViewById(id);
      if (stPinTvOfflineCode == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_offline_step1;
      TextView stPinTvOfflineStep1 = rootView.findViewById(id);
      if (stPinTvOfflineStep1 == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_offline_step2;
      TextView stPinTvOfflineStep2 = rootView.findViewById(id);
      if (stPinTvOfflineStep2 == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_offline_step3;
      TextView stPinTvOfflineStep3 = rootView.findViewById(id);
      if (stPinTvOfflineStep3 == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_offline_step4;
      TextView stPinTvOfflineStep4 = rootView.findViewById(id);
      if (stPinTvOfflineStep4 == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_offline_tips;
      TextView stPinTvOfflineTips = rootView.findViewById(id);
      if (stPinTvOfflineTips == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_offline_title;
      TextView stPinTvOfflineTitle = rootView.findViewById(id);
      if (stPinTvOfflineTitle == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_offline_txt1;
      TextView stPinTvOfflineTxt1 = rootView.findViewById(id);
      if (stPinTvOfflineTxt1 == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_offline_txt2;
      TextView stPinTvOfflineTxt2 = rootView.findViewById(id);
      if (stPinTvOfflineTxt2 == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_offline_txt3;
      TextView stPinTvOfflineTxt3 = rootView.findViewById(id);
      if (stPinTvOfflineTxt3 == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_offline_txt4;
      TextView stPinTvOfflineTxt4 = rootView.findViewById(id);
      if (stPinTvOfflineTxt4 == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_title;
      TextView stPinTvTitle = rootView.findViewById(id);
      if (stPinTvTitle == null) {
        break missingId;
      }

      id = R.id.st_pin_v_line_1;
      View stPinVLine1 = rootView.findViewById(id);
      if (stPinVLine1 == null) {
        break missingId;
      }

      id = R.id.st_pin_v_line_2;
      View stPinVLine2 = rootView.findViewById(id);
      if (stPinVLine2 == null) {
        break missingId;
      }

      id = R.id.st_pin_v_line_3;
      View stPinVLine3 = rootView.findViewById(id);
      if (stPinVLine3 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. The arguments must follow the
      // constructor's parameter order, because many neighbours share a type, such as the thirteen
      // TextViews and the six pin fields, and a swap would still compile.
      return new FragmentSofttokenOfflineBinding((RelativeLayout) rootView, stPinBtnConfirm,
          stPinEtOfflinePin1, stPinEtOfflinePin2, stPinEtOfflinePin3, stPinEtOfflinePin4,
          stPinEtOfflinePin5, stPinEtOfflinePin6, stPinIconviewBack, stPinIconviewCancel,
          stPinIconviewNoticancel, stPinIvNotiwarning, stPinLlOfflienPin, stPinRlHead, stPinRlNoti,
          stPinRlOfflineAll, stPinSvOffline, stPinTvNotitext, stPinTvOfflineCode,
          stPinTvOfflineStep1, stPinTvOfflineStep2, stPinTvOfflineStep3, stPinTvOfflineStep4,
          stPinTvOfflineTips, stPinTvOfflineTitle, stPinTvOfflineTxt1, stPinTvOfflineTxt2,
          stPinTvOfflineTxt3, stPinTvOfflineTxt4, stPinTvTitle, stPinVLine1, stPinVLine2,
          stPinVLine3);
    }
    // getResourceName turns the int id into its full package:id/entry name; for example, a failed
    // lookup of st_pin_et_offline_pin_5 gives a name ending in id/st_pin_et_offline_pin_5.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from StringDecoder.decode(46280) with that name appended directly,
    // with nothing between them.
    throw new NullPointerException(StringDecoder.decode(46280).concat(missingId));
  }
}
