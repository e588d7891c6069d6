/*
 * Binds the click-to-pay web layout: a RelativeLayout root and one WebView child. inflate inflates
 * R.layout.fragment_click_to_pay_web detached, optionally attaches it, and calls bind. bind looks
 * up only the WebView; clicktopayWebRelativeContent is the root itself, so it and getRoot return
 * the same view.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentClickToPayWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView clickToPayWebContent;

  /**
   * Same object as rootView, set by bind without a lookup.
   */
  @NonNull
  public final RelativeLayout clicktopayWebRelativeContent;

  public FragmentClickToPayWebBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView clickToPayWebContent,
      @NonNull RelativeLayout clicktopayWebRelativeContent) {
    this.rootView = rootView;
    this.clickToPayWebContent = clickToPayWebContent;
    this.clicktopayWebRelativeContent = clicktopayWebRelativeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClickToPayWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClickToPayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the value bound; attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_click_to_pay_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClickToPayWebBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clickToPayWebContent;
      WebView clickToPayWebContent = rootView.findViewById(id);
      if (clickToPayWebContent == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in; the cast throws ClassCastException
      // if it is not a RelativeLayout.
      RelativeLayout clicktopayWebRelativeContent = (RelativeLayout) rootView;

      return new FragmentClickToPayWebBinding((RelativeLayout) rootView, clickToPayWebContent,
          clicktopayWebRelativeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only clickToPayWebContent can be missing, so the message always ends with that id's resource
    // name.
    throw new NullPointerException(StringDecoder.decode(16599).concat(missingId));
  }
}
