/*
 * Produces the remote VideoSurfaceController by passing two renderers, an OpenGlSurfaceRenderer
 * and an IVideoPreviewSurfaceRenderer, to UiModule. get() resolves both providers on each call and
 * hands the renderers to the module, OpenGL renderer first. The static proxy does the same with
 * renderers the caller supplies. A null controller from the module is rejected by checkNotNull.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.VideoSurfaceController;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideRemoteVideoSurfaceControllerFactory
  implements Factory<VideoSurfaceController>
{
  public final UiModule module;
  /**
   * Supplies the preview renderer. It is declared first here, but it is the second argument to the
   * module method.
   */
  public final Provider<IVideoPreviewSurfaceRenderer> videoPreviewSurfaceRendererProvider;
  public final Provider<OpenGlSurfaceRenderer> videoSurfaceRendererProvider;
  
  public UiModule_ProvideRemoteVideoSurfaceControllerFactory(UiModule module, Provider<OpenGlSurfaceRenderer> videoSurfaceRendererProvider, Provider<IVideoPreviewSurfaceRenderer> videoPreviewSurfaceRendererProvider)
  {
    this.module = module;
    this.videoSurfaceRendererProvider = videoSurfaceRendererProvider;
    this.videoPreviewSurfaceRendererProvider = videoPreviewSurfaceRendererProvider;
  }
  
  /**
   * Takes the providers in the constructor's order: OpenGL renderer first, preview renderer second.
   */
  public static UiModule_ProvideRemoteVideoSurfaceControllerFactory create(UiModule module, Provider<OpenGlSurfaceRenderer> videoSurfaceRendererProvider, Provider<IVideoPreviewSurfaceRenderer> videoPreviewSurfaceRendererProvider)
  {
    return new UiModule_ProvideRemoteVideoSurfaceControllerFactory(module, videoSurfaceRendererProvider, videoPreviewSurfaceRendererProvider);
  }
  
  /**
   * The arguments follow the module method's order: surface renderer first, then preview renderer.
   */
  public static VideoSurfaceController proxyProvideRemoteVideoSurfaceController(UiModule module, OpenGlSurfaceRenderer surfaceRenderer, IVideoPreviewSurfaceRenderer previewSurfaceRenderer)
  {
    return Preconditions.checkNotNull(module.provideRemoteVideoSurfaceController(surfaceRenderer, previewSurfaceRenderer), StringDecoder.decode(15175));
  }
  
  @Override
  public VideoSurfaceController get()
  {
    // Java evaluates arguments left to right, so the OpenGL renderer provider runs before the
    // preview renderer provider. If the first throws, the second is never called.
    return Preconditions.checkNotNull(this.module.provideRemoteVideoSurfaceController(this.videoSurfaceRendererProvider.get(), this.videoPreviewSurfaceRendererProvider.get()), StringDecoder.decode(15176));
  }
}
