/*
 * Fills the chat, audio and video component fields of a DemoVideoView. The constructor, or the
 * create factory that calls it, keeps one provider per field. injectMembers then asks each
 * provider for a value and passes it to a static setter that writes the field. The setters take
 * the target and the value directly, so a single field can be assigned without any provider.
 */
package com.zennotor.vcc.android.activities.video;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.video.VideoComponent;

public final class DemoVideoView_MembersInjector implements MembersInjector<DemoVideoView>
{

    public final Provider<ChatComponent> chatComponentProvider;
    public final Provider<AudioComponent> audioComponentProvider;
    public final Provider<VideoComponent> videoComponentProvider;

    public DemoVideoView_MembersInjector( Provider<ChatComponent> chatComponentProvider, Provider<AudioComponent> audioComponentProvider, Provider<VideoComponent> videoComponentProvider )
    {
        this.chatComponentProvider = chatComponentProvider;
        this.audioComponentProvider = audioComponentProvider;
        this.videoComponentProvider = videoComponentProvider;
    }

    public static MembersInjector<DemoVideoView> create( Provider<ChatComponent> chatComponentProvider, Provider<AudioComponent> audioComponentProvider, Provider<VideoComponent> videoComponentProvider )
    {
        return new DemoVideoView_MembersInjector( chatComponentProvider, audioComponentProvider, videoComponentProvider );
    }

    @Override
    public void injectMembers( DemoVideoView instance )
    {
        // get() runs on every call, in chat, audio, video order, so each provider decides whether
        // a view receives a new object or a shared one.
        injectChatComponent( instance, chatComponentProvider.get() );
        injectAudioComponent( instance, audioComponentProvider.get() );
        injectVideoComponent( instance, videoComponentProvider.get() );
    }

    public static void injectChatComponent( DemoVideoView instance, ChatComponent chatComponent )
    {
        instance.chatComponent = chatComponent;
    }

    public static void injectAudioComponent( DemoVideoView instance, AudioComponent audioComponent )
    {
        instance.audioComponent = audioComponent;
    }

    public static void injectVideoComponent( DemoVideoView instance, VideoComponent videoComponent )
    {
        instance.videoComponent = videoComponent;
    }
}
