/*
 * Carries one media channel over a WebSocket. initializeProvider stores the initial frame, then on
 * a pool thread builds a socket from the factory with the listeners below and connects it. When
 * the socket connects, the initial frame with the HMAC bytes is queued first and then the
 * connected handler runs. Incoming binary messages are fed to the inherited frame picker and
 * published once publishing has started. Errors go to the thread factory's throwable listener and
 * then to the failed handler. Outgoing content is framed with a size header and sent on the shared
 * pool; the isClosed and isFailed flags gate every send.
 */
package com.zennotor.vcc.shared.communication;

import android.net.Uri;

import com.ailleron.android.trustkit.TrustKit;
import com.ailleron.timber.log.Timber;
import com.ailleron.ws.client.WebSocket;
import com.ailleron.ws.client.WebSocketAdapter;
import com.ailleron.ws.client.WebSocketException;
import com.ailleron.ws.client.WebSocketFrame;
import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.serializationstream.ByteArrayView;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.util.serializationstream.SerializationStreamPool;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.util.threading.ThrowableListener;
import com.zennotor.vcc.android.helpers.SecurityHelper;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;
import com.zennotor.vcc.shared.transmission.TransmissionFrame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import unnamed.StringBuilderFactory;

import vfhrx.u;

/*
 * ChannelProvider oparty na WebSockecie
 */
public class KawasakiWebSocketChannelProvider extends ChannelProviderBase {

  public static final int TIMEOUT = 0;

  public final KawasakiWebSocketFactory kawasakiWebSocketFactory;
  /**
   * Volatile because it is assigned on a pool thread in initializeProvider, while send and close
   * read it from other threads.
   */
  public volatile WebSocket webSocket;
  /**
   * Static, so every constructor call overwrites it and it holds the most recently created
   * provider's address; serverAddress keeps this instance's own.
   */
  public static String address;
  private final String serverAddress;
  public EmptyListener channelProviderConnectedHandler;
  public EmptyListener channelProviderFailedHandler;
  public InitialFrameContent initialFrameContent;
  public ThrowableListener connectionErrorsListener;
  public ExecutorService threadPool;
  public SSLContext pinningSSLContext;
  /**
   * Each sendContent call borrows a stream from this pool. The pool task returns it after the
   * bytes are sent.
   */
  public final SerializationStreamPool serializationStreamPool;
  /**
   * A single scratch stream, reused by every sendContent call to hold the raw serialized content
   * before prepareDataBeforeSend; it is cleared after each use.
   */
  public SerializationStream sendTempStream;

  public final TransmissionContentTypes contentType;
  /**
   * close sets isClosed and onFailedImpl sets isFailed. Once either is true, sendContent drops
   * data and the failed handler is not notified again; isClosed also makes incoming messages be
   * ignored.
   */
  public boolean isClosed;
  public boolean isFailed;

  static {
    u.a(KawasakiWebSocketChannelProvider.class, 809);
  }

  public KawasakiWebSocketChannelProvider(String address, TransmissionContentTypes contentType,
      ISafeThreadFactory threadFactory, KawasakiWebSocketFactory kawasakiWebSocketFactory) {
    super(contentType);

    this.kawasakiWebSocketFactory = kawasakiWebSocketFactory;
    this.contentType = contentType;
    KawasakiWebSocketChannelProvider.address = address;
    this.serverAddress = address;

    isClosed = false;
    isFailed = false;
    serializationStreamPool = new SerializationStreamPool(u.a(63008) + this.contentType);
    sendTempStream = SerializationStream.allocateDefault(u.a(63009) + this.contentType);
    connectionErrorsListener = threadFactory.getThreadThrowableListener();
    // One cached pool per provider runs both the connect and every send. After close shuts it
    // down, this instance cannot connect or send again, because execute on a shut-down pool
    // rejects new tasks.
    threadPool = Executors.newCachedThreadPool(threadFactory);
    TraceLog.trace(u.a(63010), this.contentType);
    // The pinning context is built once, from the constructor's address. getWebsocket relies on it
    // whenever pinning is enabled.
    prepareSSLContextForPinning();
  }

  /**
   * Installs the trust-all factory first and the pinning factory second, so when both flags are
   * on, the pinning factory is set last and is the one used. Each call creates a new socket with a
   * 5000 ms connection timeout and attaches the data, connected, error and handshake listeners.
   */
  private WebSocket getWebsocket() throws IOException, WebSocketException {
    setTrustAllCertsSSLSocketFactory(kawasakiWebSocketFactory);
    setSSLPinningSocketFactory(kawasakiWebSocketFactory);

    final WebSocket webSocket = kawasakiWebSocketFactory
            .setConnectionTimeout(5000)
            .createSocket(serverAddress)
            .addListener(dataCallback)
            .addListener(connectedCallback)
            .addListener(connectionErrorCallback)
            .addListener(sendingHandshakeAdapter)
            .addExtension(u.a(63011));

    // The extra logging listener is attached only when tracing is enabled.
    if (TraceLog.ENABLED) {
      webSocket.addListener(new LivebankKawasakiWebSocketListener(contentType));
    }

    return webSocket;
  }

  /**
   * Logs the handshake headers, tagged with the content type, before the default adapter handling
   * runs.
   */
  public final WebSocketAdapter sendingHandshakeAdapter = new WebSocketAdapter() {
    @Override
    public void onSendingHandshake(WebSocket websocket, String requestLine, List<String[]> headers) throws Exception {
      final StringBuilder headersSb = new StringBuilder(u.a(63351));
      headersSb.append(contentType);
      headersSb.append(u.a(63352));
      for (String[] header : headers) {
        headersSb.append(u.a(63353));
        headersSb.append(header[0]);
        headersSb.append(header[1]);
      }
      Timber.d(headersSb.toString());
      super.onSendingHandshake(websocket, requestLine, headers);
    }
  };

  /*
   * Odebrano pełną ramkę
   */
  private void onBinaryMessageImpl(WebSocket websocket, byte[] msg) {
    // Messages that arrive after close are dropped without touching the frame picker.
    if (isClosed) {
      return;
    }

    TraceLog.trace(u.a(63012), contentType);

    // ByteBuffer.wrap shares the message array rather than copying it.
    SerializationStream stream = SerializationStream.wrap(ByteBuffer.wrap(msg));
    // Before publishing starts, data is only accumulated in the picker. Afterwards each message is
    // appended, complete frames are published, and the picker's frame buffer is released.
    if (publishingStarted) {
      TraceLog.trace(u.a(63013), stream.remaining(), contentType);
      transmissionFramePicker.appendData(stream);
      publishMediaContent();
      transmissionFramePicker.releaseFrameBuffer();
    } else {
      TraceLog.trace(u.a(63014), contentType, stream.remaining());
      transmissionFramePicker.appendData(stream);
    }

  }

  /*
   * Połączono
   */
  private void onConnectedImpl(WebSocket ws, Map<String, List<String>> headers) {
    // The identification frame is queued before the connected handler is told. It uses the socket
    // passed by the callback, and the send itself runs on the pool, so it may still be pending
    // when the handler runs.
    Timber.d(u.a(63015), contentType, headers);

    // send identification
    sendContent(prepareInitialFrameBytesBeforeSend(initialFrameContent), ws);

    Timber.d(u.a(63016), contentType);
    Timber.d(u.a(63017), contentType, this.webSocket, ws);

    // Reads the field into a local once, so a concurrent setter cannot change it between the null
    // check and the call.
    final EmptyListener providerConnectedHandler = this.channelProviderConnectedHandler;
    if (providerConnectedHandler != null) {
      providerConnectedHandler.handle();
    }
  }

  /*
   * Rozłączono
   */
  private void onDisconnectedImpl() {
    Timber.d(u.a(63018), contentType);
  }

  /*
   * Błąd
   */
  private void onErrorImpl(Throwable error) {
    // Reached from the socket's onError and from any exception thrown while building or connecting
    // in initializeProvider. It reports to the listener first and then takes the failed path.
    Timber.w(u.a(63019), contentType, error);
    final ThrowableListener throwListener = connectionErrorsListener;
    if (throwListener != null) {
      throwListener.handle(error);
    }

    onFailedImpl();
  }

  /*
   * Failed
   */
  private void onFailedImpl() {
    Timber.w(u.a(63020), contentType);
    // Only the first failure of an open provider fires the handler; later errors, or errors after
    // close, are just logged.
    if (isFailed || isClosed) {
      return;
    }
    isFailed = true;
    final EmptyListener providerFailedHandler = channelProviderFailedHandler;
    if (providerFailedHandler != null) {
      providerFailedHandler.handle();
    }
  }

  /*
   * Połączono
   */
  public final WebSocketAdapter connectedCallback = new WebSocketAdapter() {

    // Each adapter keeps the default adapter behaviour and then forwards to the matching Impl
    // method of the enclosing provider.
    @Override
    public void onConnected(WebSocket ws, Map<String, List<String>> headers) throws Exception {
      super.onConnected(ws, headers);
      KawasakiWebSocketChannelProvider.this.onConnectedImpl(ws, headers);
    }
  };

  /*
   * Odebrano pełną ramkę
   */
  public final
  WebSocketAdapter dataCallback = new WebSocketAdapter() {

    @Override
    public void onBinaryMessage(WebSocket ws, byte[] message) throws Exception {
      super.onBinaryMessage(ws, message);
      KawasakiWebSocketChannelProvider.this.onBinaryMessageImpl(ws, message);
    }
  };

  /*
   * Rozłączono
   */
  public final WebSocketAdapter completedCallback = new WebSocketAdapter() {

    @Override
    public void onDisconnected(WebSocket webSocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
      super.onDisconnected(webSocket, serverCloseFrame, clientCloseFrame, closedByServer);
      KawasakiWebSocketChannelProvider.this.onDisconnectedImpl();
    }
  };

  /*
   * Błąd
   */
  public final WebSocketAdapter connectionErrorCallback = new WebSocketAdapter() {

    @Override
    public void onError(WebSocket webSocket, WebSocketException cause) throws Exception {
      super.onError(webSocket, cause);
      KawasakiWebSocketChannelProvider.this.onErrorImpl(cause);
    }
  };

  private void prepareSSLContextForPinning() {
    // The host is taken from serverAddress, and a TrustKit trust manager for that host backs the
    // context. If creating or initialising the context fails, the exception is printed and
    // pinningSSLContext is left unset.
    if (!SecurityHelper.getIsSslPinningEnabled()) {
      return;
    }

    final Uri serverUri = Uri.parse(serverAddress);
    final String hostname = serverUri.getHost();

    TrustManager[] trustManagers = new TrustManager[] {TrustKit.getInstance().getTrustManager(hostname)};
    try {
      pinningSSLContext = SSLContext.getInstance(u.a(63021));
      // Null key managers and a null random source make SSLContext.init use its defaults.
      pinningSSLContext.init(null, trustManagers, null);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    } catch (KeyManagementException e) {
      e.printStackTrace();
    }
  }

  /**
   * Layout: a placeholder of TransmissionFrame's header length is reserved first. The content is
   * serialized into the scratch stream, then prepareDataBeforeSend writes it after the
   * placeholder. Finally the stream's remaining() value at that point is written back into the
   * reserved header.
   */
  private void sendContent(final ByteSerializable content, final WebSocket wsRef) {
    TraceLog.trace(u.a(63022), contentType);

    // Checked before a pooled stream is borrowed, so closed or failed channels do no work.
    if (isClosed || isFailed) {
      Timber.d(u.a(63026));
      return;
    }

    final SerializationStream stream = serializationStreamPool.get();
    WritableStream frameSize = stream.putPlaceHolder(TransmissionFrame.getHeaderLength());
    content.serialize(sendTempStream);

    {
      final ByteArrayView byteArrayView = sendTempStream.getInternalArrayView();
      TraceLog.trace(u.a(63023), contentType, byteArrayView.getCount(), ByteHelper.convertByteArrayToString(byteArrayView.getArray(), byteArrayView.getOffset(), byteArrayView.getCount()));
    }

    prepareDataBeforeSend(sendTempStream, stream);
    sendTempStream.clear();
    TraceLog.trace(u.a(63024), contentType);

    TransmissionFrame.serializeToStream(frameSize, stream.remaining());

    // check again for disconnection (before sending)
    if (isClosed || isFailed) {
      return;
    }

    final ByteArrayView internalArrayView = stream.getInternalArrayView();
    TraceLog.trace(u.a(63025), contentType);

    // The bytes in the view's range are taken on the pool thread. The stream goes back to the pool
    // only after sendBinary returns, so it is not reused while its bytes are still being sent.
    threadPool.execute(new Runnable() {
      @Override
      public void run() {
        final byte[] bytes = internalArrayView.getArray(internalArrayView.getOffset(), internalArrayView.getCount());
        // A nonzero offset is only logged as an error; the bytes are still sent.
        if (internalArrayView.getOffset() != 0)
          Timber.e(StringBuilderFactory.create(u.a(63219)).append(internalArrayView.getOffset()).toString(), contentType);
        wsRef.sendBinary(bytes);

        serializationStreamPool.recycle(stream);
      }
    });
  }

  /**
   * Sets both the direct and the proxy socket factory, so proxied connections also use the pinned
   * context.
   */
  private void setSSLPinningSocketFactory(final KawasakiWebSocketFactory kawasakiWebSocketFactory) {
    if (!SecurityHelper.getIsSslPinningEnabled()) {
      return;
    }

    kawasakiWebSocketFactory.setSSLSocketFactory(pinningSSLContext.getSocketFactory());
    kawasakiWebSocketFactory.getProxySettings().setSSLSocketFactory(pinningSSLContext.getSocketFactory());
  }

  /**
   * When the security helper allows it, installs the helper's SSL context on the factory for both
   * direct and proxied connections.
   */
  private void setTrustAllCertsSSLSocketFactory(final KawasakiWebSocketFactory kawasakiWebSocketFactory) {
    if (!SecurityHelper.getAllowTrustAllCerts()) {
      return;
    }

    Timber.d(u.a(63027));
    SecurityHelper.getAllowTrustAllCertsHostnameVerifier();
    SecurityHelper.getAllowTrustAllCertsTrustManager();
    final SSLContext sslContext = SecurityHelper.getAllowTrustAllCertsSllContext();

    kawasakiWebSocketFactory.setSSLSocketFactory(sslContext.getSocketFactory());
    kawasakiWebSocketFactory.getProxySettings().setSSLSocketFactory(sslContext.getSocketFactory());
    Timber.d(u.a(63028));
  }

  @Override
  public boolean supportsReconnecting() {
    return true;
  }

  @Override
  public void setChannelProviderConnectedHandler(EmptyListener channelProviderConnectedHandler) {
    this.channelProviderConnectedHandler = channelProviderConnectedHandler;
  }

  @Override
  public void setChannelProviderFailedHandler(final EmptyListener channelProviderFailedHandler) {
    this.channelProviderFailedHandler = channelProviderFailedHandler;
  }

  /**
   * isClosed is set first, so callbacks and sends still in flight stop early. The socket is
   * disconnected and its field cleared only if it is open; otherwise the reference stays. The pool
   * is then shut down: already queued sends still run, and close waits up to 3000 ms for them.
   * Timeouts and interrupts are only logged.
   */
  @Override
  public void close() {
    Timber.d(u.a(63029), contentType);

    isClosed = true;

    final WebSocket websocket = webSocket;
    if (websocket != null && websocket.isOpen()) {
      websocket.disconnect();
      Timber.d(u.a(63030), contentType, webSocket);
      webSocket = null;
      Timber.d(u.a(63031), contentType, webSocket);
    }

    threadPool.shutdown();
    try {
      boolean result = threadPool.awaitTermination(3000, TimeUnit.MILLISECONDS);
      if (!result) {
        Timber.w(u.a(63032));
      }
    } catch (InterruptedException e) {
      Timber.w(u.a(63033) + e);
    }
  }

  @Override
  public void initializeProvider(InitialFrameContent initialFrameContent) {
    // initialFrameContent must be non-null, since toString is called on it. It is stored before
    // connecting so that onConnectedImpl can send it.
    Timber.d(u.a(63034), contentType, initialFrameContent.toString());

    this.initialFrameContent = initialFrameContent;

    TraceLog.trace(u.a(63035), contentType);

    // Building and connecting run on a pool thread instead of the caller's thread. Any exception
    // from either step goes through onErrorImpl.
    threadPool.execute(new Runnable() {
      @Override
      public void run() {
        try {
          Timber.d(u.a(63199), contentType, webSocket);
          webSocket = getWebsocket();
          webSocket.connect();
          Timber.d(u.a(63200), contentType, webSocket);
        } catch (Exception e) {
          onErrorImpl(e);
        }
      }
    });
  }

  @Override
  public ByteSerializable prepareInitialFrameBytesBeforeSend(ByteSerializable initialFrameBytes) {
    // Serializes lazily: the initial frame bytes are written first, then the HMAC constant, and
    // the total count is returned. For example, a frame that writes 20 bytes with a 32-byte HMAC
    // constant returns 52.
    return new ByteSerializable() {
        @Override
        public int serialize(WritableStream dst) {
          int bytesAdded = initialFrameBytes.serialize(dst);

          // append the safe channel HMAC bytes
          dst.put(CommunicationConstants.SAFE_CHANNEL_HMAC_BYTES, 0, CommunicationConstants.SAFE_CHANNEL_HMAC_BYTES.length);
          bytesAdded += CommunicationConstants.SAFE_CHANNEL_HMAC_BYTES.length;
          return bytesAdded;
        }
      };
  }

  @Override
  public void send(MediaContent content) {
    TraceLog.trace(u.a(63036), contentType);
    // Content is dropped when no socket exists yet or the socket is not open. Otherwise the
    // current socket is passed along, and sendContent's flag checks still apply.
    if (webSocket == null || !webSocket.isOpen()) {
      TraceLog.trace(5, u.a(63037), contentType);
      return;
    }

    sendContent(content, webSocket);
  }
}
