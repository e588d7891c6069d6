package air.app.scb.breeze.android.main.my.prod.adapter;

import static org.junit.Assert.assertEquals;

import air.app.scb.breeze.android.main.my.prod.R;

import android.app.Application;

import com.welnozo.breeze.mobile2.model.Notification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class InboxNotificationAdapterTest {

    static Notification at(String timestamp) {
        Notification n = new Notification();
        n.timestamp = timestamp;
        return n;
    }

    /**
     * The inbox list orders the stored notifications newest first, in the caller's own list, by
     * comparing the timestamps as text: with unequal digit counts "999" ranks above "1700000000000".
     */
    @Test
    public void inboxListsNotificationsNewestFirstByTimestampText() {
        Notification older = at("1700000000000");
        Notification newer = at("1700000500000");
        Notification shortOne = at("999");
        List<Notification> stored = new ArrayList<>(Arrays.asList(older, shortOne, newer));

        InboxNotificationAdapter adapter = new InboxNotificationAdapter(RuntimeEnvironment.getApplication(),
                R.layout.inbox_notification_item, stored);

        assertEquals(Arrays.asList(shortOne, newer, older), stored);
        assertEquals(newer, adapter.getItem(1));
        assertEquals(3, adapter.getCount());
    }
}
