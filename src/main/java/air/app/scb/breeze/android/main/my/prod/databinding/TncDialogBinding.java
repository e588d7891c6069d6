/*
 * Binds the tnc_dialog layout: a title, a WebView for the content, and cancel and OK buttons.
 * inflate inflates the layout and passes the root to bind, which checks the four children in order
 * and throws on the first missing one, naming its id.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class TncDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogOK;

  /**
   * A WebView, so content shown here is loaded by the caller through the WebView API rather than
   * set as text.
   */
  @NonNull
  public final WebView tncContent;

  @NonNull
  public final TextView tncTitle;

  public TncDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDialogCancel,
      @NonNull Button btnDialogOK, @NonNull WebView tncContent, @NonNull TextView tncTitle) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogOK = btnDialogOK;
    this.tncContent = tncContent;
    this.tncTitle = tncTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TncDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, and not the parent, is passed on to bind.
    View root = inflater.inflate(R.layout.tnc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TncDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips construction; the code after the block builds the error from the last id
    // tried.
    missingId: {
      id = R.id.btnDialogCancel;
      Button btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btnDialogOK;
      Button btnDialogOK = rootView.findViewById(id);
      if (btnDialogOK == null) {
        break missingId;
      }

      id = R.id.tncContent;
      // A view with this id that is not a WebView fails with ClassCastException here rather than
      // returning null.
      WebView tncContent = rootView.findViewById(id);
      if (tncContent == null) {
        break missingId;
      }

      id = R.id.tncTitle;
      TextView tncTitle = rootView.findViewById(id);
      if (tncTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout as the layout's top element.
      return new TncDialogBinding((RelativeLayout) rootView, btnDialogCancel, btnDialogOK,
          tncContent, tncTitle);
    }
    // The exception message ends with the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(5240).concat(missingId));
  }
}
