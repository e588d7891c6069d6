/*
 * On any broadcast it receives, switches the activity's chat button to a fixed image resource and
 * makes the unread-message label visible.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public class ChatUnreadReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public ChatUnreadReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.ibClickChat.setImageResource(2131230952);
        activity.chatUnreadMessageTextView.setVisibility(View.VISIBLE);
    }
}
