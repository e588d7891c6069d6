/*
 * Holds the latest snapshot of each metric kind and replaces it on each push while log sending is
 * enabled. Histogram entries are handed to AdaptationStatistics instead. sendStatistics serializes
 * every snapshot into one pretty JSON object and appends it to a file in a working directory. That
 * file is zipped with any extra log files, the archive is read back as bytes and the directory is
 * removed. The bytes go out in an InteractionLogDto through ILogService, and the returned Single
 * succeeds with true or fails with the service's exception.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import vfhrx.u
import com.ailleron.gson.Gson
import com.ailleron.gson.JsonElement
import com.ailleron.gson.JsonObject
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.SingleEmitter
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.InteractionLogDto
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ILogService
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import ObfuscatedStrings.StringDecoder

@Singleton
internal class RapidAdaptationStatisticsProvider @Inject constructor(
    @Named("file_dir") private val filesDir: File,
    private val logService: ILogService,
    @Named("gson_pretty") private val gson: Gson,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider
) : IRapidAdaptationStatistics {
    /**
     * Each snapshot starts as a freshly built default, so calling sendStatistics before any push
     * still serializes every section.
     */
    private var videoQualityMetrics = VideoQualityMetrics()
    private var audioQualityMetrics = AudioQualityMetrics()
    private var transportQualityMetrics = TransportQualityMetrics()
    private var performanceMetrics = PerformanceMetrics()
    private var adaptationStatistics = AdaptationStatistics()
    private var webRtcReceiverMetrics = LivebankWebRtcReceiverMetrics()
    private var webRtcSenderMetrics = LivebankWebRtcSenderMetrics()
    /**
     * Working directory under the injected files directory; each send creates it and then deletes
     * it after zipping.
     */
    private val rapidAdaptationStatisticsDirectoryPath = filesDir.absolutePath + File.separator + u.a(18737)

    /**
     * Logs the failure and returns null; JsonObject.add then stores that section as JSON null, so
     * the rest of the send goes ahead.
     */
    private fun getJson(src: Any): JsonElement? {
        return try {
            gson.toJsonTree(src)
        } catch (ex: Exception) {
            Timber.e(u.a(18738) + ex)
            null
        }
    }

    /**
     * The flag is read again on every push, so a change in configuration takes effect on the next
     * call.
     */
    private val isSendingLogsEnabled: Boolean
    get() = clientApplicationConfigurationProvider.isSendingLogsEnabled

    override fun sendStatistics(): Single<Boolean> {
        Timber.d(u.a(18750))
        // If building the JSON throws, the fallback string from the catch block is sent in its
        // place, so an upload is still attempted.
        return try {
            val `object` = JsonObject()
            val videoJson = getJson(videoQualityMetrics)
            val audioJson = getJson(audioQualityMetrics)
            val transportJson = getJson(transportQualityMetrics)
            val performanceJson = getJson(performanceMetrics)
            val adaptationJson = getJson(adaptationStatistics)
            val webRtcReceiverJson = getJson(this.webRtcReceiverMetrics)
            val webRtcSenderJson = getJson(this.webRtcSenderMetrics)
            `object`.add(u.a(18751), videoJson)
            `object`.add(u.a(18752), audioJson)
            `object`.add(u.a(18753), transportJson)
            `object`.add(u.a(18754), performanceJson)
            `object`.add(u.a(18755), adaptationJson)
            `object`.add(u.a(18756), webRtcReceiverJson)
            `object`.add(u.a(18757), webRtcSenderJson)
            gson.toJson(`object`)
        } catch (e: Exception) {
            Timber.e(e, u.a(18759))
            u.a(18760)
        }.let { this.sendMediaStatsInfo(gsonString = it) }
    }

    /**
     * Each push is ignored while log sending is disabled, which leaves the previous snapshot in
     * place for the next send.
     */
    override fun pushVideoQualityMetrics(videoQualityMetrics: VideoQualityMetrics) {
        if (!isSendingLogsEnabled) {
            return
        }
        this.videoQualityMetrics = videoQualityMetrics
    }

    override fun pushAudioQualityMetrics(audioQualityMetrics: AudioQualityMetrics) {
        if (!isSendingLogsEnabled) {
            return
        }
        this.audioQualityMetrics = audioQualityMetrics
    }

    override fun pushTransportQualityMetrics(transportQualityMetrics: TransportQualityMetrics) {
        if (!isSendingLogsEnabled) {
            return
        }
        this.transportQualityMetrics = transportQualityMetrics
    }

    override fun pushPerformanceMetrics(performanceMetrics: PerformanceMetrics) {
        if (!isSendingLogsEnabled) {
            return
        }
        this.performanceMetrics = performanceMetrics
    }

    override fun pushHistogram(entry: Histogram) {
        if (!isSendingLogsEnabled) {
            return
        }
        adaptationStatistics.pushHistogram(entry)
    }

    override fun pushWebrtcSenderMetrics(webRtcSenderMetrics: WebRtcSenderMetrics) {
        if (!isSendingLogsEnabled) {
            return
        }
        // The field has the Livebank type, so any other WebRtcSenderMetrics implementation makes
        // this cast throw ClassCastException.
        this.webRtcSenderMetrics = webRtcSenderMetrics as LivebankWebRtcSenderMetrics
    }

    override fun pushWebrtcReceiverMetrics(webRtcReceiverMetrics: WebRtcReceiverMetrics) {
        if (!isSendingLogsEnabled) {
            return
        }
        // As with the sender, only the Livebank receiver type passes this cast.
        this.webRtcReceiverMetrics = webRtcReceiverMetrics as LivebankWebRtcReceiverMetrics
    }

    private fun lastTimberLogs(): Array<File>? {
        return emptyArray()
    }

    /**
     * Zip failures are only logged: bytes stays null, logData keeps its default, and the log
     * service is still called.
     */
    private fun sendMediaStatsInfo(gsonString: String): Single<Boolean> {
        val dir = File(rapidAdaptationStatisticsDirectoryPath)
        var bytes: ByteArray? = null

        try {
            dir.mkdirs()
            var destination = File(rapidAdaptationStatisticsDirectoryPath, u.a(18739))
            val dest = FileOutputStream(destination)
            val out = ZipOutputStream(BufferedOutputStream(dest))
            val data = ByteArray(BUFFER)

            var mediaStatsFile = File(dir, u.a(18740))
            val rapidAdaptationStatisticsFileLogger: FileWriter
            // Append mode extends any text already in the file; because the directory is deleted
            // after each successful zip, a file left over from an earlier send normally does not
            // exist.
            rapidAdaptationStatisticsFileLogger = FileWriter(mediaStatsFile, true)
            rapidAdaptationStatisticsFileLogger.append(gsonString)
            rapidAdaptationStatisticsFileLogger.flush()
            rapidAdaptationStatisticsFileLogger.close()

            val logs = lastTimberLogs()
            // The stats file is zipped first, followed by whatever lastTimberLogs returns; a null
            // result adds nothing.
            mutableListOf(mediaStatsFile).apply {
                logs?.let { addAll(it) }
            }.forEach {
                val fi = FileInputStream(it)
                val origin = BufferedInputStream(fi, BUFFER)
                val entry = ZipEntry(it.name)
                out.putNextEntry(entry)
                var count: Int
                // Copies the file in chunks of up to BUFFER bytes until read returns -1; for
                // example, a 2500-byte file gives writes of 1024, 1024 and 452 bytes.
                while (true) {
                    count = origin.read(data, 0, BUFFER)
                    if (count == -1) {
                        break
                    }
                    out.write(data, 0, count)
                }
                origin.close()
            }

            // Closing the zip stream writes the archive's central directory, so the zip can only
            // be read back complete after this call.
            out.close()
            bytes = destination.readBytes()
            // Removes the stats file and the zip together, so the next send starts from an empty
            // directory.
            dir.deleteRecursively()
        } catch (e: Exception) {
            Timber.e(u.a(18741))
        }

        val logInfo = InteractionLogDto()
        if (bytes != null) {
            logInfo.logData = bytes
        }

        // The upload starts only on subscription and runs again for each new subscriber; a
        // subscription already disposed at this point skips the call.
        return Single.create {emitter: SingleEmitter<Boolean> ->
            if (emitter.isDisposed) return@create
            this.logService.logInteraction(logInfo, Action0 {
                Timber.d(u.a(5128))
                emitter.onSuccess(true)
            }, Action1<Exception?> {
                Timber.e(it, u.a(5122))
                emitter.onError(it)
            })
        }
    }

    companion object {
        /**
         * Chunk size in bytes used to copy files into the zip.
         */
        private const val BUFFER = 1024
    }
}


@JvmField
val MAX_TIMBER_LOG_FILES: Int = 0

@JvmField
val RAPID_ADAPTATION_STATISTICS_DIRECTORY: String = ""

@JvmField
val FILE_QUALITY_REPORT_NAME: String = ""

@JvmField
val ZIP_BUFFER: Int = 0

@JvmField
val ZIP_FILE_NAME: String = ""

@JvmField
val SEND_TIMBER_LOGS_ENABLED: Boolean = false

// Runs last in the file's static initialisation; the decoder fills in the constants above
// on the class of this file.
private val rapidAdaptationStatisticsProviderInit =
  StringDecoder.loadConstants(object {}.javaClass.enclosingClass, 94)
