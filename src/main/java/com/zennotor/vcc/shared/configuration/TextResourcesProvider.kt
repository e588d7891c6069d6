/*
 * Resolves text resources by key from an in-memory map, fills positional arguments through Phrase,
 * and can turn the result into HTML spans. Both getText overloads go through getTextFromKey and
 * then formatArgs, and both getSpanned overloads run getText before HtmlHelper. setTextResources
 * replaces the whole map, so lookups made before it runs find no stored text.
 */
package com.zennotor.vcc.shared.configuration

import android.text.Spanned
import com.ailleron.timber.log.Timber
import com.zennotor.util.Phrase
import com.zennotor.vcc.android.databinding.DataBindingEntries
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.rest.ResourcesDTO
import ObfuscatedStrings.StringDecoder
import unnamed.StringBuilderFactory

open class TextResourcesProvider : ITextResourcesProvider {

    /**
     * Public and mutable; setTextResources swaps in a new map rather than editing this one.
     */
    var stringResources: HashMap<String, String> = hashMapOf()
    override val dataBindingEntries: DataBindingEntries = DataBindingEntries(this)

    /**
     * Returns the text unchanged when the number of Phrase keys differs from the number of args
     * (for example two keys and one arg). Otherwise the argument at index i fills the key named by
     * that index as a string, so two args fill keys 0 and 1.
     */
    private fun formatArgs(
        text: String,
        args: Array<out Any>): String {
        val phrase = Phrase.from(text)
        Timber.d(StringDecoder.decode(22063) + phrase)

        if (phrase.getKeysSize() != args.size) {
            Timber.w(StringBuilderFactory.create(StringDecoder.decode(22065)).append(phrase.getKeysSize()).append(StringDecoder.decode(22066)).append(args.size).toString())
            return text
        }

        args.forEachIndexed { index, value ->
            phrase.putOptional(index.toString(), value.toString())
        }

        return phrase.format().toString()
    }

    private fun getTextFromKey(key: String): String {
        // A blank key throws IllegalArgumentException from require before any lookup.
        require(key.isNotBlank()) { StringDecoder.decode(22068) }

        val text = stringResources.get(key) ?: StringDecoder.decode(22067)
        // Falls back to the key itself when no text is defined for it
        return if (text.isNotEmpty()) text else key
    }

    override fun getText(key: String, vararg args: Any): String {
        val decryptedText = getTextFromKey(key)
        return formatArgs(decryptedText, args)
    }

    override fun getText(key: ApplicationTextResourcesKey, vararg args: Any): String {
        return getText(key.value, *args)
    }

    override fun getSpanned(key: String, vararg args: Any): Spanned {
        return HtmlHelper.fromHtml(getText(key, *args))
    }

    override fun getSpanned(key: ApplicationTextResourcesKey, vararg args: Any): Spanned {
        return HtmlHelper.fromHtml(getText(key, *args))
    }

    override fun truncate(
        text: String?,
        maxLength: Int,
        suffix: String): String {
        // Text exactly maxLength long is returned untouched. For example, abcdef with maxLength 3
        // becomes abc plus suffix, so the result can be longer than maxLength by the length of the
        // suffix.
        return if ((text?.length ?: 0) > maxLength) {
            text?.take(maxLength) + suffix
        } else {
            text ?: StringDecoder.decode(22083)
        }
    }

    override fun printTextResources() {
        Timber.d(StringDecoder.decode(22078))
        stringResources.entries.map {
            StringBuilderFactory.create('[').append(it.key).append(StringDecoder.decode(22079)).append(it.value).toString()
        }
            .forEach { Timber.d(it) }
    }

    override fun setTextResources(resources: ResourcesDTO?) {
        Timber.i(StringDecoder.decode(22080))

        // A null resource set keeps the previously loaded map.
        if (resources == null) {
            Timber.w(StringDecoder.decode(22081))
            return
        }

        stringResources = HashMap(resources!!.entries)
    }
}
