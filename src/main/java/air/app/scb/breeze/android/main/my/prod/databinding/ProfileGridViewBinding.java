/*
 * Holds direct references to the views of the profile icon grid layout: a RelativeLayout root with
 * a confirm button, a grid view and a header title. bind looks up those three children in order,
 * and a missing one stops the process with a NullPointerException that names its id. The fourth
 * reference, rlProfileIconWrap, is not looked up. It is the root itself, so it cannot be missing
 * and is the same object as rootView.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;
import strings.StringDecoder;

public final class ProfileGridViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnIconConfirm;

  @NonNull
  public final GridView gridViewIcon;

  @NonNull
  public final TextView profileHeaderTitle;

  @NonNull
  public final RelativeLayout rlProfileIconWrap;

  /**
   * rootView and rlProfileIconWrap arrive as separate parameters, but bind passes the same object
   * for both.
   */
  public ProfileGridViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnIconConfirm,
      @NonNull GridView gridViewIcon, @NonNull TextView profileHeaderTitle,
      @NonNull RelativeLayout rlProfileIconWrap) {
    this.rootView = rootView;
    this.btnIconConfirm = btnIconConfirm;
    this.gridViewIcon = gridViewIcon;
    this.profileHeaderTitle = profileHeaderTitle;
    this.rlProfileIconWrap = rlProfileIconWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.profile_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileGridViewBinding bind(@NonNull View rootView) {
    int id;
    // Only three ids are checked here; the wrapper needs no lookup, so at most three different ids
    // can appear in the error.
    missingId: {
      id = R.id.btn_icon_confirm;
      Button btnIconConfirm = rootView.findViewById(id);
      if (btnIconConfirm == null) {
        break missingId;
      }

      id = R.id.grid_view_icon;
      GridView gridViewIcon = rootView.findViewById(id);
      if (gridViewIcon == null) {
        break missingId;
      }

      id = R.id.profile_header_title;
      TextView profileHeaderTitle = rootView.findViewById(id);
      if (profileHeaderTitle == null) {
        break missingId;
      }

      // The root layout itself is the icon wrapper.
      RelativeLayout rlProfileIconWrap = (RelativeLayout) rootView;

      // If the root is not a RelativeLayout, the earlier cast for rlProfileIconWrap throws
      // ClassCastException first.
      return new ProfileGridViewBinding((RelativeLayout) rootView, btnIconConfirm, gridViewIcon,
          profileHeaderTitle, rlProfileIconWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the decoded prefix for this constant followed by the resource name
    // from getResourceName.
    throw new NullPointerException(StringDecoder.decode(43107).concat(missingId));
  }
}
