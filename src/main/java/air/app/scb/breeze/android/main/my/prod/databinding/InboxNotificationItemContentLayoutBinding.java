/*
 * Binds the content part of a notification list item: a title, body and date, a text view under
 * the image id, a dot image, and a check box with its container. bind looks up the eight children
 * in the order of the fields and stops at the first absent one, so only a complete set reaches the
 * constructor. Both inflate overloads end in bind, so a binding always holds every view, each cast
 * to the type declared here.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class InboxNotificationItemContentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView blueDot;

  @NonNull
  public final TextView notificationBody;

  @NonNull
  public final CheckBox notificationCheckBoxId;

  @NonNull
  public final TextView notificationDate;

  /**
   * Typed as TextView, so the cast in bind fails with ClassCastException if the layout declares a
   * widget under this id that is not a TextView.
   */
  @NonNull
  public final TextView notificationImageId;

  @NonNull
  public final LinearLayout notificationListCheckBox;

  @NonNull
  public final LinearLayout notificationMessage;

  @NonNull
  public final TextView notificationTitle;

  public InboxNotificationItemContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blueDot, @NonNull TextView notificationBody,
      @NonNull CheckBox notificationCheckBoxId, @NonNull TextView notificationDate,
      @NonNull TextView notificationImageId, @NonNull LinearLayout notificationListCheckBox,
      @NonNull LinearLayout notificationMessage, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.blueDot = blueDot;
    this.notificationBody = notificationBody;
    this.notificationCheckBoxId = notificationCheckBoxId;
    this.notificationDate = notificationDate;
    this.notificationImageId = notificationImageId;
    this.notificationListCheckBox = notificationListCheckBox;
    this.notificationMessage = notificationMessage;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxNotificationItemContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxNotificationItemContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so the returned view is the
    // content root; attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.inbox_notification_item_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxNotificationItemContentLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Lookups run in constructor-parameter order, and that order decides which id is reported when
    // several are absent: with both notification_body and notification_date missing, the body id
    // is reported because it is checked first.
    missingId: {
      id = R.id.blue_dot;
      ImageView blueDot = (ImageView) rootView.findViewById(id);
      if (blueDot == null) {
        break missingId;
      }

      id = R.id.notification_body;
      TextView notificationBody = (TextView) rootView.findViewById(id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.notification_check_box_id;
      CheckBox notificationCheckBoxId = (CheckBox) rootView.findViewById(id);
      if (notificationCheckBoxId == null) {
        break missingId;
      }

      id = R.id.notification_date;
      TextView notificationDate = (TextView) rootView.findViewById(id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_image_id;
      TextView notificationImageId = (TextView) rootView.findViewById(id);
      if (notificationImageId == null) {
        break missingId;
      }

      id = R.id.notification_list_check_box;
      LinearLayout notificationListCheckBox = (LinearLayout) rootView.findViewById(id);
      if (notificationListCheckBox == null) {
        break missingId;
      }

      id = R.id.notification_message;
      LinearLayout notificationMessage = (LinearLayout) rootView.findViewById(id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = (TextView) rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new InboxNotificationItemContentLayoutBinding((LinearLayout) rootView, blueDot,
          notificationBody, notificationCheckBoxId, notificationDate, notificationImageId,
          notificationListCheckBox, notificationMessage, notificationTitle);
    }
    // If every view up to notification_message is found and notification_title is absent, id
    // equals R.id.notification_title here, and the message is the StringDecoder text for this key
    // followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(1004).concat(missingId));
  }
}
