/*
 * Wraps content in a frame with a 4-byte little-endian length prefix that counts itself.
 * fromContent and toBytes handle the byte-array form, fromBytes parses it back, and
 * fromSerializationStream reads only the prefix and keeps the rest of the stream in contentBuffer.
 */
package com.zennotor.vcc.shared.transmission;

import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

/// <summary>
/// Frame content which can be transmitted
/// </summary>
public class TransmissionFrame {
  /// <summary>
  /// length of frame
  /// </summary>
  public int length;	
  public byte[] content;
  public ReadableStream contentBuffer;

  public static TransmissionFrame fromBytes(byte[] data){
    TransmissionFrame transmissionFrame = new TransmissionFrame();
    // The length includes the header, so content is length − 4 bytes starting at index 4: a prefix
    // of 10 gives the 6 bytes at indexes 4 to 9.
    transmissionFrame.length = LittleEndianBitConverter.toInt32(data, 0);    
    transmissionFrame.content = ByteHelper.getPartOfArray(data, TransmissionFrame.getHeaderLength(), transmissionFrame.length - TransmissionFrame.getHeaderLength());    
    return transmissionFrame;
  }
  
  public static TransmissionFrame fromContent(byte[] content){
    TransmissionFrame transmissionFrame = new TransmissionFrame();
    transmissionFrame.content = content;
    // 6 bytes of content give a length of 4 + 6 = 10.
    transmissionFrame.length = TransmissionFrame.getHeaderLength() + transmissionFrame.content.length;
    return transmissionFrame;
  }
  
  public static TransmissionFrame fromSerializationStream(ReadableStream buffer){
    TransmissionFrame transmissionFrame = new TransmissionFrame();
    // Reads the prefix and moves past it; only contentBuffer is set on this path, and content
    // stays null.
    transmissionFrame.length = buffer.getInt();
    transmissionFrame.contentBuffer = buffer.slice();
    return transmissionFrame;
  }

  /// <summary>
  /// Length of frame header
  /// </summary>
  public static int getHeaderLength() {
    return TypeSize.INT.size;
  }	

  /// <summary>
  ///  Buffer with content
  /// </summary>
  public ReadableStream getContentBuffer(){
    return contentBuffer;
  }

  public byte[] toBytes(){
    // The array is sized by length, which must equal 4 plus content.length, as fromContent sets
    // it.
    byte[] byteArray = new byte[length];
    int offset =0;
    offset = ByteHelper.appendBytes(offset, byteArray, LittleEndianBitConverter.getBytes(length));
    ByteHelper.appendBytes(offset, byteArray, content);
    return byteArray;
  }
  /**
   * Writes only the length prefix; the caller writes the content after it.
   */
  public static void serializeToStream(WritableStream dataBuffer, int length) {
    dataBuffer.putInt(length);
  }
}
