/*
 * Defines the header shared by transmission content: an int sequence number and a long tick count,
 * followed by bytes the subclass supplies. serialize writes into a stream and returns the byte
 * count, toBytes builds a little-endian array, and fromSerializationStream reads the header and
 * then hands the same reader to the subclass.
 */
package com.zennotor.vcc.shared.transmission;

import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public abstract class TransmissionContentBase implements ByteSerializable {
  /**
   * 4 + 8 = 12 bytes when int and long keep their Java sizes.
   */
  public final static int baseHeaderLength =
          TypeSize.getTotalSizeForElements(TypeSize.INT, TypeSize.LONG);
  public int sequenceNo;
  public long ticksSinceZeroHour;
  public TransmissionContentBase(int sequenceNo, long ticksSinceZeroHour) {
    this.sequenceNo = sequenceNo;
    this.ticksSinceZeroHour = ticksSinceZeroHour;
  }
  /**
   * Leaves both header fields zero until fromSerializationStream fills them.
   */
  public TransmissionContentBase() {
  }
  public void fromSerializationStream(ReadableStream reader) {
    this.sequenceNo = reader.getInt();
    this.ticksSinceZeroHour = reader.getLong();
    // The reader is now past the 12 header bytes, so the subclass reads only its own fields.
    this.fromAdditionalBytes(reader);
  }
  /// <summary>
  /// Content of additional bytes
  /// </summary>
  /// <returns>Return additional bytes which will be added to header</returns>
  public abstract byte[] getAdditionalBytes();
  public abstract void fromAdditionalBytes(ReadableStream reader);
  public abstract void serializeContent(WritableStream frame);
  public int serialize(WritableStream frame) {
    // The start position is kept so the result counts only what this call wrote, subclass content
    // included.
    int startPos = frame.getWritePosition();
    frame.putInt(this.sequenceNo);
    frame.putLong(this.ticksSinceZeroHour);
    serializeContent(frame);
    return frame.getCountFromMarkedPosition(startPos);
  }
  public byte[] toBytes() {
    final byte[] additionalBytes = getAdditionalBytes();
    // Header followed by subclass bytes: for InitialFrameContent this is 12 + 86 = 98 bytes, with
    // the additional bytes starting at offset 12.
    byte[] contentToSend = new byte[TransmissionContentBase.baseHeaderLength + additionalBytes.length];
    int offset = 0;
    offset = ByteHelper.appendBytes(offset, contentToSend,LittleEndianBitConverter.getBytes(this.sequenceNo));
    offset = ByteHelper.appendBytes(offset, contentToSend,LittleEndianBitConverter.getBytes(this.ticksSinceZeroHour));
    ByteHelper.appendBytes(offset, contentToSend, additionalBytes);
    return contentToSend;
  }
  public String toString() {
    return StringBuilderFactory.newBuilder(StringDecoder.decode(35576))
            .append(this.sequenceNo).append(StringDecoder.decode(35577)).append(this.ticksSinceZeroHour)
            .append('}').toString();
  }
}
