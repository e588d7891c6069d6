/*
 * Confirmation handler for deleting inbox notifications. It closes the dialog, removes the chosen
 * notifications from the fragment's list and rebuilds its adapter. It then recounts unread items
 * for the fragment label and the activity badge, deletes the notifications from the local database
 * and leaves edit mode. It writes the fragment's fields directly, so it depends on them having
 * been set up.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.InboxNotificationAdapter;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.view.SwipeLayoutManager;

import android.app.Dialog;
import android.view.View;

import com.welnozo.breeze.mobile2.model.Notification;

import java.util.List;

public class InboxDeleteClickListener implements View.OnClickListener {

    public final InboxFragment fragment;
    public final Dialog dialog;
    public final int position;
    public final List<Notification> notifications;

    public InboxDeleteClickListener(InboxFragment fg, Dialog dialog1,
                                    int position1, List<Notification> deletingNotifications) {
        fragment = fg;
        dialog = dialog1;
        position = position1;
        notifications = deletingNotifications;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();
        // Only position 1 closes and clears the current swipe layout. Other values skip that step.
        if (position == 1) {
            SwipeLayoutManager.getInstance()
                    .closeCurrentLayout();
            SwipeLayoutManager.getInstance()
                    .clearCurrentLayout();
        }
        // removeAll drops every element of the fragment's list that equals one of the deleted
        // notifications, including duplicates.
        fragment.notifications.removeAll(notifications);
        fragment.adapter = null;

        // A new adapter is built over the trimmed list and given a fresh delete listener, then set
        // on the list view so the removed rows disappear.
        fragment.adapter = new InboxNotificationAdapter(fragment.getActivity(), R.layout.inbox_list_item, fragment.notifications);
        ((InboxNotificationAdapter)fragment.adapter).setNotificationListener(new InboxDeleteListener(fragment));

        fragment.notificationList.setAdapter(fragment.adapter);
        // The unread count is taken from the list after removal, so it already excludes deleted
        // notifications.
        int unreadCount = 0;
        for (Notification notification : fragment.notifications) {
            if (notification.isUnread()) {
                unreadCount++;
            }
        }
        final int unreadCount2 = unreadCount;
        // A count of zero hides the label instead of showing 0.
        if (unreadCount2 > 0) {
            fragment.unreadCountText.setText(unreadCount2 + vfhrx.u.a(2073));
            fragment.unreadCountText.setVisibility(View.VISIBLE);
        } else {
            fragment.unreadCountText.setVisibility(View.GONE);
        }
        // The fragment may be detached when the click arrives, so the activity badge update is
        // skipped if getActivity returns null.
        if (fragment.getActivity() != null) {
            ((BaseActivity) fragment.getActivity()).updateInboxNotificationUnread(unreadCount2);
        }
        fragment.updateSelectionButton(fragment.notifications);

        // Database rows are deleted only after the on-screen list is updated, one call per deleted
        // notification.
        for (Notification notification: notifications) {
            InboxNotificationDBUtil.getInstance(fragment.getActivity())
                    .deleteNotification(notification);
        }

        fragment.editIconView.setVisibility(View.VISIBLE);
        fragment.settingsIconView.setVisibility(View.VISIBLE);
        fragment.cancelEditText.setVisibility(View.GONE);
        fragment.editBarLayout.setVisibility(View.GONE);

        // After the last notification is removed, the empty-state layout is shown and search and
        // the bottom bar are hidden.
        if (fragment.notifications.size() == 0) {
            fragment.emptyStateLayout.setVisibility(View.VISIBLE);
            fragment.searchView.setVisibility(View.GONE);
            fragment.bottomLayout.setVisibility(View.GONE);
        }
    }

}
