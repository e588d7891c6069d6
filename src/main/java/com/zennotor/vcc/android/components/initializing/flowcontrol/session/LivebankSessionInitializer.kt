/*
 * Prepares a live session in a fixed order. It first initializes the media controllers, then
 * creates or reuses a backend session, then downloads remote settings, text resources, the initial
 * chat history, a historical survey and the out-of-working-hours state, and ends with that state
 * as a Boolean. Each step starts only after the one before it succeeds. Registered listeners are
 * notified once the settings arrive and again once the text resources arrive. A failure in session
 * creation, settings or text resources ends the Single with an error, while the last three
 * downloads log their error and fall back to defaults.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController
import com.zennotor.vcc.android.components.initializing.networking.SessionInitializationNetworking
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.rest.CreateSessionErrorCode
import com.zennotor.vcc.android.rest.GetSurveyForCustomerResponse
import com.zennotor.vcc.android.rest.VccSessionDTO
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.ISessionObject
import vfhrx.u

@Singleton
internal class LivebankSessionInitializer @Inject constructor(
    private val sessionObject: ISessionObject,
    private val sessionInitializationNetworking: SessionInitializationNetworking,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val textResourcesProvider: ITextResourcesProvider,
    private val chatHistoryRepository: ChatHistoryRepository,
    private val outOfWorkingHoursStateProvider: OutOfWorkingHoursStateProvider,
    private val webRtcController: WebRtcController,
    private val vp8ConfigurationProvider: IVp8ConfigurationProvider,
    private val chatSurveyComponent: ChatSurveyComponent,
    private val livebankOnScreenDebugManager: LivebankScreenDebugManager
) : SessionInitializer {
    /**
     * Insertion-ordered set, so a listener added twice is kept and notified only once; it stays
     * registered across createSession calls on this single instance until removed.
     */
    private val resourcesListener: MutableSet<VccResourcesListener> = mutableSetOf()

    private fun checkAndHandleCreateSessionReturnedErrorCode(vccSessionDTO: VccSessionDTO) {
        val createSessionErrorCode = vccSessionDTO.errorCode

        // Any code other than None aborts the chain: the exception thrown from inside map surfaces
        // as the Single's error.
        if (createSessionErrorCode != CreateSessionErrorCode.None)
            handleCreateSessionErrorCode(createSessionErrorCode)
    }

    private fun handleCreateSessionErrorCode(createSessionErrorCode: CreateSessionErrorCode) {
        throw LivebankInitializingFlowController.CreateSessionErrorCodeException(createSessionErrorCode)
    }

    private fun initializeMediaControllers() {
        webRtcController.initialize()
        vp8ConfigurationProvider.initialize()
        livebankOnScreenDebugManager.initialize()
    }

    // Reuses the existing session unless a new one is forced or no session id is set yet
    private fun initializeSessionIfNeeded(forceRecreateSession: Boolean) =
        if (forceRecreateSession || sessionObject.sessionId.isNullOrEmpty())
            /**
             * Runs on an io thread; the error-code check comes before init, so a failed creation
             * leaves the session object uninitialized.
             */
            sessionInitializationNetworking.createSession()
                .subscribeOn(Schedulers.io())
                .map {
                    Timber.d(u.a(53819))
                    checkAndHandleCreateSessionReturnedErrorCode(it)
                    sessionObject.init(it)
                }
        else Single.just(Unit)

    override fun addResourcesDownloadedListener(listener: VccResourcesListener) {
        resourcesListener.add(listener)
    }

    override fun createSession(forceNewSession: Boolean): Single<Boolean> =
        initializeMediaControllers().let {
            initializeSessionIfNeeded(forceNewSession)
                .flatMap { sessionInitializationNetworking.getSettings() }
                .map { settings ->
                    Timber.d(u.a(15474))
                    // The remote settings are stored first because the fast customization config
                    // read next, which is what the listeners receive, is obtained from the same
                    // provider afterwards.
                    applicationConfigurationProvider.setRemoteSettings(settings)
                    applicationConfigurationProvider.getFastCustomizationConfig()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Runs on the main thread because of the observeOn above; this map only
                    // performs side effects and emits Unit.
                    resourcesListener.forEach { listener ->
                        listener.onSettingsResourcesDownloaded(it)
                    }
                }
                .flatMap {
                    // Text resources are fetched on io, and the steps after this flatMap run on
                    // the io thread that delivers them, not on the main thread.
                    sessionInitializationNetworking
                        .getTextResources()
                        .subscribeOn(Schedulers.io())
                }
                .map {
                    Timber.d(u.a(15630))
                    textResourcesProvider.setTextResources(it)
                    textResourcesProvider.printTextResources()
                }
                .map {
                    // Text listeners are therefore called on that io thread, unlike the settings
                    // listeners above.
                    resourcesListener.forEach { listener ->
                        listener.onTextResourcesDownloaded()
                    }
                }
                .flatMap {
                    // A failed history load is logged and replaced by an empty list, so the chain
                    // continues; the messages are only counted in the log and are not passed
                    // downstream.
                    chatHistoryRepository.getInitialChatHistory()
                        .subscribeOn(Schedulers.io())
                        .onErrorReturn { error ->
                            Timber.e(error, u.a(16163))
                            listOf()
                        }
                        .doOnSuccess { messages ->
                            Timber.d(u.a(16225) + messages.count() + u.a(16226))
                        }
                }
                .flatMap {
                    // The next step ignores this result; on error an empty
                    // GetSurveyForCustomerResponse is used instead, so the session setup does not
                    // fail.
                    chatSurveyComponent
                        .downloadHistoricalSurvey()
                        .subscribeOn(Schedulers.io())
                        .onErrorReturn { error ->
                            Timber.e(error, u.a(55045))
                            GetSurveyForCustomerResponse()
                        }
                }
                .flatMap {
                    // This Boolean becomes the final value of createSession; any error falls back
                    // to false.
                    outOfWorkingHoursStateProvider
                        .getOutOfWorkingHoursStates()
                        .subscribeOn(Schedulers.io())
                        .onErrorReturn { error ->
                            Timber.e(error, u.a(26868))
                            false
                        }
                }
        }

    override fun removeResourcesDownloadedListener(listener: VccResourcesListener) {
        resourcesListener.remove(listener)
    }
}
