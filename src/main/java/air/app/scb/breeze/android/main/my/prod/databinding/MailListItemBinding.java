package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

/**
 * The type Mail list item binding.
 */
public final class MailListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMailArrow;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final RelativeLayout tvMailStatusBg;

  @NonNull
  public final TextView tvMailTitle;

  /**
   * Instantiates a new Mail list item binding.
   *
   * @param rootView       the root view
   * @param ivMailArrow    the iv mail arrow
   * @param tvMail         the tv mail
   * @param tvMailStatusBg the tv mail status bg
   * @param tvMailTitle    the tv mail title
   */
  public MailListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMailArrow,
      @NonNull TextView tvMail, @NonNull RelativeLayout tvMailStatusBg,
      @NonNull TextView tvMailTitle) {
    this.rootView = rootView;
    this.ivMailArrow = ivMailArrow;
    this.tvMail = tvMail;
    this.tvMailStatusBg = tvMailStatusBg;
    this.tvMailTitle = tvMailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes yield no layout params at inflation.
   */
  @NonNull
  public static MailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate mail list item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the mail list item binding
   */
  @NonNull
  public static MailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root. A parent is required
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.mail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind mail list item binding.
   *
   * @param rootView the root view
   * @return the mail list item binding
   */
  @NonNull
  public static MailListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the view it searched for. The exception names
    // the first missing view in this order.
    missingId:
    {
      id = R.id.iv_mail_arrow;
      ImageView ivMailArrow = rootView.findViewById(id);
      if (ivMailArrow == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_mail_status_bg;
      // This is assigned as a RelativeLayout. The view with this id must be one, or this line
      // throws ClassCastException instead of taking the missing-id path.
      RelativeLayout tvMailStatusBg = rootView.findViewById(id);
      if (tvMailStatusBg == null) {
        break missingId;
      }

      id = R.id.tv_mail_title;
      TextView tvMailTitle = rootView.findViewById(id);
      if (tvMailTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new MailListItemBinding((RelativeLayout) rootView, ivMailArrow, tvMail, tvMailStatusBg,
          tvMailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(58084).concat(missingId));
  }
}
