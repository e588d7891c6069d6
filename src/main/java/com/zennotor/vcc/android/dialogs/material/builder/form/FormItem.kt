/*
 * Describes one input field of a form dialog: a sealed base with an id and an optional label, plus
 * two field kinds.
 */
package com.zennotor.vcc.android.dialogs.material.builder.form

import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogDsl
import strings.StringDecoder

sealed class FormItem {
    var id: String = StringDecoder.decode(13802)
    var label: String? = null

    @DialogDsl
    class Text(
        var useOnlyNumbers: Boolean = false
    ) : FormItem()

    /**
     * As a data class, its equality and hashCode use only showPasswordIcon, not id or label.
     */
    @DialogDsl
    data class Password(
        var showPasswordIcon: Boolean = false
    ) : FormItem()
}
