/*
 * Forwards inbox delete requests from the listener interface to InboxFragment.showDeleteDialog,
 * passing the fragment given at construction together with the notification list and the int
 * argument unchanged.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.listener.InboxNotificationListener;

import com.welnozo.breeze.mobile2.model.Notification;

import java.util.List;

public class InboxDeleteListener implements InboxNotificationListener {
    public final InboxFragment fragment;

    public InboxDeleteListener(InboxFragment inboxFragment) {
        fragment = inboxFragment;
    }

    @Override
    public void deleteNotifications(List<Notification> notificationList, int i) {
        InboxFragment.showDeleteDialog(this.fragment, notificationList, i);
    }
}
