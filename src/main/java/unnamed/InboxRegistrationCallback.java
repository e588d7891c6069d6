/*
 * Callback for a device registration request made for InboxFragment. A failure shows the inbox
 * registration failed notice on the fragment's current activity, not on the stored activity. A
 * success reads the first DeviceRegistrationSTVO and asks InboxFragment to delete that device by
 * id, but only when the action equals a decoded string.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import android.app.Activity;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;

import decoder.StringDecoder;

import java.util.List;

public class InboxRegistrationCallback extends BaseCallBack {
  public final Activity activity;
  public final String action;
  public final InboxFragment fragment;

  public InboxRegistrationCallback(InboxFragment paramInboxFragment, String paramString, Activity paramActivity) {
    this.fragment = paramInboxFragment;
    this.action = paramString;
    this.activity = paramActivity;
  }

  public void onFailed(int paramInt, Exception paramException) {
    NotificationHelper.getInstance().showInboxRegistrationFailedToInbox(this.fragment.getActivity());
  }

  public void onSuccess(Object paramObject) {
    List list = (List) paramObject;
    // An empty list does nothing; a result that isn't a List, or a first element of another type,
    // throws ClassCastException.
    if (list.size() > 0) {
      DeviceRegistrationSTVO registration = (DeviceRegistrationSTVO) list.get(0);
      if (StringDecoder.decode(4497).equals(this.action)) {
        InboxFragment.deleteDevice(this.fragment, this.activity, registration.id);
      }
    }
  }
}
