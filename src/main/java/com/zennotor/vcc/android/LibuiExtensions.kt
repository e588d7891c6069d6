/*
 * Small extensions for views and configuration values: map an orientation int to a label, list a
 * ViewGroup's children, name a view by its resource id, and switch visibility between VISIBLE and
 * GONE.
 */
package com.zennotor.vcc.android

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import vfhrx.u

@JvmField
val ORIENTATION_PORTRAIT_STRING: String? = null
@JvmField
val ORIENTATION_HORIZONTAL_STRING: String? = null

/**
 * Any value other than portrait, including landscape and undefined, maps to the horizontal label.
 */
fun Int.asString() =
        if (this == Configuration.ORIENTATION_PORTRAIT)
            ORIENTATION_PORTRAIT_STRING
        else
            ORIENTATION_HORIZONTAL_STRING

/**
 * Direct children only, in index order; grandchildren are not visited, and an empty group gives an
 * empty list.
 */
fun ViewGroup.getAllChildren(): List<View> {
    val childCount = childCount
    val allViews: MutableList<View> = ArrayList()
    for (i in 0 until childCount) {
        val value = getChildAt(i)
        allViews.add(value)
    }
    return allViews
}

/**
 * Ids generated at runtime have no resource entry and throw NotFoundException, so they fall back
 * the same way as NO_ID.
 */
fun View.getIdName(): String = try {
    if (this.id != View.NO_ID)
        this.resources.getResourceEntryName(this.id)
    else
        noIdString()
} catch (e: Resources.NotFoundException) {
    noIdString()
}

/**
 * VISIBLE becomes GONE, while INVISIBLE and GONE both become VISIBLE.
 */
fun View.inverseVisibility(): Unit = (this.visibility != View.VISIBLE).toVisibility().let(this::setVisibility)

fun noIdString() = u.a(45862)

fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE
