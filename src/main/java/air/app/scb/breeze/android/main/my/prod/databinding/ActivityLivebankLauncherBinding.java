/*
 * Binds a launcher layout whose root is a RelativeLayout holding one WebView. inflate builds the
 * view tree detached, attaches it if asked, and passes the root to bind. bind requires only the
 * WebView to be found, and the root itself fills both rootView and lbWebRelativeContent.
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

import ObfuscatedStrings.StringDecoder;

public final class ActivityLivebankLauncherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout lbWebRelativeContent;

  @NonNull
  public final WebView wvLbContent;

  public ActivityLivebankLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lbWebRelativeContent, @NonNull WebView wvLbContent) {
    this.rootView = rootView;
    this.lbWebRelativeContent = lbWebRelativeContent;
    this.wvLbContent = wvLbContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivebankLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivebankLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root, not the parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(2131492905, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivebankLauncherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-ID exception.
      RelativeLayout lbWebRelativeContent = (RelativeLayout) rootView;

      id = R.id.wvLB_content;
      WebView wvLbContent = rootView.findViewById(id);
      if (wvLbContent == null) {
        break missingId;
      }

      return new ActivityLivebankLauncherBinding((RelativeLayout) rootView,
          lbWebRelativeContent, wvLbContent);
    }
    // Reached only when the WebView lookup returns null. id then holds R.id.wvLB_content, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(58663).concat(missingId));
  }
}
