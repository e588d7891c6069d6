/*
 * Converts session descriptions and ICE candidates to and from JSON messages and reshapes SDP
 * text. An outgoing candidate's three fields go into a nested object, which sits beside a
 * credential string in an outer object. toIceCandidate reads a nested object back and builds the
 * candidate from its fields.
 */
package com.zennotor.vcc.android.webrtc.dto

import org.json.JSONException
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import vfhrx.u

/**
 * This top-level function shares the library constructor's name, and Kotlin tells them apart by
 * its three-parameter signature.
 */
fun JSONObject(credential: String, state: Boolean, type: String): JSONObject {
    
    val trueF = u.a(39251)
    val trueF2 = u.a(39252)
    return JSONObject().apply {
        put(trueF, credential)
        put(u.a(39253), state)
        put(trueF2, type)
    }
}

fun SessionDescription.jsonObject(): JSONObject {
    
    return JSONObject().apply {
        put(u.a(39255), type.canonicalForm())
        put(u.a(39256), this@jsonObject.description)
    }
}

@Throws(JSONException::class)
fun IceCandidate.jsonObjectWithCredential(credential: String): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put(u.a(39259), sdp)
    jsonObject.put(u.a(39260), sdpMid)
    jsonObject.put(u.a(39261), sdpMLineIndex)

    val content = JSONObject()
    content.put(u.a(39258), credential)
    // The nested object is stored under the same key constant used for the sdp field inside it.
    content.put(u.a(39259), jsonObject)
    return content
}

/**
 * Appends the suffix only when it is absent, so calling this again never doubles it.
 */
internal fun String.maybeAddLineBreakToEnd(): String {
    val trueF: String = u.a(39263)
    if (!this.endsWith(trueF, ignoreCase = false))
        return "$this$trueF"
    else
        return this
}

fun String.sdpForDebug(): String {
    return this.replace(u.a(39265), u.a(39266)).replace(u.a(39267), u.a(39268))
}

@Throws(JSONException::class)
fun JSONObject.toIceCandidate(): IceCandidate = getJSONObject(u.a(39270)).run {
    // getJSONObject, getString and getInt throw JSONException when a key is missing.
    IceCandidate(getString(u.a(39271)), getInt(u.a(39272)), getString(u.a(39270)))
}
