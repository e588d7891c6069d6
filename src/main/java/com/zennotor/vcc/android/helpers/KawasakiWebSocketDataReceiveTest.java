/*
 * Measures how fast binary data arrives over a WebSocket. performTest stores the URL and two
 * listeners in static fields, resets the counters and starts a thread that connects. Each binary
 * message then adds to a counter, a byte total and a list of arrival times. A disconnect, a failed
 * connect or terminate all run completedCallback, which calls close. close disconnects if needed,
 * computes duration and average bandwidth in updateStats, and has drawChart turn arrival times
 * into per-second message counts for onFinishedListener. All of this state is static and shared by
 * every instance.
 */
package com.zennotor.vcc.android.helpers;

import android.util.Log;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.ailleron.ws.client.ThreadType;
import com.ailleron.ws.client.WebSocket;
import com.ailleron.ws.client.WebSocketAdapter;
import com.ailleron.ws.client.WebSocketException;
import com.ailleron.ws.client.WebSocketFrame;
import com.ailleron.ws.client.WebSocketListener;
import com.ailleron.ws.client.WebSocketState;
import com.zennotor.util.Action0;
import com.zennotor.util.Action2;
import com.zennotor.util.StringUtils;
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ObfuscatedStrings.StringDecoder;

@Singleton
public class KawasakiWebSocketDataReceiveTest
{
    public static final int TIMEOUT = 0;
    public final KawasakiWebSocketFactory kawasakiWebSocketFactory;
    /**
     * Worker thread that initialize creates and startKawasaki starts; it runs only the connect
     * call, and messages then arrive through the socket's listener callbacks.
     */
    public Thread kawasakiThred;

    @Inject
    public KawasakiWebSocketDataReceiveTest( KawasakiWebSocketFactory kawasakiWebSocketFactory )
    {
        this.kawasakiWebSocketFactory = kawasakiWebSocketFactory;
    }

    /**
     * Current socket, set once connect returns and cleared by close after disconnecting.
     */
    public static WebSocket webSocket;
    /**
     * Wall-clock milliseconds of each binary message in arrival order; updateStats uses the first
     * and last entries, and drawChart buckets all of them.
     */
    public static List<Long> receivedTimes;
    public static List<Long> framesInSeconds;
    /**
     * receivedCounter and bytesReceived are reset to zero by initialize and grow with each binary
     * message.
     */
    public static int receivedCounter;
    public static double bytesReceived;
    /**
     * Both listeners are static, so the latest performTest call replaces them for every callback,
     * including callbacks from a socket opened earlier.
     */
    public static Action2<List<Long>, String> onFinishedListener;
    public static Action2<Integer, String> onMessageListener;
    public static String address;
    /**
     * Outputs of updateStats, recomputed from scratch on each call.
     */
    public static double testDurationMs;
    public static double avgBandwidthKbps;

    public void performTest( String url, Action2<List<Long>, String> onFinishedListener,
                             Action2<Integer, String> onMessageListener )
    {
        address = url;
        KawasakiWebSocketDataReceiveTest.onFinishedListener = onFinishedListener;
        KawasakiWebSocketDataReceiveTest.onMessageListener = onMessageListener;

        // initialize must run first: it resets the counters and creates the thread that
        // startKawasaki starts.
        initialize();
        startKawasaki();
    }

    private void initialize()
    {
        receivedTimes = new ArrayList<>();
        receivedCounter = 0;
        bytesReceived = 0;
        // With the list just emptied, this sets duration and bandwidth to 0. It logs through
        // onMessageListener, which is why the listeners are assigned before initialize.
        updateStats();

        kawasakiThred = new Thread( new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // The connection is made on the worker thread, not the caller's, and the
                    // result is stored in the static webSocket for close to use.
                    webSocket = connect( kawasakiWebSocketFactory );
                }
                catch ( Exception e )
                {
                    // A failed connect is logged here and then ends the test through
                    // completedCallback, so the results are still reported.
                    Timber.w( e, StringDecoder.decode ( 61784 ) );
                    completedCallback.call();
                }
            }
        } );
    }

    private void startKawasaki()
    {
        kawasakiThred.start();
    }

    /**
     * Ends the test early by taking the same completion path that a disconnect takes.
     */
    public void terminate()
    {
        completedCallback.call();
    }

    /**
     * Disconnects only when a socket exists and is open, but always recomputes stats and builds
     * the chart, so results are reported even if the connection never opened.
     */
    public static void close()
    {
        logd( StringDecoder.decode ( 37910 ) );

        if ( webSocket != null && webSocket.isOpen() ) {
            webSocket.disconnect();
            // Clearing the field makes any later close skip the disconnect step.
            webSocket = null;
        }
        updateStats();
        drawChart();
    }

    /**
     * Reads the static address, so performTest must set it first. The timeout is 5 * 1000 = 5000
     * ms. Two listeners are added: one records each binary message, the other ends the test on
     * disconnect. An extension named by a StringDecoder string is requested before connecting, and
     * a connect failure is thrown to the caller.
     */
    public static WebSocket connect( KawasakiWebSocketFactory factory  ) throws Exception
    {
        return factory.setConnectionTimeout( 5 * 1000 ).createSocket( address )
            .addListener(new WebSocketAdapter()
            {
                @Override
                public void onBinaryMessage( WebSocket websocket, byte[] binary ) throws Exception
                {
                    super.onBinaryMessage( websocket, binary );

                    int size = binary.length;
                    long nowTimestamp = System.currentTimeMillis();
                    // The counter is logged before it is incremented, so the first message logs 0.
                    logd ( StringDecoder.decode ( 61480 ), size, nowTimestamp, receivedCounter );

                    receivedCounter++;
                    bytesReceived += size;
                    // Appends to the list initialize created; drawChart later buckets these times.
                    receivedTimes.add( nowTimestamp );
                }
            }).addListener( new WebSocketAdapter()
            {
                @Override
                public void onDisconnected( WebSocket websocket, WebSocketFrame serverCloseFrame,
                                            WebSocketFrame clientCloseFrame, boolean closedByServer )
                        throws Exception
                {
                    super.onDisconnected( websocket, serverCloseFrame, clientCloseFrame, closedByServer );
                    Timber.d( StringDecoder.decode ( 61461 ) );
                    // A disconnect from either side ends the test through completedCallback.
                    completedCallback.call();
                }
            } ).addExtension( StringDecoder.decode ( 37911 ) ).connect();
    }


    /**
     * Prints each text message to standard output and also logs it.
     */
    public static WebSocketAdapter webSocketAdapter = new WebSocketAdapter()
    {
        @Override
        public void onTextMessage( WebSocket websocket, String text ) throws Exception
        {
            System.out.println (text);
            Timber.d( StringDecoder.decode ( 61376 ), text );
        }
    };

    /**
     * Listener that logs every socket event. Only two callbacks change state: onDisconnected ends
     * the test, and onBinaryMessage records statistics the same way as the adapter in connect.
     */
    public static WebSocketListener webSocketListener = new WebSocketListener()
    {
        @Override
        public void onStateChanged( WebSocket websocket, WebSocketState newState )
        {
            Timber.d( StringDecoder.decode ( 61410 ), newState );

        }

        @Override
        public void onConnected( WebSocket websocket, Map<String, List<String>> headers )  {
            Timber.d( StringDecoder.decode ( 61395 ), headers );

        }

        @Override
        public void onConnectError( WebSocket websocket, WebSocketException exception )
        {
            Timber.d( StringDecoder.decode ( 61394 ) );

        }

        @Override
        public void onDisconnected( WebSocket websocket, WebSocketFrame serverCloseFrame,
                                    WebSocketFrame clientCloseFrame, boolean closedByServer )
        {
            Timber.d( StringDecoder.decode ( 61397 ) );
            completedCallback.call();
        }

        @Override
        public void onFrame( WebSocket websocket, WebSocketFrame frame )
        {
            Timber.d( StringDecoder.decode ( 61399 ), frame );

        }

        @Override
        public void onContinuationFrame( WebSocket websocket, WebSocketFrame frame )
        {
            Timber.d( StringDecoder.decode ( 61396 ) );

        }

        @Override
        public void onTextFrame( WebSocket websocket, WebSocketFrame frame )
        {
            Timber.d( StringDecoder.decode ( 61411 ) );

        }

        @Override
        public void onBinaryFrame( WebSocket websocket, WebSocketFrame frame )
        {
            Timber.d( StringDecoder.decode ( 61390 ), frame );

        }

        @Override
        public void onCloseFrame( WebSocket websocket, WebSocketFrame frame )
        {
            Timber.d( StringDecoder.decode ( 61393 ) );

        }

        @Override
        public void onPingFrame( WebSocket websocket, WebSocketFrame frame )
        {
            Timber.d( StringDecoder.decode ( 61405 ) );

        }

        @Override
        public void onPongFrame( WebSocket websocket, WebSocketFrame frame )
        {
            Timber.d( StringDecoder.decode ( 61406 ) );

        }

        @Override
        public void onTextMessage( WebSocket websocket, String text ) throws Exception
        {
            Timber.d( StringDecoder.decode ( 61412 ) );

        }

        // The listener interface also reports text messages as raw UTF-8 bytes; nothing is done with them here.
        @Override
        public void onTextMessage( WebSocket websocket, byte[] data ) throws Exception
        {
        }

        @Override
        public void onBinaryMessage( WebSocket websocket, byte[] binary ) throws Exception
        {
            Timber.d( StringDecoder.decode ( 61391 ), binary.length, binary );

            int size = binary.length;
            long nowTimestamp = System.currentTimeMillis();
            logd( StringDecoder.decode ( 61392 ), size, nowTimestamp, receivedCounter );

            receivedCounter++;
            bytesReceived += size;
            receivedTimes.add( nowTimestamp );
        }

        @Override
        public void onSendingFrame( WebSocket websocket, WebSocketFrame frame )
        {
            Timber.d( StringDecoder.decode ( 61408 ), frame );

        }

        @Override
        public void onFrameSent( WebSocket websocket, WebSocketFrame frame )
        {
            Timber.d( StringDecoder.decode ( 61401 ), frame );

        }

        @Override
        public void onFrameUnsent( WebSocket websocket, WebSocketFrame frame )  {
            Timber.d( StringDecoder.decode ( 61402 ) );

        }

        @Override
        public void onError( WebSocket websocket, WebSocketException cause )
        {
            Timber.d( StringDecoder.decode ( 61398 ) );

        }

        @Override
        public void onFrameError( WebSocket websocket, WebSocketException cause, WebSocketFrame frame )
        {
            Timber.d( StringDecoder.decode ( 61400 ) );

        }

        @Override
        public void onMessageError( WebSocket websocket, WebSocketException cause,  List<WebSocketFrame> frames )
        {
            Timber.d( StringDecoder.decode ( 61404 ) );

        }

        @Override
        public void onMessageDecompressionError( WebSocket websocket, WebSocketException cause, byte[] compressed )
        {
            Timber.d( StringDecoder.decode ( 61403 ) );

        }

        @Override
        public void onTextMessageError( WebSocket websocket, WebSocketException cause, byte[] data )
        {
            Timber.d( StringDecoder.decode ( 61413 ) );

        }

        @Override
        public void onSendError( WebSocket websocket, WebSocketException cause, WebSocketFrame frame )
        {
            Timber.d( StringDecoder.decode ( 61407 ) );

        }

        @Override
        public void onUnexpectedError( WebSocket websocket, WebSocketException cause )
        {
            Timber.d( StringDecoder.decode ( 61417 ) );

        }

        @Override
        public void handleCallbackError( WebSocket websocket, Throwable cause )
        {
            Timber.d( StringDecoder.decode ( 61389 ), cause.toString() );

        }

        @Override
        public void onSendingHandshake(WebSocket websocket, String requestLine, List<String[]> headers)  {
            Timber.d( StringDecoder.decode ( 61409 ), requestLine, headers );

        }

        @Override
        public void onThreadCreated( WebSocket websocket, ThreadType threadType, Thread thread )  {
            Timber.d( StringDecoder.decode ( 61414 ), threadType, thread );

        }

        @Override
        public void onThreadStarted( WebSocket websocket, ThreadType threadType, Thread thread )  {
            Timber.d( StringDecoder.decode ( 61415 ), threadType, thread );

        }

        @Override
        public void onThreadStopping( WebSocket websocket, ThreadType threadType, Thread thread ) {
            Timber.d( StringDecoder.decode ( 61416 ), threadType, thread );
        }
    };

    /**
     * Static, so the static connect adapters, the static listener and terminate can all reach it;
     * each completion path runs close.
     */
    public static final Action0 completedCallback = new Action0()
    {
        @Override
        public void call()
        {
            close();
        }
    };

    /**
     * Derives duration and average bandwidth from the timestamps and the byte total. Example:
     * 250,000 bytes with the first and last messages 2000 ms apart give 250000 * 8 / 2 / 1000 =
     * 1000 kbps.
     */
    public static void updateStats()
    {
        testDurationMs = 0;
        avgBandwidthKbps = 0;

        if ( receivedTimes != null && receivedTimes.size() > 0 )
        {
            // Duration runs from the first message to the last, not from connect to close, so time
            // before the first message is not counted.
            testDurationMs = receivedTimes.get( receivedTimes.size() - 1 ) - receivedTimes.get( 0 );
            try
            {
                // Bytes times 8 gives bits, dividing by seconds gives bits per second, and the
                // final / 1000.0 converts to kilobits per second.
                avgBandwidthKbps = bytesReceived * 8.0 / ( testDurationMs / 1000.0 ) / 1000.0;
            }
            catch ( Exception e )
            {
                loge( StringDecoder.decode ( 37915 ), e );
                avgBandwidthKbps = Double.MAX_VALUE;
            }
        }

        logd( StringDecoder.decode ( 37916 ), bytesReceived, avgBandwidthKbps );

    }

    /**
     * Groups message timestamps into counts measured from the first message. The reference time
     * stays fixed, and stepNumber advances by one per elapsed second.
     */
    public static void drawChart()
    {
        framesInSeconds = new ArrayList<>();

        // With no messages the loop never runs, so the Long.MIN_VALUE fallback is never used in
        // any arithmetic.
        long lastPacketTime = ( receivedTimes.size() > 0 ) ? receivedTimes.get( 0 ) : Long.MIN_VALUE;

        // Messages counted in the second currently being filled.
        int packetsNumber = 0;
        long stepNumber = 0;
        for ( int i = 0; i < receivedTimes.size(); i++ )
        {
            long packetTime = receivedTimes.get( i );

            // Each second that ends before this message emits its count. Example with offsets
            // 0, 500, 1200 and 2100 ms: the counts are [2, 1, 1]. The last second is emitted
            // after the loop.
            while ( packetTime - lastPacketTime >= ( stepNumber + 1 ) * 1000 )
            {
                // 1s interval
                framesInSeconds.add( ( long ) packetsNumber );
                // Silent seconds still get an entry: offsets 0 and 3500 ms give [1, 0, 0, 1].
                stepNumber++;
                packetsNumber = 0;
            }
            packetsNumber++;
        }
        // With no messages the list stays empty; otherwise the final partial second is added here.
        if ( packetsNumber > 0 )
        {
            framesInSeconds.add( ( long ) packetsNumber );
        }

        // Delivers the per-second counts and the formatted bandwidth on whatever thread called
        // close.
        onFinishedListener.call( framesInSeconds, StringUtils.format( StringDecoder.decode ( 37912 ), avgBandwidthKbps ) );
    }

    /**
     * Formats the message and passes it to onMessageListener at Log.DEBUG. Any exception, such as
     * one from a null listener or a bad format, is caught and sent to Timber, so logging failures
     * do not reach the caller.
     */
    public static void logd( String format, Object... args )
    {
        try {
            String message = StringUtils.format( format, args );
            onMessageListener.call( Log.DEBUG, message );
        }
        catch ( Exception e )
        {
            Timber.e( e, StringDecoder.decode ( 37913 ) );
        }
    }

    /**
     * Works like logd but at Log.ERROR, with the throwable as the only format argument.
     */
    public static void loge( String format, Throwable e )
    {
        try {
            String message = StringUtils.format( format, e );
            onMessageListener.call( Log.ERROR, message );
        }
        catch ( Exception ex )
        {
            Timber.e( ex, StringDecoder.decode ( 37914 ) );
        }
    }

    static
    {
        StringDecoder.initClass( KawasakiWebSocketDataReceiveTest. class, 2191 );
    }
}
