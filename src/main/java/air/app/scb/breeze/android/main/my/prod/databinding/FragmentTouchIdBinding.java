/*
 * Binds the fragment_touch_id layout: a RelativeLayout root plus eleven child views, among them
 * two EditText fields, a CheckBox, two RippleButtons and a CircularImageView. Both inflate
 * overloads end in bind. bind looks up each of the eleven ids in a fixed order and builds the
 * binding only if every one is found. The first missing id ends the search and is named in the
 * thrown NullPointerException, so a broken layout fails the same way whichever entry point is
 * used.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.CircularImageView;
import air.app.scb.breeze.android.main.my.prod.view.RippleButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class FragmentTouchIdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RippleButton btnBack;

  @NonNull
  public final RippleButton btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginUsername;

  @NonNull
  public final ImageView ivHomeImage;

  @NonNull
  public final CircularImageView ivTouchId;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * The two RippleButtons share a type, as do the two EditTexts and the three TextViews; only the
   * parameter order keeps them apart, and a swapped pair would still compile.
   */
  public FragmentTouchIdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RippleButton btnBack,
      @NonNull RippleButton btnLogin, @NonNull CheckBox cbAgree,
      @NonNull EditText etLoginPassword, @NonNull EditText etLoginUsername,
      @NonNull ImageView ivHomeImage, @NonNull CircularImageView ivTouchId,
      @NonNull TextView tvHeader, @NonNull TextView tvInfo,
      @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUsername = etLoginUsername;
    this.ivHomeImage = ivHomeImage;
    this.ivTouchId = ivTouchId;
    this.tvHeader = tvHeader;
    this.tvInfo = tvInfo;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouchIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouchIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_touch_id, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast at the end throws ClassCastException, but only
   * after all eleven lookups have succeeded.
   */
  @NonNull
  public static FragmentTouchIdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides what is reported: with both cb_agree and tv_info absent, the break at
      // cb_agree comes first and tv_info is never searched.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RippleButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_login;
      RippleButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      // The id names mix camelCase and snake_case, as in et_loginPassword and cb_agree; each R.id
      // reference must match its layout entry exactly.
      id = R.id.et_loginPassword;
      EditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_loginUsername;
      EditText etLoginUsername = rootView.findViewById(id);
      if (etLoginUsername == null) {
        break missingId;
      }

      id = R.id.iv_homeImage;
      ImageView ivHomeImage = rootView.findViewById(id);
      if (ivHomeImage == null) {
        break missingId;
      }

      id = R.id.iv_touch_id;
      CircularImageView ivTouchId = rootView.findViewById(id);
      if (ivTouchId == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_termsAndConditions;
      TextView tvTermsAndConditions = rootView.findViewById(id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null.
      return new FragmentTouchIdBinding((RelativeLayout) rootView, bottomLayout, btnBack, btnLogin,
          cbAgree, etLoginPassword, etLoginUsername, ivHomeImage, ivTouchId, tvHeader, tvInfo,
          tvTermsAndConditions);
    }
    // For example, a missing tv_termsAndConditions leaves id as R.id.tv_termsAndConditions, so the
    // message is the StringDecoder.decode(57703) string followed by a name ending in
    // id/tv_termsAndConditions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(57703).concat(missingId));
  }
}
