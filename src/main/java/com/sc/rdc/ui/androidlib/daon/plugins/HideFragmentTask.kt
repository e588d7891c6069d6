/*
 * Runnable that dismisses the dialog fragment tagged with the given identifier; it does nothing
 * when no fragment has that tag or the fragment is not a DialogFragment.
 */
package com.sc.rdc.ui.androidlib.daon.plugins

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

internal class HideFragmentTask(
	private val activity: AppCompatActivity,
	private val identifier: String
) : Runnable {

	override fun run() {
		(activity.supportFragmentManager.findFragmentByTag(identifier) as? DialogFragment)?.dismiss()
	}
}
