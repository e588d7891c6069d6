/*
 * Base for online legitimation process screens that turns every visibility change into a hook.
 * Subclasses implement onViewVisible and onViewHidden, and setVisibility calls one of them after
 * the platform has applied the new value. olpListener is a nullable listener kept for subclasses
 * and callers.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPListener
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPView
import kotlin.jvm.JvmOverloads
import vfhrx.u

/**
 * BaseOLPView. An abstract Online legitimation process view.
 */
abstract class BaseOLPView @JvmOverloads constructor (
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OLPView {
    var olpListener: OLPListener? = null

    abstract fun onViewVisible()
    abstract fun onViewHidden()

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d(u.a(22582) + visibility)
        // Only VISIBLE counts as shown, while INVISIBLE and GONE both call onViewHidden. The hook
        // runs on every call, even when the visibility did not change.
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }
}
