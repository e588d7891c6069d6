/*
 * Binds the views of the fingerprint_dialog_fragment layout to final fields under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind runs seven id lookups in order, two of
 * them with ids from the Material library's R class, and constructs the binding only when all
 * succeed. The first missing view ends bind with a NullPointerException naming that id; a root
 * that is not a LinearLayout fails its cast.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;
import ObfuscatedStrings.StringDecoder;

public final class FingerprintDialogFragmentBinding implements ViewBinding {
  /**
   * Found in bind through an id from the Material library's R class, not the app's own R.
   */
  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout fingerprintContainer;

  @NonNull
  public final TextView fingerprintDescription;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView fingerprintStatus;

  /**
   * Looked up through the Material library's R.id.spacer, like buttonPanel.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores views already found by bind; it does not check them itself.
   */
  public FingerprintDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonPanel, @NonNull Button cancelButton,
      @NonNull RelativeLayout fingerprintContainer, @NonNull TextView fingerprintDescription,
      @NonNull ImageView fingerprintIcon, @NonNull TextView fingerprintStatus,
      @NonNull Space spacer) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.cancelButton = cancelButton;
    this.fingerprintContainer = fingerprintContainer;
    this.fingerprintDescription = fingerprintDescription;
    this.fingerprintIcon = fingerprintIcon;
    this.fingerprintStatus = fingerprintStatus;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fingerprint_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out past the return, leaving id on the failed view; e.g. if the
    // panel, cancel button and container exist but fingerprint_description does not, id is
    // R.id.fingerprint_description at the break.
    missingId: {
      // The library id is recorded like the app ids, so a missing buttonPanel is reported by its
      // library resource name.
      id = com.google.android.material.R.id.buttonPanel;
      LinearLayout buttonPanel = rootView.findViewById(com.google.android.material.R.id.buttonPanel);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.fingerprint_container;
      RelativeLayout fingerprintContainer = rootView.findViewById(R.id.fingerprint_container);
      if (fingerprintContainer == null) {
        break missingId;
      }

      id = R.id.fingerprint_description;
      TextView fingerprintDescription = rootView.findViewById(R.id.fingerprint_description);
      if (fingerprintDescription == null) {
        break missingId;
      }

      id = R.id.fingerprint_icon;
      ImageView fingerprintIcon = rootView.findViewById(R.id.fingerprint_icon);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.fingerprint_status;
      TextView fingerprintStatus = rootView.findViewById(R.id.fingerprint_status);
      if (fingerprintStatus == null) {
        break missingId;
      }

      // Checked last, so a missing spacer is reported only after all six earlier views were found.
      id = com.google.android.material.R.id.spacer;
      Space spacer = rootView.findViewById(com.google.android.material.R.id.spacer);
      if (spacer == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every lookup, so missing children are reported before a
      // wrong root type.
      return new FingerprintDialogFragmentBinding((LinearLayout) rootView, buttonPanel, cancelButton,
          fingerprintContainer, fingerprintDescription, fingerprintIcon, fingerprintStatus, spacer);
    }
    // Resolves the last recorded id, app or library, to its resource name for the
    // StringDecoder-prefixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(59381).concat(missingId));
  }
}
