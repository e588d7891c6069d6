/*
 * Supplies the UI library's default components, dialog theme and helpers through open provide
 * methods, so a subclass can replace any one of them and keep the rest. Each method builds its
 * result when called and needs no shared state or call order. Only the terms-and-conditions
 * content reads texts, and it takes them from the ITextResourcesProvider passed in.
 */
package com.di.factory

import com.zennotor.vcc.android.IInitializingExtension
import com.zennotor.vcc.android.components.popup.ListPopupRenderingComponent
import com.zennotor.vcc.android.components.popup.LiveBankDefaultPopupRenderingComponent
import com.zennotor.vcc.android.components.popup.LivebankDefaultListPopupRenderingComponent
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme
import com.zennotor.vcc.android.dialogs.material.theme.dialogTheme
import com.zennotor.vcc.android.helpers.BzwbkHelperExtension
import com.zennotor.vcc.android.helpers.HelperExtension
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.view.InitializingExtension
import com.zennotor.vcc.android.view.common.parametrization.OLPTermsAndConditionsParametrizationContent
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

open class BaseLibuiFactory {
    /**
     * Builds the theme from the given config with no extra settings; a subclass can pass a
     * customization block instead.
     */
    open fun provideDialogTheme(fastCustomizationConfig: FastCustomizationConfig): DialogTheme {
        return dialogTheme(fastCustomizationConfig)
            .create()
    }

    open fun provideInitializingExtension(): IInitializingExtension {
        return InitializingExtension()
    }

    open fun provideListPopupRenderingComponent(): ListPopupRenderingComponent {
        return LivebankDefaultListPopupRenderingComponent()
    }

    /**
     * The four texts are passed by position as header, accept label, deny label and required
     * label, so reordering them would swap the fields they fill.
     */
    open fun provideOLPTermsAndConditionsParametrizationContent(textResourcesProvider: ITextResourcesProvider): OLPTermsAndConditionsParametrizationContent {
        return OLPTermsAndConditionsParametrizationContent(
            textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationClientTermsHeader),
            textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAcceptSending),
            textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationDenySending),
            textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationClientTermsRequiredLabel)
        )
    }

    open fun providePdfHelper(): PdfHelper {
        return PdfHelper()
    }

    open fun providePopupRenderingComponent(): PopupRenderingComponent {
        return LiveBankDefaultPopupRenderingComponent()
    }

    /**
     * The base default is the Bzwbk variant; LibuiFactory overrides this with a plain
     * HelperExtension.
     */
    open fun provideStyleHelperExtension(): HelperExtension {
        return BzwbkHelperExtension()
    }
}
