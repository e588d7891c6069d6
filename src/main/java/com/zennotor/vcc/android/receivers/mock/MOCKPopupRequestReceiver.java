/*
 * Turns incoming broadcast intents into popup requests for one listener. onReceive reads the
 * extras: a string under the message key takes the predefined path, and any other non-null extras
 * take the custom path. The custom path calls the listener only when it has a caption, content and
 * a non-empty options array. Only one listener is held at a time, so adding one replaces the
 * previous one.
 */
package com.zennotor.vcc.android.receivers.mock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zennotor.vcc.android.receivers.BaseBroadcastReceiver;
import com.zennotor.vcc.android.receivers.listeners.BaseEventListener;
import com.zennotor.vcc.android.receivers.listeners.mock.MOCKPopupRequestListener;

import java.util.ArrayList;

import ObfuscatedStrings.StringDecoder;

public class MOCKPopupRequestReceiver extends BaseBroadcastReceiver {
    public MOCKPopupRequestListener eventListener;

    public MOCKPopupRequestReceiver(BaseEventListener eventListener) {
        addListener(eventListener);
    }

    @Override
    public final boolean addListener(BaseEventListener listener) {
        // The cast throws ClassCastException for any listener that is not a
        // MOCKPopupRequestListener, and a successful call replaces the stored listener.
        this.eventListener = (MOCKPopupRequestListener)listener;

        return true;
    }

    @Override
    public boolean removeListener(BaseEventListener listener) {
        // Ignores which listener is passed and always clears the single stored one.
        clearListeners();

        return true;
    }

    @Override
    public void clearListeners() {
        this.eventListener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();

        CharSequence message = null;
        // Bundle.getString returns null when the key holds a non-string value, so such an intent
        // falls through to the custom path. An intent with no extras at all is ignored.
        if (extras != null && extras.containsKey(StringDecoder.decode(48255)))
            message = extras.getString(StringDecoder.decode(48255));

        if (message != null) {
            onReceivePredefinedRequest(message);
        } else if (extras != null) {
            onReceiveCustomRequest(extras);
        }
    }

    private void onReceivePredefinedRequest(CharSequence message) {
        // The list of predefined requests is built but no request is acted upon.
        new ArrayList<CharSequence>() {{
            add(StringDecoder.decode(10721));
        }};
    }

    private void onReceiveCustomRequest(Bundle bundle) {
        final String caption = bundle.getString(StringDecoder.decode(48252));
        final String content = bundle.getString(StringDecoder.decode(48253));
        final String[] options = bundle.getStringArray(StringDecoder.decode(48254));

        // If any of the three keys is missing, or the options array has length zero, the request
        // is dropped without notice.
        if (caption != null &&
            content != null &&
            options != null && options.length != 0) {

            eventListener.MOCKNotifyPopupRequested(null, caption, content, options);
        }
    }
}
