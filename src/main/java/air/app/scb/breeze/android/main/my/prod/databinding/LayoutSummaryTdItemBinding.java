/*
 * Wraps the views of layout_summary_td_item in typed final fields that are resolved once. Both
 * inflate overloads build the view tree and pass it to bind, which looks up the child view and
 * constructs the binding. bind also works on a tree inflated elsewhere.
 */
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

import ObfuscatedStrings.StringDecoder;

public final class LayoutSummaryTdItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout rlListItemWrap;

  @NonNull
  public final TextView tvTdAccOpen;

  public LayoutSummaryTdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlListItemWrap, @NonNull TextView tvTdAccOpen) {
    this.rootView = rootView;
    this.rlListItemWrap = rlListItemWrap;
    this.tvTdAccOpen = tvTdAccOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryTdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryTdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind sees the layout root itself. When attachToParent is
    // true, the root is then added to parent, which must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_summary_td_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryTdItemBinding bind(@NonNull View rootView) {
    // A root that is not a RelativeLayout throws ClassCastException here, before the text view
    // lookup runs.
    RelativeLayout rlListItemWrap = (RelativeLayout) rootView;

    TextView tvTdAccOpen = rootView.findViewById(R.id.tv_td_acc_open);
    if (tvTdAccOpen == null) {
      // The message appends the missing id's full resource name to a decoded prefix.
      String missingId = rootView.getResources().getResourceName(R.id.tv_td_acc_open);
      throw new NullPointerException(StringDecoder.decode(11429).concat(missingId));
    }

    return new LayoutSummaryTdItemBinding((RelativeLayout) rootView, rlListItemWrap, tvTdAccOpen);
  }
}
