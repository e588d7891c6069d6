/*
 * Gives typed access to the views of the share_pdf layout, which shows a list of transfer rows, a
 * total with its label and a title. The inflate methods inflate the layout and hand the root to
 * bind. bind then finds each child by id, stops at the first one that is absent and reports that
 * id in a NullPointerException. A successful bind returns an object whose fields stay fixed for
 * its lifetime.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class SharePdfBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout duitnowSharePdf;

  @NonNull
  public final ImageView duitnowSharePdfImg;

  @NonNull
  public final LinearLayout duitnowShareTotal;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View duitnowShareView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout historyBody;

  @NonNull
  public final ListView transferData;

  @NonNull
  public final TextView transferTotalKey;

  @NonNull
  public final TextView transferTotalValue;

  @NonNull
  public final TextView tvShareTitle;

  public SharePdfBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout duitnowSharePdf,
      @NonNull ImageView duitnowSharePdfImg, @NonNull LinearLayout duitnowShareTotal,
      @NonNull View duitnowShareView, @NonNull RelativeLayout historyBody,
      @NonNull ListView transferData, @NonNull TextView transferTotalKey,
      @NonNull TextView transferTotalValue, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.duitnowSharePdf = duitnowSharePdf;
    this.duitnowSharePdfImg = duitnowSharePdfImg;
    this.duitnowShareTotal = duitnowShareTotal;
    this.duitnowShareView = duitnowShareView;
    this.historyBody = historyBody;
    this.transferData = transferData;
    this.transferTotalKey = transferTotalKey;
    this.transferTotalValue = transferTotalValue;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's LayoutParams on the root
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.share_pdf, parent, false);
    // A true flag with a null parent reaches addView on null, so the two-argument form suits the
    // detached case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePdfBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so the error path below can name the view that was
    // missing.
    int id;
    // Each null check breaks out of this block, which skips construction and falls through to the
    // throw.
    missingId: {
      id = R.id.duitnowSharePdf;
      LinearLayout duitnowSharePdf = rootView.findViewById(id);
      if (duitnowSharePdf == null) {
        break missingId;
      }

      id = R.id.duitnowSharePdfImg;
      ImageView duitnowSharePdfImg = rootView.findViewById(id);
      if (duitnowSharePdfImg == null) {
        break missingId;
      }

      id = R.id.duitnowShareTotal;
      LinearLayout duitnowShareTotal = rootView.findViewById(id);
      if (duitnowShareTotal == null) {
        break missingId;
      }

      id = R.id.duitnowShareView;
      View duitnowShareView = rootView.findViewById(id);
      if (duitnowShareView == null) {
        break missingId;
      }

      // The history body is the layout's root view itself
      RelativeLayout historyBody = (RelativeLayout) rootView;

      id = R.id.transfer_data;
      ListView transferData = rootView.findViewById(id);
      if (transferData == null) {
        break missingId;
      }

      id = R.id.transfer_total_key;
      TextView transferTotalKey = rootView.findViewById(id);
      if (transferTotalKey == null) {
        break missingId;
      }

      id = R.id.transfer_total_value;
      TextView transferTotalValue = rootView.findViewById(id);
      if (transferTotalValue == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires the layout's top element to be that class, or it
      // throws ClassCastException.
      return new SharePdfBinding((RelativeLayout) rootView, duitnowSharePdf, duitnowSharePdfImg,
          duitnowShareTotal, duitnowShareView, historyBody, transferData, transferTotalKey,
          transferTotalValue, tvShareTitle);
    }
    // Turns the failing numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(40060).concat(missingId));
  }
}
