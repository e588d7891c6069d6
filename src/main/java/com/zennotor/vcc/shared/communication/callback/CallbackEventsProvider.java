/*
 * Turns raw callback bytes from a channel into CallbackDTO objects and hands them to subclasses.
 * initializeCallback registers a listener with the channel the subclass builds. Each stream it
 * receives is read as a string, logged, deserialized through the shared dataSerializer and passed
 * to dispatchEvent. Subclasses supply the channel and the dispatch logic, and close shuts down
 * whatever channel getCallbackChannel returns.
 */
package com.zennotor.vcc.shared.communication.callback;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.nio.DataListener;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.vcc.android.rest.CallbackDTO;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.transmission.ByteHelper;

import strings.StringDecoder;

public abstract class CallbackEventsProvider implements ICallbackEventsProvider {
  public DataContractSerializer dataSerializer;

  public CallbackEventsProvider(DataContractSerializer dataSerializer) {
    this.dataSerializer = dataSerializer;
  }

  /**
   * Runs once for each stream the listener receives, so dispatchEvent sees one deserialized
   * CallbackDTO per delivered message.
   */
  private void onCallbackContentReady(ReadableStream stream) {
    String json = ByteHelper.bytesToAsciiString(stream);
    Object[] logArgs = new Object[]{json};
    Timber.d(StringDecoder.decode(1335), logArgs);
    CallbackDTO data = this.dataSerializer.deserialize(json, CallbackDTO.class);
    this.dispatchEvent(data);
  }

  public abstract void dispatchEvent(CallbackDTO callback);

  public abstract IChannel getCallbackChannel();

  public abstract void initializeCallbackChannel(DataListener listener);

  @Override
  public void close() {
    // The channel close is skipped whenever getCallbackChannel returns null.
    if (this.getCallbackChannel() != null) {
      this.getCallbackChannel().close();
    }

  }

  /**
   * Decodes the argument string inside an already-deserialized callback into the requested type.
   * toString is called for the debug log, so a null result throws NullPointerException here. The
   * cast to T is unchecked and erased, so a type mismatch only surfaces where the caller uses the
   * value.
   */
  public <T> T deserializeArgument(Class<T> clazz, CallbackDTO dto) {
    Object deserializedArg = this.dataSerializer.deserialize(dto.getSerializedArgument(), clazz);
    Object[] logArgs = new Object[]{deserializedArg.toString()};
    Timber.d(StringDecoder.decode(1336), logArgs);
    return (T) deserializedArg;
  }

  @Override
  public void initializeCallback() {
    // The anonymous listener forwards to the private handler, so each incoming stream takes the
    // same log, deserialize and dispatch path.
    this.initializeCallbackChannel(new DataListener() {
      @Override
      public void handle(ReadableStream data) {
        CallbackEventsProvider.this.onCallbackContentReady(data);
      }
    });
  }
}
