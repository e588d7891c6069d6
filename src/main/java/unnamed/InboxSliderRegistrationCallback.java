/*
 * Same flow as InboxRegistrationCallback, but for InboxSliderFragment. A failure only hides the
 * fragment's progress dialog, and a success deletes the first returned device through
 * deleteDevice2 when the action equals a decoded string.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxSliderFragment;

import android.app.Activity;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;

import decoder.StringDecoder;

import java.util.List;

public class InboxSliderRegistrationCallback extends BaseCallBack {
  public final Activity activity;
  public final String action;
  public final InboxSliderFragment fragment;

  public InboxSliderRegistrationCallback(InboxSliderFragment paramInboxSliderFragment, String paramString, Activity paramActivity) {
    this.fragment = paramInboxSliderFragment;
    this.action = paramString;
    this.activity = paramActivity;
  }

  public void onFailed(int paramInt, Exception paramException) {
    this.fragment.hideProgressDialog();
  }

  public void onSuccess(Object paramObject) {
    List list = (List) paramObject;
    // Only the first registration is used; later entries are ignored and an empty list does
    // nothing, so the progress dialog stays as it is.
    if (list.size() > 0) {
      DeviceRegistrationSTVO registration = (DeviceRegistrationSTVO) list.get(0);
      if (StringDecoder.decode(4670).equals(this.action)) {
        InboxSliderFragment.deleteDevice2(this.fragment, this.activity, registration.id);
      }
    }
  }
}
