/*
 * Rewrites a session-description string (passed as sdp) using a map of Long values. The public
 * entry point removes all text matched by two case-insensitive patterns and then, for each key
 * present in the map, replaces a fixed substring with a line built around that key's value.
 * Private helpers split the text into lines and search them by prefix and content.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.timber.log.Timber
import kotlin.text.RegexOption
import vfhrx.u

class WebRtcBandwidthHandler {

    private fun findLineInArray(
        lines: List<String>,
        startLine: String,
        containsAfterStartLine: String?
    ):
            Int {
        return findLineInArray(lines, startLine, containsAfterStartLine, 0)
    }

    /**
     * Scans forward from startLineIndex and returns the first index whose line starts with
     * startLine and contains containsAfterStartLine, ignoring case; it returns -1 when no line
     * matches, when the list is empty or the start is past the end, and whenever
     * containsAfterStartLine is null. Example: ["a", "b X"] with "b" and "x" returns 1.
     */
    private fun findLineInArray(
        lines: List<String>,
        startLine: String,
        containsAfterStartLine: String?,
        startLineIndex: Int
    ):
            Int {
        val lastIndex = lines.lastIndex
        var i = startLineIndex
        if (i > lastIndex) {
            return -1
        }
        do {
            var foundLine = lines[i]
            if (foundLine.startsWith(startLine) && containsAfterStartLine != null &&
                foundLine.contains(containsAfterStartLine, true)
            )
                return i
            if (i != lastIndex) {
                i += 1
            } else {
                return -1
            }
        } while (true)
    }

    /**
     * Every key is optional, and a missing key leaves its substring untouched; String.replace is
     * literal and changes every occurrence, not just the first.
     */
    private fun setBAs(sdp: String, bandwidth: Map<String, Long>): String {
        Timber.d(u.a(9310))
        var modifiedSdp = sdp
        if (bandwidth.containsKey(u.a(9311))) {
            val value = bandwidth.getValue(u.a(9311))
            val newLine = u.a(9313) + value + u.a(9312)
            modifiedSdp = modifiedSdp.replace(u.a(9314), newLine)
        }
        if (bandwidth.containsKey(u.a(9315))) {
            val value = bandwidth.getValue(u.a(9315))
            val newLine = u.a(9316) + value + u.a(9312)
            modifiedSdp = modifiedSdp.replace(u.a(9317), newLine)
        }
        return modifiedSdp
    }

    private fun setBTias(sdp: String, bandwidth: Map<String, Long>): String {
        val sdpLines = sdp.split(u.a(9318)).toMutableList()

        val firstLine = findLineInArray(
            sdpLines,
            u.a(9319),
            u.a(9320)
        )
        val secondLine = findLineInArray(
            sdpLines,
            u.a(9319),
            u.a(9321)
        )
        Timber.d(u.a(9322) + (firstLine > -1) + u.a(9323) + (secondLine > -1))

        if (firstLine > -1) {
            if (bandwidth.containsKey(u.a(9325))) {
                val bitRate = (bandwidth.getValue(u.a(9325)) * 1000)
                sdpLines[firstLine] = sdpLines[firstLine] + u.a(9324) + bitRate
            }
        }

        if (secondLine > -1) {
            if (bandwidth.containsKey(u.a(9326))) {
                val bitRate = (bandwidth.getValue(u.a(9326)) * 1000)
                sdpLines[secondLine] = sdpLines[secondLine] + u.a(9324) + bitRate
            }
        }
        return sdpLines.joinToString(u.a(9327))
    }

    /**
     * Both patterns are compiled as regexes with IGNORE_CASE and share one replacement string.
     */
    private fun cleanBAsBTiasLines(sdp: String): String {
        return sdp
            .replace(u.a(9307).toRegex(RegexOption.IGNORE_CASE), u.a(9308))
            .replace(u.a(9309).toRegex(RegexOption.IGNORE_CASE), u.a(9308))
    }

    /**
     * Runs the cleanup first so the values from setBAs go into text already stripped of the
     * pattern matches; an empty map returns only the cleaned text.
     */
    fun setApplicationSpecificBandwidth(sdp: String, bandwidth: Map<String, Long>): String {
        val sdpWithOutBandwidth = cleanBAsBTiasLines(sdp)
        return setBAs(sdpWithOutBandwidth, bandwidth)
    }
}
