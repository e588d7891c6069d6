/*
 * Binds the icon button layout: a RelativeLayout root with an image ImageView and a lock
 * ImageView, a content LinearLayout, a footer view, a header RelativeLayout, and new-label and
 * text TextViews. inflate builds the tree from R.layout.layout_iconbutton and passes it to bind,
 * the one place where all seven children are looked up and checked. The returned holder keeps
 * those views in final fields, so callers read them from the binding instead of searching the tree
 * again.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class LayoutIconbuttonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImageIconButton;

  @NonNull
  public final ImageView ivLockIconButton;

  @NonNull
  public final LinearLayout linearIconContent;

  /**
   * Typed only as View, so callers must add their own cast to use any subclass methods on the
   * footer.
   */
  @NonNull
  public final View rlFooterInIconButton;

  @NonNull
  public final RelativeLayout rlHeaderInIconButton;

  @NonNull
  public final TextView tvNewLabelIconButton;

  @NonNull
  public final TextView tvTextIconButton;

  public LayoutIconbuttonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImageIconButton, @NonNull ImageView ivLockIconButton,
      @NonNull LinearLayout linearIconContent, @NonNull View rlFooterInIconButton,
      @NonNull RelativeLayout rlHeaderInIconButton, @NonNull TextView tvNewLabelIconButton,
      @NonNull TextView tvTextIconButton) {
    this.rootView = rootView;
    this.ivImageIconButton = ivImageIconButton;
    this.ivLockIconButton = ivLockIconButton;
    this.linearIconContent = linearIconContent;
    this.rlFooterInIconButton = rlFooterInIconButton;
    this.rlHeaderInIconButton = rlHeaderInIconButton;
    this.tvNewLabelIconButton = tvNewLabelIconButton;
    this.tvTextIconButton = tvTextIconButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root stays outside any hierarchy until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_iconbutton, parent, false);
    // attachToParent true needs a non-null parent, or parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconbuttonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The seven lookups run in field order, and each sets id first, so a break leaves id naming
    // the first absent view. If iv_lock_icon_button is missing, only iv_image_icon_button has been
    // found and the error names the lock id.
    missingId: {
      id = R.id.iv_image_icon_button;
      ImageView ivImageIconButton = rootView.findViewById(id);
      if (ivImageIconButton == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon_button;
      ImageView ivLockIconButton = rootView.findViewById(id);
      if (ivLockIconButton == null) {
        break missingId;
      }

      id = R.id.linear_icon_content;
      LinearLayout linearIconContent = rootView.findViewById(id);
      if (linearIconContent == null) {
        break missingId;
      }

      id = R.id.rl_footer_in_icon_button;
      // Any View matches here, so this lookup fails only when the id is absent, never because of
      // the view's class.
      View rlFooterInIconButton = rootView.findViewById(id);
      if (rlFooterInIconButton == null) {
        break missingId;
      }

      id = R.id.rl_header_in_icon_button;
      RelativeLayout rlHeaderInIconButton = rootView.findViewById(id);
      if (rlHeaderInIconButton == null) {
        break missingId;
      }

      id = R.id.tv_new_label_icon_button;
      TextView tvNewLabelIconButton = rootView.findViewById(id);
      if (tvNewLabelIconButton == null) {
        break missingId;
      }

      id = R.id.tv_text_icon_button;
      TextView tvTextIconButton = rootView.findViewById(id);
      if (tvTextIconButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after all seven
      // lookups have succeeded.
      return new LayoutIconbuttonBinding((RelativeLayout) rootView, ivImageIconButton,
          ivLockIconButton, linearIconContent, rlFooterInIconButton, rlHeaderInIconButton,
          tvNewLabelIconButton, tvTextIconButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(26589).concat(missingId));
  }
}
