/*
 * Wraps the fragment_rtob_product layout so callers reach its RelativeLayout root, its
 * RecyclerView and its TextView through typed final fields instead of repeated findViewById calls.
 * Both inflate overloads end in bind, and a caller can also pass an already inflated view straight
 * to bind. bind looks up each child by id and builds the instance only after every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentRtobProductBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rtobProductListRv;

  @NonNull
  public final TextView tvRtobNoRecord;

  public FragmentRtobProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rtobProductListRv, @NonNull TextView tvRtobNoRecord) {
    this.rootView = rootView;
    this.rtobProductListRv = rtobProductListRv;
    this.tvRtobNoRecord = tvRtobNoRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRtobProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is never attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRtobProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to create layout params.
    // Attaching happens in the separate addView below, and a null parent with attachToParent set
    // to true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rtob_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRtobProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rtob_product_list_rv;
      RecyclerView rtobProductListRv = rootView.findViewById(id);
      if (rtobProductListRv == null) {
        break missingId;
      }

      id = R.id.tv_rtob_no_record;
      TextView tvRtobNoRecord = rootView.findViewById(id);
      if (tvRtobNoRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new FragmentRtobProductBinding((RelativeLayout) rootView, rtobProductListRv,
          tvRtobNoRecord);
    }
    // This point is reached only through a break, so id still holds the resource id whose lookup
    // returned null. For example, if the RecyclerView was found but the TextView was not,
    // getResourceName returns the full name ending in tv_rtob_no_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(24772).concat(missingId));
  }
}
