package com.zennotor.vcc.shared.transmission;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.logging.TraceLog;

import java.util.LinkedList;
import java.util.List;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Class use to read data from stream and parse them to frames.
 */
public class TransmissionFramePicker implements ITransmissionFramePicker {
  /**
   * Accumulates raw bytes, so a frame split across several appendData calls stays here until it is
   * complete.
   */
  public final SerializationStream frameStream;
  /// <summary>
  /// Collection of picked frames
  /// </summary>
  public List<TransmissionFrame> unreadFrames = new LinkedList<TransmissionFrame>();
  /**
   * dataSyncObject guards frameStream; appendData takes it first and then unreadFramesSyncObject
   * inside addUnreadFrame.
   */
  public SyncObject dataSyncObject = new SyncObject(StringDecoder.decode(49777));

  public SyncObject unreadFramesSyncObject =
    new SyncObject(StringDecoder.decode(49778));

  public TransmissionFramePicker(String transmissionChannelName){
    frameStream = SerializationStream.allocateDefault(StringDecoder.decode(49779) + transmissionChannelName);
  }

  /// <summary>
  /// Adds the specified frame to unreadFrames collection under its lock
  /// </summary>
  /// <param name="frame">The frame to enqueue</param>
  private void addUnreadFrame(TransmissionFrame frame) {
    CriticalSection criticalSection = new CriticalSection(unreadFramesSyncObject);
    try {
      criticalSection.lock();
      unreadFrames.add(frame);
    } catch (Exception e) {
      Timber.e(e, StringDecoder.decode(49780));
    } finally {
    	criticalSection.unlock();
    }      
  } 
  // Each frame starts with its total length; stops when a frame is not complete yet
  private void extractFrames() {
    // At least the length prefix must be present before a length can be read.
    while (frameStream.remaining() >= TransmissionFrame.getHeaderLength()) {
      // mark and reset peek at the length without consuming it, so the slice below still starts
      // with the prefix that fromSerializationStream reads.
      frameStream.mark();
      int frameLength = frameStream.getInt();
      frameStream.reset();
      // A length shorter than the prefix could never advance the stream; the throw ends parsing
      // and appendData only logs it, leaving the bytes buffered.
      if (frameLength < TransmissionFrame.getHeaderLength())
        throw new RuntimeException(StringBuilderFactory.concat(StringDecoder.decode(49782), frameLength));
      // An incomplete frame waits for more data; the position was already reset to its start.
      if (frameStream.remaining() < frameLength)
        return;
      // The slice covers the whole frame including its prefix; skip then moves past it so the next
      // frame starts at the new position.
      ReadableStream stream = frameStream.slice(frameLength);
      TransmissionFrame frame = TransmissionFrame.fromSerializationStream(stream);
      frameStream.skip(frameLength);
      TraceLog.trace(StringDecoder.decode(49781), frameLength);
      addUnreadFrame(frame);
    }    
  }
  /// <summary>
  /// Adds data to a transmission channel
  /// </summary>
  /// <param name="bytes">The data to add to the internal buffer and parse into frames</param>
  @Override
  public void appendData(byte[] bytes, int offset, int count) {
    CriticalSection criticalSection = new CriticalSection(this.dataSyncObject);
    try {
      criticalSection.lock();
      // Appending and parsing under one lock keeps a concurrent append from interleaving bytes
      // between them.
      frameStream.put(bytes, offset, count);      extractFrames();
    } catch (Exception e) {
      // Errors are logged and not rethrown, so callers never see parse failures.
      Timber.e(e, StringDecoder.decode(49784));
    } finally {
    	criticalSection.unlock();
    }
  } 
  /// <summary>
  /// Adds data to a transmission channel
  /// </summary>
  /// <param name="stream">The stream from which data will be added to the internal buffer and parsed to frames</param>
  @Override
  public void appendData(ReadableStream stream){
    CriticalSection criticalSection = new CriticalSection(this.dataSyncObject);
    try {
      criticalSection.lock();
      frameStream.put(stream);
      extractFrames();
    } catch (Exception e) {
      Timber.e(e, StringDecoder.decode(49783));
    } finally {
    	criticalSection.unlock();
    }
  }
  
  @Override
  public List<TransmissionFrame> getUnreadFrames() {
    // Always a new list, empty when nothing is pending; the internal list is drained in the same
    // locked step.
    List<TransmissionFrame> result = new LinkedList<TransmissionFrame>();
    CriticalSection criticalSection = new CriticalSection(unreadFramesSyncObject);
    try {
      criticalSection.lock();
      result.addAll(this.unreadFrames);
      unreadFrames.clear();
    } catch (Exception e) {
      Timber.e(e, StringDecoder.decode(49785));
    } finally {
    	criticalSection.unlock();
    }      
    return result;
  }


  /// <summary>
  /// Picks all frames from internal unread frames collection. If the returned frames are containers, the caller should take care of
  /// splitting them. This method (<em>Transmission framePicker</em>) will NOT do this.
  /// </summary>
  /// <returns>All currently available unread frames</returns>
  @Override
  public List<TransmissionFrame> pickAllUnreadFrames() {
    List<TransmissionFrame> unreadFramesCopy = new LinkedList<TransmissionFrame>();
    CriticalSection criticalSection = new CriticalSection(unreadFramesSyncObject);
    try {
      criticalSection.lock();
      unreadFramesCopy.addAll(this.unreadFrames);
      unreadFrames.clear();
    } catch (Exception e) {
      Timber.e(e, StringDecoder.decode(49786));
    } finally {
    	criticalSection.unlock();
    }
    return unreadFramesCopy; 
  }

  /// <summary>
  /// Picks single frame from internal unread frames collection. If the returned frames are containers, the caller should take care of
  /// splitting them. This method (<em>Transmission framePicker</em>) will NOT do this.
  /// </summary>
  /// <returns>Picked frame or null when no unread frames present</returns>
  @Override
  public TransmissionFrame pickSingleUnreadFrame() {
    CriticalSection criticalSection = new CriticalSection(unreadFramesSyncObject);
    try {
      criticalSection.lock();
      // Returns null when empty; frames leave in the order they were parsed.
      if(unreadFrames.size() < 1)
        return null;
      return unreadFrames.remove(0);                    
    } catch (Exception e) {
      Timber.e(e, StringDecoder.decode(49787));
      return null;
    } finally {
    	criticalSection.unlock();
    }
  }

  @Override
  public void releaseFrameBuffer() {
    CriticalSection dataSection = new CriticalSection(dataSyncObject);
    CriticalSection criticalSection = new CriticalSection(unreadFramesSyncObject);
    try {
      dataSection.lock();
      criticalSection.lock() ;  
      // Drops every parsed frame that has not been picked yet.
      unreadFrames.clear();
      this.frameStream.compact();
    } catch (Exception e) {
      Timber.e(e, StringDecoder.decode(49788));
    } finally {
      dataSection.unlock();
    	criticalSection.unlock() ;  
    }    
  }
}
