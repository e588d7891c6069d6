/*
 * Carries media payloads behind the base header, as a short type code followed by the payload. A
 * sending object is built from a type and a ByteSerializable; serializeContent writes the type and
 * then asks the payload to serialize itself. A receiving object is built from a stream: the base
 * class reads sequence number and ticks, and fromAdditionalBytes reads the type and keeps the
 * remaining bytes as contentBuffer.
 */
package com.zennotor.vcc.shared.transmission;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.vcc.shared.media.video.VideoFrame;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class MediaContent extends TransmissionContentBase {
  /// <summary>
  /// Length of all additional bytes
  /// </summary>
  public final static int additionalBytesLength =
    (TypeSize.INT.size + TypeSize.BYTE.size * 2 +
      40 +                        40);
  
  /// <summary>
  /// Types of media content
  /// </summary>
  public static enum MediaContentTypes { 
	  /**
	   * These short codes are what serializeContent writes with putShort and fromByte matches on
	   * reading.
	   */
	  Control((short)0), 
	  Content((short)1), 
	  Callback((short)2);
	  
	  public short value;
	  
	  private MediaContentTypes(short value) {
		  this.value = value;
	  }
	  
	  /**
	   * Takes a short despite its name and searches the values linearly; an unmatched code is
	   * logged, then rejected with IllegalArgumentException.
	   */
	  public static MediaContentTypes fromByte(short value) {
		  for(MediaContentTypes type: MediaContentTypes.values()){
			  if (type.value == value){
				  return type;
			  }
		  }
		  Timber.e("Unknown Channel Context: %s", value);		 
		  throw new IllegalArgumentException(StringBuilderFactory.concat("Unknown Channel Context: ", value));
	  }	  
  };
  
  /// <summary>
  /// Media stream
  /// </summary>
  public ReadableStream contentBuffer;

  public SerializationStream sendTempStream;


  /// <summary>
  /// Valid only for sending content
  /// </summary>
  public ByteSerializable contentToSerialize;


  /// <summary>
  /// Type of the content
  /// </summary>
  public MediaContentTypes type;
  /**
   * Receiving path: contentToSerialize stays null, so serializeContent and toVideoFrame apply only
   * to objects built with the other constructor.
   */
  public MediaContent(ReadableStream stream) {
    fromSerializationStream(stream);
  }

  /**
   * The type must come first, because fromAdditionalBytes reads a short before taking the rest as
   * payload.
   */
  public void serializeContent(WritableStream frame) {
    frame.putShort(this.type.value);
    contentToSerialize.serialize(frame);
  }
  public void fromAdditionalBytes(ReadableStream reader) {
	  short contentTypeValue = reader.getShort();
	  this.type	 = MediaContentTypes.fromByte(contentTypeValue);
    // Everything after the type code becomes the payload buffer.
    this.contentBuffer = reader.slice();
  }
  public byte[] getAdditionalBytes() {
    return null;
  }
  public String toString() {
    return new StringBuilder(StringDecoder.decode(1484)).append(super.toString()).append(StringDecoder.decode(1485)).append(type).toString();
  }
  public VideoFrame toVideoFrame() {
    // Throws ClassCastException when the payload is not a VideoFrame.
    return (VideoFrame)this.contentToSerialize;
  }
  /**
   * Sending path: contentBuffer stays null.
   */
  public MediaContent(MediaContentTypes type, int sequenceNo, long ticksSinceZeroHour, ByteSerializable contentToSerialize) {
    super(sequenceNo, ticksSinceZeroHour);
    this.type = type;
    this.contentToSerialize = contentToSerialize;
  }
}
