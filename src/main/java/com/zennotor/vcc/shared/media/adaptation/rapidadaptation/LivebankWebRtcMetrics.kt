/*
 * Keeps a list of metric maps in arrival order. Each map is stamped with the formatted current
 * time under a shared key unless it already carries that key. The sender and receiver subclasses
 * reuse all of this.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import vfhrx.u
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal open class LivebankWebRtcMetrics : WebRtcMetrics {
    override val histogram = mutableListOf<Map<String, Any>>()
    /**
     * Marking the field transient lets serializers that honour the flag, as Gson does by default,
     * write only the histogram.
     */
    @Transient private val dateFormat: DateFormat = SimpleDateFormat(u.a(37932), Locale.getDefault())
    private fun histogramValueWithTimestamp(dictionary: Map<String, Any>): Map<String, Any> {
        // A map that already has the key is stored as it is and keeps its own time; otherwise a
        // stamped copy is made, so the caller's map is left unchanged.
        if (dictionary.containsKey(VccMetricsTimestampKey)) return dictionary
        val newDictionary = dictionary.toMutableMap()
        val now = Date()
        val formattedDate = dateFormat.format(now)
        newDictionary[VccMetricsTimestampKey] = formattedDate
        return newDictionary
    }

    override fun push(dictionary: Map<String, Any>) {
        val dictionaryWithTimestamp = histogramValueWithTimestamp(dictionary)
        histogram.add(dictionaryWithTimestamp)
    }

    companion object {
        init {
            u.a(LivebankWebRtcMetrics::class.java, 2552)
        }

        @JvmField
        val VccMetricsTimestampKey: String = u.a(37933)
    }
}
