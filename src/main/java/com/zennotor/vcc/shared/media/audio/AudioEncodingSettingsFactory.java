/*
 * Decides the audio format the client captures and announces. getEncodingSettings picks the sample
 * rate by call mode: with VoIPMode.None it probes which rate AudioRecord accepts on this device,
 * and otherwise it uses the shared VOIP_SAMPLE_RATE. createSpeexSettings then builds the mono
 * 16-bit PCM format and a Speex EncodingParamsDTO whose private data is the serialized
 * SpeexEncodingParams. Nothing is cached, so each call reflects the current mode.
 */
package com.zennotor.vcc.shared.media.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.rest.EncodingParamsDTO;
import com.zennotor.vcc.android.rest.SpeexEncodingParams;
import com.zennotor.vcc.android.rest.VoIPMode;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

import java.io.UnsupportedEncodingException;

import strings.StringDecoder;

@Singleton
public class AudioEncodingSettingsFactory implements IAudioEncodingSettingsFactory {
	public final IInteractionObject interactionObject;
	public final DataContractSerializer dataSerializer;
	/**
	 * Passed only to PcmAudioSettings; the Speex parameters and the rate probe use their own
	 * literals for mono and 16 bit, so keep them in step.
	 */
	public final int channels = 1;
	
	/**
	 * Audio sample size. Data can be 8 bit with values ranging from 0 to 255
	 * or 16 bit with values ranging from -32768 to 32767.
	 */
	public final int pcmBitsPerSample = 16;
	/**
	 * Static and public, so one value is shared by all instances; used for VoIP calls and by the
	 * probe on flagged devices.
	 */
	public static int VOIP_SAMPLE_RATE;

	static {
		StringDecoder.initClass(AudioEncodingSettingsFactory.class, 862);
	}
	
	@Inject
	public AudioEncodingSettingsFactory(IInteractionObject interactionObject, DataContractSerializer dataSerializer){
		this.interactionObject = interactionObject;
		this.dataSerializer = dataSerializer;	
	}
	@Override
	public AudioEncodingSettings getEncodingSettings() {
		if(interactionObject.getVoipMode() == VoIPMode.None)
			return createDefault();
		else 
			return createForVoip();
	}

	private AudioEncodingSettings createDefault()
	{
		return createSpeexSettings(getSupportedSamplingRate());
	}
	
	private AudioEncodingSettings createForVoip() {
		return createSpeexSettings(VOIP_SAMPLE_RATE);
	}
	
	/**
	 * Create PcmAudioSettings and Speex EncodingParamsDTO.
	 * 
	 * @param samplesPerSecond
	 *            Audio sample rate.
	 * @return AudioEncodingSettings object.
	 */
	private AudioEncodingSettings createSpeexSettings(int samplesPerSecond) {
		PcmAudioSettings pcmAudioSettings = new PcmAudioSettings(samplesPerSecond, channels, pcmBitsPerSample);

		EncodingParamsDTO encodingParamsDTO = new EncodingParamsDTO();
		// Must match what AudioDecoderFactory accepts, the Speex id and version 1, or the decoder
		// factory on the receiving side throws.
		encodingParamsDTO.setCodec(AudioCodecs.Speex.getId());
		encodingParamsDTO.setCodecVersion(1);

		SpeexEncodingParams speexParams = new SpeexEncodingParams();
		speexParams.setSamplesPerSecond(samplesPerSecond);
		speexParams.setChannels(1);
		speexParams.setBitsPerSample(16);

		try {
			String codecPrivateDataString = dataSerializer.serialize(speexParams);
			encodingParamsDTO.setCodecPrivateData(codecPrivateDataString.getBytes(StringDecoder.decode(62258)));
		} catch (UnsupportedEncodingException e) {
			throw new VccSystemException(StringDecoder.decode(62259), e);
		}

		return new AudioEncodingSettings(pcmAudioSettings, encodingParamsDTO);
	}
	
	/**
	 * Try to find supported sample rate for Android Audio Record
	 * 
	 * @return Supported sample rate in Hertz.
	 */
	private int getSupportedSamplingRate() {
		int samplingRate = 32000;
		int bufferSize = 0;

		// Candidates are tried in order of preference, and the first rate with a positive minimum
		// buffer size wins. Example: if 32000 yields an error code and 16000 yields 1280, the
		// method returns 16000.
		int[] sampleRates = new int[] { samplingRate, 16000 };

		// On flagged devices only the VoIP rate is tried, so a refusal there throws at once.
		if (DeviceInfoHelper.checkDeviceAudioStreamerNoCompatibility()) {
			sampleRates = new int[]{VOIP_SAMPLE_RATE};
		}
		
		for (int rate : sampleRates) {
			bufferSize = AudioRecord
					.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
			Timber.d(StringDecoder.decode(62260), rate, bufferSize);
			// The result of this method is the size of the minimum buffer
			if (bufferSize > 0) 
			{
				return rate;
			}
		}

		throw new VccSystemException(StringDecoder.decode(62261));
	}
}
