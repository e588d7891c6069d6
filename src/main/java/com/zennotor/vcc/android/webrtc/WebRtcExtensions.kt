/*
 * Parses WebRTC statistics for a connection into long-lived stats objects, for both the legacy
 * StatsReport array and the newer RTCStatsReport map. parseLegacyStatsReport and
 * parseRtcStatsReport log the raw report, dispatch on SENDER or RECEIVER to one of four parsers,
 * then record the timer interval, swallowing any exception. Each parser stamps the current time,
 * turns the gap since its previous stamp into seconds, and copies cumulative byte and frame
 * counters. It converts counter growth into kbps and per-second rates and stores the current
 * values as the baseline for the next call, so results depend on calling repeatedly with the same
 * stats object. Legacy parsers also hand each media report and its bitrate to pushMetrics, while
 * the remaining helpers format logs and translate direction ids.
 */
@file:JvmName("WebRtcExtensionsKtKt")

package com.zennotor.vcc.android.webrtc

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionLegacyStats
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStats
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcMetrics

import java.math.BigInteger

import kotlin.math.sign

import org.webrtc.RTCStats
import org.webrtc.RTCStatsReport
import org.webrtc.StatsReport

import vfhrx.u

/**
 * Writes one trace line per legacy report, with the stats direction, the direction id, the report
 * type and all its values. It does nothing unless TraceLog.ENABLED is set, so no strings are built
 * when tracing is off.
 */
fun logAllStatMembers(
    rtcStatsReport: Array<StatsReport>,
    name: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType,
    directionId: String
) {
    if (TraceLog.ENABLED) {
        rtcStatsReport.forEach {
            // it.values is an Array<StatsReport.Value>, so Kotlin resolves to the more specific
            // asString overload below, not the generic one.
            TraceLog.trace("${u.a(55641)}${name}${u.a(55642)}$directionId${u.a(55643)}${it.type}${u.a(55644)}${it.values.asString()}]")
        }
    }
}

/**
 * Counterpart for the newer report map: one line per RTCStats entry with its member names and then
 * its member values. It is still gated by TraceLog.ENABLED even though the output goes through
 * Timber.d.
 */
fun logAllStatMembers(
    rtcStatsReport: RTCStatsReport,
    name: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType,
    directionId: String
) {
    if (TraceLog.ENABLED) {
        rtcStatsReport.statsMap.values.forEach {
            // The members map is cast without a type check; only its keys and values collections
            // are printed, so their element types do not matter here.
            val members = it.members as Map<String, Any>
            Timber.d("${u.a(55632)}${name}${u.a(55633)}$directionId${u.a(55634)}${it.type}${u.a(55635)}${members.keys}${u.a(55636)}${members.values}]")
        }
    }
}

/**
 * Starts from a fixed leading text and appends each value's toString with no separator between
 * values. An empty array returns only the leading text.
 */
fun Array<StatsReport.Value>.asString(): String {
    val builder = StringBuilder(u.a(55624))

    forEach {
        builder.append(it.toString())
    }

    return builder.toString()
}

// Renders every element on its own line, enclosed in brackets.
fun <T> Array<T>.asString(): String {
    val lineSeparator = System.lineSeparator()
    val prefix = u.a(55622)
    // For elements a and b the result is: line separator, prefix[, separator, a, separator, b,
    // separator, prefix], separator. An empty array yields only the opening and closing bracket
    // lines.
    var result = "$lineSeparator$prefix[$lineSeparator"

    forEach {
        // Each element is rendered through the string template, so null elements appear as null.
        result = "$result$it$lineSeparator"
    }

    return "$result$prefix]$lineSeparator"
}

/**
 * Returns the part of connectionDirectionId before the first separator. split always yields at
 * least one element, so first() cannot throw, and an id without the separator comes back whole.
 */
fun WebRtcSignallingDto.connectionDirectionAgentId(): String {
    return connectionDirectionId.split(u.a(55628)).first()
}

/**
 * Translates one of two recognised direction ids into its agent-to-client credentials id. Any
 * other input is logged as an error, with the input appended, and a fixed fallback id is returned
 * instead of throwing.
 */
internal fun String.mapToAgentToClientCredentialsId(): String {
    return when (this) {
        u.a(55647) -> u.a(55648)
        u.a(55649) -> u.a(55650)
        else -> {
            Timber.e(u.a(55651) + this)
            u.a(55652)
        }
    }
}

/**
 * Same shape as mapToAgentToClientCredentialsId, with its own pair of inputs, outputs and fallback
 * for the client-to-agent credentials id.
 */
internal fun String.mapToClientToAgentCredentialsId(): String {
    return when (this) {
        u.a(55654) -> u.a(55655)
        u.a(55656) -> u.a(55657)
        else -> {
            Timber.e(u.a(55658) + this)
            u.a(55659)
        }
    }
}

/**
 * Same two-way mapping with a logged fallback, producing the reconnect id.
 */
internal fun String.mapToReconnectId(): String {
    return when (this) {
        u.a(55661) -> u.a(55662)
        u.a(55663) -> u.a(55664)
        else -> {
            Timber.e(u.a(55665) + this)
            u.a(55666)
        }
    }
}

/**
 * Updates receiverLegacyStats from one legacy report. It picks the first media report tagged as
 * audio and the first tagged as video, copies their counters, and derives kbps from the byte
 * growth since the previous call. It pushes metrics once for each media report it finds.
 */
fun parseReceiverRtcLegacyStatReport(
    statsReport: Array<StatsReport>,
    stats: LivebankWebRtcConnectionLegacyStats,
    metrics: WebRtcMetrics?
) {
    stats.receiverLegacyStats.receiverTimestamp = System.currentTimeMillis()

    // Milliseconds since previousReceiverTimestamp are divided by 1000 as a Float, so a 2500 ms
    // gap becomes 2.5 s.
    val timeElapsedSeconds =
        (stats.receiverLegacyStats.receiverTimestamp - stats.receiverLegacyStats.previousReceiverTimestamp).toFloat() / 1000
    // Two calls within the same millisecond give 0 s. Returning here avoids dividing byte deltas
    // by zero and leaves every baseline untouched.
    if (timeElapsedSeconds == 0f)
        return

    // The baseline moves here, before any value is read, so it advances even when parsing below
    // stops on an exception.
    stats.receiverLegacyStats.previousReceiverTimestamp = stats.receiverLegacyStats.receiverTimestamp

    statsReport.filter { it.type == u.a(55675) }
    statsReport.filter { it.type == u.a(55676) }
    statsReport.filter { it.type == u.a(55677) }
    statsReport.filter { it.type == u.a(55678) }
    statsReport.filter { it.type == u.a(55679) }
    statsReport.filter { it.type == u.a(55680) }
    statsReport.filter { it.type == u.a(55681) }
    statsReport.filter { it.type == u.a(55682) }
    statsReport.filter { it.type == u.a(55683) }
    statsReport.filter { it.type == u.a(55684) }
    statsReport.filter { it.type == u.a(55685) }
    val mediaReports = statsReport.filter { it.type == u.a(55686) }

    // A media report qualifies when any of its values has the given name and the audio marker
    // value. The video line uses the same name with a different value, and firstOrNull keeps only
    // the first match.
    val audioReceived = mediaReports.firstOrNull() { it.values.filter { it.name == u.a(55687) && it.value == u.a(55689) }.isNotEmpty() }
    val videoReceived = mediaReports.firstOrNull() { it.values.filter { it.name == u.a(55687) && it.value == u.a(55690) }.isNotEmpty() }

    if (audioReceived != null) {
        val audioOutputLevel = audioReceived.values.firstOrNull { it.name == u.a(55693) }?.value
        val bytesReceived = audioReceived.values.firstOrNull { it.name == u.a(55692) }?.value
        val packetsReceived = audioReceived.values.firstOrNull { it.name == u.a(55691) }?.value
        val totalAudioEnergy = audioReceived.values.firstOrNull { it.name == u.a(55694) }?.value


        // Missing values default to 0. Present values are Strings passed through toLong or
        // toFloat, which throw NumberFormatException on text that does not parse, and that
        // exception reaches the caller's catch.
        stats.receiverLegacyStats.audioOutputLevel = audioOutputLevel?.toLong() ?: 0
        stats.receiverLegacyStats.audioBytesReceived = bytesReceived?.toLong() ?: 0
        stats.receiverLegacyStats.audioPacketsReceived = packetsReceived?.toLong() ?: 0
        stats.receiverLegacyStats.audioTotalAudioEnergy = totalAudioEnergy?.toFloat() ?: 0f

        // Bitrate is byte growth divided by elapsed seconds, times 0.008 (8 bits per byte, 1000
        // bits per kilobit), then truncated. For example, 50000 new bytes over 2 s gives 25000
        // B/s, or 200 kbps.
        stats.receiverLegacyStats.audioBytesReceivedBitrateKbps =
            ((stats.receiverLegacyStats.audioBytesReceived - stats.receiverLegacyStats.previousAudioBytesReceived) / timeElapsedSeconds * 0.008f).toLong()
        // The current total becomes the baseline for the next call's delta.
        stats.receiverLegacyStats.previousAudioBytesReceived = stats.receiverLegacyStats.audioBytesReceived

        // Passes the whole audio report plus the freshly computed bitrate; pushMetrics builds
        // nothing when metrics is null.
        pushMetrics(audioReceived, metrics, stats.receiverLegacyStats.audioBytesReceivedBitrateKbps)
    }

    if (videoReceived != null) {
        val bytesReceived = videoReceived.values.firstOrNull { it.name == u.a(55692) }?.value
        val googFrameHeightReceived = videoReceived.values.firstOrNull { it.name == u.a(55698) }?.value
        val googFrameRateDecoded = videoReceived.values.firstOrNull { it.name == u.a(55699) }?.value
        val googFrameRateOutput = videoReceived.values.firstOrNull { it.name == u.a(55700) }?.value
        val googFrameRateReceived = videoReceived.values.firstOrNull { it.name == u.a(55701) }?.value
        val googFrameWidthReceived = videoReceived.values.firstOrNull { it.name == u.a(55702) }?.value
        val googCodecName = videoReceived.values.firstOrNull { it.name == u.a(55697) }?.value
        val framesDecoded = videoReceived.values.firstOrNull { it.name == u.a(55695) }?.value
        val packetsLost = videoReceived.values.firstOrNull { it.name == u.a(55696) }?.value
        val packetsReceived = videoReceived.values.firstOrNull { it.name == u.a(55691) }?.value

        stats.receiverLegacyStats.videoBytesReceived = bytesReceived?.toLong() ?: 0
        stats.receiverLegacyStats.videoFramesDecoded = framesDecoded?.toLong() ?: 0
        stats.receiverLegacyStats.videoPacketsLost = packetsLost?.toLong() ?: 0
        stats.receiverLegacyStats.videoPacketsReceived = packetsReceived?.toLong() ?: 0

        // The cast needs the codec value to be present. A missing value throws here, so the
        // remaining video fields and the bitrate are not updated, and the caller logs the
        // exception.
        stats.receiverLegacyStats.videoGoogCodecName = googCodecName as String
        stats.receiverLegacyStats.videoGoogFrameHeightReceived = googFrameHeightReceived?.toLong() ?: 0
        stats.receiverLegacyStats.videoGoogFrameRateDecoded = googFrameRateDecoded?.toLong() ?: 0
        stats.receiverLegacyStats.videoGoogFrameRateOutput = googFrameRateOutput?.toLong() ?: 0
        stats.receiverLegacyStats.videoGoogFrameRateReceived = googFrameRateReceived?.toLong() ?: 0
        stats.receiverLegacyStats.videoGoogFrameWidthReceived = googFrameWidthReceived?.toLong() ?: 0

        stats.receiverLegacyStats.videoBytesReceivedBitrateKbps =
            ((stats.receiverLegacyStats.videoBytesReceived - stats.receiverLegacyStats.previousVideoBytesReceived) / timeElapsedSeconds * 0.008f).toLong()
        stats.receiverLegacyStats.previousVideoBytesReceived = stats.receiverLegacyStats.videoBytesReceived
        stats.receiverLegacyStats.previousVideoGoogFrameRateReceived = stats.receiverLegacyStats.videoGoogFrameRateReceived
        stats.receiverLegacyStats.previousVideoGoogFrameRateDecoded = stats.receiverLegacyStats.videoGoogFrameRateDecoded

        // The sign of the bitrate change picks the direction. For example, going from 300 to 250
        // kbps gives -50, so DOWN, while an unchanged bitrate gives NONE. A Long difference
        // converted to Double only yields -1.0, 0.0 or 1.0.
        stats.receiverLegacyStats.lastDownlinkChangeType = when (sign((stats.receiverLegacyStats.videoBytesReceivedBitrateKbps - stats.receiverLegacyStats.previousVideoBytesReceivedBitrateKbps).toDouble())) {
            -1.0 -> LastDownlinkChangeType.DOWN
            0.0 -> LastDownlinkChangeType.NONE
            1.0 -> LastDownlinkChangeType.UP
            else -> LastDownlinkChangeType.NONE
        }

        // This must stay after the comparison above; assigning it earlier would compare the
        // bitrate with itself and always give NONE.
        stats.receiverLegacyStats.previousVideoBytesReceivedBitrateKbps = stats.receiverLegacyStats.videoBytesReceivedBitrateKbps

        pushMetrics(videoReceived, metrics, stats.receiverLegacyStats.videoBytesReceivedBitrateKbps)
    }

    // If no audio or video report was found this time, the logged kbps for that medium is whatever
    // value was stored earlier.
    Timber.d("${u.a(55704)}${stats.receiverLegacyStats.audioBytesReceivedBitrateKbps}${u.a(55705)}${stats.receiverLegacyStats.videoBytesReceivedBitrateKbps}")
    Timber.d("${u.a(55706)}${stats.receiverLegacyStats.videoGoogFrameRateReceived}${u.a(55707)}${stats.receiverLegacyStats.videoGoogFrameRateDecoded}${u.a(55708)}")
}

/**
 * Updates receiverStats from the newer report map. It rebuilds codecList, reads byte counts and
 * codec ids from the received streams, and reads frame sizes and counts from remote media entries.
 * It takes the remote address from the first entry of another type, then derives kbps and frame
 * rates from the change since the previous call.
 */
fun parseReceiverRtcStatReport(rtcStatsReport: RTCStatsReport, stats: LivebankWebRtcConnectionStats) {
    stats.receiverStats.receiverTimestamp = System.currentTimeMillis()

    val timeElapsedSeconds =
        (stats.receiverStats.receiverTimestamp - stats.receiverStats.previousReceiverTimestamp).toFloat() / 1000
    // As in the legacy receiver, a zero gap returns before any division and before the baseline
    // moves.
    if (timeElapsedSeconds == 0f)
        return

    stats.receiverStats.previousReceiverTimestamp = stats.receiverStats.receiverTimestamp

    val codecs: Collection<RTCStats> = rtcStatsReport.statsMap.values.filter { it.type == u.a(55712) }
    // codecList maps each codec entry's id to two of its members joined by a separator. It is
    // replaced on every call, and the sender parser writes the same property, so later lookups see
    // whichever parser ran last.
    stats.codecList = codecs.associate { (it.id as String) to "${it.members[u.a(55714)] as String}${u.a(55715)}${it.members[u.a(55716)]}" }

    val receivedStreams = rtcStatsReport.statsMap.values.filter { it.type == u.a(55717) }
    // Audio and video streams are told apart by comparing one member with two marker values; only
    // the first match of each is used.
    val receivedAudio = receivedStreams.firstOrNull { it.members[u.a(55719)] == u.a(55718) }
    val receivedVideo = receivedStreams.firstOrNull { it.members[u.a(55719)] == u.a(55720) }

    if (receivedAudio != null) {
        receivedAudio.members?.let {
            it[u.a(55722)]?.let {
                // BigInteger.toInt keeps only the low 32 bits, so a byte count above Int.MAX_VALUE
                // wraps around. A member of any other type makes the cast throw.
                stats.receiverStats.audioReceivedBytes = (it as BigInteger).toInt()
            }

            it[u.a(55721)]?.let {
                // The codec id is looked up by its text form. An id with no codecList entry gives
                // null, and null.toString() stores the text null.
                stats.receiverStats.remoteAudioCodecName = stats.codecList[it.toString()].toString()
            }
        }
    }

    if (receivedVideo != null) {
        receivedVideo.members?.let {
            it[u.a(55722)]?.let {
                stats.receiverStats.videoReceivedBytes = (it as BigInteger).toInt()
            }

            it[u.a(55721)]?.let {
                stats.receiverStats.remoteVideoCodecName = stats.codecList[it.toString()].toString()
            }
        }
    }

    rtcStatsReport.statsMap.values.filter { it.type == u.a(55723) }
    rtcStatsReport.statsMap.values.filter { it.type == u.a(55724) }
    val remoteMediaStats = rtcStatsReport.statsMap.values.filter { it.type == u.a(55725) }
    // Remote audio is the first entry whose first compared member equals the audio marker and
    // whose flag member is true. The sender parser selects local entries the same way, but with
    // the flag false.
    remoteMediaStats.firstOrNull { it.members[u.a(55727)] == u.a(55718) && it.members[u.a(55726)] == true }
        ?.members?.let {
            it[u.a(55728)]?.let {
                // These casts expect exact boxed types (Double here, Long below); any other
                // runtime type throws ClassCastException into the caller's catch.
                stats.receiverStats.remoteAudioOutputLevel = it as Double
            }
        }

    remoteMediaStats.firstOrNull { it.members[u.a(55727)] == u.a(55720) && it.members[u.a(55726)] == true }
        ?.members?.let {
            it[u.a(55729)]?.let {
                stats.receiverStats.remoteVideoFrameWidth = it as Long
            }

            it[u.a(55730)]?.let {
                stats.receiverStats.remoteVideoFrameHeight = it as Long
            }

            it[u.a(55731)]?.let {
                stats.receiverStats.videoReceivedFramesReceived = it as Long
            }

            it[u.a(55732)]?.let {
                stats.receiverStats.videoReceivedFramesDecoded = it as Long
            }

            it[u.a(55733)]?.let {
                stats.receiverStats.videoReceivedFramesDropped = it as Long
            }
        }

    rtcStatsReport.statsMap.values.filter { it.type == u.a(55734) }
    rtcStatsReport.statsMap.values.filter { it.type == u.a(55735) }

    // Only the first entry of this type is read. Address, port and protocol are overwritten only
    // when present, so absent members keep their earlier values.
    rtcStatsReport.statsMap.values.filter { it.type == u.a(55736) }.firstOrNull()?.members?.let {
        it[u.a(55737)]?.let {
            stats.receiverStats.remoteIp = it as String
        }

        it[u.a(55738)]?.let {
            stats.receiverStats.remotePort = it as Int
        }

        it[u.a(55739)]?.let {
            stats.receiverStats.remoteProtocol = it as String
        }
    }

    rtcStatsReport.statsMap.values.filter { it.type == u.a(55740) }

    // The byte counters are cumulative, so kbps reflects growth since the previous call: 125000
    // more bytes over 2.5 s gives 50000 B/s, or 400 kbps. A stream absent this time keeps its last
    // total, so its rate comes out 0.
    stats.receiverStats.audioReceivedBytesRateBitrateKbps =
            ((stats.receiverStats.audioReceivedBytes - stats.receiverStats.previousAudioReceivedBytes) / timeElapsedSeconds * 0.008f).toLong()
    stats.receiverStats.videoReceivedBytesRateBitrateKbps =
            ((stats.receiverStats.videoReceivedBytes - stats.receiverStats.previousVideoReceivedBytes) / timeElapsedSeconds * 0.008f).toLong()
    stats.receiverStats.previousAudioReceivedBytes = stats.receiverStats.audioReceivedBytes
    stats.receiverStats.previousVideoReceivedBytes = stats.receiverStats.videoReceivedBytes

    // Frame rates divide frame-count growth by elapsed seconds and truncate the result: 75 more
    // frames over 2.5 s gives 30.
    stats.receiverStats.videoReceivedFramesReceivedRate =
            ((stats.receiverStats.videoReceivedFramesReceived - stats.receiverStats.previousVideoReceivedFramesReceived) / timeElapsedSeconds).toLong()
    stats.receiverStats.videoReceivedFramesDecodedRate =
            ((stats.receiverStats.videoReceivedFramesDecoded - stats.receiverStats.previousVideoReceivedFramesDecoded) / timeElapsedSeconds).toLong()
    stats.receiverStats.videoReceivedFramesDroppedRate =
            ((stats.receiverStats.videoReceivedFramesDropped - stats.receiverStats.previousVideoReceivedFramesDropped) / timeElapsedSeconds).toLong()

    // Baselines are updated only after all three rates are computed, since each rate reads the old
    // baseline.
    stats.receiverStats.previousVideoReceivedFramesReceived = stats.receiverStats.videoReceivedFramesReceived
    stats.receiverStats.previousVideoReceivedFramesDecoded = stats.receiverStats.videoReceivedFramesDecoded
    stats.receiverStats.previousVideoReceivedFramesDropped = stats.receiverStats.videoReceivedFramesDropped

    // Same direction rule as the legacy receiver, applied to videoReceivedBytesRateBitrateKbps.
    stats.receiverStats.lastDownlinkChangeType = when (sign((stats.receiverStats.videoReceivedBytesRateBitrateKbps - stats.receiverStats.previousVideoReceivedBytesRateBitrateKbps).toDouble())) {
        -1.0 -> LastDownlinkChangeType.DOWN
        0.0 -> LastDownlinkChangeType.NONE
        1.0 -> LastDownlinkChangeType.UP
        else -> LastDownlinkChangeType.NONE
    }

    // Stored after the comparison, so the next call compares against this call's rate.
    stats.receiverStats.previousVideoReceivedBytesRateBitrateKbps = stats.receiverStats.videoReceivedBytesRateBitrateKbps

    Timber.d("${u.a(55741)}${stats.receiverStats.audioReceivedBytesRateBitrateKbps}${u.a(55742)}${stats.receiverStats.videoReceivedBytesRateBitrateKbps}")
    Timber.d("${u.a(55743)}${stats.receiverStats.videoReceivedFramesReceivedRate}${u.a(55744)}${stats.receiverStats.videoReceivedFramesDecodedRate}${u.a(55745)}${stats.receiverStats.videoReceivedFramesDroppedRate}")
}

/**
 * Like the receiver, elapsed time here is in fractional seconds.
 */
fun parseSenderRtcLegacyStatReport(
    statsReport: Array<StatsReport>,
    stats: LivebankWebRtcConnectionLegacyStats,
    metrics: WebRtcMetrics?
) {
    // Mirrors parseReceiverRtcLegacyStatReport for senderLegacyStats: first audio-tagged and first
    // video-tagged media reports, counters defaulting to 0, kbps from byte growth, and one
    // pushMetrics call per report found.
    stats.senderLegacyStats.senderTimestamp = System.currentTimeMillis()

    val timeElapsedSeconds = (stats.senderLegacyStats.senderTimestamp - stats.senderLegacyStats.previousSenderTimestamp).toFloat() / 1000
    // A zero gap returns early without advancing previousSenderTimestamp,
    // so a later call covers the longer span.
    if (timeElapsedSeconds == 0f)
        return

    // The baseline advances before parsing, so it moves even if a later cast or number conversion
    // throws.
    stats.senderLegacyStats.previousSenderTimestamp = stats.senderLegacyStats.senderTimestamp

    statsReport.filter { it.type == u.a(55761) }
    statsReport.filter { it.type == u.a(55762) }
    statsReport.filter { it.type == u.a(55763) }
    statsReport.filter { it.type == u.a(55764) }
    statsReport.filter { it.type == u.a(55765) }
    statsReport.filter { it.type == u.a(55766) }
    statsReport.filter { it.type == u.a(55767) }
    statsReport.filter { it.type == u.a(55768) }
    statsReport.filter { it.type == u.a(55769) }
    statsReport.filter { it.type == u.a(55770) }
    statsReport.filter { it.type == u.a(55771) }
    val mediaReports = statsReport.filter { it.type == u.a(55772) }

    // Matching works as on the receiver side: any value with the given name and the audio or video
    // marker value qualifies a report, and only the first qualifying report is used.
    val audioSent = mediaReports.firstOrNull() { it.values.filter { it.name == u.a(55773) && it.value == u.a(55775) }.isNotEmpty() }
    val videoSent = mediaReports.firstOrNull() { it.values.filter { it.name == u.a(55773) && it.value == u.a(55776) }.isNotEmpty() }

    if (audioSent != null) {
        val audioInputLevel = audioSent.values.firstOrNull { it.name == u.a(55779) }?.value
        val bytesSent = audioSent.values.firstOrNull { it.name == u.a(55778) }?.value
        val packetsSent = audioSent.values.firstOrNull { it.name == u.a(55777) }?.value
        val totalAudioEnergy = audioSent.values.firstOrNull { it.name == u.a(55780) }?.value

        // Values are String text; toLong or toFloat throw on text that does not parse, and that
        // exception ends this call.
        stats.senderLegacyStats.audioInputLevel = audioInputLevel?.toLong() ?: 0
        stats.senderLegacyStats.audioBytesSent = bytesSent?.toLong() ?: 0
        stats.senderLegacyStats.audioPacketsSent = packetsSent?.toLong() ?: 0
        stats.senderLegacyStats.audioTotalAudioEnergy = totalAudioEnergy?.toFloat() ?: 0f

        // The divisor is the fractional second count; a 1900 ms gap counts as 1.9 s. 150000 bytes
        // over it gives 631 kbps.
        stats.senderLegacyStats.audioBytesSentBitrateKbps =
            ((stats.senderLegacyStats.audioBytesSent - stats.senderLegacyStats.previousAudioBytesSent) / timeElapsedSeconds.toFloat() * 0.008f).toLong()
        stats.senderLegacyStats.previousAudioBytesSent = stats.senderLegacyStats.audioBytesSent

        pushMetrics(audioSent, metrics, stats.senderLegacyStats.audioBytesSentBitrateKbps)
    }

    if (videoSent != null) {
        val bytesSent = videoSent.values.firstOrNull { it.name == u.a(55778) }?.value
        val framesEncoded = videoSent.values.firstOrNull { it.name == u.a(55781) }?.value
        val packetsLost = videoSent.values.firstOrNull { it.name == u.a(55782) }?.value
        val packetsSent = videoSent.values.firstOrNull { it.name == u.a(55777) }?.value
        val googCodecName = videoSent.values.firstOrNull { it.name == u.a(55783) }?.value
        val googFrameHeightSent = videoSent.values.firstOrNull { it.name == u.a(55784) }?.value
        val googFrameRateSent = videoSent.values.firstOrNull { it.name == u.a(55785) }?.value
        val googFrameWidthSent = videoSent.values.firstOrNull { it.name == u.a(55786) }?.value

        stats.senderLegacyStats.videoBytesSent = bytesSent?.toLong() ?: 0
        stats.senderLegacyStats.videoFramesEncoded = framesEncoded?.toLong() ?: 0
        stats.senderLegacyStats.videoPacketsLost = packetsLost?.toLong() ?: 0
        stats.senderLegacyStats.videoPacketsSent = packetsSent?.toLong() ?: 0

        // The cast needs the codec value to be present. Otherwise the exception skips the
        // remaining video fields and the bitrate, and reaches the caller's catch.
        stats.senderLegacyStats.videoGoogCodecName = googCodecName as String
        stats.senderLegacyStats.videoGoogFrameHeightSent = googFrameHeightSent?.toLong() ?: 0
        stats.senderLegacyStats.videoGoogFrameRateSent = googFrameRateSent?.toLong() ?: 0
        stats.senderLegacyStats.videoGoogFrameWidthSent = googFrameWidthSent?.toLong() ?: 0

        // For example, 90000 new bytes over 1.5 s is 60000 B/s; times 0.008 that gives 480 kbps.
        stats.senderLegacyStats.videoBytesSentBitrateKbps =
            ((stats.senderLegacyStats.videoBytesSent - stats.senderLegacyStats.previousVideoBytesSent) / timeElapsedSeconds.toFloat() * 0.008f).toLong()
        stats.senderLegacyStats.previousVideoBytesSent = stats.senderLegacyStats.videoBytesSent
        stats.senderLegacyStats.previousVideoGoogFrameRateSent = stats.senderLegacyStats.videoGoogFrameRateSent

        pushMetrics(videoSent, metrics, stats.senderLegacyStats.videoBytesSentBitrateKbps)
    }
    // Logs both sender rates along with the elapsed seconds and the conversion factor used for
    // them.
    Timber.d("${u.a(55788)}${stats.senderLegacyStats.audioBytesSentBitrateKbps}${u.a(55789)}${stats.senderLegacyStats.videoBytesSentBitrateKbps}${u.a(55790)}${timeElapsedSeconds}${u.a(55791)}${0.008f}")

}

/**
 * Same elapsed-time rule as the legacy sender: a zero gap returns early and leaves the
 * previous timestamp unchanged.
 */
fun parseSenderRtcStatReport(rtcStatsReport: RTCStatsReport, stats: LivebankWebRtcConnectionStats) {
    // Mirrors parseReceiverRtcStatReport for senderStats: it rebuilds codecList, reads sent byte
    // counts and codec ids, and takes local frame size and count from local media entries whose
    // flag is false. It reads network type, address, port and protocol from the first entry of
    // another type, then derives kbps and a frame rate.
    stats.senderStats.senderTimestamp = System.currentTimeMillis()

    val timeElapsedSeconds = (stats.senderStats.senderTimestamp - stats.senderStats.previousSenderTimestamp).toFloat() / 1000
    if (timeElapsedSeconds == 0f)
        return

    stats.senderStats.previousSenderTimestamp = stats.senderStats.senderTimestamp

    val codecs: Collection<RTCStats> = rtcStatsReport.statsMap.values.filter { it.type == u.a(55795) }
    // This replaces the same codecList the receiver parser writes, so codec name lookups depend on
    // which direction was parsed last.
    stats.codecList = codecs.associate { (it.id as String) to "${it.members[u.a(55797)] as String}${u.a(55798)}${it.members[u.a(55799)]}" }

    val sentStreams = rtcStatsReport.statsMap.values.filter { it.type == u.a(55800) }
    val sentAudio = sentStreams.firstOrNull { it.members[u.a(55802)] == u.a(55801) }
    val sentVideo = sentStreams.firstOrNull { it.members[u.a(55802)] == u.a(55803) }

    if (sentAudio != null) {
        sentAudio.members?.let {
            it[u.a(55805)]?.let {
                // Values above Int.MAX_VALUE wrap around because toInt keeps only the low 32 bits.
                stats.senderStats.audioSentBytes = ((it as BigInteger).toInt())
            }

            it[u.a(55804)]?.let {
                // An id missing from codecList stores the text null rather than leaving the old
                // name.
                stats.senderStats.localAudioCodecName = stats.codecList[it.toString()].toString()
            }
        }
    }

    if (sentVideo != null) {
        sentVideo.members?.let {
            it[u.a(55805)]?.let {
                stats.senderStats.videoSentBytes = (it as BigInteger).toInt()
            }

            it[u.a(55804)]?.let {
                stats.senderStats.localVideoCodecName = stats.codecList[it.toString()].toString()
            }
        }
    }

    rtcStatsReport.statsMap.values.filter { it.type == u.a(55806) }
    rtcStatsReport.statsMap.values.filter { it.type == u.a(55807) }
    val localMediaStats = rtcStatsReport.statsMap.values.filter { it.type == u.a(55808) }
    // The flag must be false here, the opposite of the receiver's remote selection.
    localMediaStats.firstOrNull { it.members[u.a(55810)] == u.a(55801) && it.members[u.a(55809)] == false }
        ?.members?.let {
            it[u.a(55811)]?.let {
                // Exact boxed types are required: Double for the level and Long for the frame
                // fields; a mismatch throws into the caller's catch.
                stats.senderStats.localAudioOutputLevel = it as Double
            }
        }

    localMediaStats.firstOrNull { it.members[u.a(55810)] == u.a(55803) && it.members[u.a(55809)] == false }
        ?.members?.let {
            it[u.a(55812)]?.let {
                stats.senderStats.localVideoFrameWidth = it as Long
            }

            it[u.a(55813)]?.let {
                stats.senderStats.localVideoFrameHeight = it as Long
            }

            it[u.a(55814)]?.let {
                stats.senderStats.videoSentFrames = it as Long
            }
        }

    rtcStatsReport.statsMap.values.filter { it.type == u.a(55815) }
    rtcStatsReport.statsMap.values.filter { it.type == u.a(55816) }
    // Only the first entry of this type is read, and each field is overwritten only when its
    // member is present; localPort must be a boxed Int.
    rtcStatsReport.statsMap.values.filter { it.type == u.a(55817) }.firstOrNull()?.members?.let {
        it[u.a(55818)]?.let {
            stats.senderStats.localNetworkType = it as String
        }

        it[u.a(55819)]?.let {
            stats.senderStats.localIp = it as String
        }

        it[u.a(55820)]?.let {
            stats.senderStats.localPort = it as Int
        }

        it[u.a(55821)]?.let {
            stats.senderStats.localProtocol = it as String
        }
    }

    rtcStatsReport.statsMap.values.filter { it.type == u.a(55822) }

    // Both rates are always computed. A stream absent from this report keeps its previous total
    // and so reports 0. For example, 20000 new bytes over 0.5 s gives 40000 B/s, or 320 kbps.
    stats.senderStats.audioSentBytesRateBitrateKbps = ((stats.senderStats.audioSentBytes - stats.senderStats.previousAudioSentBytes) / timeElapsedSeconds.toFloat() * 0.008f).toLong()
    stats.senderStats.videoSentBytesRateBitrateKbps = ((stats.senderStats.videoSentBytes - stats.senderStats.previousVideoSentBytes) / timeElapsedSeconds.toFloat() * 0.008f).toLong()
    stats.senderStats.previousAudioSentBytes = stats.senderStats.audioSentBytes
    stats.senderStats.previousVideoSentBytes = stats.senderStats.videoSentBytes

    // The frame rate is truncated to a whole number: 59 frames over 2 s gives 29.
    stats.senderStats.videoSentFramesRate = ((stats.senderStats.videoSentFrames - stats.senderStats.previousVideoSentFrames) / timeElapsedSeconds).toLong()
    stats.senderStats.previousVideoSentFrames = stats.senderStats.videoSentFrames

    // Logs the rates, the elapsed seconds and the factor, followed by terms of the audio
    // calculation recomputed from the stored fields at this point.
    Timber.d("${u.a(55823)}${stats.senderStats.audioSentBytesRateBitrateKbps}${u.a(55824)}${stats.senderStats.videoSentBytesRateBitrateKbps}${u.a(55825)}${timeElapsedSeconds}${u.a(55826)}${0.008f}${u.a(55827)}${(stats.senderStats.audioSentBytes-stats.senderStats.previousAudioSentBytes)}${u.a(55828)}${(stats.senderStats.audioSentBytes-stats.senderStats.previousAudioSentBytes).toFloat()}${u.a(55829)}${(timeElapsedSeconds.toFloat() * 0.008f)}${u.a(55830)}${((stats.senderStats.audioSentBytes-stats.senderStats.previousAudioSentBytes) /  timeElapsedSeconds.toFloat() * 0.008f)}${u.a(55831)}${(((stats.senderStats.audioSentBytes-stats.senderStats.previousAudioSentBytes) /  timeElapsedSeconds.toFloat() * 0.008f)).toLong()}")

}

/**
 * Entry point for legacy reports. It logs the raw report, runs the parser for the given direction,
 * and then records intervalMillis for that direction. Any Exception is logged and swallowed, so
 * the stats object can be left partly updated.
 */
internal fun LivebankWebRtcConnectionLegacyStats.parseLegacyStatsReport(
    statsReport: Array<StatsReport>,
    name: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType,
    intervalMillis: Long,
    metrics: WebRtcMetrics?,
    directionId: String
) {
    try {

        // Logging comes first, so the raw report is traced even when parsing then fails.
        logAllStatMembers(statsReport, name, directionId)

        when (name) {
            LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.SENDER -> {
                parseSenderRtcLegacyStatReport(statsReport, this, metrics)

                // This is set after the parser returns. An exception skips it, but the parser's
                // zero-gap early return does not.
                this.senderLegacyStats.senderTimerInterval = intervalMillis
            }
            LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.RECEIVER -> {
                parseReceiverRtcLegacyStatReport(statsReport, this, metrics)

                this.receiverLegacyStats.receiverTimerInterval = intervalMillis
            }
        }

        // Traces the whole stats object through its toString after a successful parse.
        TraceLog.trace("${u.a(55671)}$this")
    } catch (e: Exception) {
        Timber.e(e, u.a(55672))
    }
}

/**
 * Same flow for the newer RTCStatsReport, except that no metrics are passed and none are pushed on
 * this path.
 */
internal fun LivebankWebRtcConnectionStats.parseRtcStatsReport(
    rtcStatsReport: RTCStatsReport,
    name: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType,
    intervalMillis: Long,
    directionId: String
) {

    try {

        logAllStatMembers(rtcStatsReport, name, directionId)
        rtcStatsReport.statsMap.values.filter { it.type == u.a(55751) }
        rtcStatsReport.statsMap.values.filter { it.type == u.a(55752) }
        rtcStatsReport.statsMap.values.filter { it.type == u.a(55753) }
        rtcStatsReport.statsMap.values.filter { it.type == u.a(55754) }
        rtcStatsReport.statsMap.values.filter { it.type == u.a(55755) }
        rtcStatsReport.statsMap.values.filter { it.type == u.a(55756) }

        when (name) {
            LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.SENDER -> {
                parseSenderRtcStatReport(rtcStatsReport, this)

                // As in the legacy path, the interval is stored only when the parser does not
                // throw.
                this.senderStats.senderTimerInterval = intervalMillis
            }
            LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.RECEIVER -> {
                parseReceiverRtcStatReport(rtcStatsReport, this)

                this.receiverStats.receiverTimerInterval = intervalMillis
            }
        }

        TraceLog.trace("${u.a(55757)}$this")
    } catch (e: Exception) {
        Timber.e(e, u.a(55758))
    }
}

/**
 * Flattens every value of a legacy report into a name-to-value map, adds the id, type and bitrate
 * under fixed keys, and hands the map to metrics.push. With null metrics nothing is built.
 */
fun pushMetrics(statReport: StatsReport, metrics: WebRtcMetrics?, bitrateKbps: Long) {
    if (metrics != null) {
        val metricsData = mutableMapOf<String, Any>()
        statReport.values.forEach {
            // If the report repeats a name, the later value overwrites the earlier one.
            metricsData[it.name] = it.value
        }
        // These entries are written after the loop, so they replace any report value stored under
        // the same key.
        metricsData[u.a(55837)] = statReport.id
        metricsData[u.a(55839)] = statReport.type
        metricsData[u.a(55840)] = bitrateKbps

        metrics.push(metricsData)
    }
}
