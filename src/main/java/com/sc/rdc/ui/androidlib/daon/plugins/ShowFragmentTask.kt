/*
 * Runnable that shows the given dialog fragment under the identifier as its tag, first dismissing
 * any dialog fragment that already holds that tag.
 */
package com.sc.rdc.ui.androidlib.daon.plugins

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

internal class ShowFragmentTask(
	private val activity: AppCompatActivity,
	private val identifier: String,
	private val fragment: DialogFragment
) : Runnable {

	override fun run() {
		(activity.supportFragmentManager.findFragmentByTag(identifier) as? DialogFragment)?.dismiss()

		fragment.show(
			activity.supportFragmentManager.beginTransaction(),
			identifier)
	}
}
