/*
 * Gives typed access to a list item layout whose LinearLayout root holds a SwipeLayout. inflate
 * builds the tree and passes its root to bind, which finds the SwipeLayout by id and throws a
 * NullPointerException carrying its resource name if it is absent.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.SwipeLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class InboxNotificationItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeLayout swipelayout;

  public InboxNotificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeLayout swipelayout) {
    this.rootView = rootView;
    this.swipelayout = swipelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the returned view is the item root; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.inbox_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxNotificationItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.swipelayout;
      SwipeLayout swipelayout = (SwipeLayout) rootView.findViewById(id);
      if (swipelayout == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a layout whose root is not a
      // LinearLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      return new InboxNotificationItemBinding((LinearLayout) rootView, swipelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(44960).concat(missingId));
  }
}
