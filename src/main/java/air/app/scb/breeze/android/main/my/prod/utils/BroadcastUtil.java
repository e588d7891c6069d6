package air.app.scb.breeze.android.main.my.prod.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import ObfuscatedStrings.StringDecoder;

public class BroadcastUtil {

	/**
	 * Registers a BroadcastReceiver that only accepts broadcasts from senders
	 * holding the required permission. The receiver will be called with any
	 * broadcast Intent that matches filter, in the main application thread.
	 * 
	 * @param context
	 *            Context
	 * @param receiver
	 *            The BroadcastReceiver to handle the broadcast.
	 * @param filter
	 *            Selects the Intent broadcasts to be received.
	 */
	public static Intent registerSecureReceiver(Context context,
			BroadcastReceiver receiver, IntentFilter filter) {
		// Only senders holding this permission can deliver to the receiver. With a null handler,
		// onReceive runs on the main thread. Returns the current matching sticky Intent, or null.
		String permission = StringDecoder.decode(47246);
		return context.registerReceiver(receiver, filter, permission, null);
	}

}
