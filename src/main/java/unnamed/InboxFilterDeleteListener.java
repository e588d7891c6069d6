/*
 * Forwards a request to delete a list of notifications, with its duration, to InboxFragment's
 * static showDeleteDialog for the fragment given at construction.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.listener.InboxNotificationListener;

import com.welnozo.breeze.mobile2.model.Notification;

import java.util.List;

public class InboxFilterDeleteListener implements InboxNotificationListener {
    public final InboxFragment fragment;

    public InboxFilterDeleteListener(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void deleteNotifications(List<Notification> deletionList, int duration) {
        // Nothing is deleted here; only the dialog is requested.
        InboxFragment.showDeleteDialog(fragment, deletionList, duration);
    }
}
