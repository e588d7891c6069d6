/*
 * Overrides the base factory to use the DemoNew popup components, a plain HelperExtension and a
 * dialog theme that gives list items their own highlight color. All other providers come unchanged
 * from BaseLibuiFactory.
 */
package com.di.factory

import android.graphics.Color
import com.zennotor.vcc.android.components.popup.DemoNewListPopupRenderingComponent
import com.zennotor.vcc.android.components.popup.DemoNewPopupRenderingComponent
import com.zennotor.vcc.android.components.popup.ListPopupRenderingComponent
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme
import com.zennotor.vcc.android.dialogs.material.theme.dialogTheme
import com.zennotor.vcc.android.dialogs.material.theme.listItemTheme
import com.zennotor.vcc.android.helpers.HelperExtension
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import vfhrx.u

class LibuiFactory : BaseLibuiFactory() {

    override fun provideListPopupRenderingComponent(): ListPopupRenderingComponent {
        return DemoNewListPopupRenderingComponent()
    }

    override fun providePopupRenderingComponent(): PopupRenderingComponent {
        return DemoNewPopupRenderingComponent()
    }

    override fun provideStyleHelperExtension(): HelperExtension {
        return HelperExtension()
    }

    override fun provideDialogTheme(fastCustomizationConfig: FastCustomizationConfig): DialogTheme {
        return dialogTheme(fastCustomizationConfig) {
            listItemTheme {
                // The color string comes from u.a(49612). Color.parseColor throws
                // IllegalArgumentException if that string is not a valid color, which would make
                // theme creation fail.
                highlightColor = Color.parseColor(u.a(49612))
            }
        }.create()
    }
}
