/*
 * Holds typed references to the views of the fragment_common_tnc layout: a RelativeLayout root, a
 * bottom LinearLayout, two RippleButtons, a title TextView and a WebView. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order. It builds the instance only when
 * all five are found. The first lookup that returns null stops the search and raises a
 * NullPointerException whose message ends with that id's resource name. The fields are final and
 * set once in the constructor, so a binding keeps the views found at bind time.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentCommonTncBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tncBottomLayout;

  @NonNull
  public final RippleButton tncBtnAccept;

  @NonNull
  public final RippleButton tncBtnCancel;

  @NonNull
  public final TextView tncTitle;

  @NonNull
  public final WebView tncWvContent;

  public FragmentCommonTncBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tncBottomLayout, @NonNull RippleButton tncBtnAccept,
      @NonNull RippleButton tncBtnCancel, @NonNull TextView tncTitle,
      @NonNull WebView tncWvContent) {
    this.rootView = rootView;
    this.tncBottomLayout = tncBottomLayout;
    this.tncBtnAccept = tncBtnAccept;
    this.tncBtnCancel = tncBtnCancel;
    this.tncTitle = tncTitle;
    this.tncWvContent = tncWvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonTncBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it. Attaching is left false here
    // and done by addView below, so the inflater returns the inflated layout itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_common_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonTncBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tnc_bottom_layout;
      LinearLayout tncBottomLayout = rootView.findViewById(id);
      if (tncBottomLayout == null) {
        break missingId;
      }

      id = R.id.tnc_btn_accept;
      RippleButton tncBtnAccept = rootView.findViewById(id);
      if (tncBtnAccept == null) {
        break missingId;
      }

      id = R.id.tnc_btn_cancel;
      RippleButton tncBtnCancel = rootView.findViewById(id);
      if (tncBtnCancel == null) {
        break missingId;
      }

      id = R.id.tnc_title;
      TextView tncTitle = rootView.findViewById(id);
      if (tncTitle == null) {
        break missingId;
      }

      id = R.id.tnc_wv_content;
      WebView tncWvContent = rootView.findViewById(id);
      if (tncWvContent == null) {
        break missingId;
      }

      // The cast means bind needs the layout's top-level view to be a RelativeLayout; any other
      // root type fails here with a ClassCastException.
      return new FragmentCommonTncBinding((RelativeLayout) rootView, tncBottomLayout, tncBtnAccept,
          tncBtnCancel, tncTitle, tncWvContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(26840).concat(missingId));
  }
}
