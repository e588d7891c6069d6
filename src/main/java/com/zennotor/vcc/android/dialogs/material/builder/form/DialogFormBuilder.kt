/*
 * Builds a form dialog. On top of the shared settings, each formItems block builds one FormItems
 * list whose entries are appended to a single accumulated list, and create hands that list to the
 * dialog with the other settings.
 */
package com.zennotor.vcc.android.dialogs.material.builder.form

import android.content.Context
import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogBuilder
import com.zennotor.vcc.android.dialogs.material.dialog.form.DemoFormDialog

class DialogFormBuilder(context: Context) : DialogBuilder(context) {

    @PublishedApi
    internal val formItems = mutableListOf<FormItem>()

    override fun create(): DemoFormDialog =
        DemoFormDialog(
            context,
            dialogTheme,
            titleText,
            messageText,
            autoDismiss,
            isCancelable,
            cancelOnTouchOutside,
            positiveButton,
            negativeButton,
            formItems
        )

    /**
     * The += adds every entry of the built list, and id checks only cover items within that one
     * block.
     */
    inline fun formItems(build: FormItems.() -> Unit) {
        formItems += FormItems().apply(build)
    }
}

fun formDialog(
    context: Context,
    create: DialogFormBuilder.() -> Unit
): DialogFormBuilder = DialogFormBuilder(context).apply(create)
