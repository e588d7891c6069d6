/*
 * Collects the form items of one formItems block. Each builder function applies the caller's block
 * to a new item, checks its id, then appends it.
 */
package com.zennotor.vcc.android.dialogs.material.builder.form

import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogDsl
import strings.StringDecoder

@DialogDsl
class FormItems : ArrayList<FormItem>() {

    fun text(build: FormItem.Text.() -> Unit) {
        val formItem = FormItem.Text().apply(build)
        requireUniqueId(formItem.id)
        add(formItem)
    }

    fun password(build: FormItem.Password.() -> Unit) {
        val formItem = FormItem.Password().apply(build)
        requireUniqueId(formItem.id)
        add(formItem)
    }

    // Rejects blank ids and ids already used by another item in this list.
    private fun requireUniqueId(id: String) {
        // require throws IllegalArgumentException with the message built from the lambda, so an
        // item that fails either check is never added.
        require(id.isNotBlank()) { StringDecoder.decode(17386) }
        require(isEmpty() || none { it.id == id }) {
            StringDecoder.decode(17384) + id + StringDecoder.decode(17385)
        }
    }
}
