/*
 * Binds fragment_send_notification, whose root is a ScrollView, to twenty-seven typed child
 * fields: fifteen TextViews, five RelativeLayouts, three ImageViews, two IconViews, one Button and
 * one GifImageView. Inflation follows the same path as the other bindings: inflate without
 * attaching, optionally add the root to the parent, then call bind. bind looks up every child id
 * in the order the fields are declared and builds the binding only when all of them are present.
 * The first absent id ends the lookups, and its resource name goes into the thrown
 * NullPointerException.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

import strings.StringDecoder;

public final class FragmentSendNotificationBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * IconView is a view class from the app's own view package. bind receives it through
   * findViewById's generic return, so the view with id st_pin_iconview_back must be an IconView or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final IconView stPinIconviewBack;

  @NonNull
  public final IconView stPinIconviewCancel;

  @NonNull
  public final RelativeLayout stPinRlHead;

  @NonNull
  public final TextView stPinTvTitle;

  /**
   * A plain Button found under st_resend_notification_button. Any Button subclass in the layout
   * also satisfies the cast.
   */
  @NonNull
  public final Button stResendNotificationButton;

  @NonNull
  public final TextView stResendNotificationTime;

  @NonNull
  public final TextView stSendPushFootGenerateOfflinePin;

  @NonNull
  public final TextView stSendPushFootText;

  /**
   * Typed TextView, so the layout element with id st_send_push_grey_line must be a TextView (or a
   * subclass) for bind to succeed.
   */
  @NonNull
  public final TextView stSendPushGreyLine;

  @NonNull
  public final RelativeLayout stSendPushRelativeLayout;

  @NonNull
  public final ImageView stSendPushStep1Image;

  @NonNull
  public final TextView stSendPushStep1Line;

  /**
   * The step text fields with the st_send_push prefix are RelativeLayout containers, while the
   * st_sent_push step fields further down are TextViews. Changing either type in the layout breaks
   * the matching cast in bind.
   */
  @NonNull
  public final RelativeLayout stSendPushStep1Text;

  @NonNull
  public final ImageView stSendPushStep2Image;

  @NonNull
  public final TextView stSendPushStep2Line;

  @NonNull
  public final RelativeLayout stSendPushStep2Text;

  @NonNull
  public final ImageView stSendPushStep3Image;

  /**
   * Step 3 has an image and a container but no line view, unlike steps 1 and 2, so only two line
   * fields exist.
   */
  @NonNull
  public final RelativeLayout stSendPushStep3Text;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library, so the layout must declare that
   * class for st_send_push_title_image.
   */
  @NonNull
  public final GifImageView stSendPushTitleImage;

  @NonNull
  public final TextView stSendPushTitleText;

  @NonNull
  public final TextView stSentPushNotReceivedText;

  @NonNull
  public final TextView stSentPushStep1Content;

  @NonNull
  public final TextView stSentPushStep1Text;

  @NonNull
  public final TextView stSentPushStep2Content;

  @NonNull
  public final TextView stSentPushStep2Text;

  @NonNull
  public final TextView stSentPushStep3Content;

  @NonNull
  public final TextView stSentPushStep3Text;

  public FragmentSendNotificationBinding(@NonNull ScrollView rootView,
      @NonNull IconView stPinIconviewBack, @NonNull IconView stPinIconviewCancel,
      @NonNull RelativeLayout stPinRlHead, @NonNull TextView stPinTvTitle,
      @NonNull Button stResendNotificationButton, @NonNull TextView stResendNotificationTime,
      @NonNull TextView stSendPushFootGenerateOfflinePin, @NonNull TextView stSendPushFootText,
      @NonNull TextView stSendPushGreyLine, @NonNull RelativeLayout stSendPushRelativeLayout,
      @NonNull ImageView stSendPushStep1Image, @NonNull TextView stSendPushStep1Line,
      @NonNull RelativeLayout stSendPushStep1Text, @NonNull ImageView stSendPushStep2Image,
      @NonNull TextView stSendPushStep2Line, @NonNull RelativeLayout stSendPushStep2Text,
      @NonNull ImageView stSendPushStep3Image, @NonNull RelativeLayout stSendPushStep3Text,
      @NonNull GifImageView stSendPushTitleImage, @NonNull TextView stSendPushTitleText,
      @NonNull TextView stSentPushNotReceivedText, @NonNull TextView stSentPushStep1Content,
      @NonNull TextView stSentPushStep1Text, @NonNull TextView stSentPushStep2Content,
      @NonNull TextView stSentPushStep2Text, @NonNull TextView stSentPushStep3Content,
      @NonNull TextView stSentPushStep3Text) {
    this.rootView = rootView;
    this.stPinIconviewBack = stPinIconviewBack;
    this.stPinIconviewCancel = stPinIconviewCancel;
    this.stPinRlHead = stPinRlHead;
    this.stPinTvTitle = stPinTvTitle;
    this.stResendNotificationButton = stResendNotificationButton;
    this.stResendNotificationTime = stResendNotificationTime;
    this.stSendPushFootGenerateOfflinePin = stSendPushFootGenerateOfflinePin;
    this.stSendPushFootText = stSendPushFootText;
    this.stSendPushGreyLine = stSendPushGreyLine;
    this.stSendPushRelativeLayout = stSendPushRelativeLayout;
    this.stSendPushStep1Image = stSendPushStep1Image;
    this.stSendPushStep1Line = stSendPushStep1Line;
    this.stSendPushStep1Text = stSendPushStep1Text;
    this.stSendPushStep2Image = stSendPushStep2Image;
    this.stSendPushStep2Line = stSendPushStep2Line;
    this.stSendPushStep2Text = stSendPushStep2Text;
    this.stSendPushStep3Image = stSendPushStep3Image;
    this.stSendPushStep3Text = stSendPushStep3Text;
    this.stSendPushTitleImage = stSendPushTitleImage;
    this.stSendPushTitleText = stSendPushTitleText;
    this.stSentPushNotReceivedText = stSentPushNotReceivedText;
    this.stSentPushStep1Content = stSentPushStep1Content;
    this.stSentPushStep1Text = stSentPushStep1Text;
    this.stSentPushStep2Content = stSentPushStep2Content;
    this.stSentPushStep2Text = stSentPushStep2Text;
    this.stSentPushStep3Content = stSentPushStep3Content;
    this.stSentPushStep3Text = stSentPushStep3Text;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The override narrows ViewBinding's View return type to ScrollView, so callers get the
    // concrete root type without casting.
    return rootView;
  }

  @NonNull
  public static FragmentSendNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The root therefore has no parent layout params and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params. Attaching
    // is left to addView below, which throws NullPointerException when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_send_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing resource, so no separate flag or index is needed.
    missingId: {
      // The header views are checked first. A layout missing both a header view and a footer view
      // is reported by the header id alone.
      id = R.id.st_pin_iconview_back;
      IconView stPinIconviewBack = rootView.findViewById(id);
      if (stPinIconviewBack == null) {
        break missingId;
      }

      id = R.id.st_pin_iconview_cancel;
      IconView stPinIconviewCancel = rootView.findViewById(id);
      if (stPinIconviewCancel == null) {
        break missingId;
      }

      id = R.id.st_pin_rl_head;
      RelativeLayout stPinRlHead = rootView.findViewById(id);
      if (stPinRlHead == null) {
        break missingId;
      }

      id = R.id.st_pin_tv_title;
      TextView stPinTvTitle = rootView.findViewById(id);
      if (stPinTvTitle == null) {
        break missingId;
      }

      id = R.id.st_resend_notification_button;
      Button stResendNotificationButton = rootView.findViewById(id);
      if (stResendNotificationButton == null) {
        break missingId;
      }

      id = R.id.st_resend_notification_time;
      TextView stResendNotificationTime = rootView.findViewById(id);
      if (stResendNotificationTime == null) {
        break missingId;
      }

      id = R.id.st_send_push_foot_generate_offline_pin;
      TextView stSendPushFootGenerateOfflinePin = rootView.findViewById(id);
      if (stSendPushFootGenerateOfflinePin == null) {
        break missingId;
      }

      id = R.id.st_send_push_foot_text;
      TextView stSendPushFootText = rootView.findViewById(id);
      if (stSendPushFootText == null) {
        break missingId;
      }

      id = R.id.st_send_push_grey_line;
      TextView stSendPushGreyLine = rootView.findViewById(id);
      if (stSendPushGreyLine == null) {
        break missingId;
      }

      // The resource entry here is st_send_push_relativeLayout, in mixed case, and it must match
      // the layout exactly for the lookup to find it.
      id = R.id.st_send_push_relativeLayout;
      RelativeLayout stSendPushRelativeLayout = rootView.findViewById(id);
      if (stSendPushRelativeLayout == null) {
        break missingId;
      }

      id = R.id.st_send_push_step1_image;
      ImageView stSendPushStep1Image = rootView.findViewById(id);
      if (stSendPushStep1Image == null) {
        break missingId;
      }

      id = R.id.st_send_push_step1_line;
      TextView stSendPushStep1Line = rootView.findViewById(id);
      if (stSendPushStep1Line == null) {
        break missingId;
      }

      id = R.id.st_send_push_step1_text;
      RelativeLayout stSendPushStep1Text = rootView.findViewById(id);
      if (stSendPushStep1Text == null) {
        break missingId;
      }

      id = R.id.st_send_push_step2_image;
      ImageView stSendPushStep2Image = rootView.findViewById(id);
      if (stSendPushStep2Image == null) {
        break missingId;
      }

      id = R.id.st_send_push_step2_line;
      TextView stSendPushStep2Line = rootView.findViewById(id);
      if (stSendPushStep2Line == null) {
        break missingId;
      }

      id = R.id.st_send_push_step2_text;
      RelativeLayout stSendPushStep2Text = rootView.findViewById(id);
      if (stSendPushStep2Text == null) {
        break missingId;
      }

      id = R.id.st_send_push_step3_image;
      ImageView stSendPushStep3Image = rootView.findViewById(id);
      if (stSendPushStep3Image == null) {
        break missingId;
      }

      id = R.id.st_send_push_step3_text;
      RelativeLayout stSendPushStep3Text = rootView.findViewById(id);
      if (stSendPushStep3Text == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants. A GifImageView nested deep inside
      // one of the RelativeLayouts is still found.
      id = R.id.st_send_push_title_image;
      GifImageView stSendPushTitleImage = rootView.findViewById(id);
      if (stSendPushTitleImage == null) {
        break missingId;
      }

      id = R.id.st_send_push_title_text;
      TextView stSendPushTitleText = rootView.findViewById(id);
      if (stSendPushTitleText == null) {
        break missingId;
      }

      // From here on, the lookups cover the st_sent_push TextViews: one not-received text, then a
      // content and a text view for each of the three steps.
      id = R.id.st_sent_push_not_received_text;
      TextView stSentPushNotReceivedText = rootView.findViewById(id);
      if (stSentPushNotReceivedText == null) {
        break missingId;
      }

      id = R.id.st_sent_push_step1_content;
      TextView stSentPushStep1Content = rootView.findViewById(id);
      if (stSentPushStep1Content == null) {
        break missingId;
      }

      id = R.id.st_sent_push_step1_text;
      TextView stSentPushStep1Text = rootView.findViewById(id);
      if (stSentPushStep1Text == null) {
        break missingId;
      }

      id = R.id.st_sent_push_step2_content;
      TextView stSentPushStep2Content = rootView.findViewById(id);
      if (stSentPushStep2Content == null) {
        break missingId;
      }

      id = R.id.st_sent_push_step2_text;
      TextView stSentPushStep2Text = rootView.findViewById(id);
      if (stSentPushStep2Text == null) {
        break missingId;
      }

      id = R.id.st_sent_push_step3_content;
      TextView stSentPushStep3Content = rootView.findViewById(id);
      if (stSentPushStep3Content == null) {
        break missingId;
      }

      id = R.id.st_sent_push_step3_text;
      TextView stSentPushStep3Text = rootView.findViewById(id);
      if (stSentPushStep3Text == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all twenty-seven lookups succeed. A root of another
      // type therefore passes every child check and then throws ClassCastException here.
      return new FragmentSendNotificationBinding((ScrollView) rootView, stPinIconviewBack,
          stPinIconviewCancel, stPinRlHead, stPinTvTitle, stResendNotificationButton,
          stResendNotificationTime, stSendPushFootGenerateOfflinePin, stSendPushFootText,
          stSendPushGreyLine, stSendPushRelativeLayout, stSendPushStep1Image, stSendPushStep1Line,
          stSendPushStep1Text, stSendPushStep2Image, stSendPushStep2Line, stSendPushStep2Text,
          stSendPushStep3Image, stSendPushStep3Text, stSendPushTitleImage, stSendPushTitleText,
          stSentPushNotReceivedText, stSentPushStep1Content, stSentPushStep1Text,
          stSentPushStep2Content, stSentPushStep2Text, stSentPushStep3Content, stSentPushStep3Text);
    }
    // Worked case: if every child exists except st_sent_push_step3_text, all twenty-six earlier
    // lookups pass, and id still holds that last id when the break happens. The message then ends
    // with its full resource name, which includes the package, the id type and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(48439).concat(missingId));
  }
}
