/*
 * Creates a DialogListBuilder, applies the block, and returns it without calling create.
 */
package com.zennotor.vcc.android.dialogs.material.builder.list

import android.content.Context

fun listDialog(context: Context, function: DialogListBuilder.() -> Unit): DialogListBuilder {
    return DialogListBuilder(context).apply(function)
}
