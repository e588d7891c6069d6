/*
 * A handler that does nothing for incoming media. It passes its channel, player, serializer and
 * media configuration to IncomingMediaStreamHandler, but overrides publishing start, media-data
 * handler setup, monitor assignment and every listener registration with empty bodies. Calls to
 * these methods have no effect here, and any listener passed in is dropped without being stored or
 * invoked.
 */
package com.zennotor.vcc.shared.media

import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.configuration.IMediaConfiguration
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.media.video.incoming.IIncomingMediaStreamMonitor

class EmptyIncomingMediaStreamHandler constructor(channel: IChannel,
                                                  player: IStreamPlayer,
                                                  dataSerializer: DataContractSerializer,
                                                  mediaConfiguration: IMediaConfiguration)
    : IncomingMediaStreamHandler(channel, player, dataSerializer, mediaConfiguration) {

    /**
     * The empty override replaces the inherited start logic, so publishing never begins for this
     * handler.
     */
    override fun startPublishing() {

    }

    override fun initializeMediaDataReadyHandler() {

    }

    override fun setMonitor(monitor: IIncomingMediaStreamMonitor) {
    }

    override fun addStreamStateChangedListener(listener: Action1<StreamState>) {
    }

    override fun addInsufficientBandwidthAvailableForStreamListener(listener: Action0) {
    }

    override fun addEndOfStreamListener(listener: Action0) {
    }

    override fun addStartOfStreamListener(listener: Action0) {
    }
}
