/*
 * Wraps callback-based session and configuration service calls as RxJava Singles used during
 * session initialization. createSession builds a mobile session request from device details and
 * app configuration, passes it to the session service, and routes the success or error callback to
 * the Single's emitter. getSettings and getTextResources forward the configuration service's
 * callbacks in the same way. Because each Single is built with Single.create, nothing is sent
 * until subscription, and each subscriber triggers its own service call.
 */
package com.zennotor.vcc.android.components.initializing.networking

import android.os.Build
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO
import com.zennotor.vcc.android.rest.ClientPlatform
import com.zennotor.vcc.android.rest.ClientTechInformation
import com.zennotor.vcc.android.rest.ResourcesDTO
import com.zennotor.vcc.android.rest.VccCreateMobileSessionDTO
import com.zennotor.vcc.android.rest.VccSessionDTO
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IConfigurationService
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider
import vfhrx.u

@Singleton
class LivebankSessionInitializationNetworking @Inject constructor(
        private val clientSessionService: IVccClientSessionService,
        private val interactionConfig: InteractionConfig,
        private val clientSystemInfoProvider: IClientSystemInfoProvider,
        private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
        private val configurationService: IConfigurationService
) : SessionInitializationNetworking {

    /**
     * The screen resolution is read once and used twice: as the text of the tech information and
     * for DeviceInfoHelper.setVideoResolution. Each call therefore also updates the video
     * resolution as a side effect before the finished request is logged.
     */
    private fun buildCreateSessionRequest(): VccCreateMobileSessionDTO {
        val resolution = clientSystemInfoProvider.screenResolution

        val clientTechInformation = ClientTechInformation().apply {
            // The operating system field is a fixed prefix followed by the Android release string.
            operatingSystem = StringBuilder(u.a(15969)).append(Build.VERSION.RELEASE).toString()
            this.resolution = resolution.toString()
            webBrowser = Build.MODEL.replace(u.a(15971), u.a(15972))
            platform = ClientPlatform.MobileAndroid
        }
        return VccCreateMobileSessionDTO().apply {
            clientIpAddress = DeviceInfoHelper.getLocalIpAddress()
            version = interactionConfig.version
            this.clientTechInformation = clientTechInformation
            initParams = applicationConfigurationProvider.initParams
        }
                .also { DeviceInfoHelper.setVideoResolution(resolution) }
                .also { Timber.d(u.a(15973), it) }
    }

    /**
     * The request is built inside the create block, so device data is read at subscription time
     * rather than when createSession is called. The disposed check skips the network call when the
     * subscriber has already gone.
     */
    override fun createSession(): Single<VccSessionDTO> = Single.create { emitter ->
        if (emitter.isDisposed) return@create
        clientSessionService.createMobileSession(buildCreateSessionRequest(),
                { emitter.onSuccess(it) },
                { emitter.onError(it) })
    }

    /**
     * Same pattern as createSession, except that no request body is sent.
     */
    override fun getSettings(): Single<ClientAppSettingsDTO> = Single.create { emitter ->
        if (emitter.isDisposed) return@create
        configurationService.getClientAppSettings({ emitter.onSuccess(it) }, { emitter.onError(it) })
    }

    override fun getTextResources(): Single<ResourcesDTO> = Single.create { emitter ->
        if (emitter.isDisposed) return@create
        configurationService.getClientTextResources({ emitter.onSuccess(it) }, { emitter.onError(it) })
    }
}
