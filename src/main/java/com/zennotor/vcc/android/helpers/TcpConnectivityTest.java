/*
 * Tests whether the configured media server can be reached over a plain TCP socket and sends back
 * the test content it receives. perform() starts a TcpConnectivityTask on AsyncTask's thread pool.
 * Its doInBackground connects with a timeout, sends a framed payload of 0xFF bytes, reads until
 * TransmissionFramePicker yields one frame and compares that frame's content with the payload. The
 * outcome travels in a TcpConnectivityResult to onPostExecute, which logs it and calls the
 * callback with true only when the connection opened and the content matched.
 */
package com.zennotor.vcc.android.helpers;

import android.os.AsyncTask;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action1;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.TransmissionFrame;
import com.zennotor.vcc.shared.transmission.TransmissionFramePicker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

import ObfuscatedStrings.StringDecoder;

public final class TcpConnectivityTest
{
    /**
     * Serves as both connect timeout and read timeout; the read timeout applies to each read
     * separately, so a whole test can run longer than this.
     */
    public final int maxTestDurationMillis;
    public final String mediaServerAddress;
    public final int mediaServerPort;
    public final boolean secureTransmission;

    /**
     * The long duration is cast to int, so values above Integer.MAX_VALUE wrap; a negative result
     * makes connect throw, which is reported as a failed test. The address gets one of two
     * suffixes chosen by the brokenTcp flag.
     */
    public TcpConnectivityTest(IClientApplicationConfigurationProvider configurationProvider)
    {
        boolean brokenTcp = DeviceInfoHelper.getBrokenTcp();
        boolean brokenWebsocket = DeviceInfoHelper.getBrokenWebsocket();
        boolean brokenHttpPolling = DeviceInfoHelper.getBrokenHttpPolling();

        this.maxTestDurationMillis = (int) configurationProvider.getTcpConnectivityTestMaxDurationMilis();
        this.mediaServerAddress = configurationProvider.getMediaServerAddress() + (brokenTcp ? StringDecoder.decode(4011) : StringDecoder.decode(4012));
        this.mediaServerPort = configurationProvider.getMediaServerPort();
        this.secureTransmission = configurationProvider.isSecureTransmission();
        Timber.d(StringDecoder.decode(4013), this.maxTestDurationMillis, this.mediaServerAddress, this.mediaServerPort, this.secureTransmission);
    }

    /**
     * Returns at once; the callback runs later on the main thread, and THREAD_POOL_EXECUTOR keeps
     * the test out of the default serial AsyncTask queue.
     */
    public void perform(final Action1<Boolean> callback)
    {
        new TcpConnectivityTask(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public class TcpConnectivityTask extends AsyncTask<Void, Void, TcpConnectivityResult>
    {
        public final Action1<Boolean> callback;
        /**
         * startTime gives the total time logged in onPostExecute; betterStartTime is reset before
         * each send and receive to time that step alone.
         */
        public long startTime;
        public long betterStartTime;

        public TcpConnectivityTask(Action1<Boolean> callback)
        {
            this.callback = callback;
        }

        @Override
        public void onPreExecute()
        {
            this.startTime = System.currentTimeMillis();
        }

        /**
         * Every Exception path still returns a result, with the flags as far as they got plus the
         * exception. The finally block closes the socket in all cases, and a close failure is only
         * logged.
         */
        @Override
        public TcpConnectivityResult doInBackground(Void... params)
        {
            Socket socket = null;
            try
            {
                boolean connectionEstablished = false;
                boolean frameCompleted = false;
                TcpConnectivityResult result = null;
                try
                {
                    Timber.d(StringDecoder.decode(57650));
                    socket = new Socket();

                    Timber.d(StringDecoder.decode(57651));
                    socket.connect(new InetSocketAddress(mediaServerAddress, mediaServerPort), maxTestDurationMillis);

                    Timber.d(StringDecoder.decode(57652));
                    socket.setSoTimeout(maxTestDurationMillis);
                    // Set only after connect and setSoTimeout both succeed, so a failure in either
                    // reports no connection.
                    connectionEstablished = true;
                    // Disabling Nagle's algorithm sends the small frame at once instead of holding
                    // it for more data.
                    socket.setTcpNoDelay(true);

                    byte[] tcpConnectivityPayload = makeTcpConnectivityPayload(secureTransmission);
                    TransmissionFrame tcpFrame = TransmissionFrame.fromContent(tcpConnectivityPayload);
                    ssend(socket, tcpFrame.toBytes());

                    byte[] frame = receiveFrame(socket);

                    // Arrays.equals checks length and every byte, so a short or altered reply
                    // gives false without an exception.
                    frameCompleted = Arrays.equals(tcpConnectivityPayload, frame);
                    result = new TcpConnectivityResult(connectionEstablished, frameCompleted);
                }
                catch (Exception ex)
                {
                    Timber.d(StringDecoder.decode(57653));
                    result = new TcpConnectivityResult(connectionEstablished, frameCompleted, ex);
                }
                return result;
            }
            finally
            {
                if(socket != null)
                {
                    try
                    {
                        socket.close();
                    }
                    catch (Exception ex)
                    {
                        Timber.w(ex, StringDecoder.decode(57649));
                    }
                }
            }
        }

        private byte[] makeTcpConnectivityPayload(boolean secureTransmission)
        {
            int payloadLength = InitialFrameContent.totalLength;
            if(secureTransmission)
                payloadLength += 32;
            byte[] payload = new byte[payloadLength];
            for (int i = 0; i < payload.length; i++)
            {
                payload[i] = (byte) 0xFF;
            }
            return payload;
        }

        /**
         * Reads up to 1024 bytes at a time into the frame picker until it yields a full frame, so
         * a reply split over several reads still assembles. Each read is bounded by the socket
         * timeout and throws SocketTimeoutException when it expires.
         */
        private byte[] receiveFrame(Socket socket) throws IOException
        {
            byte[] downloadedChunk = new byte[1024];
            TransmissionFramePicker framePicker = new TransmissionFramePicker(StringDecoder.decode(57646));
            this.betterStartTime = System.currentTimeMillis();
            InputStream stream = socket.getInputStream();
            int readBytes = stream.read(downloadedChunk);

            long elapsedTime = System.currentTimeMillis() - this.betterStartTime;
            Timber.d(StringDecoder.decode(57647), elapsedTime);
            framePicker.appendData(downloadedChunk, 0, readBytes);
            while (true)
            {
                TransmissionFrame tcpFrame = framePicker.pickSingleUnreadFrame();
                if(tcpFrame != null)
                {
                    return tcpFrame.getContentBuffer().getRemaining();
                }
                else
                {
                    readBytes = stream.read(downloadedChunk);
                    framePicker.appendData(downloadedChunk, 0, readBytes);
                }
            }
        }

        private void ssend(Socket socket, byte[] bytes) throws IOException
        {
            this.betterStartTime = System.currentTimeMillis();
            OutputStream stream = socket.getOutputStream();
            stream.write(bytes);
            stream.flush();
            long elapsedTime = System.currentTimeMillis() - this.betterStartTime;
            Timber.d(StringDecoder.decode(57648), elapsedTime);
        }

        /**
         * Success needs both flags; frameCompleted is only set on the path that ends without an
         * exception.
         */
        @Override
        public void onPostExecute(TcpConnectivityResult result)
        {
            long elapsedTime = System.currentTimeMillis() - this.startTime;

            logResult(result);
            boolean success =
                result.connectionEstablished
                && result.frameCompleted;

            if(success)
                Timber.d(StringDecoder.decode(57654), elapsedTime);
            else
                Timber.d(StringDecoder.decode(57655), elapsedTime);

            this.callback.call(success);
        }
    }

    /**
     * Logs the first stage that failed, or success when both flags hold and no exception was
     * recorded.
     */
    private void logResult(TcpConnectivityResult result)
    {
        if(!result.connectionEstablished)
        {
            Timber.d(StringDecoder.decode(4014));
        }
        else if(!result.frameCompleted)
        {
            Timber.d(StringDecoder.decode(4015));
        }
        else if(result.exception == null)
        {
            Timber.d(StringDecoder.decode(4016));
        }
    }

    /**
     * Immutable outcome of one test; the private constructors mean only TcpConnectivityTest
     * creates it, and exception is null after a run without one.
     */
    public static class TcpConnectivityResult
    {
        public final boolean connectionEstablished;
        public final boolean frameCompleted;
        public final Exception exception;

        private TcpConnectivityResult(boolean connectionEstablished, boolean frameCompleted)
        {
            this(connectionEstablished, frameCompleted, null);
        }

        private TcpConnectivityResult(boolean connectionEstablished, boolean frameCompleted, Exception exception)
        {
            this.connectionEstablished = connectionEstablished;
            this.frameCompleted = frameCompleted;
            this.exception = exception;
        }
    }
}
