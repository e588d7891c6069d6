/*
 * Singleton implementation of IMediaStreamingAggregator, built through its injectable no-argument
 * constructor and holding no state.
 */
package com.zennotor.vcc.shared.media;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.zennotor.util.Action0;

@Singleton
public class MediaStreamingAggregator implements IMediaStreamingAggregator
{
	@Inject
	public MediaStreamingAggregator() { }
	
	public void hold(Action0 callback)
	{
	}
	
	public void unhold()
	{
		
	}
	
	public void stopAll(Action0 callback)
	{
	}
	
	
	
}
