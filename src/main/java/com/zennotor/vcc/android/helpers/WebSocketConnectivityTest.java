/*
 * Checks whether a WebSocket echo round trip works. perform builds the server addresses from the
 * configuration and starts a WebSocketConnectivityTask on the thread-pool executor. The task
 * connects, sends a frame whose content is all 0xFF bytes and waits. A matching echo, an error, a
 * disconnect or a 30-second timer all lead to sendResult. That method reports success only if the
 * connection opened and the echoed content equals the sent payload, and it calls the callback at
 * most once per task. connectionEstablished, frameCompleted and payload are fields on the
 * enclosing object, written by the listeners and read by sendResult.
 */
package com.zennotor.vcc.android.helpers;

import android.os.AsyncTask;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.disposables.Disposable;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.timber.log.Timber;
import com.ailleron.ws.client.WebSocket;
import com.ailleron.ws.client.WebSocketAdapter;
import com.ailleron.ws.client.WebSocketException;
import com.ailleron.ws.client.WebSocketFrame;
import com.ailleron.ws.client.WebSocketState;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketListener;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.TransmissionFrame;
import com.zennotor.vcc.shared.transmission.TransmissionFramePicker;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import strings.StringDecoder;

@Singleton
public class WebSocketConnectivityTest {
	public final KawasakiWebSocketFactory kawasakiWebSocketFactory;

	public boolean secureTransmission;
	public WebSocket ws = null;

	public boolean connectionEstablished = false;
	public boolean frameCompleted = false;
	public int maxTestDurationMillis;
	public String baseServerAddress;
	public String restServerAddress;
	public String wssServerAddress;
	public byte[] payload;
	public byte[] transmissionFrame;
	public Disposable wssConnectivityTimeoutDisposable;

	@Inject
	public WebSocketConnectivityTest(KawasakiWebSocketFactory kawasakiWebSocketFactory) {
		this.kawasakiWebSocketFactory = kawasakiWebSocketFactory;
	}

	private void logResult(WebSocketConnectivityResult testResult) {
		if (!testResult.connectionEstablished) {
			Timber.d(StringDecoder.decode(45945));
		} else {
			if (!testResult.frameCompleted) {
				Timber.d(StringDecoder.decode(45946));
			} else {
				if (testResult.exception != null) {
					Timber.w(StringDecoder.decode(45948));
				} else {
					Timber.d(StringDecoder.decode(45947));
				}
			}
		}
	}

	/**
	 * Set websocket factory to not verify SSL certificates
	 */
	private void setTrustAllCertsSSLSocketFactory(KawasakiWebSocketFactory websocketFactory) {
		if (!SecurityHelper.getAllowTrustAllCerts()) {
			return;
		}

		Timber.d(StringDecoder.decode(45949));

		SecurityHelper.getAllowTrustAllCertsHostnameVerifier();

		SecurityHelper.getAllowTrustAllCertsTrustManager();
		SSLContext sc = SecurityHelper.getAllowTrustAllCertsSllContext();

		websocketFactory.setSSLSocketFactory(sc.getSocketFactory());
		websocketFactory.getProxySettings().setSSLSocketFactory(sc.getSocketFactory());

		Timber.d(StringDecoder.decode(45950));
	}

	/**
	 * The broken-websocket device flag decides which suffix is appended to all three addresses;
	 * the two flags read but not stored are not used here.
	 */
	public void perform(IClientApplicationConfigurationProvider clientApplicationConfigurationProvider, InteractionConfig interactionConfig, Action1<Boolean> action) {
		DeviceInfoHelper.getBrokenTcp().booleanValue();
		boolean brokenWebsocket = DeviceInfoHelper.getBrokenWebsocket();
		DeviceInfoHelper.getBrokenHttpPolling().booleanValue();

		maxTestDurationMillis = (int) clientApplicationConfigurationProvider.getTcpConnectivityTestMaxDurationMilis();

		baseServerAddress = interactionConfig.getServerAddress() + (brokenWebsocket ? StringDecoder.decode(45951) : StringDecoder.decode(45952));
		restServerAddress = interactionConfig.getServiceBaseAddress() + (brokenWebsocket ? StringDecoder.decode(45951) : StringDecoder.decode(45952));
		wssServerAddress = interactionConfig.getWebSocketAddress() + (brokenWebsocket ? StringDecoder.decode(45951) : StringDecoder.decode(45952));
		
		secureTransmission = clientApplicationConfigurationProvider.isSecureTransmission();

		Timber.d(StringDecoder.decode(45953), maxTestDurationMillis, baseServerAddress, restServerAddress, wssServerAddress, secureTransmission);

		// Reset before every run, because the flags live on this object and would otherwise carry
		// over from an earlier test.
		connectionEstablished = false;
		frameCompleted = false;

		WebSocketConnectivityTask webSocketConnectivityTask = new WebSocketConnectivityTask(action);
		// The thread-pool executor lets this task run alongside other AsyncTasks instead of
		// waiting on the serial default.
		webSocketConnectivityTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Sends a websocket connect command with a payload and waits for it to return
	 */
	public class WebSocketConnectivityTask extends AsyncTask<Void, Void, WebSocketConnectivityResult> {
		public final Action1<Boolean> callback;

		public boolean resultSent = false;

		public WebSocketConnectivityTask(Action1<Boolean> callback) {
			super();

			this.callback = callback;
		}

		@Override
		public void onPreExecute() {
		}

		@Override
		public void onPostExecute(WebSocketConnectivityResult webSocketConnectivityResult) {
		}

		@Override
		public WebSocketConnectivityResult doInBackground(Void... args) {
			try {
				// The timer is the fallback result path if no listener ever fires; sendResult
				// disposes it once a result is sent.
				wssConnectivityTimeoutDisposable = Observable.timer(30, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
					@Override
					public void accept(Long ignored) throws Exception {
						sendResult();
					}
				});

				Timber.d(StringDecoder.decode(45623));
				ws = createWebsocket();

				Timber.d(StringDecoder.decode(45624));
				// This call blocks until the connection is made or fails; a failure goes to the
				// catch, which reports failure at once.
				ws.connect();

				Timber.d(StringDecoder.decode(45625));
				payload = makeTcpConnectivityPayload(secureTransmission);
				Timber.d(StringDecoder.decode(45626), payload);

				transmissionFrame = TransmissionFrame.fromContent(payload).toBytes();
				Timber.d(StringDecoder.decode(45627), transmissionFrame);
				ws.sendBinary(transmissionFrame);

				Timber.d(StringDecoder.decode(45628));
			} catch (Exception ex) {
				Timber.w(ex, StringDecoder.decode(45629));
				
				sendResult();
			}

			return null;
		}

		private WebSocket createWebsocket() throws IOException, WebSocketException {
			setTrustAllCertsSSLSocketFactory(kawasakiWebSocketFactory);

			// maxTestDurationMillis serves as both the connect timeout and, below, the socket read
			// timeout.
			WebSocket ws = kawasakiWebSocketFactory.setConnectionTimeout(maxTestDurationMillis).createSocket(wssServerAddress).addListener(dataCallback).addListener(connectedCallback)
							.addListener(connectionErrorCallback).addExtension(StringDecoder.decode(45612));
			ws.getSocket().setSoTimeout(maxTestDurationMillis);

			// Add customized listener.
			if (TraceLog.ENABLED) {
				ws.addListener(new LivebankKawasakiWebSocketListener());
			}
			return ws;
		}

		private void disconnect() {
			if (ws != null) {
				try {
					if (ws != null && ws.isOpen()) {
						ws.disconnect();
						ws = null;
					}
				} catch (Exception ex) {
					Timber.w(ex, StringDecoder.decode(45613));
				}
			}
		}

		public final WebSocketAdapter connectedCallback = new WebSocketAdapter() {
			@Override
			public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
				super.onConnected(websocket, headers);

				onConnectedImpl(websocket);
			}
		};

		public final WebSocketAdapter dataCallback = new WebSocketAdapter() {
			@Override
			public void onBinaryMessage(WebSocket websocket, byte[] binary) throws Exception {
				super.onBinaryMessage(websocket, binary);

				onBinaryMessageImpl(websocket, binary);
			}
		};

		public final WebSocketAdapter completedCallback = new WebSocketAdapter() {
			@Override
			public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
				super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);

				onDisconnectedImpl();
			}
		};

		public final WebSocketAdapter connectionErrorCallback = new WebSocketAdapter() {
			@Override
			public void onError(WebSocket websocket, WebSocketException cause) throws Exception {
				super.onError(websocket, cause);

				onErrorImpl(cause);
			}
		};

		/**
		 * Builds the payload that the server is expected to echo back: every byte is -1 (0xFF),
		 * and the length is InitialFrameContent.totalLength, plus 32 when the flag is true.
		 */
		private byte[] makeTcpConnectivityPayload(boolean signError) {
			byte[] messageData;
			int len = InitialFrameContent.totalLength;

			if (signError) {
				len += 32;
			}

			messageData = new byte[len];

			for (int i = 0; i < len; i++) {
				messageData[i] = -1;
			}

			return messageData;
		}

		/**
		 * A fresh picker is used for every message, so only the first frame in this one message is
		 * read and nothing is carried over between messages.
		 */
		private byte[] srecv(byte[] binary) {
			TransmissionFramePicker framePicker = new TransmissionFramePicker(StringDecoder.decode(45622));

			framePicker.appendData(binary, 0, binary.length);

			TransmissionFrame receivedFrame = framePicker.pickSingleUnreadFrame();
			byte[] receivedData = receivedFrame.getContentBuffer().getRemaining();

			return receivedData;
		}

		private void onBinaryMessageImpl(WebSocket websocket, byte[] binary) {
			Timber.d(StringDecoder.decode(45614), binary);
			byte[] receivedPayload = srecv(binary);

			// Byte-for-byte equality with the sent payload is the only condition that sets
			// frameCompleted.
			frameCompleted = Arrays.equals(payload, receivedPayload);

			sendResult();
		}

		private void onDisconnectedImpl() {
			Timber.d(StringDecoder.decode(45617));

			sendResult();
		}

		private void onErrorImpl(Throwable cause) {
			Timber.w(StringDecoder.decode(45618), cause);
			
			sendResult();
		}

		private void onConnectedImpl(WebSocket websocket) {
			Timber.d(StringDecoder.decode(45615));

			// Both checks must agree before the connection counts as established.
			connectionEstablished = websocket.isOpen() && websocket.getState() == WebSocketState.OPEN;

			Timber.d(StringDecoder.decode(45616), connectionEstablished, websocket.isOpen(), websocket.getState());
		}

		/**
		 * Can be reached from the timer, the listeners and the catch block; resultSent makes every
		 * call after the first do nothing.
		 */
		private void sendResult() {
			Timber.d(StringDecoder.decode(45619));
			
			if (resultSent) {
				return;
			}
			
			// This constructor leaves exception null, so logResult never takes its warning branch
			// for results built here.
			WebSocketConnectivityResult result = new WebSocketConnectivityResult(connectionEstablished, frameCompleted);

			logResult(result);

			boolean isTestSuccessful = result.connectionEstablished && result.frameCompleted;

			if (isTestSuccessful) {
				Timber.d(StringDecoder.decode(45620), -1);
			} else {
				Timber.d(StringDecoder.decode(45621), -1);
			}

			callback.call(isTestSuccessful);

			resultSent = true;

			disconnect();

			wssConnectivityTimeoutDisposable.dispose();
		}
	}

	/**
	 * Immutable snapshot of the two outcome flags and an optional exception.
	 */
	public static class WebSocketConnectivityResult {
		public final boolean connectionEstablished;
		public final boolean frameCompleted;
		public final Exception exception;

		private WebSocketConnectivityResult(boolean connectionEstablished, boolean frameCompleted) {
			this(connectionEstablished, frameCompleted, null);
		}

		public WebSocketConnectivityResult(boolean connectionEstablished, boolean frameCompleted, Exception exception) {
			this.connectionEstablished = connectionEstablished;
			this.frameCompleted = frameCompleted;
			this.exception = exception;
		}
	}
}
