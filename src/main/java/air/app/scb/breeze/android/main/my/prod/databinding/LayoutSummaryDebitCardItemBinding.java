/*
 * Binds the debit card summary item layout, exposing an arrow icon and a header title text view
 * under a RelativeLayout root. Both inflate overloads defer to bind. bind looks up the two
 * children in order and throws a NullPointerException naming the first one missing.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;

import strings.StringDecoder;

public final class LayoutSummaryDebitCardItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final TextView tvListHeaderTitle;

  public LayoutSummaryDebitCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowIcon, @NonNull TextView tvListHeaderTitle) {
    this.rootView = rootView;
    this.ivArrowIcon = ivArrowIcon;
    this.tvListHeaderTitle = tvListHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryDebitCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view that gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryDebitCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_summary_debit_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryDebitCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. So if iv_arrow_icon is found and tv_list_header_title
    // is not, the exception names tv_list_header_title.
    missingId: {
      id = R.id.iv_arrow_icon;
      ImageView ivArrowIcon = (ImageView) rootView.findViewById(id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_list_header_title;
      TextView tvListHeaderTitle = (TextView) rootView.findViewById(id);
      if (tvListHeaderTitle == null) {
        break missingId;
      }

      // The root cast runs after both lookups and throws ClassCastException if the root is not a
      // RelativeLayout.
      return new LayoutSummaryDebitCardItemBinding((RelativeLayout) rootView, ivArrowIcon,
          tvListHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix with the missing id's resource name appended.
    throw new NullPointerException(StringDecoder.decode(59547).concat(missingId));
  }
}
