/*
 * Converts an HTML string to a Spanned in legacy mode, after applying two fixed text substitutions
 * to the input.
 */
package com.zennotor.vcc.android.helpers

import android.text.Html
import android.text.Spanned

import vfhrx.u

class HtmlHelper {
    companion object {
        @JvmStatic
        fun fromHtml(html: String): Spanned {
            return Html.fromHtml(
                html.replace(u.a(36825), u.a(36826)).replace(u.a(36827), u.a(36828))
                , Html.FROM_HTML_MODE_LEGACY)
        }
    }
}
