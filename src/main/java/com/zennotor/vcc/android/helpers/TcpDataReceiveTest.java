/*
 * Runs a TCP receive-throughput test against a fixed host on port 4524 and reports per-second
 * frame counts and average bandwidth. performTest stores the address and listeners, then starts a
 * TcpDataReceiveTask. Its background step opens the socket, sends one connect frame and counts
 * every frame that srecv unwraps. On the main thread, onPostExecute then calls updateStats and
 * drawChart, which hand the results to onFinishedListener. The counters, the timestamp list and
 * the socket are instance fields that the two threads share.
 */
package com.zennotor.vcc.android.helpers;

import android.os.AsyncTask;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action2;
import com.zennotor.util.StringUtils;
import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;
import com.zennotor.vcc.shared.transmission.TransmissionFrame;
import com.zennotor.vcc.shared.transmission.TransmissionFramePicker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public class TcpDataReceiveTest {
	public byte[] receiveBuffer;
	public TransmissionFramePicker framePicker;

	/**
	 * Returns as soon as the background task has started; results arrive later through
	 * onFinishedListener, and onMessageListener is only stored.
	 */
	public void performTest(String address, Action2<List<Long>, String> onFinishedListener, Action2<Integer, String> onMessageListener) {
		this.address = address;
		this.onFinishedListener = onFinishedListener;
		this.onMessageListener = onMessageListener;

		initialize();
	}
	private void initialize() {
		tcpDataReceiveTask = new TcpDataReceiveTask();
		tcpDataReceiveTask.execute();
	}

	/**
	 * Resets the counters, sends the connect frame and then counts incoming frames until
	 * terminate, end of stream or an exception; the socket is always closed in finally.
	 */
	private void runChannelTcpSocketTest() {
		try {
			running = true;
			receivedTimes = new ArrayList<Long>();
			receivedCounter = 0;
			bytesReceived = 0;

			// receiveBuffer (10240 bytes) and framePicker must both exist before the first srecv
			// call, which reads into the one and feeds the other.
			receiveBuffer = new byte[10 * 1024];
			framePicker = new TransmissionFramePicker(StringDecoder.decode(10582));

			// With receivedTimes just emptied, this call only logs zero totals.
			updateStats();

			// connect to socket
			connectSocket();

			// send connect command
			TransmissionFrame localFrame = TransmissionFrame.fromContent(ByteHelper.linkByteArrays(new InitialFrameContent(1, 1, TransmissionContentTypes.Callback, //
							StringUtils.padRight(StringDecoder.decode(10583), 40, '-'), StringUtils.padRight(address, 40, '-')).toBytes(), new byte[32]));

			logd(StringDecoder.decode(10584));
			// The frame holds InitialFrameContent with the callback content type and two fields
			// right-padded with '-' to 40 characters (the second is the address), followed by 32
			// zero bytes; it is the only data sent.
			byte[] frameBytes = localFrame.toBytes();
			ssend(socket, frameBytes);

			// running is checked only between frames, so terminate takes effect after the read in
			// progress returns or fails.
			while (running) {
				byte[] readBytes = srecv(socket);

				if (readBytes == null) {
					break;
				}

				int count = readBytes.length;

				logd(StringDecoder.decode(10585), count);
				// The size of each frame's unread content counts as received bytes; frame headers
				// are not counted.
				dataCallback(count);
				if (count < 0) {
					break;
				}
			}
		} catch (Exception ex) {
			logd(StringDecoder.decode(10586), ex);
		} finally {
			close();
		}
	}

	private void runRawTcpSocketTest() {
		try {
			running = true;
			receivedTimes = new ArrayList<Long>();
			receivedCounter = 0;
			bytesReceived = 0;

			updateStats();

			// connect to socket
			connectSocket();

			// send connect command
			TransmissionFrame localFrame = TransmissionFrame.fromContent(ByteHelper.linkByteArrays(new InitialFrameContent(1, 1, TransmissionContentTypes.Callback, //
							StringUtils.padRight(StringDecoder.decode(10587), 40, '-'), StringUtils.padRight(address, 40, '-')).toBytes(), new byte[32]));

			logd(StringDecoder.decode(10588));
			byte[] frameBytes = localFrame.toBytes();
			ssend(socket, frameBytes);

			while (running) {
				byte[] readBytes = new byte[10 * 1000];
				int count = socket.getInputStream().read(readBytes);

				logd(StringDecoder.decode(10589), count);
				dataCallback(count);
				if (count < 0) {
					return;
				}
			}
		} catch (Exception ex) {
			logd(StringDecoder.decode(10590), ex);
		} finally {
			close();
		}
	}

	/**
	 * Only clears the flag; it does not close the socket or interrupt a blocked read.
	 */
	public void terminate() {
		running = false;
	}

	/**
	 * Duration runs from the first to the last arrival. Example: 500000 bytes over 4000 ms gives
	 * 500000 * 8 / 4.0 / 1000 = 1000 kbps, because testDurationMs is a double and the division by
	 * 1000 is not truncated.
	 */
	private void updateStats() {
		testDurationMs = 0;
		avgBandwidthKbps = 0;

		if (receivedTimes != null && receivedTimes.size() > 0) {
			testDurationMs = receivedTimes.get(receivedTimes.size() - 1) - receivedTimes.get(0);

			try {
				// bytes received * 8 bits / duration in sec / 1000 kbits
				avgBandwidthKbps = bytesReceived * 8 / (testDurationMs / 1000) / 1000;
			} catch (Exception ex) {
				loge(StringDecoder.decode(10591), ex);
				avgBandwidthKbps = Double.MAX_VALUE;
			}
		}

		logd(StringDecoder.decode(10592), bytesReceived, avgBandwidthKbps);
	}

	/**
	 * TCP_NODELAY sends the small connect frame at once, and the connect attempt gives up after 25
	 * seconds with an exception.
	 */
	private void connectSocket() throws IOException {
		socket = new Socket();
		socket.setTcpNoDelay(true);
		socket.connect(new InetSocketAddress(StringDecoder.decode(10577), 4524), 25 * 1000);
	}

	private void close() {
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException ex) {

			}
		}
	}

	private void logd(String message, Object... args) {
		try {
			Timber.d(message, args);
		} catch (Exception ex) {
			Timber.e(ex, StringDecoder.decode(10580));
		}
	}

	private void loge(String message, Throwable ex) {
		try {
			Timber.e(message, ex);
		} catch (Exception ex2) {
			Timber.e(ex2, StringDecoder.decode(10581));
		}
	}

	private void ssend(Socket socket, byte[] bytesToSend) throws IOException {
		OutputStream outputStream = socket.getOutputStream();

		outputStream.write(bytesToSend);
		outputStream.flush();
	}

	/**
	 * Returns the unread content of the next whole frame, or null at end of stream. Frames still
	 * buffered from an earlier read are used before the socket is read again.
	 */
	private byte[] srecv(Socket socket) throws IOException {
		InputStream inputStream = socket.getInputStream();

		TransmissionFrame bufferedFrame = framePicker.pickSingleUnreadFrame();
		if (bufferedFrame != null) {
			return bufferedFrame.getContentBuffer().getRemaining();
		}
		// Reached only when no whole frame is left, so the picker can release what it has consumed
		// before new data is appended.
		framePicker.releaseFrameBuffer();

		int readCount = inputStream.read(receiveBuffer);

		if (readCount < 0) {
			return null;
		}

		framePicker.appendData(receiveBuffer, 0, readCount);

		// A single read may hold only part of a frame, so reading continues until the picker can
		// produce a whole one.
		while (true) {
			TransmissionFrame frame = framePicker.pickSingleUnreadFrame();

			if (frame != null) {
				byte[] receivedData = frame.getContentBuffer().getRemaining();

				return receivedData;
			}

			readCount = inputStream.read(receiveBuffer);
			if (readCount < 0) {
				return null;
			}
			framePicker.appendData(receiveBuffer, 0, readCount);
		}
	}

	/**
	 * Appends one timestamp per frame; receivedTimes is what drawChart buckets and what
	 * updateStats uses for the duration.
	 */
	private void dataCallback(int byteCount) {
		long receivedTime = System.currentTimeMillis();

		receivedCounter++;
		bytesReceived += byteCount;
		receivedTimes.add(receivedTime);
		logd(StringDecoder.decode(10578), byteCount, receivedTime);
	}

	/**
	 * Counts frames per whole second from the first arrival, including empty seconds. Example:
	 * arrivals at +0, +300, +1200 and +3500 ms give [2, 1, 0, 1].
	 */
	private void drawChart() {
		framesInSeconds = new ArrayList<Long>();
		long startTime = receivedTimes.size() > 0 ? receivedTimes.get(0) : Long.MIN_VALUE;
		long frameCountForGivenSecond = 0;
		long currentSecondIndex = 0;

		for (int i = 0; i < receivedTimes.size(); i++) {
			long currentTime = receivedTimes.get(i);

			while (currentTime - startTime >= 1000 * (currentSecondIndex + 1)) {
				framesInSeconds.add(frameCountForGivenSecond);
				frameCountForGivenSecond = 0;
				currentSecondIndex++;
			}

			frameCountForGivenSecond++;
		}
		if (receivedTimes.size() > 0) {
			framesInSeconds.add(frameCountForGivenSecond);
		}

		onFinishedListener.call(framesInSeconds, StringUtils.format(StringDecoder.decode(10579), avgBandwidthKbps));
	}

	/**
	 * doInBackground runs the channel test off the main thread, and onPostExecute reports the
	 * results on the main thread once the test has returned.
	 */
	public class TcpDataReceiveTask extends AsyncTask<Void, Void, Void> {

		private TcpDataReceiveTask() {
		}

		@Override
		public Void doInBackground(Void... params) {
			runChannelTcpSocketTest();
			return null;
		}

		@Override
		public void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);

			// drawChart formats avgBandwidthKbps, so the stats must be recomputed first.
			updateStats();
			drawChart();
		}
	}

	public String address;
	public int receivedCounter;
	public double bytesReceived;
	public List<Long> receivedTimes;
	public boolean running;
	public Socket socket = null;
	public Action2<Integer, String> onMessageListener;
	public List<Long> framesInSeconds;
	public double testDurationMs = 0;
	public double avgBandwidthKbps = 0;
	public Action2<List<Long>, String> onFinishedListener;
	public TcpDataReceiveTask tcpDataReceiveTask;
}
