/*
 * Frames a stream-control message as one message-type byte followed by the message's text form,
 * written as ASCII bytes. When sending, the DTO constructor picks the type by matching the DTO's
 * exact class against the static messageTypesMap. serialize then asks the DataContractSerializer
 * for the text, traces it and writes the type byte followed by the text bytes. When receiving, the
 * stream constructor reads the type byte, decodes the following bytes as an ASCII string and
 * deserializes it into the class the map gives for that type. The map is filled once in the static
 * block and is the one table both directions rely on.
 */
package com.zennotor.vcc.shared.media.controlframes;

import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.android.rest.BaseDTOControlFrame;
import com.zennotor.vcc.android.rest.EncodingParamsChangedDTO;
import com.zennotor.vcc.android.rest.EndOfStreamDTO;
import com.zennotor.vcc.android.rest.InsufficientBandwidthAvailableDTO;
import com.zennotor.vcc.android.rest.StartOfStreamDTO;
import com.zennotor.vcc.android.rest.StreamStateChangedDTO;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.transmission.ByteHelper;

import java.util.HashMap;
import java.util.Map;

import vfhrx.u;

public class ControlFrame implements ByteSerializable
{
  public enum MessageTypes
  {
    StartOfStream(0),
    EncodingParamsChanged(1),
    StreamStateChanged(2),
    EndOfStream(3),
    InsufficientBandwidthAvailable(4);

    public byte value;

    private MessageTypes(int value)
    {
      this.value = (byte) value;
    }

    /**
     * Scans all values one by one; any byte outside 0 to 4 throws IllegalArgumentException, so an
     * unknown control frame fails the read instead of yielding null.
     */
    public static MessageTypes fromByte(byte value)
    {
      for (MessageTypes type : values())
      {
        if (type.value == value)
        {
          return type;
        }
      }

      throw new IllegalArgumentException("No type for byte: " + value);
    }
  }

  public static final Map<MessageTypes, Class<? extends BaseDTOControlFrame>> messageTypesMap = new HashMap<>();

  static
  {
    messageTypesMap.put(MessageTypes.StartOfStream, StartOfStreamDTO.class);
    messageTypesMap.put(MessageTypes.EndOfStream, EndOfStreamDTO.class);
    messageTypesMap.put(MessageTypes.StreamStateChanged, StreamStateChangedDTO.class);
    messageTypesMap.put(MessageTypes.EncodingParamsChanged, EncodingParamsChangedDTO.class);
    messageTypesMap.put(MessageTypes.InsufficientBandwidthAvailable, InsufficientBandwidthAvailableDTO.class);
  }

  public MessageTypes type;
  public BaseDTOControlFrame message;
  public DataContractSerializer dataSerializer;

  public ControlFrame(BaseDTOControlFrame message, DataContractSerializer dataSerializer)
  {
    this.dataSerializer = dataSerializer;

    // The match uses exact class equality, so a subclass of a mapped DTO finds no entry and type
    // stays null.
    for (Map.Entry<MessageTypes, Class<? extends BaseDTOControlFrame>> entry : messageTypesMap.entrySet())
    {
      if (message.getClass().equals(entry.getValue()))
      {
        this.type = entry.getKey();
        break;
      }
    }

    this.message = message;
  }

  public ControlFrame(ReadableStream stream, DataContractSerializer dataSerializer)
  {
    this.type = MessageTypes.fromByte(stream.getByte());

    // The map lookup turns the type into the target DTO class: for example, byte 3 selects
    // EndOfStream and therefore EndOfStreamDTO.
    this.message = dataSerializer.deserialize(ByteHelper.bytesToAsciiString(stream), messageTypesMap.get(this.type));
  }

  /**
   * Unchecked cast: tClass only drives type inference, so a mismatched class shows up as a
   * ClassCastException where the result is assigned.
   */
  public <T extends BaseDTOControlFrame> T GetMessage(Class<T> tClass)
  {
    return (T) message;
  }

  @Override
  public int serialize(WritableStream stream)
  {
    String messageJson = dataSerializer.serialize(message);
    TraceLog.trace(u.a(6860), messageJson);
    byte[] jsonBytes = ByteHelper.asciiStringToBytes(messageJson);


    // The returned size counts the type byte plus the text bytes; for example, 40 bytes of text
    // gives 41.
    int size = 0;
    stream.putByte(type.value);
    size++;
    stream.put(jsonBytes, 0, jsonBytes.length);
    size += jsonBytes.length;
    return size;
  }

  @Override
  public String toString()
  {
    return new StringBuilder(u.a(6861))
            .append(this.type)
            .append(u.a(6862)).append(this.message)
            .append('}').toString();
  }
}
