/*
 * Sends annotation commands to the remote side by wrapping each in an Annotation-type
 * ScreenSharingContentFrame and sending it as Content on the screen channel.
 */
package com.zennotor.vcc.shared.media.screen;

import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.transmission.MediaContent;

public class AnnotationStreamer implements IAnnotationStreamer
{
  public MediaChannelsAggregator mediaChannelsAggregator;
  public IChannel screenStreamingChannel;

  public AnnotationStreamer(MediaChannelsAggregator mediaChannelsAggregator)
  {
    this.mediaChannelsAggregator = mediaChannelsAggregator;
  }

  @Override
  public void sendAnnotationCommandFrame(AnnotationCommandFrame annotationCommandFrame)
  {
    // The channel is fetched from the aggregator on the first send and reused afterwards, so later
    // changes in the aggregator are not picked up.
    if (screenStreamingChannel == null)
      screenStreamingChannel = this.mediaChannelsAggregator.getScreenChannel();

    ScreenSharingContentFrame frame = new ScreenSharingContentFrame(ScreenSharingContentFrame.ContentType.Annotation, annotationCommandFrame);
    screenStreamingChannel.send(MediaContent.MediaContentTypes.Content, frame);
  }
}
