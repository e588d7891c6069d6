/*
 * Builds a WebRTC PeerConnectionFactory from client configuration: it passes the OpenSL ES
 * blacklist flag from the configuration provider to WebRtcAudioManager, initializes the WebRTC
 * library with the given context, then creates a factory with explicit options. Everything lives
 * in the companion object and no state is kept between calls.
 */
package com.zennotor.vcc.android.webrtc.connection

import android.content.Context

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider

import org.webrtc.PeerConnectionFactory
import org.webrtc.voiceengine.WebRtcAudioManager

import vfhrx.u

class LivebankPeerConnectionFactory {

    companion object {
        private fun setWebrtcAudioManagerParameters(clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider) {
            val is_OpenSLES_blacklisted = clientApplicationConfigurationProvider.isMobileAndroidIsWebrtcBlackListedOpenSLES()
            Timber.d(u.a(51163) + is_OpenSLES_blacklisted + u.a(51164))
            WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(is_OpenSLES_blacklisted)
        }

        fun getInstance(context: Context, clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider): PeerConnectionFactory {
            Timber.d(u.a(51167))

            // The static audio flag is set before initialization and factory creation in the steps
            // below.
            setWebrtcAudioManagerParameters(clientApplicationConfigurationProvider)
            PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions
                    .builder(context)
                    .createInitializationOptions())

            val builder = PeerConnectionFactory.builder();

            val option = PeerConnectionFactory.Options()
            // A mask of 0 ignores no network adapter type, so no interface type is excluded from
            // use.
            option.networkIgnoreMask = 0

            val result = builder
                .setOptions(option)
                .createPeerConnectionFactory()


            return result
        }
    }
}
