/*
 * Dagger factory whose create() always returns the shared INSTANCE, while each get() call builds a
 * new MediaStreamingAggregator.
 */
package com.zennotor.vcc.shared.media;

import com.ailleron.dagger.internal.Factory;

public final class MediaStreamingAggregator_Factory implements Factory<MediaStreamingAggregator>
{
	public static final MediaStreamingAggregator_Factory INSTANCE = new MediaStreamingAggregator_Factory();

	public static MediaStreamingAggregator_Factory create()
	{
		return INSTANCE;
	}

	@Override
	public MediaStreamingAggregator get()
	{
		return new MediaStreamingAggregator();
	}
}
