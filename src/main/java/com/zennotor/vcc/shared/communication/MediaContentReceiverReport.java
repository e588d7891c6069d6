/*
 * Builds and recognises receiver reports, whose body is a fixed four-byte prefix followed by an
 * int with the highest received sequence number. toBytes writes that layout, the byte-array
 * constructor reads it back by skipping the prefix, and isReceiverReport tests a MediaContent for
 * it without consuming its buffer.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.StringUtils;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;
import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;
import com.zennotor.vcc.shared.transmission.TypeSize;

import vfhrx.u;

/**
 * Raport odbiorcy z najwyższym odebranym numerem sekwencyjnym
 */
public class MediaContentReceiverReport {

  public static byte[] receiverReportPrefix = new byte[] {0x01, 0x11, 0x1F, 0x43};
  public int highestReceivedSeqNo = 0;
  public TransmissionContentTypes contentType;

  public MediaContentReceiverReport(int highestReceivedSeqNo, TransmissionContentTypes contentType) {
    this.highestReceivedSeqNo = highestReceivedSeqNo;
    this.contentType = contentType;
    Timber.d(u.a(4195), highestReceivedSeqNo, contentType);
  }

  /**
   * Prefix length plus one int. For example, with a 4-byte int the length is 4 + 4 = 8.
   */
  public static int getLength() {
    return receiverReportPrefix.length + TypeSize.INT.size;
  }

  public static boolean isReceiverReport(MediaContent msg, TransmissionContentTypes contentType) {
    // mark and reset put the buffer back where it was, so callers can still read the body after
    // this check.
    msg.contentBuffer.mark();
    byte[] bodyBytes = msg.contentBuffer.getRemaining();
    TraceLog.trace(u.a(4198), contentType, msg.type, msg.sequenceNo, bodyBytes);

    // Requires a Control message, a body of exactly getLength bytes, and matching prefix bytes.
    // The sequence number itself is not checked.
    boolean result = msg.type == MediaContent.MediaContentTypes.Control
        && bodyBytes.length == getLength()
        && ByteHelper.AreArraysEqual(receiverReportPrefix, bodyBytes, receiverReportPrefix.length);

    msg.contentBuffer.reset();
    TraceLog.trace(u.a(4199), result, msg.type);

    return result;
  }

  @Override
  public String toString() {
    // @formatter:off
    return StringUtils.format(u.a(4200), highestReceivedSeqNo);
    // @formatter:on
  }

  public byte[] toBytes() {
    ByteBuilder builder = new ByteBuilder(getLength());
    builder.Append(receiverReportPrefix).Append(this.highestReceivedSeqNo);
    return builder.GetBytes();
  }

  /**
   * A parse failure is logged and swallowed. highestReceivedSeqNo then keeps its initial 0, and
   * contentType stays null if the failure happens before it is assigned.
   */
  public MediaContentReceiverReport(byte[] bytes, TransmissionContentTypes contentType) {
    try {
      final ByteDeserializer deserializer = new ByteDeserializer(bytes, 0);
      deserializer.SkipBytes(receiverReportPrefix.length);
      this.highestReceivedSeqNo = deserializer.GetInt();
      this.contentType = contentType;
      Timber.d(u.a(4196), this.highestReceivedSeqNo, this.contentType);
    } catch (Exception e) {
      Timber.e(e, u.a(4197));
    }
  }
}
