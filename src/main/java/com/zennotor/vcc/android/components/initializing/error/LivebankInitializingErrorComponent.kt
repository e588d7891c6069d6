/*
 * Singleton that turns initialization failures into LivebankErrorEvent objects and delivers them
 * to every attached listener, in the order they were attached. Each handler logs the failure. It
 * picks a title and message from downloaded text resources or Android string resources, then calls
 * onInitializingError on each listener with a new event. A session failure also sends an
 * unsupported-version broadcast before listeners are called when its code is VersionNotVerified.
 */
package com.zennotor.vcc.android.components.initializing.error

import android.content.Context
import android.content.res.Resources

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.R
import com.zennotor.vcc.android.broadcasts.UnsupportedPluginVersionBroadcast
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent
import com.zennotor.vcc.android.rest.CreateSessionErrorCode
import com.zennotor.vcc.android.rest.CreateSessionResult
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import vfhrx.u

@Singleton
internal class LivebankInitializingErrorComponent @Inject
constructor(private val textResourcesProvider: ITextResourcesProvider, private val resources: Resources, private val context: Context) : InitializingErrorComponent {

    // This is a plain list, so a listener attached twice is notified twice, and one detach removes
    // only its first occurrence.
    private val initializingErrorCallback = mutableListOf<InitializingErrorListener>()

    override fun attachInitializingErrorListener(callback: InitializingErrorListener) {
        initializingErrorCallback.add(callback)
    }

    override fun detachInitializingErrorListener(callback: InitializingErrorListener) {
        initializingErrorCallback.remove(callback)
    }

    override fun handleTechnicalVerificationError(throwable: Throwable) {
        Timber.d(u.a(58078) + throwable)

        // The title comes from text resources; the throwable's message is used when present,
        // otherwise a fixed fallback text.
        initializingErrorCallback.forEach { callback ->
            callback.onInitializingError(LivebankErrorEvent(title = textResourcesProvider.getText(u.a(58079)),
                    message = throwable.message ?: u.a(58080)))
        }
    }

    override fun handleSessionInitializationError(event: SessionInitializationFailedEvent) {
        Timber.d(u.a(58074) + event)

        // The broadcast is sent before any listener runs, so it goes out even when no listener is
        // attached.
        if (event.errorCode == CreateSessionErrorCode.VersionNotVerified) {
            context.sendBroadcast(UnsupportedPluginVersionBroadcast())
        }

        // Version failures take their title from Android resources; every other case, including a
        // null code, uses the text resource title.
        val errorTitle: String = if (event.errorCode != null && event.errorCode == CreateSessionErrorCode.VersionNotVerified) {
            resources.getString(R.string.VersionVerificationFailedTitle)
        } else {
            textResourcesProvider.getText(u.a(58075))
        }

        val errorText: String
        // The error code takes priority over the result: a failure carrying both
        // HandshakeNotAccepted and ClientBanned shows the connection-startup text, not the ban
        // text.
        if (event.errorCode != null) {
            errorText = when (event.errorCode) {
                CreateSessionErrorCode.VersionNotVerified -> resources.getString(R.string.VersionVerificationFailedTextMobile)
                CreateSessionErrorCode.NewSessionsLimitReached -> resources.getString(R.string.NewSessionsLimitReachedText)
                CreateSessionErrorCode.ParametersNotVerified -> resources.getString(R.string.HashVerificationFailedText)
                CreateSessionErrorCode.HandshakeNotAccepted -> resources.getString(R.string.ConnectionStartupProblemContent)
                else -> resources.getString(R.string.ConnectionStartupProblemContent)
            }
        } else if (event.result != null) {
            // Only the private-mode and banned results get text from text resources; any other
            // result falls back to the generic startup problem text.
            errorText = when (event.result) {
                CreateSessionResult.PrivateModeNotAllowed -> textResourcesProvider.getText(ApplicationTextResourcesKey.ClientPrivateModeInformationText)
                CreateSessionResult.ClientBanned -> textResourcesProvider.getText(ApplicationTextResourcesKey.ClientBanInformationText)
                else -> resources.getString(R.string.ConnectionStartupProblemContent)
            }
        } else {
            errorText = resources.getString(R.string.ConnectionStartupProblemContent)
        }

        // The error code is passed on unchanged, null included, so listeners can tell a version
        // failure apart.
        initializingErrorCallback.forEach { callback ->
            callback.onInitializingError(LivebankErrorEvent(title = errorTitle,
                    message = errorText,
                    errorCode = event.errorCode))
        }
    }

    override fun handleInteractionInitializationError(event: InteractionCreationFailedEvent) {
        Timber.d(u.a(58071) + event)

        // The title is copied from the failure event, a null message is replaced by a fixed
        // fallback, and no error code is set.
        initializingErrorCallback.forEach { callback ->
            callback.onInitializingError(LivebankErrorEvent(title = event.title,
                    message = event.message ?: u.a(58072)))
        }
    }

}
