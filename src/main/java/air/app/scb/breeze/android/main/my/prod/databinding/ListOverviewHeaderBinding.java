package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnorel.customtextview.CurrencyTextView;

import ObfuscatedStrings.StringDecoder;

/**
 * The type List overview header binding.
 */
public final class ListOverviewHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CurrencyTextView tvListHeaderAmount;

  @NonNull
  public final TextView tvListHeaderTitle;

  /**
   * Instantiates a new List overview header binding.
   *
   * @param rootView            the root view
   * @param tvListHeaderAmount  the tv list header amount
   * @param tvListHeaderTitle   the tv list header title
   */
  public ListOverviewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CurrencyTextView tvListHeaderAmount, @NonNull TextView tvListHeaderTitle) {
    this.rootView = rootView;
    this.tvListHeaderAmount = tvListHeaderAmount;
    this.tvListHeaderTitle = tvListHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params from the root's layout_ attributes are not created here.
   */
  @NonNull
  public static ListOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate list overview header binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the list overview header binding
   */
  @NonNull
  public static ListOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not the parent. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_overview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list overview header binding.
   *
   * @param rootView the root view
   * @return the list overview header binding
   */
  @NonNull
  public static ListOverviewHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the view that was not found, so the amount is reported before the
    // title when both are missing.
    missingId:
    {
      id = R.id.tv_list_header_amount;
      // findViewById searches the root and all of its descendants. A wrong view type under this id
      // throws ClassCastException rather than the missing-id error.
      CurrencyTextView tvListHeaderAmount = rootView.findViewById(id);
      if (tvListHeaderAmount == null) {
        break missingId;
      }

      id = R.id.tv_list_header_title;
      TextView tvListHeaderTitle = rootView.findViewById(id);
      if (tvListHeaderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new ListOverviewHeaderBinding((RelativeLayout) rootView, tvListHeaderAmount,
          tvListHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(43619).concat(missingId));
  }
}
