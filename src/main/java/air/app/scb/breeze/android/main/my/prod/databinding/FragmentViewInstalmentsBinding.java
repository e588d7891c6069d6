/*
 * Binds the fragment_view_instalments layout to five typed children under a root LinearLayout. The
 * children are a ListView, three TextViews and a CurrencyTextView from an external custom text
 * view library. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the children by id in a fixed order, throws on the first one it cannot find, and otherwise
 * returns an instance whose final fields hold every reference.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnorel.customtextview.CurrencyTextView;

import ObfuscatedStrings.StringDecoder;

public final class FragmentViewInstalmentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvInstalments;

  @NonNull
  public final TextView tvBtnInstalmentBalance;

  /**
   * Typed as CurrencyTextView rather than TextView. Code using this field can call that class's
   * own methods without casting.
   */
  @NonNull
  public final CurrencyTextView tvInstalmentBalance;

  @NonNull
  public final TextView tvLabelInstalmentBalance;

  @NonNull
  public final TextView tvNoRecordInstalment;

  /**
   * Stores the references unchecked. Only instances built by bind are known to have all non-null
   * fields.
   */
  public FragmentViewInstalmentsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvInstalments, @NonNull TextView tvBtnInstalmentBalance,
      @NonNull CurrencyTextView tvInstalmentBalance, @NonNull TextView tvLabelInstalmentBalance,
      @NonNull TextView tvNoRecordInstalment) {
    this.rootView = rootView;
    this.lvInstalments = lvInstalments;
    this.tvBtnInstalmentBalance = tvBtnInstalmentBalance;
    this.tvInstalmentBalance = tvInstalmentBalance;
    this.tvLabelInstalmentBalance = tvLabelInstalmentBalance;
    this.tvNoRecordInstalment = tvNoRecordInstalment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewInstalmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewInstalmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root, which
    // bind can cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_view_instalments, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewInstalmentsBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a failed lookup the error path can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.lvInstalments;
      ListView lvInstalments = (ListView) rootView.findViewById(id);
      if (lvInstalments == null) {
        break missingId;
      }

      id = R.id.tvBtnInstalmentBalance;
      TextView tvBtnInstalmentBalance = (TextView) rootView.findViewById(id);
      if (tvBtnInstalmentBalance == null) {
        break missingId;
      }

      id = R.id.tvInstalmentBalance;
      // The cast requires the view under tvInstalmentBalance to be a CurrencyTextView. A plain
      // TextView here throws ClassCastException rather than taking the missing-view path.
      CurrencyTextView tvInstalmentBalance = (CurrencyTextView) rootView.findViewById(id);
      if (tvInstalmentBalance == null) {
        break missingId;
      }

      id = R.id.tvLabelInstalmentBalance;
      TextView tvLabelInstalmentBalance = (TextView) rootView.findViewById(id);
      if (tvLabelInstalmentBalance == null) {
        break missingId;
      }

      id = R.id.tvNoRecordInstalment;
      TextView tvNoRecordInstalment = (TextView) rootView.findViewById(id);
      if (tvNoRecordInstalment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentViewInstalmentsBinding((LinearLayout) rootView, lvInstalments,
          tvBtnInstalmentBalance, tvInstalmentBalance, tvLabelInstalmentBalance,
          tvNoRecordInstalment);
    }
    // Lookups stop at the first absence. For example, if tvInstalmentBalance is missing, the last
    // two ids are never checked and only it is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(21621).concat(missingId));
  }
}
