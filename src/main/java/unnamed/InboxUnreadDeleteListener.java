/*
 * Lets an inbox fragment act as an InboxNotificationListener. Each deleteNotifications call is
 * forwarded, with the same items and id, to the fragment's static showDeleteDialog, which receives
 * the fragment explicitly.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.listener.InboxNotificationListener;

import com.welnozo.breeze.mobile2.model.Notification;

import java.util.List;

public class InboxUnreadDeleteListener implements InboxNotificationListener {
    public final InboxFragment fragment;

    public InboxUnreadDeleteListener(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void deleteNotifications(List<Notification> items, int id) {
        InboxFragment.showDeleteDialog(this.fragment, items, id);
    }
}
