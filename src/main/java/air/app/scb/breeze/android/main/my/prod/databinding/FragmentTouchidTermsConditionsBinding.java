/*
 * Holds the views of the fragment_touchid_terms_conditions layout: a RelativeLayout root with a
 * LinearLayout, two RippleButtons and a WebView. The inflate overloads inflate that layout and
 * hand its root to bind. bind finds the four children by ID in a fixed order and returns the
 * binding, or throws a NullPointerException naming the first ID it could not find.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.RippleButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentTouchidTermsConditionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RippleButton btnBack;

  @NonNull
  public final RippleButton btnLogin;

  @NonNull
  public final WebView wvContent;

  public FragmentTouchidTermsConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RippleButton btnBack,
      @NonNull RippleButton btnLogin, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouchidTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouchidTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching in this method's hands. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_touchid_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouchidTermsConditionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // findViewById casts its result to the declared type, so a view of another class under this
      // ID throws ClassCastException instead of taking the break.
      RippleButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_login;
      RippleButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new FragmentTouchidTermsConditionsBinding((RelativeLayout) rootView, bottomLayout,
          btnBack, btnLogin, wvContent);
    }
    // id still holds the ID whose lookup broke out. For example, it is wv_content if the first
    // three views were found but the WebView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(47091).concat(missingId));
  }
}
