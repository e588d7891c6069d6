/*
 * Binds the soft_token_tutorial layout, which contains two buttons, a logo, two tutorial texts and
 * a back control built from a container and an IconView. The inflate methods inflate the layout
 * without attaching it and then call bind. bind requires all seven children: it looks each up by
 * id and throws on the first one that is absent, naming it. The returned object keeps final
 * references and exposes the LinearLayout root through getRoot.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class SoftTokenTutorialBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the given root to that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final Button btnRegNow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout loginBack;

  @NonNull
  public final IconView loginBacktolandingBtn;

  @NonNull
  public final TextView tvTutorialText1;

  @NonNull
  public final TextView tvTutorialText2;

  public SoftTokenTutorialBinding(@NonNull LinearLayout rootView, @NonNull Button btnLearnMore,
      @NonNull Button btnRegNow, @NonNull ImageView ivLogo, @NonNull LinearLayout loginBack,
      @NonNull IconView loginBacktolandingBtn, @NonNull TextView tvTutorialText1,
      @NonNull TextView tvTutorialText2) {
    this.rootView = rootView;
    this.btnLearnMore = btnLearnMore;
    this.btnRegNow = btnRegNow;
    this.ivLogo = ivLogo;
    this.loginBack = loginBack;
    this.loginBacktolandingBtn = loginBacktolandingBtn;
    this.tvTutorialText1 = tvTutorialText1;
    this.tvTutorialText2 = tvTutorialText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftTokenTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftTokenTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply LayoutParams, and passing false keeps the return value the
    // layout root.
    View root = inflater.inflate(R.layout.soft_token_tutorial, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftTokenTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on break it holds the first view that could not be
    // found.
    missingId: {
      id = R.id.btnLearnMore;
      Button btnLearnMore = rootView.findViewById(id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.btnRegNow;
      Button btnRegNow = rootView.findViewById(id);
      if (btnRegNow == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Both back views are required, so a layout variant without login_back or
      // login_backtolanding_btn makes bind throw.
      id = R.id.login_back;
      LinearLayout loginBack = rootView.findViewById(id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_backtolanding_btn;
      IconView loginBacktolandingBtn = rootView.findViewById(id);
      if (loginBacktolandingBtn == null) {
        break missingId;
      }

      id = R.id.tvTutorialText1;
      TextView tvTutorialText1 = rootView.findViewById(id);
      if (tvTutorialText1 == null) {
        break missingId;
      }

      id = R.id.tvTutorialText2;
      TextView tvTutorialText2 = rootView.findViewById(id);
      if (tvTutorialText2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast fails if the top element
      // is not a LinearLayout.
      return new SoftTokenTutorialBinding((LinearLayout) rootView, btnLearnMore, btnRegNow, ivLogo,
          loginBack, loginBacktolandingBtn, tvTutorialText1, tvTutorialText2);
    }
    // Resolves the failing id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(5125).concat(missingId));
  }
}
