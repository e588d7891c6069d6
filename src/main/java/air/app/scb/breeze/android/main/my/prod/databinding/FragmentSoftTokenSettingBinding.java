/*
 * Binds the fragment_soft_token_setting layout: a FrameLayout root plus two required children, a
 * RelativeLayout and a TextView. inflate builds the tree and passes it to bind, which finds both
 * children by id and either builds the binding or throws, naming the first id not found.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class FragmentSoftTokenSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RelativeLayout softtokenConfiguration;

  @NonNull
  public final TextView softtokenStatus;

  public FragmentSoftTokenSettingBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout softtokenConfiguration, @NonNull TextView softtokenStatus) {
    this.root = rootView;
    this.softtokenConfiguration = softtokenConfiguration;
    this.softtokenStatus = softtokenStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSoftTokenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoftTokenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value. Attaching to parent, when asked for,
    // happens on the next line.
    View root = inflater.inflate(R.layout.fragment_soft_token_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoftTokenSettingBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // softtoken_configuration is checked first, so if both views are missing only its name
      // appears in the exception.
      id = R.id.softtoken_configuration;
      RelativeLayout softtokenConfiguration = rootView.findViewById(id);
      if (softtokenConfiguration == null) {
        break missingId;
      }

      id = R.id.softtoken_status;
      TextView softtokenStatus = rootView.findViewById(id);
      if (softtokenStatus == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed.
      return new FragmentSoftTokenSettingBinding((FrameLayout) rootView, softtokenConfiguration,
          softtokenStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder's result with the resource name appended; when only the status
    // view is absent, it ends in id/softtoken_status.
    throw new NullPointerException(StringDecoder.decode(45825).concat(missingId));
  }
}
