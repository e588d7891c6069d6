/*
 * Runnable that shows a new LoadingFragment, first dismissing any dialog fragment under the same
 * tag.
 */
package com.sc.rdc.ui.androidlib.daon.plugins

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.sc.rdc.ui.androidlib.daon.ui.loading.LoadingFragment

import vfhrx.u

internal class ShowLoadingTask(
	private val activity: AppCompatActivity
) : Runnable {

	override fun run() {
		// One tag serves both the lookup and the new fragment, so a later run finds and dismisses
		// this one.
		val tag = u.a(9078)
		(activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismiss()

		LoadingFragment().show(
			activity.supportFragmentManager.beginTransaction(),
			tag)
	}
}
