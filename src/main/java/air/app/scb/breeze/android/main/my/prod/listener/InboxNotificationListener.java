package air.app.scb.breeze.android.main.my.prod.listener;

import com.welnozo.breeze.mobile2.model.Notification;

import java.util.List;

/** Hands the notifications selected in the inbox edit mode, with the chosen action, to the fragment. */
public interface InboxNotificationListener {
    void deleteNotifications(List<Notification> selectedNotifications, int action);
}
