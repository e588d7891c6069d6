/*
 * Reacts to events from a notification dialog on MainHomeFragment. Each of six known event strings
 * writes its own debug log line, and one of them also opens a new InboxFragment through the
 * hosting BaseActivity. Whatever the event, the inbox unread count is then read from the local
 * notification database. When that count is positive, it is shown on the fragment's badge and
 * passed to the activity on the UI thread.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationDialog;

import android.view.View;

import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class HomeNotificationCallback extends NotificationDialog.Callback {

  public final MainHomeFragment fragment;

  public HomeNotificationCallback(MainHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onEvent(String event) {
    String tag = StringDecoder.decode(22138);
    // event must be non-null because equals is called on it; an event that matches none of the six
    // strings only skips the logging.
    if (event.equals(StringDecoder.decode(22134))) {
      BreezeLog.d(tag, StringDecoder.decode(22144));
    } else if (event.equals(StringDecoder.decode(22132))) {
      BreezeLog.d(tag, StringDecoder.decode(22143));
    } else if (event.equals(StringDecoder.decode(22136))) {
      BreezeLog.d(tag, StringDecoder.decode(22142));
    } else if (event.equals(StringDecoder.decode(22135))) {
      BreezeLog.d(tag, StringDecoder.decode(22141));
    } else if (event.equals(StringDecoder.decode(22137))) {
      BreezeLog.d(tag, StringDecoder.decode(22140));
    } else if (event.equals(StringDecoder.decode(22133))) {
      BreezeLog.d(tag, StringDecoder.decode(22139));
      InboxFragment inboxFragment = new InboxFragment();
      ((BaseActivity) fragment.getActivity()).navigateToFragment(inboxFragment);
    }

    // Runs for every event, matched or not; the count is final so the Runnable can capture it.
    final int unreadCount = InboxNotificationDBUtil.getInstance(fragment.getActivity()).getInboxUnreadCount();
    // A count of 0 leaves the badge text and visibility as they were.
    if (fragment.mBaseActivity != null && unreadCount > 0) {
      fragment.mBaseActivity.runOnUiThread(new Runnable() {
        @Override public void run() {
          fragment.inboxUnreadText.setText(unreadCount + StringDecoder.decode(41022));
          fragment.inboxUnreadText.setVisibility(View.VISIBLE);
          fragment.mBaseActivity.updateInboxNotificationUnread(unreadCount);
        }
      });
    }
  }
}
