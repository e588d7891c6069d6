/*
 * Fills four fields of a VideoConsultantSurfacesView: the WebRTC controller, the video component,
 * the client configuration provider and the media services controller. It follows the same pattern
 * as the VideoClientSurfacesView injector, with one extra dependency. Providers are kept from
 * construction, and injectMembers calls get() on each and hands the result to a static setter that
 * writes the field. The setters are public and static, so each field can also be assigned directly
 * with a value that is already built.
 */
package com.zennotor.vcc.android.activities.video;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class VideoConsultantSurfacesView_MembersInjector implements MembersInjector<VideoConsultantSurfacesView>
{

    public final Provider<WebRtcController> webRtcControllerProvider;
    public final Provider<VideoComponent> videoComponentProvider;
    public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;
    public final Provider<VccMediaServicesController> vccMediaServicesControllerProvider;

    /**
     * Arguments are stored in the order injectMembers later uses them; no provider is queried
     * here, so building the injector does not create any dependency.
     */
    public VideoConsultantSurfacesView_MembersInjector( Provider<WebRtcController> webRtcControllerProvider, Provider<VideoComponent> videoComponentProvider, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<VccMediaServicesController> vccMediaServicesControllerProvider )
    {
        this.webRtcControllerProvider = webRtcControllerProvider;
        this.videoComponentProvider = videoComponentProvider;
        this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
        this.vccMediaServicesControllerProvider = vccMediaServicesControllerProvider;
    }

    public static MembersInjector<VideoConsultantSurfacesView> create( Provider<WebRtcController> webRtcControllerProvider, Provider<VideoComponent> videoComponentProvider, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<VccMediaServicesController> vccMediaServicesControllerProvider )
    {
        return new VideoConsultantSurfacesView_MembersInjector( webRtcControllerProvider, videoComponentProvider, clientApplicationConfigurationProvider, vccMediaServicesControllerProvider );
    }

    @Override
    public void injectMembers( VideoConsultantSurfacesView instance )
    {
        // Each call to injectMembers queries all four providers once, in declaration order; an
        // exception from any get() leaves the later fields untouched.
        injectWebRtcController( instance, webRtcControllerProvider.get() );
        injectVideoComponent( instance, videoComponentProvider.get() );
        injectClientApplicationConfigurationProvider( instance, clientApplicationConfigurationProvider.get() );
        injectVccMediaServicesController( instance, vccMediaServicesControllerProvider.get() );
    }

    public static void injectWebRtcController( VideoConsultantSurfacesView instance, WebRtcController webRtcController )
    {
        instance.webRtcController = webRtcController;
    }

    public static void injectVideoComponent( VideoConsultantSurfacesView instance, VideoComponent videoComponent )
    {
        instance.videoComponent = videoComponent;
    }

    public static void injectClientApplicationConfigurationProvider( VideoConsultantSurfacesView instance, IClientApplicationConfigurationProvider clientApplicationConfigurationProvider )
    {
        instance.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    }

    /**
     * Like the other setters, this writes the view's field directly and stores null unchanged.
     */
    public static void injectVccMediaServicesController( VideoConsultantSurfacesView instance, VccMediaServicesController vccMediaServicesController )
    {
        instance.vccMediaServicesController = vccMediaServicesController;
    }
}
