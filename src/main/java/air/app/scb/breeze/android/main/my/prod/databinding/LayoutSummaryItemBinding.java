/*
 * Binds the account summary list item layout. It gives typed access to the card activation
 * controls, the CVV button and its line view, the icons, and the account name, number and currency
 * text views. Both inflate overloads end in bind, which looks up twelve children by id in a fixed
 * order. bind throws a NullPointerException naming the first missing child. The root is cast to
 * RelativeLayout and, when built by bind, fills both rootView and rlListItemWrap.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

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

import air.app.scb.breeze.android.main.my.prod.R;

import com.alnorel.customtextview.CurrencyTextView;

import strings.StringDecoder;

public final class LayoutSummaryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnActivateCard;

  @NonNull
  public final Button btnGetCvv;

  /**
   * Held as a plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View getCvvLine;

  @NonNull
  public final ImageView ivAlertActivateCard;

  @NonNull
  public final ImageView ivIconArrow;

  @NonNull
  public final ImageView ivIconSumlist;

  @NonNull
  public final ImageView ivToolTipActivateCard;

  @NonNull
  public final LinearLayout llAccnameCurrencyWrap;

  /**
   * When built by bind, this is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlListItemWrap;

  /**
   * bind casts the found view to CurrencyTextView, so the layout must declare that class or a
   * subclass for this id.
   */
  @NonNull
  public final CurrencyTextView tvAccCurrencySumlist;

  @NonNull
  public final TextView tvAccNameSumlist;

  @NonNull
  public final TextView tvAccNumberSumlist;

  @NonNull
  public final TextView tvActivateCard;

  /**
   * bind must pass arguments in exactly this order. Several parameters share a type, so a swapped
   * pair would still compile but bind the wrong views.
   */
  public LayoutSummaryItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnActivateCard,
      @NonNull Button btnGetCvv, @NonNull View getCvvLine, @NonNull ImageView ivAlertActivateCard,
      @NonNull ImageView ivIconArrow, @NonNull ImageView ivIconSumlist,
      @NonNull ImageView ivToolTipActivateCard, @NonNull LinearLayout llAccnameCurrencyWrap,
      @NonNull RelativeLayout rlListItemWrap, @NonNull CurrencyTextView tvAccCurrencySumlist,
      @NonNull TextView tvAccNameSumlist, @NonNull TextView tvAccNumberSumlist,
      @NonNull TextView tvActivateCard) {
    this.rootView = rootView;
    this.btnActivateCard = btnActivateCard;
    this.btnGetCvv = btnGetCvv;
    this.getCvvLine = getCvvLine;
    this.ivAlertActivateCard = ivAlertActivateCard;
    this.ivIconArrow = ivIconArrow;
    this.ivIconSumlist = ivIconSumlist;
    this.ivToolTipActivateCard = ivToolTipActivateCard;
    this.llAccnameCurrencyWrap = llAccnameCurrencyWrap;
    this.rlListItemWrap = rlListItemWrap;
    this.tvAccCurrencySumlist = tvAccCurrencySumlist;
    this.tvAccNameSumlist = tvAccNameSumlist;
    this.tvAccNumberSumlist = tvAccNumberSumlist;
    this.tvActivateCard = tvActivateCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below when
    // requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the failing id in it. For example, if the
    // first three children exist but iv_alert_activate_card does not, the exception names
    // iv_alert_activate_card and the later lookups never run.
    missingId: {
      id = R.id.btn_activate_card;
      Button btnActivateCard = (Button) rootView.findViewById(id);
      if (btnActivateCard == null) {
        break missingId;
      }

      id = R.id.btn_get_cvv;
      Button btnGetCvv = (Button) rootView.findViewById(id);
      if (btnGetCvv == null) {
        break missingId;
      }

      id = R.id.get_cvv_line;
      // No cast is applied because the field is typed View, so any view type with this id passes.
      View getCvvLine = rootView.findViewById(id);
      if (getCvvLine == null) {
        break missingId;
      }

      id = R.id.iv_alert_activate_card;
      ImageView ivAlertActivateCard = (ImageView) rootView.findViewById(id);
      if (ivAlertActivateCard == null) {
        break missingId;
      }

      id = R.id.iv_icon_arrow;
      ImageView ivIconArrow = (ImageView) rootView.findViewById(id);
      if (ivIconArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon_sumlist;
      ImageView ivIconSumlist = (ImageView) rootView.findViewById(id);
      if (ivIconSumlist == null) {
        break missingId;
      }

      id = R.id.iv_tool_tip_activate_card;
      ImageView ivToolTipActivateCard = (ImageView) rootView.findViewById(id);
      if (ivToolTipActivateCard == null) {
        break missingId;
      }

      id = R.id.ll_accname_currency_wrap;
      LinearLayout llAccnameCurrencyWrap = (LinearLayout) rootView.findViewById(id);
      if (llAccnameCurrencyWrap == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // before the text view lookups run.
      RelativeLayout rlListItemWrap = (RelativeLayout) rootView;

      id = R.id.tv_acc_currency_sumlist;
      CurrencyTextView tvAccCurrencySumlist = (CurrencyTextView) rootView.findViewById(id);
      if (tvAccCurrencySumlist == null) {
        break missingId;
      }

      id = R.id.tv_acc_name_sumlist;
      TextView tvAccNameSumlist = (TextView) rootView.findViewById(id);
      if (tvAccNameSumlist == null) {
        break missingId;
      }

      id = R.id.tv_acc_number_sumlist;
      TextView tvAccNumberSumlist = (TextView) rootView.findViewById(id);
      if (tvAccNumberSumlist == null) {
        break missingId;
      }

      id = R.id.tv_activate_card;
      TextView tvActivateCard = (TextView) rootView.findViewById(id);
      if (tvActivateCard == null) {
        break missingId;
      }

      // rlListItemWrap is passed twice, filling both rootView and the rlListItemWrap field.
      return new LayoutSummaryItemBinding(rlListItemWrap, btnActivateCard, btnGetCvv,
          getCvvLine, ivAlertActivateCard, ivIconArrow, ivIconSumlist, ivToolTipActivateCard,
          llAccnameCurrencyWrap, rlListItemWrap, tvAccCurrencySumlist, tvAccNameSumlist,
          tvAccNumberSumlist, tvActivateCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id's resource name is appended to a decoded message prefix.
    throw new NullPointerException(StringDecoder.decode(44488).concat(missingId));
  }
}
