/*
 * Points the launcher at the demo variants. The companion object returns the Class objects of the
 * demo service and of the demo initializing, main, summary and transfer activities. Each getter
 * writes a decoded debug message with the class before returning it. Callers use these classes to
 * build Intents, as the summary activity below does to stop the service, so changing a returned
 * class changes which component is targeted.
 */
package com.zennotor.vcc.android.activities

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.DemoVccService
import com.zennotor.vcc.android.activities.initializing.DemoInitializingActivity
import com.zennotor.vcc.android.activities.main.DemoMainActivity
import com.zennotor.vcc.android.activities.summary.DemoNewSummaryActivity
import com.zennotor.vcc.android.activities.transfer.DemoTransferActivity
import strings.StringDecoder

/**
 * Launcher activity; [AndroidComponentProvider] supplies the demo activity and service classes.
 */

class LauncherActivity : BaseLauncherActivity() {

	companion object AndroidComponentProvider {
		/**
		 * The summary activity's stopService calls resolve the service through this getter, so it
		 * must return the same class that was started.
		 */
		fun getVccServiceClass(): Class<DemoVccService> {
			Timber.d(StringDecoder.decode(11374) + DemoVccService::class.java)
			return DemoVccService::class.java
		}

		fun getInitializingActivityClass(): Class<DemoInitializingActivity> {
			Timber.d(StringDecoder.decode(11370) + DemoInitializingActivity::class.java)
			return DemoInitializingActivity::class.java
		}

		fun getSummaryActivityClass(): Class<DemoNewSummaryActivity> {
			Timber.d(StringDecoder.decode(11372) + DemoNewSummaryActivity::class.java)
			return DemoNewSummaryActivity::class.java
		}

		fun getMainActivityClass(): Class<DemoMainActivity> {
			Timber.d(StringDecoder.decode(11371) + DemoMainActivity::class.java)
			return DemoMainActivity::class.java
		}

		fun getTransferActivityClass(): Class<DemoTransferActivity> {
			Timber.d(StringDecoder.decode(11373) + DemoTransferActivity::class.java)
			return DemoTransferActivity::class.java
		}

	}


}
