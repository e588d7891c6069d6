/*
 * Holds the first frame of a transmission channel: a version, a channel-context byte, a
 * content-type byte and two 40-byte ASCII ids, placed after the sequence number and ticks header
 * of the base class. The same layout is written either as a byte array by getAdditionalBytes,
 * which the base toBytes appends after the header, or straight into a stream by serializeContent.
 * fromAdditionalBytes reads it back once the base class has read the header. getReconnectFrame
 * puts reconnectPrefix into one of the id fields, and isReconnectFrame looks for it there.
 */
package com.zennotor.vcc.shared.transmission;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.StringUtils;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class InitialFrameContent extends TransmissionContentBase {
  /**
   * Marker that getReconnectFrame writes into an id field and that isReconnectFrame matches with
   * startsWith.
   */
  public static String reconnectPrefix = StringDecoder.decode(43412);
  
  /**
   * Content size without the base header: with a 4-byte int this is 4 + 1 + 1 + 40 + 40 = 86
   * bytes.
   */
  public final static int length = (TypeSize.getTotalSizeForElements(TypeSize.INT,
    TypeSize.BYTE, TypeSize.BYTE) + 40 + 40);
  
  /**
   * Adds the 12-byte header (int plus long), giving 86 + 12 = 98 bytes, the size base toBytes
   * produces for this content.
   */
  public final static int totalLength =
    length + TransmissionContentBase.baseHeaderLength;
  
  /**
   * Same sum as length, written out element by element; it sizes the array built by
   * getAdditionalBytes.
   */
  public final static int additionalBytesLength =
    (TypeSize.INT.size + TypeSize.BYTE.size * 2 +
      40 +                        40);
  
  /**
   * Default for frames built locally; fromAdditionalBytes replaces it with the received value.
   */
  public int version = 2;
  public ChannelContexts channelContext;
  public TransmissionContentTypes transmissionContentType;
  public String partyCommunicationId;
  public String sessionCommunicationId;
  // The reconnect prefix, padded to 40 characters, goes into the party id when none is given, otherwise into the session id
  public static InitialFrameContent getReconnectFrame(int sequenceNo,
                                                      long ticksSinceZeroHour, TransmissionContentTypes transmissionContentType,
                                                      String partyCommunicationId, String sessionCommunicationId) {
    String currentPartyCommunicationId = partyCommunicationId;
    // The session id starts as null and only gets the prefix when a party id was supplied.
    String currentSessionCommunicationId = null;
    if (partyCommunicationId == null) {
      currentPartyCommunicationId =
        StringUtils.padRight(reconnectPrefix, 40, '-');
    } else {
      currentSessionCommunicationId =
        StringUtils.padRight(reconnectPrefix, 40, '-');
    }
    // The party id is never null at this point, so the constructor always picks Interaction;
    // isReconnectFrame then finds the prefix in the session id, or in the party id when the
    // session id stayed null.
    final InitialFrameContent result = new InitialFrameContent(sequenceNo,
      ticksSinceZeroHour, transmissionContentType, currentPartyCommunicationId,
      currentSessionCommunicationId);
    Timber.d(StringDecoder.decode(43413), result);
    return result;
    
  }
  public InitialFrameContent(int sequenceNo, long ticksSinceZeroHour,
                             TransmissionContentTypes transmissionContentType, String partyCommunicationId,
                             String sessionCommunicationId) {
    super(sequenceNo, ticksSinceZeroHour);
    // A null party id marks a session-level channel, any other value an interaction-level one.
    this.channelContext =
      partyCommunicationId == null ? ChannelContexts.Session : ChannelContexts.Interaction;
    this.transmissionContentType = transmissionContentType;
    this.partyCommunicationId = partyCommunicationId;
    this.sessionCommunicationId = sessionCommunicationId;
  }
  /**
   * Reads the fields in the order serializeContent writes them, and is called by the base
   * fromSerializationStream after sequence number and ticks; a type byte with no matching enum
   * code makes TransmissionContentTypes.fromByte throw IllegalArgumentException.
   */
  public void fromAdditionalBytes(ReadableStream reader) {
    this.version = reader.getInt();
    this.channelContext = ChannelContexts.fromByte(reader.getByte());
    this.transmissionContentType =
      TransmissionContentTypes.fromByte(reader.getByte());
    this.partyCommunicationId = ByteHelper.bytesToAsciiString(reader, 40);
    this.sessionCommunicationId = ByteHelper.bytesToAsciiString(reader, 40);
  }
  public byte[] getAdditionalBytes() {
    byte[] rawContent = new byte[additionalBytesLength];
    // Each appendBytes result becomes the offset for the next field, so the fields sit at offsets
    // 0, 4, 5, 6 and 46.
    int offset = 0;
    offset =
        ByteHelper.appendBytes(offset, rawContent, LittleEndianBitConverter
                .getBytes(this.version));
    offset =
        ByteHelper.appendBytes(offset, rawContent, new byte[]{this.channelContext.getAsByte()});
    offset =
        ByteHelper
                .appendBytes(offset, rawContent, new byte[]{this.transmissionContentType
                        .getAsByte()});
    // A null or empty id is sent as 40 zero bytes.
    offset =
        ByteHelper
                .appendBytes(offset, rawContent, StringUtils.isNullOrEmpty(this.partyCommunicationId) ? new byte[40] : ByteHelper.asciiStringToBytes(this.partyCommunicationId));
    // The returned offset is not kept because this is the last field.
    ByteHelper.appendBytes(offset, rawContent, StringUtils.isNullOrEmpty(this.sessionCommunicationId) ? new byte[40] : ByteHelper.asciiStringToBytes(this.sessionCommunicationId));
    return rawContent;
  }
  /**
   * The prefix is looked for in the session id under Interaction context and in the party id
   * otherwise or when there is no session id, matching getReconnectFrame.
   */
  public boolean isReconnectFrame() {
    return this.channelContext == ChannelContexts.Interaction && this.sessionCommunicationId != null ?
      this.sessionCommunicationId.startsWith(reconnectPrefix) :
      this.partyCommunicationId.startsWith(reconnectPrefix);
  }
  /**
   * Writes the same layout as getAdditionalBytes, but only a null id becomes zeros here, and
   * exactly 40 bytes are taken from offset 0 of the converted id.
   */
  public void serializeContent(WritableStream frame) {
    frame.putInt(this.version);
    frame.putByte(this.channelContext.getAsByte());
    frame.putByte(this.transmissionContentType.getAsByte());
    frame.put(this.partyCommunicationId == null ? new byte[40] : ByteHelper.asciiStringToBytes(this.partyCommunicationId), 0, 40);
    frame.put(this.sessionCommunicationId == null ? new byte[40] : ByteHelper.asciiStringToBytes(this.sessionCommunicationId), 0, 40);
  }
  /**
   * Prints version, context, content type and both ids quoted with apostrophes, then the header
   * from the base toString.
   */
  public String toString() {
    StringBuilder sb =
      StringBuilderFactory.newBuilder(StringDecoder.decode(43414));
    sb.append(this.version);
    sb.append(StringDecoder.decode(43415));
    sb.append(this.channelContext);
    sb.append(StringDecoder.decode(43416));
    sb.append(this.transmissionContentType);
    sb.append(StringDecoder.decode(43417));
    StringBuilderFactory.appendField(sb, this.partyCommunicationId,
      '\'', StringDecoder.decode(43418));
    StringBuilderFactory.appendField(sb, this.sessionCommunicationId,
      '\'', StringDecoder.decode(43419));
    sb.append(super.toString());
    return sb.toString();
  }
}
