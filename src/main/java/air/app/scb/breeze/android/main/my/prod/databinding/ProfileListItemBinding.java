/*
 * Holds direct references to the views of one profile list row: a RelativeLayout root with a
 * LinearLayout, an icon, an icon wrapper, an editable name field and a number text. bind checks
 * five child ids in order. Between those lookups it assigns the root itself as
 * rlProfileListItemWrap, which needs no lookup. The binding is built only if all five lookups
 * succeed. Otherwise a NullPointerException names the first missing id.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;
import strings.StringDecoder;

public final class ProfileListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dummyLayoutLl;

  @NonNull
  public final ImageView ivProfileIcon;

  @NonNull
  public final RelativeLayout rlPiconWrap;

  @NonNull
  public final RelativeLayout rlProfileListItemWrap;

  @NonNull
  public final EditText tvAccNameProfile;

  @NonNull
  public final TextView tvAccNumberProfile;

  /**
   * The constructor stores the views without checks; rlProfileListItemWrap and rootView receive
   * the same object when built through bind.
   */
  public ProfileListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dummyLayoutLl, @NonNull ImageView ivProfileIcon,
      @NonNull RelativeLayout rlPiconWrap, @NonNull RelativeLayout rlProfileListItemWrap,
      @NonNull EditText tvAccNameProfile, @NonNull TextView tvAccNumberProfile) {
    this.rootView = rootView;
    this.dummyLayoutLl = dummyLayoutLl;
    this.ivProfileIcon = ivProfileIcon;
    this.rlPiconWrap = rlPiconWrap;
    this.rlProfileListItemWrap = rlProfileListItemWrap;
    this.tvAccNameProfile = tvAccNameProfile;
    this.tvAccNumberProfile = tvAccNumberProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only shapes layout params; with attachToParent true it must also be
    // non-null so addView can run.
    View root = inflater.inflate(R.layout.profile_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is dummy_layout_ll, iv_profile_icon, rl_picon_wrap, tv_acc_name_profile,
    // tv_acc_number_profile; the first null ends the block.
    missingId: {
      id = R.id.dummy_layout_ll;
      LinearLayout dummyLayoutLl = rootView.findViewById(id);
      if (dummyLayoutLl == null) {
        break missingId;
      }

      id = R.id.iv_profile_icon;
      ImageView ivProfileIcon = rootView.findViewById(id);
      if (ivProfileIcon == null) {
        break missingId;
      }

      id = R.id.rl_picon_wrap;
      RelativeLayout rlPiconWrap = rootView.findViewById(id);
      if (rlPiconWrap == null) {
        break missingId;
      }

      // The root layout itself is the list item wrapper.
      RelativeLayout rlProfileListItemWrap = (RelativeLayout) rootView;

      // tvAccNameProfile is typed EditText, so the view with this id must be an EditText or a
      // subclass of it, even though its field name starts like the TextView fields.
      id = R.id.tv_acc_name_profile;
      EditText tvAccNameProfile = rootView.findViewById(id);
      if (tvAccNameProfile == null) {
        break missingId;
      }

      id = R.id.tv_acc_number_profile;
      TextView tvAccNumberProfile = rootView.findViewById(id);
      if (tvAccNumberProfile == null) {
        break missingId;
      }

      // The root is cast twice, here and earlier for the wrapper; a non-RelativeLayout root
      // already fails at the earlier cast.
      return new ProfileListItemBinding((RelativeLayout) rootView, dummyLayoutLl, ivProfileIcon,
          rlPiconWrap, rlProfileListItemWrap, tvAccNameProfile, tvAccNumberProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the missing view's resource name to the decoded text for this constant to form the
    // exception message.
    throw new NullPointerException(StringDecoder.decode(2653).concat(missingId));
  }
}
