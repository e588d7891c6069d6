/*
 * Builds no dialog and deletes nothing itself: each request arrives at
 * InboxFragment.showDeleteDialog with its list and position unchanged, together with the fragment
 * given at construction.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.listener.InboxNotificationListener;

import com.welnozo.breeze.mobile2.model.Notification;

import java.util.List;

/**
 * InboxNotificationListener implementation that delegates delete actions
 * back to InboxFragment.
 */
public class InboxSearchDeleteListener implements InboxNotificationListener {
    public final InboxFragment fragment;

    public InboxSearchDeleteListener(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void deleteNotifications(List<Notification> notificationList, int pos) {
        InboxFragment.showDeleteDialog(this.fragment, notificationList, pos);
    }
}
