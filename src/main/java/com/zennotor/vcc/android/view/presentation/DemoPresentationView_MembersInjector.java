/*
 * Populates fourteen fields of a DemoPresentationView, covering text resources, list popups,
 * screen sharing playback and rendering, media channels, annotations, client configuration, files,
 * chat, audio, video, presentation arrows, style and the interaction object. The constructor and
 * create only capture one provider per field, and nothing is fetched until injectMembers runs.
 * injectMembers calls each provider's get once per call and passes the value to a static inject
 * method that writes the matching field. Because the static methods take a ready value rather than
 * a provider, a caller can replace a single field without building the whole injector.
 */
package com.zennotor.vcc.android.view.presentation;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.popup.ListPopupRenderingComponent;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;

public final class DemoPresentationView_MembersInjector implements MembersInjector<DemoPresentationView>
{
	/**
	 * Spelled textResourcesProvider, plural, unlike the textResourceProvider of the initialization
	 * view's injector; the static setter and the view field written here follow this plural
	 * spelling.
	 */
	public final Provider<ITextResourcesProvider> textResourcesProvider;
	/**
	 * Typed to ListPopupRenderingComponent, unlike the PopupRenderingComponent given to the
	 * initialization view. Because Java generics are invariant, a Provider of that other type is
	 * not accepted here.
	 */
	public final Provider<ListPopupRenderingComponent> popupRenderingComponentProvider;
	public final Provider<IScreenSharingPlayer> screenSharingPlayerProvider;
	public final Provider<IScreenImageRenderer> screenRendererProvider;
	public final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;
	/**
	 * The provider supplies an IAnnotationPresenterProvider object, so the view's
	 * annotationPresenterProvider field receives that object and not this Provider wrapper.
	 */
	public final Provider<IAnnotationPresenterProvider> annotationPresenterProvider;
	public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;
	public final Provider<LiveBankFilesManager> filesManagerProvider;
	public final Provider<ChatComponent> chatComponentProvider;
	public final Provider<AudioComponent> audioComponentProvider;
	public final Provider<VideoComponent> videoComponentProvider;
	public final Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider;
	public final Provider<IStyleProvider> styleProvider;
	/**
	 * Each injected field has one provider. A new view field must be added here, to the
	 * constructor, to create, to a new static setter and to injectMembers; otherwise this injector
	 * never sets it.
	 */
	public final Provider<IInteractionObject> interactionObjectProvider;

	public DemoPresentationView_MembersInjector(
			Provider<ITextResourcesProvider> textResourcesProvider,
			Provider<ListPopupRenderingComponent> popupRenderingComponentProvider,
			Provider<IScreenSharingPlayer> screenSharingPlayerProvider, Provider<IScreenImageRenderer> screenRendererProvider,
			Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
			Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
			Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
			Provider<LiveBankFilesManager> filesManagerProvider, Provider<ChatComponent> chatComponentProvider,
			Provider<AudioComponent> audioComponentProvider, Provider<VideoComponent> videoComponentProvider,
			Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider, Provider<IStyleProvider> styleProvider,
			Provider<IInteractionObject> interactionObjectProvider)
	{
		// Each argument is stored as given with no null check, so a null provider fails only when
		// injectMembers reaches its get.
		this.textResourcesProvider = textResourcesProvider;
		this.popupRenderingComponentProvider = popupRenderingComponentProvider;
		this.screenSharingPlayerProvider = screenSharingPlayerProvider;
		this.screenRendererProvider = screenRendererProvider;
		this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
		this.annotationPresenterProvider = annotationPresenterProvider;
		this.applicationConfigurationProvider = applicationConfigurationProvider;
		this.filesManagerProvider = filesManagerProvider;
		this.chatComponentProvider = chatComponentProvider;
		this.audioComponentProvider = audioComponentProvider;
		this.videoComponentProvider = videoComponentProvider;
		this.presentationArrowTranslatorProvider = presentationArrowTranslatorProvider;
		this.styleProvider = styleProvider;
		this.interactionObjectProvider = interactionObjectProvider;
	}

	/**
	 * Takes the same fourteen parameters in the same order as the constructor, passes them
	 * straight through and returns a fresh injector each time.
	 */
	public static MembersInjector<DemoPresentationView> create(
			Provider<ITextResourcesProvider> textResourcesProvider, Provider<ListPopupRenderingComponent> popupRenderingComponentProvider, Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
			Provider<IScreenImageRenderer> screenRendererProvider, Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider, Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
			Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider, Provider<LiveBankFilesManager> filesManagerProvider, Provider<ChatComponent> chatComponentProvider,
			Provider<AudioComponent> audioComponentProvider, Provider<VideoComponent> videoComponentProvider, Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider, Provider<IStyleProvider> styleProvider, Provider<IInteractionObject> interactionObjectProvider)
	{
		return new DemoPresentationView_MembersInjector(
				textResourcesProvider, popupRenderingComponentProvider, screenSharingPlayerProvider,
				screenRendererProvider, mediaChannelsAggregatorProvider, annotationPresenterProvider,
				applicationConfigurationProvider, filesManagerProvider, chatComponentProvider,
				audioComponentProvider, videoComponentProvider, presentationArrowTranslatorProvider, styleProvider, interactionObjectProvider);
	}

	public static void injectTextResourcesProvider(DemoPresentationView instance, ITextResourcesProvider textResourcesProvider)
	{
		instance.textResourcesProvider = textResourcesProvider;
	}
	public static void injectPopupRenderingComponent(DemoPresentationView instance, ListPopupRenderingComponent popupRenderingComponent)
	{
		instance.popupRenderingComponent = popupRenderingComponent;
	}
	public static void injectScreenSharingPlayer(DemoPresentationView instance, IScreenSharingPlayer screenSharingPlayer)
	{
		instance.screenSharingPlayer = screenSharingPlayer;
	}
	public static void injectScreenRenderer(DemoPresentationView instance, IScreenImageRenderer screenRenderer)
	{
		instance.screenRenderer = screenRenderer;
	}
	public static void injectMediaChannelsAggregator(DemoPresentationView instance, MediaChannelsAggregator mediaChannelsAggregator)
	{
		instance.mediaChannelsAggregator = mediaChannelsAggregator;
	}
	/**
	 * Assigns the view field of the same name; the parameter shares its name with this class's
	 * Provider field but holds a value that was already obtained.
	 */
	public static void injectAnnotationPresenterProvider(DemoPresentationView instance, IAnnotationPresenterProvider annotationPresenterProvider)
	{
		instance.annotationPresenterProvider = annotationPresenterProvider;
	}
	public static void injectApplicationConfigurationProvider(DemoPresentationView instance, IClientApplicationConfigurationProvider applicationConfigurationProvider)
	{
		instance.applicationConfigurationProvider = applicationConfigurationProvider;
	}
	public static void injectFilesManager(DemoPresentationView instance, LiveBankFilesManager filesManager)
	{
		instance.filesManager = filesManager;
	}
	public static void injectChatComponent(DemoPresentationView instance, ChatComponent chatComponent)
	{
		instance.chatComponent = chatComponent;
	}
	public static void injectAudioComponent(DemoPresentationView instance, AudioComponent audioComponent)
	{
		instance.audioComponent = audioComponent;
	}
	public static void injectVideoComponent(DemoPresentationView instance, VideoComponent videoComponent)
	{
		instance.videoComponent = videoComponent;
	}
	public static void injectPresentationArrowTranslator(DemoPresentationView instance, PresentationArrowTranslator presentationArrowTranslator)
	{
		instance.presentationArrowTranslator = presentationArrowTranslator;
	}
	public static void injectStyleProvider(DemoPresentationView instance, IStyleProvider styleProvider)
	{
		instance.styleProvider = styleProvider;
	}
	/**
	 * Like the other setters it checks nothing, so a null interactionObject is stored as is.
	 */
	public static void injectInteractionObject(DemoPresentationView instance, IInteractionObject interactionObject)
	{
		instance.interactionObject = interactionObject;
	}

	@Override
	public void injectMembers(DemoPresentationView instance)
	{
		// Fetch and assignment alternate field by field, so each get runs just before its own
		// assignment; a failing get leaves the earlier fields set and the later ones untouched.
		injectTextResourcesProvider(instance, textResourcesProvider.get());
		injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
		injectScreenSharingPlayer(instance, screenSharingPlayerProvider.get());
		injectScreenRenderer(instance, screenRendererProvider.get());
		injectMediaChannelsAggregator(instance, mediaChannelsAggregatorProvider.get());
		injectAnnotationPresenterProvider(instance, annotationPresenterProvider.get());
		injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
		// This view also receives a LiveBankFilesManager, as the image preview fragment does;
		// whether both get the same object depends on the two providers passed in.
		injectFilesManager(instance, filesManagerProvider.get());
		injectChatComponent(instance, chatComponentProvider.get());
		injectAudioComponent(instance, audioComponentProvider.get());
		injectVideoComponent(instance, videoComponentProvider.get());
		injectPresentationArrowTranslator(instance, presentationArrowTranslatorProvider.get());
		injectStyleProvider(instance, styleProvider.get());
		// Once this returns, all fourteen fields hold their providers' values. injectMembers does
		// not record that injection happened, so calling it again repeats every get and overwrites
		// each field.
		injectInteractionObject(instance, interactionObjectProvider.get());
	}
}
