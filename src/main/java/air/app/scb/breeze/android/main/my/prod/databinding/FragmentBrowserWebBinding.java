/*
 * Binds the browser web layout, a RelativeLayout root with an IconView and a WebView child.
 * inflate inflates R.layout.fragment_browser_web detached, attaches it if asked, and passes the
 * root to bind. bind looks up both children in order and builds the binding, or throws for the
 * first one absent.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentBrowserWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IconView backtohomeBtn;

  @NonNull
  public final WebView wvContent;

  public FragmentBrowserWebBinding(@NonNull RelativeLayout rootView,
      @NonNull IconView backtohomeBtn, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.backtohomeBtn = backtohomeBtn;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_browser_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserWebBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backtohomeBtn;
      IconView backtohomeBtn = rootView.findViewById(id);
      if (backtohomeBtn == null) {
        break missingId;
      }

      // Only checked once backtohomeBtn was found, so when both are absent the error names
      // backtohomeBtn.
      id = R.id.wvContent;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new FragmentBrowserWebBinding((RelativeLayout) rootView, backtohomeBtn, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode text for this number followed by the missing id's
    // package-qualified name.
    throw new NullPointerException(StringDecoder.decode(34513).concat(missingId));
  }
}
