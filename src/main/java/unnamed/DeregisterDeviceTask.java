/*
 * Runnable that asks the soft-token plugin singleton to deregister the device, using the
 * application context of the fragment's activity.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenTutorialFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;

import android.util.Log;

import strings.StringDecoder;

public class DeregisterDeviceTask implements Runnable {

	public final SoftTokenTutorialFragment fragment;

	public DeregisterDeviceTask(SoftTokenTutorialFragment tutorialFragment) {
		this.fragment = tutorialFragment;
	}

	@Override
	public void run() {

		try {
			// getActivity() must return non-null when run() executes. A SoftTokenException is
			// logged and not rethrown, and other exceptions propagate.
			MySoftTokenPlugin.getInstance().deregisterDevice(fragment.getActivity().getApplicationContext());
		} catch (SoftTokenException e) {
			Log.e(StringDecoder.decode(15600), StringDecoder.decode(15601));
		}
	}
}
