/*
 * Binds the two views of the fragment_softtoken_loading layout, a GifImageView and a TextView, to
 * final fields under a RelativeLayout root. Either inflate overload ends in bind, which builds the
 * binding only if both ids are found and otherwise throws with the missing resource name.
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

import pl.droidsonroids.gif.GifImageView;

import ObfuscatedStrings.StringDecoder;

public final class FragmentSofttokenLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GifImageView stPinGvLoading;

  @NonNull
  public final TextView stPinTvLoading;

  public FragmentSofttokenLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView stPinGvLoading, @NonNull TextView stPinTvLoading) {
    this.rootView = rootView;
    this.stPinGvLoading = stPinGvLoading;
    this.stPinTvLoading = stPinTvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSofttokenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSofttokenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, using parent only for layout params; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_softtoken_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSofttokenLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // st_pin_gv_loading is checked first, so when both ids are absent the message names it.
    missingId: {
      id = R.id.st_pin_gv_loading;
      GifImageView stPinGvLoading = rootView.findViewById(id);
      if (stPinGvLoading == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_loading;
      TextView stPinTvLoading = rootView.findViewById(id);
      if (stPinTvLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentSofttokenLoadingBinding((RelativeLayout) rootView, stPinGvLoading,
          stPinTvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the missing resource's full name.
    throw new NullPointerException(StringDecoder.decode(35114).concat(missingId));
  }
}
