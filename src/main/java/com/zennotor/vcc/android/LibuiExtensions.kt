package com.zennotor.vcc.android

import android.content.res.Resources
import android.view.View

/**
 * The resource entry name of this view's id, for log lines; the number itself when the id has no name.
 */
fun View.getIdName(): String =
    if (id == View.NO_ID) id.toString()
    else try {
        resources.getResourceEntryName(id)
    } catch (e: Resources.NotFoundException) {
        id.toString()
    }

/**
 * [View.VISIBLE] when true, [View.GONE] otherwise.
 */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE
