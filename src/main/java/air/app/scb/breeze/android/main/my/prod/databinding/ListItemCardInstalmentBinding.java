package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnorel.customtextview.CurrencyTextView;

import ObfuscatedStrings.StringDecoder;

/**
 * The type List item card instalment binding.
 */
public final class ListItemCardInstalmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconArrow;

  @NonNull
  public final TextView tvInstalmentName;

  @NonNull
  public final CurrencyTextView tvInstalmentSum;

  /**
   * Instantiates a new List item card instalment binding.
   *
   * @param rootView         the root view
   * @param ivIconArrow      the iv icon arrow
   * @param tvInstalmentName the tv instalment name
   * @param tvInstalmentSum  the tv instalment sum
   */
  public ListItemCardInstalmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconArrow, @NonNull TextView tvInstalmentName,
      @NonNull CurrencyTextView tvInstalmentSum) {
    this.rootView = rootView;
    this.ivIconArrow = ivIconArrow;
    this.tvInstalmentName = tvInstalmentName;
    this.tvInstalmentSum = tvInstalmentSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes produce no layout params until a container
   * adds the view.
   */
  @NonNull
  public static ListItemCardInstalmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate list item card instalment binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the list item card instalment binding
   */
  @NonNull
  public static ListItemCardInstalmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root. A parent is still passed so its layout
    // params apply, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_card_instalment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list item card instalment binding.
   *
   * @param rootView the root view
   * @return the list item card instalment binding
   */
  @NonNull
  public static ListItemCardInstalmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the missing view's id. Lookups run in this order,
    // so the first absent view is the one named in the exception.
    missingId:
    {
      id = R.id.iv_icon_arrow;
      ImageView ivIconArrow = rootView.findViewById(id);
      if (ivIconArrow == null) {
        break missingId;
      }

      id = R.id.tv_instalment_name;
      TextView tvInstalmentName = rootView.findViewById(id);
      if (tvInstalmentName == null) {
        break missingId;
      }

      id = R.id.tv_instalment_sum;
      // The result is assigned as a CurrencyTextView. A view of another type under this id throws
      // ClassCastException instead of taking the missing-id path.
      CurrencyTextView tvInstalmentSum = rootView.findViewById(id);
      if (tvInstalmentSum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // child lookup has succeeded.
      return new ListItemCardInstalmentBinding((RelativeLayout) rootView, ivIconArrow,
          tvInstalmentName, tvInstalmentSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(7815).concat(missingId));
  }
}
