/*
 * Turns the codec description in an EncodingParamsDTO into a working audio decoder. createDecoder
 * rejects anything but the Speex id with codec version 1, and puts the offending value in the
 * exception message. It then deserializes the codec private data into SpeexEncodingParams and
 * wraps them in a SpeexDecoderAdapter. The id and version checked here are the ones
 * AudioEncodingSettingsFactory writes, so the two must change together.
 */
package com.zennotor.vcc.shared.media.audio;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.rest.EncodingParamsDTO;
import com.zennotor.vcc.android.rest.SpeexEncodingParams;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

import java.io.UnsupportedEncodingException;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

@Singleton
public class AudioDecoderFactory implements IAudioDecoderFactory {
	public final DataContractSerializer dataSerializer;
	
	@Inject
	public AudioDecoderFactory(DataContractSerializer dataSerializer) {
		this.dataSerializer = dataSerializer;
	}

	@Override public IAudioDecoder createDecoder(EncodingParamsDTO encodingParamsDTO) {
		if (encodingParamsDTO.getCodec() != AudioCodecs.Speex.getId())
			throw new VccSystemException(StringBuilderFactory.newBuilder(StringDecoder.decode(3815)).append(encodingParamsDTO.getCodec()).toString()); 
		if (encodingParamsDTO.getCodecVersion() != 1)
			throw new VccSystemException(StringBuilderFactory.newBuilder(StringDecoder.decode(3814)).append(encodingParamsDTO.getCodecVersion()).toString());	

		SpeexEncodingParams audioParams = deserializeEncodingParams(encodingParamsDTO.getCodecPrivateData());
		return new SpeexDecoderAdapter(audioParams);
	}

	private SpeexEncodingParams deserializeEncodingParams(byte[] data)
	{
		try {
			// The private data is text stored as bytes; a charset name the runtime does not know
			// surfaces as the unchecked VccSystemException below.
			String codecPrivateDataString = new String(data, StringDecoder.decode(3812));
			return dataSerializer.deserialize(codecPrivateDataString, SpeexEncodingParams.class);
		} catch (UnsupportedEncodingException e1) {
			throw new VccSystemException(StringDecoder.decode(3813), e1);
		}
	}
}
