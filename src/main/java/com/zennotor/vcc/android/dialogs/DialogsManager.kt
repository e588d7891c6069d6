/*
 * Tracks open dialogs per activity so they are dismissed when their activity is destroyed.
 * Creating an activity moves the dialogs active so far to a pending list. Any later destroy
 * dismisses that pending list, and also the active list when the destroyed activity is the last
 * one created.
 */
package com.zennotor.vcc.android.dialogs

import android.app.Activity
import android.app.Dialog
import java.lang.ref.WeakReference
import com.ailleron.javax.inject.Inject
import com.di.LibuiScope

@LibuiScope
class DialogsManager @Inject constructor() {
    private var activeDialogs = mutableListOf<Dialog>()
    private var dialogsToClose = mutableListOf<Dialog>()

    private lateinit var currentActivity: String
    private var currentActivityRef: WeakReference<Activity>? = null

    /**
     * Listeners are cleared first so that dismissing runs no dismiss callback while the list is
     * walked and then cleared.
     */
    private fun dismissAll(list: MutableList<Dialog>) {
        list.forEach {
            it.setOnDismissListener(null)
            it.dismiss()
        }
        list.clear()
    }

    fun add(element: Dialog) {
        if (!activeDialogs.contains(element))
            activeDialogs.add(element)
    }

    fun onActivityCreated(activity: Activity) {
        // Dialogs of the previous activity are closed once it is destroyed
        dialogsToClose.addAll(activeDialogs)
        activeDialogs = mutableListOf()

        currentActivity = activity.localClassName
        currentActivityRef = WeakReference(activity)
    }

    fun onActivityDestroyed(activity: Activity) {
        dismissAll(dialogsToClose)

        // This is an identity check. If A and then B is created, destroying A flushes A's dialogs
        // and leaves B's dialogs active.
        if (currentActivityRef?.get() === activity)
            dismissAll(activeDialogs)
    }

    fun remove(dialog: Dialog) {
        activeDialogs.remove(dialog)
        dialogsToClose.remove(dialog)
    }
}
