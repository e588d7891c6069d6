/*
 * A broadcast receiver that forwards the action of any intent it gets to ChatHeadService, which
 * decides whether the action is a known command. It keeps the latest context it received in a
 * public field.
 */
package com.zennotor.vcc.android;

import android.content.Context;
import android.content.Intent;

import com.ailleron.timber.log.Timber;

import ObfuscatedStrings.StringDecoder;

public class EventReceiver extends InjectingBroadcastReceiver {

    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d(StringDecoder.decode(27392), intent);
        // Overwritten on every broadcast, so it holds the context of the most recent call, stored
        // even when the intent turns out to be null.
        this.context = context;

        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        Timber.d(StringDecoder.decode(27393), action);

        // A null or empty action starts nothing, so ChatHeadService only sees non-empty commands.
        if (action != null && !action.isEmpty()) {
            Intent intentActivity = new Intent(context, ChatHeadService.class);
            intentActivity.putExtra(ChatHeadService.COMMAND_MESSAGE, action);
            context.startService(intentActivity);
        }
    }
}
