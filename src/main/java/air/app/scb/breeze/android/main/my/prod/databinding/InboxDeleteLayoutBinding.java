/*
 * Binds the inbox_delete_layout layout to its root LinearLayout and one child LinearLayout found
 * under the llDelete id. The inflate overloads inflate the layout and pass the root to bind. bind
 * throws if the child is absent and otherwise returns an instance holding both references.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class InboxDeleteLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  public InboxDeleteLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDelete) {
    this.rootView = rootView;
    this.llDelete = llDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater. The parent only supplies layout parameters,
    // and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.inbox_delete_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxDeleteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break here can only mean that llDelete was missing, since it is the only lookup.
    missingId: {
      id = R.id.llDelete;
      LinearLayout llDelete = (LinearLayout) rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // Both references are LinearLayouts. The root cast throws ClassCastException if the layout's
      // top element has another type.
      return new InboxDeleteLayoutBinding((LinearLayout) rootView, llDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the resource name of the llDelete id.
    throw new NullPointerException(StringDecoder.decode(8663).concat(missingId));
  }
}
