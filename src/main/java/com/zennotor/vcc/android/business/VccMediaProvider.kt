/*
 * Supplies the agent's audio and video streamers and its host and guest players through
 * IVccMediaProvider, and each property just returns a field filled by field injection. The fields
 * stay unset until initialize asks the core component from InjectionCoreContext to inject this
 * instance. So initialize must run before any property is read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.zennotor.vcc.android.business

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.shared.media.audio.IAudioPlayer
import com.zennotor.vcc.shared.media.audio.IAudioStreamer
import com.zennotor.vcc.shared.media.video.IVideoPlayer
import com.zennotor.vcc.shared.media.video.IVideoStreamer

class VccMediaProvider : IVccMediaProvider {

    @Inject
    lateinit var injectVideoStreamer: IVideoStreamer
    @Inject
    lateinit var injectAudioStreamer: IAudioStreamer
    /**
     * The Named qualifiers choose between the two IAudioPlayer and the two IVideoPlayer bindings.
     * The field: target puts each qualifier on the backing field, which is where field injection
     * reads it.
     */
    @Inject
    @field:Named("audio_agent_guest_player")
    internal lateinit var injectAudioAgentGuestPlayer: IAudioPlayer
    @Inject @field:Named("video_agent_host_player")
    internal lateinit var injectVideoAgentHostPlayer: IVideoPlayer

    @Inject
    @field:Named("audio_agent_host_player")
    internal lateinit var injectAudioAgentHostPlayer: IAudioPlayer
    @Inject
    @field:Named("video_agent_guest_player")
    internal lateinit var injectVideoAgentGuestPlayer: IVideoPlayer

    override val videoStreamer: IVideoStreamer get() = injectVideoStreamer
    override val audioStreamer: IAudioStreamer get() = injectAudioStreamer
    override val audioAgentGuestPlayer: IAudioPlayer get() = injectAudioAgentGuestPlayer
    override val videoAgentHostPlayer: IVideoPlayer get() = injectVideoAgentHostPlayer

    override val audioAgentHostPlayer: IAudioPlayer get() = injectAudioAgentHostPlayer
    override val videoAgentGuestPlayer: IVideoPlayer get() = injectVideoAgentGuestPlayer

    override fun initialize() {
        InjectionCoreContext
            .getCoreComponent()
            .inject(this)
    }
}
