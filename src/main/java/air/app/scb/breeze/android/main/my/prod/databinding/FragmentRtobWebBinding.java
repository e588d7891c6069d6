/*
 * Binds the fragment_rtob_web layout, exposing its RelativeLayout root and the WebView inside it.
 * The inflate overloads inflate the layout without attaching it, add it to the parent only when
 * asked, then pass it to bind. bind makes one child lookup and throws, naming the id, if the
 * WebView is absent.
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

public final class FragmentRtobWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView rtobWebContent;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout rtobWebRelativeContent;

  public FragmentRtobWebBinding(@NonNull RelativeLayout rootView, @NonNull WebView rtobWebContent,
      @NonNull RelativeLayout rtobWebRelativeContent) {
    this.rootView = rootView;
    this.rtobWebContent = rtobWebContent;
    this.rtobWebRelativeContent = rtobWebRelativeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRtobWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRtobWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false gives the root layout params that suit
    // parent. The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rtob_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRtobWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rtob_web_content;
      WebView rtobWebContent = rootView.findViewById(id);
      if (rtobWebContent == null) {
        break missingId;
      }

      // No lookup is needed because this view is the layout root. id is therefore never set for
      // it, and the error path can only report rtob_web_content.
      RelativeLayout rtobWebRelativeContent = (RelativeLayout) rootView;

      return new FragmentRtobWebBinding((RelativeLayout) rootView, rtobWebContent,
          rtobWebRelativeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the full resource name of the id that was not
    // found.
    throw new NullPointerException(StringDecoder.decode(44840).concat(missingId));
  }
}
