/*
 * Builds the control frames of an outgoing audio stream: end of stream, start of stream and state
 * changes. Each is a DTO wrapped in a ControlFrame with the shared DataContractSerializer. Only
 * the start frame depends on other state, since it carries the codec parameters from the encoding
 * settings factory.
 */
package com.zennotor.vcc.shared.media.audio;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.zennotor.vcc.android.rest.EndOfStreamDTO;
import com.zennotor.vcc.android.rest.StartOfStreamDTO;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.android.rest.StreamStateChangedDTO;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.media.controlframes.ControlFrame;

@Singleton
public class AudioStreamControlFactory implements IAudioStreamControlFactory {
	public final IAudioEncodingSettingsFactory audioEncodingSettingsFactory;
	public final DataContractSerializer dataSerializer;
	
	@Inject
	public AudioStreamControlFactory(IAudioEncodingSettingsFactory audioEncodingSettingsFactory,
									 DataContractSerializer dataSerializer) {
		this.audioEncodingSettingsFactory = audioEncodingSettingsFactory;
		this.dataSerializer = dataSerializer;
	}

	@Override
	public ControlFrame getEndOfStreamFrame() {
		return new ControlFrame(new EndOfStreamDTO(), dataSerializer);
	}

	@Override
	public ControlFrame getStartOfStreamFrame()
	{
		// Settings are computed anew on every call, so the VoIP mode at that moment picks the
		// sample rate, and outside VoIP the device is probed again.
		AudioEncodingSettings audioEncodingSettings = audioEncodingSettingsFactory.getEncodingSettings();

		StartOfStreamDTO sos = new StartOfStreamDTO();
		sos.setEncodingParams(audioEncodingSettings.getEncodingParamsDTO());

		return new ControlFrame(sos, dataSerializer);
	}

	@Override
	public ControlFrame getStreamStateChangeFrame(StreamState state)
	{
		StreamStateChangedDTO streamStateChangedDTO = new StreamStateChangedDTO();
		streamStateChangedDTO.setState(state);

		return new ControlFrame(streamStateChangedDTO, dataSerializer);
	}
}
