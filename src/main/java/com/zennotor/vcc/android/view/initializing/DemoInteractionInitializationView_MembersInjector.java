/*
 * Populates eight fields of a DemoInteractionInitializationView from eight providers captured at
 * construction: text resources, avatars, camera, video ads, audio, style, popup rendering and VP8
 * encoder configuration. Construction only stores the providers, so no value is obtained until
 * injectMembers runs. That method calls get on each provider in turn and passes the result to the
 * matching static inject method. The static inject methods each write one field and take a ready
 * value instead of a provider, so a caller can set a single field without this injector.
 */
package com.zennotor.vcc.android.view.initializing;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IVideoAdProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.media.video.ICameraProvider;

public final class DemoInteractionInitializationView_MembersInjector implements MembersInjector<DemoInteractionInitializationView>
{
	/**
	 * Provider fields are public and final and are set once by the constructor with no null check,
	 * so a null provider fails only later, when injectMembers calls its get.
	 */
	public final Provider<ITextResourcesProvider> textResourceProvider;
	public final Provider<AvatarProvider> avatarProvider;
	public final Provider<ICameraProvider> cameraProvider;
	public final Provider<IVideoAdProvider> videoAdProvider;
	public final Provider<AudioComponent> audioComponentProvider;
	public final Provider<IStyleProvider> styleProvider;
	public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;
	public final Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider;

	public DemoInteractionInitializationView_MembersInjector(
			Provider<ITextResourcesProvider> textResourceProvider, Provider<AvatarProvider> avatarProvider,
			Provider<ICameraProvider> cameraProvider, Provider<IVideoAdProvider> videoAdProvider,
			Provider<AudioComponent> audioComponentProvider, Provider<IStyleProvider> styleProvider,
			Provider<PopupRenderingComponent> popupRenderingComponentProvider, Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider)
	{
		this.textResourceProvider = textResourceProvider;
		this.avatarProvider = avatarProvider;
		this.cameraProvider = cameraProvider;
		this.videoAdProvider = videoAdProvider;
		this.audioComponentProvider = audioComponentProvider;
		this.styleProvider = styleProvider;
		this.popupRenderingComponentProvider = popupRenderingComponentProvider;
		this.vp8ConfigurationProvider = vp8ConfigurationProvider;
	}

	public static MembersInjector<DemoInteractionInitializationView> create(
			Provider<ITextResourcesProvider> textResourceProvider, Provider<AvatarProvider> avatarProvider,
			Provider<ICameraProvider> cameraProvider, Provider<IVideoAdProvider> videoAdProvider,
			Provider<AudioComponent> audioComponentProvider, Provider<IStyleProvider> styleProvider,
			Provider<PopupRenderingComponent> popupRenderingComponentProvider, Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider)
	{
		// Returns a new injector on every call and caches nothing, so two calls with the same
		// providers give two separate injectors.
		return new DemoInteractionInitializationView_MembersInjector(textResourceProvider, avatarProvider, cameraProvider,
			videoAdProvider, audioComponentProvider, styleProvider, popupRenderingComponentProvider, vp8ConfigurationProvider);
	}

	/**
	 * Writes the field directly and returns nothing; calling it again overwrites the previous
	 * value.
	 */
	public static void injectTextResourceProvider(DemoInteractionInitializationView instance, ITextResourcesProvider textResourceProvider)
	{
		instance.textResourceProvider = textResourceProvider;
	}
	public static void injectAvatarProvider(DemoInteractionInitializationView instance, AvatarProvider avatarProvider)
	{
		instance.avatarProvider = avatarProvider;
	}
	public static void injectCameraProvider(DemoInteractionInitializationView instance, ICameraProvider cameraProvider)
	{
		instance.cameraProvider = cameraProvider;
	}
	public static void injectVideoAdProvider(DemoInteractionInitializationView instance, IVideoAdProvider videoAdProvider)
	{
		instance.videoAdProvider = videoAdProvider;
	}
	public static void injectAudioComponent(DemoInteractionInitializationView instance, AudioComponent audioComponent)
	{
		instance.audioComponent = audioComponent;
	}
	public static void injectStyleProvider(DemoInteractionInitializationView instance, IStyleProvider styleProvider)
	{
		instance.styleProvider = styleProvider;
	}
	public static void injectPopupRenderingComponent(DemoInteractionInitializationView instance, PopupRenderingComponent popupRenderingComponent)
	{
		instance.popupRenderingComponent = popupRenderingComponent;
	}
	public static void injectVp8ConfigurationProvider(DemoInteractionInitializationView instance, IVp8ConfigurationProvider vp8ConfigurationProvider)
	{
		instance.vp8ConfigurationProvider = vp8ConfigurationProvider;
	}

	@Override
	public void injectMembers(DemoInteractionInitializationView instance)
	{
		// Fields are assigned in declaration order; if a provider's get throws, the fields set
		// before it keep their new values and the later ones stay untouched, leaving the view
		// partly injected.
		injectTextResourceProvider(instance, textResourceProvider.get());
		injectAvatarProvider(instance, avatarProvider.get());
		injectCameraProvider(instance, cameraProvider.get());
		injectVideoAdProvider(instance, videoAdProvider.get());
		injectAudioComponent(instance, audioComponentProvider.get());
		injectStyleProvider(instance, styleProvider.get());
		injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
		// After this call returns, all eight fields hold whatever their providers returned,
		// including null if a provider yields null, because no value is checked.
		injectVp8ConfigurationProvider(instance, vp8ConfigurationProvider.get());
	}
}
