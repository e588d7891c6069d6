/*
 * Holds one deployment's UI customization. It has a data-class flag isBlank, about thirty nullable
 * string settings (mostly colors) that start as null for callers to fill, and ten lateinit "hard"
 * values that the init block sets at construction from StringDecoder lookups. Only isBlank is in
 * the constructor, so the generated equals, hashCode and componentN use that flag alone. Two
 * configs with different colors therefore compare equal when isBlank matches.
 */
package com.zennotor.vcc.android.interaction.model

import strings.StringDecoder
import unnamed.StringBuilderFactory

data class FastCustomizationConfig(var isBlank: Boolean) {
    /**
     * Body properties are outside the data-class contract: copy() builds a new instance whose
     * settings fall back to null and false, so callers must carry them over by hand.
     */
    var deploymentSpecificSettings: String? = null
    var clientBackgroundColor: String? = null
    var clientMainColor: String? = null
    var clientSecondaryColor: String? = null
    var clientFontColor: String? = null
    var clientLinkFontColor: String? = null
    var clientPopupFontColor: String? = null
    var clientLogo: String? = null
    var clientBackgroundImage: String? = null
    var isClientBackgroundChoose = false
    var clientPopupColor: String? = null
    var clientOffButtonColor: String? = null
    var clientPositiveButtonsFontColor: String? = null
    var clientNegativeButtonsFontColor: String? = null
    var clientButtonEmptyFontColor: String? = null
    var clientButtonFilledFontColor: String? = null
    var clientConsultantNameColor: String? = null
    var clientConsultantTitleColor: String? = null
    var clientColoredElementsOfTheSurvey: String? = null
    var clientChatBackgroundColor: String? = null
    var clientChatAgentBackgroundColor: String? = null
    var clientChatAgentFontColor: String? = null
    var clientChatAgentMessageBorderColor: String? = null
    var clientChatInputFontColor: String? = null
    var clientChatCustomerBackgroundColor: String? = null
    var clientChatCustomerFontColor: String? = null
    var clientChatCustomerMessageBorderColor: String? = null
    var clientChatDetailsFontColor: String? = null
    var clientChatInputFieldBorderColor: String? = null
    var clientSystemMessageBackgroundColor: String? = null
    var clientSystemMessageFontColor: String? = null
    var clientFileText: String? = null
    var clientFileTitle: String? = null
    var messageNotificationColor: String? = null
    /**
     * These are declared lateinit, but the init block assigns every one, so none throws
     * UninitializedPropertyAccessException once construction finishes; they remain var and can be
     * replaced later.
     */
    lateinit var hardClientFontColorBlank: String
    lateinit var hardClientMainColorBlank: String
    lateinit var hardClientBackgroundColorBlank: String
    lateinit var hardButtonDisabledColor: String
    lateinit var hardTransparentColor: String
    lateinit var hardPopupBackgroundSemiTransparentColor: String
    lateinit var hardPopupStrokeColor: String
    lateinit var hardCameraFlashDisabledButtonColor: String
    lateinit var hardCameraMainButtonColor: String
    lateinit var hardBackgroundTransparentColor: String

    /**
     * Replaces the generated toString with decoded text pieces around the isBlank value, passed
     * through StringBuilderFactory; none of the color settings appear.
     */
    override fun toString(): String {
        return StringBuilderFactory.appendAndBuild(
            StringBuilderFactory.newBuilder(StringDecoder.decode(5733)),
            isBlank,
            StringDecoder.decode(5734)
        )
    }

    init {
        hardClientFontColorBlank = StringDecoder.decode(5715)
        hardClientMainColorBlank = StringDecoder.decode(5716)
        hardClientBackgroundColorBlank = StringDecoder.decode(5717)
        hardButtonDisabledColor = StringDecoder.decode(5718)
        hardTransparentColor = StringDecoder.decode(5719)
        hardPopupBackgroundSemiTransparentColor = StringDecoder.decode(5720)
        hardPopupStrokeColor = StringDecoder.decode(5721)
        // Reuses the disabled-button value, so it must come after that assignment; above it,
        // reading the unset lateinit would throw. Strings are immutable, so reassigning one
        // property later leaves the other unchanged.
        hardCameraFlashDisabledButtonColor = hardButtonDisabledColor
        hardCameraMainButtonColor = StringDecoder.decode(5722)
        // Same ordering rule: this depends on the semi-transparent popup value assigned earlier in
        // this block.
        hardBackgroundTransparentColor = hardPopupBackgroundSemiTransparentColor
    }
}
