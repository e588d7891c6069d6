/*
 * Gives typed access to the views of the fragment_inbox_message layout, whose root is a
 * LinearLayout. Inflating through either inflate overload ends in bind, and bind can also wrap a
 * root that is already inflated. bind looks up thirteen child views by id in a fixed order and
 * passes them with the root to the constructor. It throws an exception naming the first id it
 * cannot find. All fields are final and set once.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class FragmentInboxMessageBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button btnPrimaryCta;

  @NonNull
  public final Button btnSecondaryCta;

  @NonNull
  public final IconView deleteMessageMenu;

  @NonNull
  public final ImageView imageNotificationShow;

  /**
   * Resolved from R.id.inbox_main within this layout's own root, so it is whatever view in this
   * subtree carries that id.
   */
  @NonNull
  public final LinearLayout inboxMain;

  @NonNull
  public final LinearLayout llMessageTitle;

  @NonNull
  public final IconView messageBackMenu;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final RelativeLayout rlInboxHeader;

  /**
   * A platform VideoView that bind requires like every other child; it must be present in the
   * layout, or bind fails.
   */
  @NonNull
  public final VideoView videoNotificationShow;

  /**
   * Copies the references without checks; bind ensures each is non-null and taken from rootView's
   * subtree.
   */
  public FragmentInboxMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTitle,
      @NonNull Button btnPrimaryCta, @NonNull Button btnSecondaryCta,
      @NonNull IconView deleteMessageMenu, @NonNull ImageView imageNotificationShow,
      @NonNull LinearLayout inboxMain, @NonNull LinearLayout llMessageTitle,
      @NonNull IconView messageBackMenu, @NonNull TextView messageBody,
      @NonNull TextView messageTime, @NonNull TextView messageTitle,
      @NonNull RelativeLayout rlInboxHeader, @NonNull VideoView videoNotificationShow) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.btnPrimaryCta = btnPrimaryCta;
    this.btnSecondaryCta = btnSecondaryCta;
    this.deleteMessageMenu = deleteMessageMenu;
    this.imageNotificationShow = imageNotificationShow;
    this.inboxMain = inboxMain;
    this.llMessageTitle = llMessageTitle;
    this.messageBackMenu = messageBackMenu;
    this.messageBody = messageBody;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
    this.rlInboxHeader = rlInboxHeader;
    this.videoNotificationShow = videoNotificationShow;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater derive matching layout params
    // without attaching; the explicit addView below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_inbox_message, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxMessageBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // A null result breaks out of this labelled block and skips the return, leaving id set to the
    // id not found. For example, if messageTime is missing, id equals R.id.messageTime when the
    // exception is built.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.btnPrimaryCta;
      Button btnPrimaryCta = rootView.findViewById(id);
      if (btnPrimaryCta == null) {
        break missingId;
      }

      id = R.id.btnSecondaryCta;
      Button btnSecondaryCta = rootView.findViewById(id);
      if (btnSecondaryCta == null) {
        break missingId;
      }

      id = R.id.deleteMessageMenu;
      IconView deleteMessageMenu = rootView.findViewById(id);
      if (deleteMessageMenu == null) {
        break missingId;
      }

      id = R.id.image_notification_show;
      ImageView imageNotificationShow = rootView.findViewById(id);
      if (imageNotificationShow == null) {
        break missingId;
      }

      id = R.id.inbox_main;
      LinearLayout inboxMain = rootView.findViewById(id);
      if (inboxMain == null) {
        break missingId;
      }

      id = R.id.llMessageTitle;
      LinearLayout llMessageTitle = rootView.findViewById(id);
      if (llMessageTitle == null) {
        break missingId;
      }

      id = R.id.messageBackMenu;
      IconView messageBackMenu = rootView.findViewById(id);
      if (messageBackMenu == null) {
        break missingId;
      }

      id = R.id.messageBody;
      TextView messageBody = rootView.findViewById(id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.rl_inbox_header;
      RelativeLayout rlInboxHeader = rootView.findViewById(id);
      if (rlInboxHeader == null) {
        break missingId;
      }

      id = R.id.video_notification_show;
      VideoView videoNotificationShow = rootView.findViewById(id);
      if (videoNotificationShow == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeed, so every field of the new binding is
      // non-null.
      return new FragmentInboxMessageBinding((LinearLayout) rootView, alertTitle, btnPrimaryCta,
          btnSecondaryCta, deleteMessageMenu, imageNotificationShow, inboxMain, llMessageTitle,
          messageBackMenu, messageBody, messageTime, messageTitle, rlInboxHeader,
          videoNotificationShow);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode text followed by that name, thrown as a
    // NullPointerException.
    throw new NullPointerException(StringDecoder.decode(59081).concat(missingId));
  }
}
