package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

/**
 * The type Notification item binding.
 */
public final class NotificationItemBinding implements ViewBinding {
  /**
   * The layout gives no child view an id, so the root is the only view this binding holds.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Instantiates a new Notification item binding.
   *
   * @param rootView the root view
   */
  public NotificationItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params from the root's layout_ attributes are not created.
   */
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate notification item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the notification item binding
   */
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
    // The returned view is the layout root. A parent must be given whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind notification item binding.
   *
   * @param rootView the root view
   * @return the notification item binding
   */
  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected here with its own message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(36887));
    }

    // This throws ClassCastException if the layout root is not a LinearLayout.
    return new NotificationItemBinding((LinearLayout) rootView);
  }
}
