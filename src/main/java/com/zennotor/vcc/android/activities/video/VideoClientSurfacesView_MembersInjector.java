/*
 * Fills the WebRTC controller, video component and client configuration provider fields of a
 * VideoClientSurfacesView. The constructor or create stores the providers. injectMembers pulls one
 * value from each with get() and routes it through the matching static setter, which assigns the
 * field with no checks. The setters are public and static, so one field can also be set on its
 * own.
 */
package com.zennotor.vcc.android.activities.video;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class VideoClientSurfacesView_MembersInjector implements MembersInjector<VideoClientSurfacesView>
{

    /**
     * Held for the injector's lifetime; nothing is read from them until injectMembers runs.
     */
    public final Provider<WebRtcController> webRtcControllerProvider;
    public final Provider<VideoComponent> videoComponentProvider;
    public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

    public VideoClientSurfacesView_MembersInjector( Provider<WebRtcController> webRtcControllerProvider, Provider<VideoComponent> videoComponentProvider, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider )
    {
        this.webRtcControllerProvider = webRtcControllerProvider;
        this.videoComponentProvider = videoComponentProvider;
        this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    }

    public static MembersInjector<VideoClientSurfacesView> create( Provider<WebRtcController> webRtcControllerProvider, Provider<VideoComponent> videoComponentProvider, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider )
    {
        return new VideoClientSurfacesView_MembersInjector( webRtcControllerProvider, videoComponentProvider, clientApplicationConfigurationProvider );
    }

    @Override
    public void injectMembers( VideoClientSurfacesView instance )
    {
        // Fields are filled in a fixed order, WebRTC controller first and configuration provider
        // last; if a get() call throws, the fields after it keep their previous values.
        injectWebRtcController( instance, webRtcControllerProvider.get() );
        injectVideoComponent( instance, videoComponentProvider.get() );
        injectClientApplicationConfigurationProvider( instance, clientApplicationConfigurationProvider.get() );
    }

    public static void injectWebRtcController( VideoClientSurfacesView instance, WebRtcController webRtcController )
    {
        instance.webRtcController = webRtcController;
    }

    public static void injectVideoComponent( VideoClientSurfacesView instance, VideoComponent videoComponent )
    {
        instance.videoComponent = videoComponent;
    }

    public static void injectClientApplicationConfigurationProvider( VideoClientSurfacesView instance, IClientApplicationConfigurationProvider clientApplicationConfigurationProvider )
    {
        // A null value is stored as given, since no check is made here.
        instance.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    }
}
