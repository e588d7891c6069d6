/*
 * Opens the log files dialog on a long press, but only while the injected configuration allows
 * debug options. createGestureDetector wraps a new listener for an activity in a GestureDetector.
 * The caller must pass touch events to that detector, or no gesture is ever seen.
 */
package com.zennotor.vcc.android.view

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider

class DebugLogGestureListener(val activity: FragmentActivity) : GestureDetector.SimpleOnGestureListener() {

    @Inject
    lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider

    init {
        // Fills the lateinit provider here, so onLongPress can read it; reading it before
        // injection would throw.
        InjectionContext.getUiComponent().inject(this)
    }

    override fun onLongPress(e: MotionEvent?) {
        if (applicationConfigurationProvider.allowDisplayDebugOptions) {
            DeviceInfoHelper.listFilesInInternalStorage(activity)
            LogFilesDialog.newInstance().show(activity.supportFragmentManager, null)
        }
    }

    companion object {
        fun createGestureDetector(activity: FragmentActivity): GestureDetector {
            return GestureDetector(activity, DebugLogGestureListener(activity))
        }
    }
}
