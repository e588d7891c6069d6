/*
 * Process-wide crash handler that logs the failure, tries to announce it as an
 * ApplicationErrorEvent, writes a statistics summary and runs cleanup. It then stops both
 * background services, opens UncaughtExceptionActivity in a fresh task and kills its own process.
 * The steps run in a fixed order, and only the event publish is guarded, so a failure in any later
 * step escapes the handler before the kill is reached.
 */
package com.zennotor.vcc.android.errorHandling

import android.content.Context
import android.content.Intent
import android.os.Process
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.ICleanupManager
import com.zennotor.vcc.android.VccInitializationService
import com.zennotor.vcc.android.activities.LauncherActivity
import com.zennotor.vcc.android.events.ApplicationErrorEvent
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator
import ObfuscatedStrings.StringDecoder

class LivebankUncaughtExceptionHandler @Inject constructor(
	val context: Context,
	private val iCleanupManager: ICleanupManager,
	private val vccStatisticsAggregator: IVccStatisticsAggregator,
	private val interactionEventAggregator: IInteractionEventAggregator) :
	Thread.UncaughtExceptionHandler {
	override fun uncaughtException(t: Thread, e: Throwable) {
		Timber.e(StringDecoder.decode(22485), t.id, e)
		Timber.e(StringDecoder.decode(22486), t.id)

		// Only the publish is guarded: if it throws, the error is logged and the later steps still
		// run.
		try {
			Timber.w(StringDecoder.decode(22487))
			interactionEventAggregator.publish(ApplicationErrorEvent())
		}
		catch (ex: Exception) {
			Timber.e(StringDecoder.decode(22488), ex)
		}

		// The summary is logged before cleanup, and both happen before the process is killed.
		vccStatisticsAggregator.logSummary()
		iCleanupManager.cleanup()

		val intent = Intent(context, UncaughtExceptionActivity::class.java)
		// NEW_TASK is needed because the context may not be an Activity, and with CLEAR_TASK any
		// existing task is cleared, so the error screen starts alone.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
				Intent.FLAG_ACTIVITY_CLEAR_TOP or
				Intent.FLAG_ACTIVITY_CLEAR_TASK)

		context.stopService(Intent(context, VccInitializationService::class.java))
		context.stopService(Intent(context, LauncherActivity.getVccServiceClass()))
		context.startActivity(intent)

		// Nothing after this line runs, and the thread's previous default handler is never called.
		Process.killProcess(Process.myPid())
	}
}
