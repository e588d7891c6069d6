/*
 * Routes the app's Timber logging through four trees owned here (logcat, remote, file and wtf) and
 * sets their levels either from a forced trace mode or from remote client settings. Call init
 * first: it plants the trees, wires the remote tree's two callbacks, sets TraceLog.ENABLED, and
 * then configures the trees either right away or once remote settings arrive. configureTrees
 * writes the shared companion loggerLevel. The two companion mapping functions read that value and
 * TraceLog.ENABLED to pick levels for other logging libraries.
 */
package com.zennotor.vcc.shared.logging

import android.content.Context
import android.util.Log
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.util.Action2
import com.zennotor.util.extensions.getThrowableInfo
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.logging.BaseLiveBankTree
import com.zennotor.vcc.android.logging.FileTree
import com.zennotor.vcc.android.logging.LogcatTree
import com.zennotor.vcc.android.logging.RemoteTree
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.logging.WtfTree
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver
import com.zennotor.vcc.android.rest.LoggerLevel
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ILogService
import com.zennotor.vcc.shared.events.InteractionEventAggregator
import org.webrtc.Logging
import strings.StringDecoder
import java.util.UUID

/**
 * Planting replaces the process-wide Timber forest, so only one instance should manage it.
 */
@Singleton
public class LogbackLoggingManager @Inject() constructor(context: Context, clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider, logService: ILogService, connectivityAvailabilityBroadcastReceiver: ConnectivityAvailabilityBroadcastReceiver, private val interactionConfig: InteractionConfig, private val interactionEventAggregator: InteractionEventAggregator) : ILoggingManager {

    private val debugTree: LogcatTree = LogcatTree()
    private val remoteTree: RemoteTree = RemoteTree(logService, connectivityAvailabilityBroadcastReceiver)
    private val fileTree: FileTree = FileTree(context)
    private val wtfTree: WtfTree = WtfTree(context)
    /**
     * Kept as a field so that init can register its deferred settings callback on it.
     */
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider

    init {
        this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider
    }

    /**
     * overrideServerLogFlag forces debug options on, the local level to Verbose and the remote cap
     * to Int.MAX_VALUE. Without the override, the local level applies only when debug options are
     * allowed. For example, allow=false with local=Info gives None. remoteLoggerLevel is passed
     * through unchanged in every case.
     */
    private fun configureTrees(allowDisplayDebugOptions: Boolean, localLoggerLevel: LoggerLevel, remoteLoggerLevel: LoggerLevel, maxRemoteErrorLogCount: Int, allowDisplayErrorMessages: Boolean, overrideServerLogFlag: Boolean = false, logTraceEnabledFlag: Boolean) {
        Timber.d(StringDecoder.decode(48750) + allowDisplayDebugOptions + StringDecoder.decode(48751) + localLoggerLevel.toString() + StringDecoder.decode(48752) + StringDecoder.decode(48753) + remoteLoggerLevel + StringDecoder.decode(48754) + maxRemoteErrorLogCount + StringDecoder.decode(48752) + StringDecoder.decode(48755) + allowDisplayErrorMessages + StringDecoder.decode(48756) + overrideServerLogFlag + StringDecoder.decode(48757) + logTraceEnabledFlag)
        if (overrideServerLogFlag) {
            Timber.wtf(StringDecoder.decode(48759) + overrideServerLogFlag + StringDecoder.decode(48758))
        }
        if (logTraceEnabledFlag) {
            Timber.wtf(StringDecoder.decode(48760) + logTraceEnabledFlag + StringDecoder.decode(48758))
        }
        val effectiveAllowDisplayDebugOptions: Boolean = if (overrideServerLogFlag) true else allowDisplayDebugOptions
        val effectiveLocalLoggerLevel: LoggerLevel = if (overrideServerLogFlag) LoggerLevel.Verbose else if (effectiveAllowDisplayDebugOptions) localLoggerLevel else LoggerLevel.None
        val effectiveMaxRemoteErrorLogCount: Int = if (overrideServerLogFlag) Int.MAX_VALUE else maxRemoteErrorLogCount

        // Debug is stored as Verbose, so a configured Debug makes the companion mappings return
        // Log.VERBOSE and LS_VERBOSE. Example: effective level Debug gives loggerLevel Verbose.
        loggerLevel = if (effectiveLocalLoggerLevel == LoggerLevel.Debug) LoggerLevel.Verbose else effectiveLocalLoggerLevel
        Timber.d(StringDecoder.decode(48761) + effectiveAllowDisplayDebugOptions + StringDecoder.decode(48762) + loggerLevel + StringDecoder.decode(48763) + effectiveMaxRemoteErrorLogCount)
        debugTree.setLogLevel(effectiveLocalLoggerLevel)
        fileTree.setLogLevel(effectiveLocalLoggerLevel)
        fileTree.allowDisplayDebugOptions = allowDisplayDebugOptions
        remoteTree.setLogLevel(remoteLoggerLevel)
        remoteTree.maxRemoteLogCount = effectiveMaxRemoteErrorLogCount
        remoteTree.allowDisplayErrorMessages = allowDisplayErrorMessages
        // The trees are replanted after their levels are set, so each BaseLiveBankTree gets its
        // onUproot and onPlant hooks again.
        plantTrees()
        setLibraryLogs()
    }

    private fun setLibraryLogs() {
    }

    /**
     * Every BaseLiveBankTree in the forest gets onUproot before uprootAll, including trees this
     * class did not plant. Trees of other types are skipped by the safe cast. Only the four owned
     * trees are planted back, and then each one that is a BaseLiveBankTree gets onPlant.
     */
    private fun plantTrees() {
        Timber.d(StringDecoder.decode(48764))
        for (tree : Timber.Tree in Timber.forest()) {
            val baseLiveBankTree = tree as? BaseLiveBankTree
            baseLiveBankTree?.onUproot()
        }

        Timber.uprootAll()
        Timber.plant(debugTree, remoteTree, fileTree, wtfTree)

        for (tree : Timber.Tree in Timber.forest()) {
            val baseLiveBankTree = tree as? BaseLiveBankTree
            baseLiveBankTree?.onPlant()
        }
    }

    /**
     * A failure to publish the event is caught and logged, so the warning with the identifier and
     * the stack dump still run afterwards.
     */
    private fun sendRemoteErrorBroadcast(identifier: UUID, stackInfo: String) {
        try {
            Timber.i(StringDecoder.decode(48766))
            interactionEventAggregator.publish(RemoteLoggerErrorActivityEvent(identifier.toString(), stackInfo))
        } catch (e: Exception) {
            Timber.w(StringDecoder.decode(48768), e)
        }

        Timber.w(StringDecoder.decode(48769), identifier.toString())
        try {
            // Prints the current thread's stack trace to standard error.
            Thread.dumpStack()
        } catch (e: Exception) {
            Timber.w(StringDecoder.decode(48770))
        }
    }

    /**
     * Writes straight to android.util.Log rather than Timber, so reporting a failure from a tree's
     * appending does not pass back through the planted trees.
     */
    fun handleLoggingException(exception: Exception) {
        val message: String = StringDecoder.decode(48772) + getThrowableInfo(exception)
        Log.e(StringDecoder.decode(48773) , message)
    }

    override fun init() {
        // Plants the trees with their construction-time settings before any configuration, so
        // logging works from this point on.
        plantTrees()
        // The remote tree calls this with an error identifier and stack info, which go on to
        // sendRemoteErrorBroadcast.
        remoteTree.exceptionCaller = object : Action2<UUID, String>{
            override fun call(t1: UUID, t2: String) {
                sendRemoteErrorBroadcast(t1, t2)
            }
        }
        remoteTree.appendingExceptionHandler = object : Action1<Exception> {
            override fun call(p: Exception?) {
                handleLoggingException(p!!)
            }
        }

        // Set before the branch below, so the companion mappings already see trace mode during the
        // immediate configureTrees call.
        TraceLog.ENABLED = interactionConfig.logTraceEnabledFlag

        if (TraceLog.ENABLED) {
            // Trace mode uses fixed values. Because overrideServerLogFlag is true, the effective
            // local level is Verbose and the remote cap is unlimited whatever else is passed.
            configureTrees(allowDisplayDebugOptions = true, localLoggerLevel = LoggerLevel.Verbose, remoteLoggerLevel = LoggerLevel.Error, maxRemoteErrorLogCount = Int.MAX_VALUE, allowDisplayErrorMessages = false, overrideServerLogFlag = true, logTraceEnabledFlag = true)
        } else {
            // Without trace mode, configuration waits for remote settings. Until then the trees
            // keep the levels they were planted with. The override and trace flags are read from
            // interactionConfig when the callback runs.
            clientApplicationConfigurationProvider.invokeWhenRemoteSettingsAvailable(object : Action1<IClientApplicationConfigurationProvider> {
                override fun call(provider: IClientApplicationConfigurationProvider?) {
                    configureTrees(provider!!.allowDisplayDebugOptions, provider.loggerLevel, provider.remoteLoggerLevel, provider.maxRemoteErrorLogCount, provider.allowDisplayErrorMessages, interactionConfig.overrideServerLogFlag, interactionConfig.logTraceEnabledFlag)
                }
            })
        }
    }

    companion object {
        /**
         * Shared static level written by the most recent configureTrees call. Before any
         * configuration it stays Debug.
         */
        public var loggerLevel: LoggerLevel = LoggerLevel.Debug

        /**
         * Trace mode and Verbose both map to Log.VERBOSE, and every other level maps to
         * Log.ASSERT. Example: the unconfigured default Debug is not Verbose, so it returns
         * Log.ASSERT.
         */
        public fun getIonLoggerLevelByVccLoggerLevel(): Int {
            if (TraceLog.ENABLED) {
                return Log.VERBOSE
            } else {
                return when (loggerLevel) {
                    LoggerLevel.Verbose -> Log.VERBOSE
                    else -> Log.ASSERT
                }
            }
        }

        /**
         * configureTrees never stores Debug, so the Debug branch here matches only the
         * unconfigured default and gives LS_INFO. Example: a configured None gives LS_NONE.
         */
        public fun getJingleWebrtcLoggerLevelByVccLoggerLevel(): Logging.Severity {
            // Trace mode goes past verbose to LS_SENSITIVE; the served WebRTC has no LS_SENSITIVE, so its most verbose level stands in.
            return if (TraceLog.ENABLED) Logging.Severity.LS_VERBOSE else when (loggerLevel) {
                LoggerLevel.Verbose -> Logging.Severity.LS_VERBOSE
                LoggerLevel.Debug, LoggerLevel.Info -> Logging.Severity.LS_INFO
                LoggerLevel.Warn -> Logging.Severity.LS_WARNING
                LoggerLevel.Error, LoggerLevel.Fatal -> Logging.Severity.LS_ERROR
                LoggerLevel.None -> Logging.Severity.LS_NONE
            }
        }
    }
}
