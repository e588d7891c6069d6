/*
 * Gives typed access to the views of the fragment_image_passphrase layout, so callers don't need
 * repeated id lookups. Callers either inflate the layout with one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up
 * nineteen child views by id in a fixed order and passes them, with the root, to the constructor.
 * If any lookup finds nothing, the search stops and an exception naming that id is thrown. After
 * that the object only holds final references, so it always exposes the views found at bind time.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class FragmentImagePassphraseBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RippleButton btnBack;

  @NonNull
  public final RippleButton btnLogin;

  @NonNull
  public final CheckBox cbIppConfirm;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginUsername;

  @NonNull
  public final TextView forgotPwd;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final CircularImageView ivIppImage;

  @NonNull
  public final LinearLayout llIppCheck;

  @NonNull
  public final LinearLayout llIppConfirmation;

  @NonNull
  public final RelativeLayout passwordEdit;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvIppConfirmNote;

  @NonNull
  public final TextView tvIppConfirmNote2;

  @NonNull
  public final TextView tvPassphraseLabel;

  @NonNull
  public final TextView tvPassphraseValue;

  /**
   * Stores the arguments without checking them. Only bind guarantees that each one is non-null and
   * was found under rootView, so views built by other means must meet that rule themselves.
   */
  public FragmentImagePassphraseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RippleButton btnBack,
      @NonNull RippleButton btnLogin, @NonNull CheckBox cbIppConfirm,
      @NonNull EditText etLoginPassword, @NonNull EditText etLoginUsername,
      @NonNull TextView forgotPwd, @NonNull ImageView ivBgImage,
      @NonNull CircularImageView ivIppImage, @NonNull LinearLayout llIppCheck,
      @NonNull LinearLayout llIppConfirmation, @NonNull RelativeLayout passwordEdit,
      @NonNull ScrollView svContent, @NonNull LinearLayout test, @NonNull TextView tvHeader,
      @NonNull TextView tvIppConfirmNote, @NonNull TextView tvIppConfirmNote2,
      @NonNull TextView tvPassphraseLabel, @NonNull TextView tvPassphraseValue) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.cbIppConfirm = cbIppConfirm;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUsername = etLoginUsername;
    this.forgotPwd = forgotPwd;
    this.ivBgImage = ivBgImage;
    this.ivIppImage = ivIppImage;
    this.llIppCheck = llIppCheck;
    this.llIppConfirmation = llIppConfirmation;
    this.passwordEdit = passwordEdit;
    this.svContent = svContent;
    this.test = test;
    this.tvHeader = tvHeader;
    this.tvIppConfirmNote = tvIppConfirmNote;
    this.tvIppConfirmNote2 = tvIppConfirmNote2;
    this.tvPassphraseLabel = tvPassphraseLabel;
    this.tvPassphraseValue = tvPassphraseValue;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached; the
   * caller must add it to the hierarchy.
   */
  @NonNull
  public static FragmentImagePassphraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePassphraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so the inflater can build layout params that
    // match the parent's type while leaving the view detached; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_image_passphrase, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding uses the returned root in both branches, so the lookups search the freshly inflated
    // subtree whether or not it was attached.
    return bind(root);
  }

  /**
   * findViewById checks rootView and then its descendants, returning the first view that carries
   * each id. The final cast means the root must be a RelativeLayout, or a ClassCastException is
   * thrown once every lookup has succeeded.
   */
  @NonNull
  public static FragmentImagePassphraseBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, leaving id set to
    // the id that was not found. For example, if btnLogin is absent, the bottom_layout and btnBack
    // lookups pass, id equals R.id.btnLogin, and that is the name reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RippleButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      RippleButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_ipp_confirm;
      CheckBox cbIppConfirm = rootView.findViewById(id);
      if (cbIppConfirm == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_username;
      EditText etLoginUsername = rootView.findViewById(id);
      if (etLoginUsername == null) {
        break missingId;
      }

      id = R.id.forgot_pwd;
      TextView forgotPwd = rootView.findViewById(id);
      if (forgotPwd == null) {
        break missingId;
      }

      id = R.id.iv_bg_image;
      ImageView ivBgImage = rootView.findViewById(id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.iv_ipp_image;
      CircularImageView ivIppImage = rootView.findViewById(id);
      if (ivIppImage == null) {
        break missingId;
      }

      id = R.id.ll_ipp_check;
      LinearLayout llIppCheck = rootView.findViewById(id);
      if (llIppCheck == null) {
        break missingId;
      }

      id = R.id.ll_ipp_confirmation;
      LinearLayout llIppConfirmation = rootView.findViewById(id);
      if (llIppConfirmation == null) {
        break missingId;
      }

      id = R.id.password_edit;
      RelativeLayout passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayout test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_ipp_confirm_note;
      TextView tvIppConfirmNote = rootView.findViewById(id);
      if (tvIppConfirmNote == null) {
        break missingId;
      }

      id = R.id.tv_ipp_confirm_note2;
      TextView tvIppConfirmNote2 = rootView.findViewById(id);
      if (tvIppConfirmNote2 == null) {
        break missingId;
      }

      id = R.id.tv_passphrase_label;
      TextView tvPassphraseLabel = rootView.findViewById(id);
      if (tvPassphraseLabel == null) {
        break missingId;
      }

      id = R.id.tv_passphrase_value;
      TextView tvPassphraseValue = rootView.findViewById(id);
      if (tvPassphraseValue == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups return a view, so every field of the new binding is
      // non-null.
      return new FragmentImagePassphraseBinding((RelativeLayout) rootView, bottomLayout, btnBack,
          btnLogin, cbIppConfirm, etLoginPassword, etLoginUsername, forgotPwd, ivBgImage,
          ivIppImage, llIppCheck, llIppConfirmation, passwordEdit, svContent, test, tvHeader,
          tvIppConfirmNote, tvIppConfirmNote2, tvPassphraseLabel, tvPassphraseValue);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // identifies which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text returned by StringDecoder.decode followed by that resource name,
    // raised as a NullPointerException.
    throw new NullPointerException(StringDecoder.decode(48140).concat(missingId));
  }
}
