/*
 * Extensions that read colours, dimensions and strings through a view's context or resources, and
 * that map boolean visibility flags onto View.visibility. Each flag getter tests one exact state.
 * Each setter writes that state for true and a fallback for false.
 */
package com.zennotor.util.extensions

import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

fun View.getColor(@ColorRes id: Int) = ContextCompat.getColor(context, id)

fun View.getDimension(@DimenRes id: Int) = resources.getDimension(id)

fun View.getDimensionPixelSize(@DimenRes id: Int) = resources.getDimensionPixelSize(id)

fun View.getString(@StringRes id: Int, formatArgs: Any): String = context.getString(id, formatArgs)

fun RecyclerView.ViewHolder.getString(@StringRes id: Int, formatArgs: Any): String =
    itemView.getString(id, formatArgs)

var View.isInvisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // False means GONE, not INVISIBLE, so after setting isVisible = false, reading isInvisible
        // gives false.
        visibility = if (value) View.VISIBLE else View.GONE
    }

var View.isGone: Boolean
    get() = visibility == View.GONE
    set(value) {
        visibility = if (value) View.GONE else View.VISIBLE
    }
