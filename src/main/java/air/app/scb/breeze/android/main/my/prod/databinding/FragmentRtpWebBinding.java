/*
 * Binds fragment_rtp_web, exposing its RelativeLayout root, a WebView, a ListView, a TextView, a
 * LinearLayout and an ImageView. bind looks up the five children in a fixed order and stops at the
 * first one that is null, throwing with that id's resource name. It builds the binding only when
 * all five exist. webRelativeContent is not looked up: it is the root itself, so it and rootView
 * always refer to the same view.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentRtpWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout duitnowSharePdf;

  @NonNull
  public final ImageView duitnowSharePdfImg;

  @NonNull
  public final WebView rtpWebContent;

  @NonNull
  public final ListView transferData;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final RelativeLayout webRelativeContent;

  public FragmentRtpWebBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout duitnowSharePdf, @NonNull ImageView duitnowSharePdfImg,
      @NonNull WebView rtpWebContent, @NonNull ListView transferData,
      @NonNull TextView tvShareTitle, @NonNull RelativeLayout webRelativeContent) {
    this.rootView = rootView;
    this.duitnowSharePdf = duitnowSharePdf;
    this.duitnowSharePdfImg = duitnowSharePdfImg;
    this.rtpWebContent = rtpWebContent;
    this.transferData = transferData;
    this.tvShareTitle = tvShareTitle;
    this.webRelativeContent = webRelativeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRtpWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRtpWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root gets layout params suited to it, even when it is not
    // attached.
    View root = inflater.inflate(R.layout.fragment_rtp_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRtpWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookup order decides which id gets reported. If both duitnow_share_pdf and transfer_data
    // are missing, only duitnow_share_pdf appears in the message.
    missingId: {
      id = R.id.duitnow_share_pdf;
      // The result is cast to LinearLayout on assignment. A view with this id but of another type
      // therefore throws ClassCastException instead of the missing-id exception.
      LinearLayout duitnowSharePdf = rootView.findViewById(id);
      if (duitnowSharePdf == null) {
        break missingId;
      }

      id = R.id.duitnow_share_pdf_img;
      ImageView duitnowSharePdfImg = rootView.findViewById(id);
      if (duitnowSharePdfImg == null) {
        break missingId;
      }

      id = R.id.rtp_web_content;
      WebView rtpWebContent = rootView.findViewById(id);
      if (rtpWebContent == null) {
        break missingId;
      }

      id = R.id.transfer_data;
      ListView transferData = rootView.findViewById(id);
      if (transferData == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Using the root for two fields relies on the layout root being a RelativeLayout. Any other
      // root type fails this cast before the constructor runs.
      RelativeLayout webRelativeContent = (RelativeLayout) rootView;

      return new FragmentRtpWebBinding((RelativeLayout) rootView, duitnowSharePdf,
          duitnowSharePdfImg, rtpWebContent, transferData, tvShareTitle, webRelativeContent);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(63367).concat(missingId));
  }
}
