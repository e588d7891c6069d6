package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

/**
 * The type List divider binding.
 */
public final class ListDividerBinding implements ViewBinding {
  /**
   * The layout gives no child view an id, so the root is the only view this binding holds.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Instantiates a new List divider binding.
   *
   * @param rootView the root view
   */
  public ListDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params. The container
   * that later adds the view supplies them.
   */
  @NonNull
  public static ListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate list divider binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the list divider binding
   */
  @NonNull
  public static ListDividerBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, is returned. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list divider binding.
   *
   * @param rootView the root view
   * @return the list divider binding
   */
  @NonNull
  public static ListDividerBinding bind(@NonNull View rootView) {
    // The check runs even though the parameter is marked @NonNull, because the annotation is not
    // enforced at runtime. A null root fails here instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(43183));
    }

    return new ListDividerBinding((FrameLayout) rootView);
  }
}
