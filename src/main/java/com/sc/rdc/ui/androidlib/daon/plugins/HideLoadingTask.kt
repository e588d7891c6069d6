/*
 * Runnable that dismisses the dialog fragment tagged with u.a(9183); it does nothing when no
 * fragment has that tag or the fragment is not a DialogFragment.
 */
package com.sc.rdc.ui.androidlib.daon.plugins

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import vfhrx.u

internal class HideLoadingTask(
	private val activity: AppCompatActivity
) : Runnable {

	override fun run() {
		(activity.supportFragmentManager.findFragmentByTag(u.a(9183)) as? DialogFragment)?.dismiss()
	}
}
