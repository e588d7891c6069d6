/*
 * Declares the callbacks an incoming media stream monitor receives: per-sample receive, decode and
 * draw events, stream lifecycle and encoding messages carried as DTOs, probing start, finish and
 * sample events, and a tick. It also declares a query for whether rapid adaptation is on.
 */
package com.zennotor.vcc.shared.media.video.incoming;

import com.zennotor.vcc.android.rest.EncodingParamsChangedDTO;
import com.zennotor.vcc.android.rest.EndOfStreamDTO;
import com.zennotor.vcc.android.rest.InsufficientBandwidthAvailableDTO;
import com.zennotor.vcc.android.rest.StartOfStreamDTO;
import com.zennotor.vcc.android.rest.StreamStateChangedDTO;
import com.zennotor.vcc.shared.media.MediaSample;

/**
* Interface for video stream monitor.
* 
*/
public interface IIncomingMediaStreamMonitor {
	/**
	 * Only the receive event carries the sample itself; the decode and draw notifications pass no
	 * data.
	 */
	void notifySampleReceived(MediaSample sample);
	void notifySampleDecoded();
	void notifySampleDrawn();
	void notifyStreamStateChanged(StreamStateChangedDTO dto);
	void notifyStreamStarted(StartOfStreamDTO dto);
	void notifyEndOfStream(EndOfStreamDTO dto);
	void notifyStreamEncodingParamsChanged(EncodingParamsChangedDTO dto);
	void notifyInsufficientBandwidthAvailable(InsufficientBandwidthAvailableDTO dto);

	boolean isRapidAdaptation();
	
	void notifyProbingStarted(int estimatedBandwidthKbps, int durationSeconds);
	void notifyProbingFinished(int estimatedBandwidthKbps);
	void notifyProbingSampleReceived(MediaSample sample);
	void notifyTick();
}
