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

/**
 * The type Notification layout binding.
 */
public final class NotificationLayoutBinding implements ViewBinding {
  /**
   * The constructor sets every field once. bind reaches it only after all seven child lookups
   * return non-null views.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView notificationAlternateText;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final LinearLayout notificationContentLayout;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView positiveButton;

  /**
   * Instantiates a new Notification layout binding.
   *
   * @param rootView                   the root view
   * @param negativeButton             the negative button
   * @param notificationAlternateText  the notification alternate text
   * @param notificationContent        the notification content
   * @param notificationContentLayout  the notification content layout
   * @param notificationImage          the notification image
   * @param notificationTitle          the notification title
   * @param positiveButton             the positive button
   */
  public NotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView negativeButton, @NonNull TextView notificationAlternateText,
      @NonNull TextView notificationContent, @NonNull LinearLayout notificationContentLayout,
      @NonNull ImageView notificationImage, @NonNull TextView notificationTitle,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.notificationAlternateText = notificationAlternateText;
    this.notificationContent = notificationContent;
    this.notificationContentLayout = notificationContentLayout;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate notification layout binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the notification layout binding
   */
  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned and bound.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind notification layout binding.
   *
   * @param rootView the root view
   * @return the notification layout binding
   */
  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the view it was looking for. With several views
    // missing, only the first in this order is reported.
    missingId:
    {
      id = R.id.negative_button;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.notification_alternate_text;
      TextView notificationAlternateText = rootView.findViewById(id);
      if (notificationAlternateText == null) {
        break missingId;
      }

      id = R.id.notification_content;
      TextView notificationContent = rootView.findViewById(id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_content_layout;
      // This is assigned as a LinearLayout. A view of another type under this id throws
      // ClassCastException rather than the missing-id error.
      LinearLayout notificationContentLayout = rootView.findViewById(id);
      if (notificationContentLayout == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new NotificationLayoutBinding((RelativeLayout) rootView, negativeButton,
          notificationAlternateText, notificationContent, notificationContentLayout,
          notificationImage, notificationTitle, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the full resource name of the missing view's
    // id.
    throw new NullPointerException(StringDecoder.decode(2206).concat(missingId));
  }
}
