/*
 * Plays incoming screen sharing. Each media sample is parsed as a ScreenSharingContentFrame; video
 * content is JPEG-decoded and shown through a VccImagePreviewProcessor, and annotation content
 * goes to the annotation stream handler. registerScreenRenderer creates the processor and
 * configure creates the decoder, so both must run before video samples arrive. start shows the
 * renderer and arms a flag so that the RUNNING PresentationEvent is published only after a first
 * frame is displayed. pause and stop hide the renderer and publish PAUSED or STOPPED, and stop
 * also resets the image; close drops the decoder until configure runs again.
 */
package com.zennotor.vcc.shared.media.screen;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.activities.widgets.preview.VccImagePreviewProcessor;
import com.zennotor.vcc.android.business.ServicesState;
import com.zennotor.vcc.android.encoding.jpeg.VccJpegCodecException;
import com.zennotor.vcc.android.encoding.jpeg.common.IVideoDecoder;
import com.zennotor.vcc.android.encoding.jpeg.common.Image;
import com.zennotor.vcc.android.encoding.jpeg.decoder.JpegImageDecoder;
import com.zennotor.vcc.android.encoding.jpeg.decoder.JpegVideoDecoder;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.android.exceptions.VccApplicationException;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.android.rest.EncodingParamsDTO;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.media.MediaSample;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler;
import com.zennotor.vcc.shared.media.video.incoming.IIncomingMediaStreamMonitor;

import java.io.ByteArrayInputStream;

import vfhrx.u;

@Singleton
public class ScreenSharingPlayer implements IScreenSharingPlayer
{

  public final IInteractionEventAggregator interactionEventAggregator;

  public IVideoDecoder videoDecoder;

  public VccImagePreviewProcessor sharingViewProcessor;

  public IIncomingMediaStreamMonitor monitor;

  public IScreenRenderer screenRenderer;

  public boolean sendScreenSharingEventDelayed;

  public IAnnotationStreamHandler annotationStreamHandler;

  @SuppressWarnings("SameReturnValue")
  @Override
  public StreamState getState()
  {
    // Always returns null; no stream state is tracked here.
    return null;
  }

  @Inject
  public ScreenSharingPlayer(IInteractionEventAggregator interactionEventAggregator, IAnnotationStreamHandler annotationStreamHandler)
  {
    this.interactionEventAggregator = interactionEventAggregator;
    this.annotationStreamHandler = annotationStreamHandler;
  }

  private void closePlayer()
  {
    Timber.i(u.a(45759));
    // Only the decoder is released; the renderer, processor and flag are kept, so a later
    // configure is enough to resume decoding.
    videoDecoder = null;
  }

  private void hadleStopScreenSharingPlayer()
  {

    try
    {
      // A null frame makes handleVideoFrame reset the image instead of decoding.
      handleVideoFrame(null);
    }
    catch (VccJpegCodecException e)
    {
      Timber.w(e, u.a(45760));
    }
  }

  private void handleVideoFrame(ScreenSharingFrame screenSharingFrame) throws VccJpegCodecException
  {
    if (screenSharingFrame == null)
    {
      sharingViewProcessor.resetImage();
      return;
    }

    TraceLog.trace(4, u.a(45761), screenSharingFrame.toString());

    // The bytes left in the frame's data buffer are the encoded image passed to the decoder.
    byte[] buffer = screenSharingFrame.getVideoFrame().getDataBuffer().getRemaining();
    ByteArrayInputStream inStream = new ByteArrayInputStream(buffer);

    Image image = videoDecoder.DecodeFromStream(inStream);

    // A null image displays nothing and leaves the flag armed, so the event waits for the next
    // successfully decoded frame.
    if (image != null)
    {
      sharingViewProcessor.displayImage(image, screenSharingFrame.getFrameOffsetX(), screenSharingFrame.getFrameOffsetY(), screenSharingFrame.getFrameToReferenceScaleRatio());

      if (sendScreenSharingEventDelayed)
      {
        // The flag is cleared before the visibility check, so if the renderer is not visible at
        // that moment, no RUNNING event is published for this start.
        sendScreenSharingEventDelayed = false;
        if (screenRenderer != null && screenRenderer.isVisible())
        {
          interactionEventAggregator.publish(new PresentationEvent(ServicesState.RUNNING));

          Timber.i(u.a(45762));
        }
      }
    }
  }

  private void hidePlayer(ServicesState state)
  {
    Timber.i(u.a(45763));

    // Without a renderer nothing happens: no event is published and the image is not reset.
    if (screenRenderer == null)
    {
      return;
    }

    screenRenderer.setVisibility(false);
    interactionEventAggregator.publish(new PresentationEvent(state));

    // Only STOPPED clears the image; PAUSED leaves the last image in place.
    if (state.equals(ServicesState.STOPPED))
    {
      hadleStopScreenSharingPlayer();
    }

    Timber.i(u.a(45764));
  }

  private void showPlayer(ServicesState state)
  {
    Timber.i(u.a(45765));

    // Without a renderer the flag is not armed either.
    if (screenRenderer == null)
      return;

    screenRenderer.setVisibility(true);

    // the running event is published only after the first frame has been displayed
    sendScreenSharingEventDelayed = true;
  }

  @Override
  public void close()
  {
    closePlayer();
  }

  @Override
  public void configure(EncodingParamsDTO encodingParamsDto)
  {
    Timber.i(u.a(45766));

    // The encoding parameters are not read; each call builds a new JPEG decoder and replaces any
    // earlier one.
    videoDecoder = new JpegVideoDecoder(new JpegImageDecoder());
  }

  @Override
  public void newSample(MediaSample sample)
  {
    try
    {
      // An unknown content-type byte throws IllegalArgumentException from fromByte, which passes
      // through this method unwrapped.
      ScreenSharingContentFrame contentFrame = new ScreenSharingContentFrame(sample.getData());
      TraceLog.trace(4, u.a(45768), sample.toString(), contentFrame.toString());

      switch (contentFrame.getContentType())
      {
        case Video:
          handleVideoFrame(contentFrame.getContent(ScreenSharingFrame.class));
          break;
        case Annotation:
          AnnotationCommandFrame annotationCommandFrame = contentFrame.getContent(AnnotationCommandFrame.class);
          annotationStreamHandler.handleAnnotationCommand(annotationCommandFrame);
          break;
        default:
          throw new VccSystemException(u.a(45767));
      }
    }
    catch (VccApplicationException exception)
    {
      // Application exceptions are rewrapped as VccSystemException, with the same message used for
      // an unexpected content type.
      throw new VccSystemException(u.a(45767), exception);
    }
  }

  @Override
  public void pause()
  {
    hidePlayer(ServicesState.PAUSED);
  }

  @Override
  public void registerScreenRenderer(IScreenRenderer screenRenderer)
  {
    Timber.i(u.a(45769));

    this.screenRenderer = screenRenderer;
    // Each registration builds a new processor bound to the given renderer, so the processor and
    // the renderer always change together.
    sharingViewProcessor = new VccImagePreviewProcessor(screenRenderer);
  }

  @Override
  public void setMonitor(IIncomingMediaStreamMonitor monitor)
  {
    this.monitor = monitor;
  }

  @Override
  public void start()
  {
    showPlayer(ServicesState.RUNNING);
  }

  @Override
  public void stop()
  {
    hidePlayer(ServicesState.STOPPED);
  }

}
