package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.utils.Oauth2SSOUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The end of a chat (LiveBank) session: the SSO session check that startChatSession began is
 * stopped, the app's own session timeout runs again and the chat button is reset.
 */
public class ChatReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public ChatReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Oauth2SSOUtil.stopCheckSessionTimer();
        ((BreezeApplication) activity.getApplication()).resetTrackingSessionTimeout();
        activity.ibClickChat.setImageResource(R.drawable.livebank_chat);
        activity.chatUnreadMessageTextView.setVisibility(View.INVISIBLE);
    }
}
