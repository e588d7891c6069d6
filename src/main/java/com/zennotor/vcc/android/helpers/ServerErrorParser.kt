/*
 * Extracts a message code from an XML server error body. The pull parser walks events until the
 * first start tag with the expected name and reads its text. The part of that text after a marker
 * is parsed as JSON into a BusinessExceptionMessageInfoContainer, and the code of its first
 * message info is returned.
 */
package com.zennotor.vcc.android.helpers

import com.ailleron.fastjson.JSON
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.BusinessExceptionMessageInfoContainer

import java.io.IOException
import java.io.StringReader

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

import vfhrx.u

/**
 * Parses server error result.
 * Returns error code.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun parseErrorResult(response: String): String? {
    val xmlDocumentFactory = XmlPullParserFactory.newInstance()
    val xmlParser = xmlDocumentFactory.newPullParser()
    xmlParser.setInput(StringReader(response))
    // Moves past the initial document state so the loop starts at the first real event.
    var event = xmlParser.next()
    var messageCode: String? = null
    // Because of the break, only the first matching tag is used; if no tag matches, the loop
    // reaches END_DOCUMENT and null is returned.
    while (event != XmlPullParser.END_DOCUMENT) {
        if (event == XmlPullParser.START_TAG && xmlParser.name == u.a(52936)) {
            val text = xmlParser.nextText()
            Timber.d(u.a(52937) + text)

            // When the marker is absent, substringAfter returns the supplied default rather than
            // the whole text.
            val jsonData = text.substringAfter(u.a(52939), u.a(52940))

            val container: BusinessExceptionMessageInfoContainer? =
                JSON.parseObject(jsonData, BusinessExceptionMessageInfoContainer::class.java)

            val messageInfos = container?.messageInfos
            // A null container, a missing list and an empty list all leave messageCode null and
            // only log a warning.
            if (messageInfos != null && messageInfos.isNotEmpty()) {
                val firstMessageInfo = messageInfos.firstOrNull()
                messageCode = firstMessageInfo?.messageCode
            } else {
                Timber.w(u.a(52941))
            }

            break
        }
        event = xmlParser.next()
    }
    return messageCode
}
