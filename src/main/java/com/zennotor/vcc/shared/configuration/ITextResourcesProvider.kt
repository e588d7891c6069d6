package com.zennotor.vcc.shared.configuration

import android.text.Spanned
import com.zennotor.vcc.android.databinding.DataBindingEntries
import com.zennotor.vcc.android.rest.ResourcesDTO
import ObfuscatedStrings.StringDecoder

/**
 * Text can be looked up by a raw string key or by an ApplicationTextResourcesKey; each getText and
 * getSpanned has an overload for both.
 */
interface ITextResourcesProvider {
    /**
     * Parses text from provided resources, sets proper arguments in the method and parse it
     */
    fun getText(key: String, vararg args: Any): String

    /**
     * Gets text to format [Phrase] from provided resources and parse it
     */
    fun getText(key: ApplicationTextResourcesKey, vararg args: Any): String

    /**
     * Parses text from provided resources, sets proper arguments in the method, parse it and shows as html spanned
     */
    fun getSpanned(key: ApplicationTextResourcesKey, vararg args: Any): Spanned

    /**
     * Parses text from provided resources, sets proper arguments in the method, parse it and shows as html spanned
     */
    fun getSpanned(key: String, vararg args: Any): Spanned

    /**
     * Writes every loaded text resource to the log.
     */
    fun printTextResources()

    /**
     * Truncates text and adds suffix
     *
     * @param text text which will be truncated
     * @param maxLength max length of text. Longer text is cut and gets [suffix]
     * @param suffix text added to end of truncated string
     * @return returns truncated string
     */
    fun truncate(
        text: String?,
        maxLength: Int,
        suffix: String = StringDecoder.decode(36758)): String

    fun setTextResources(resources: ResourcesDTO?)

    /**
     * Entries used by data binding to reach text resources through this provider.
     */
    val dataBindingEntries: DataBindingEntries
}
