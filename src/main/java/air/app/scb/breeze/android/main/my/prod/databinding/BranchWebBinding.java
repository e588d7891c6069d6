/*
 * Binds a layout made of a RelativeLayout root with a single WebView child. inflate builds it
 * detached, attaches it on request and passes the root to bind. bind requires the WebView by ID
 * and throws a NullPointerException with that ID's resource name if it is absent.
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

public final class BranchWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView wvBranch;

  public BranchWebBinding(@NonNull RelativeLayout rootView, @NonNull WebView wvBranch) {
    this.rootView = rootView;
    this.wvBranch = wvBranch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(2131492926, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wvBranch;
      WebView wvBranch = rootView.findViewById(id);
      if (wvBranch == null) {
        break missingId;
      }

      return new BranchWebBinding((RelativeLayout) rootView, wvBranch);
    }
    // There is only one lookup, so reaching here always means R.id.wvBranch was not found under
    // the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(31802).concat(missingId));
  }
}
