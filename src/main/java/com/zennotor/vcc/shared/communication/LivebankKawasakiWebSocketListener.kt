/*
 * Turns WebSocket callbacks into Timber log entries and does nothing else with the socket, frames
 * or messages. Each entry carries the optional contentType as a format argument, which tells apart
 * logs from listeners built with different values. Error callbacks log at error level, passing the
 * exception where one is given; all other callbacks log at debug level. The only state is the
 * immutable contentType, so one instance can be shared across connections, and no call order
 * matters beyond the one the WebSocket client follows.
 */
package com.zennotor.vcc.shared.communication

import com.ailleron.timber.log.Timber
import com.ailleron.ws.client.ThreadType
import com.ailleron.ws.client.WebSocket
import com.ailleron.ws.client.WebSocketException
import com.ailleron.ws.client.WebSocketFrame
import com.ailleron.ws.client.WebSocketListener
import com.ailleron.ws.client.WebSocketState
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import vfhrx.u

class LivebankKawasakiWebSocketListener(
    @JvmField val contentType: TransmissionContentTypes? = null
) : WebSocketListener {
    override fun onConnected(websocket: WebSocket, headers: Map<String, List<String>>) {
        // Logs the handshake response headers whole, so every header value the server returns ends
        // up in the debug log.
        Timber.d(u.a(49932), contentType, headers)
    }

    override fun onConnectError(websocket: WebSocket, exception: WebSocketException) {
        Timber.e(exception, u.a(49929), contentType)
    }

    override fun onSendingHandshake(
        websocket: WebSocket,
        requestLine: String,
        headers: List<Array<String>>
    ) {
        // Logs the request line and request headers as sent, just before the opening handshake
        // goes out.
        Timber.d(u.a(49980), contentType, requestLine, headers)
    }

    override fun onFrame(websocket: WebSocket, frame: WebSocketFrame) {
        // This and the other per-frame callbacks log only the contentType and leave the frame
        // itself out of the log.
        Timber.d(u.a(49945), contentType)
    }

    override fun onContinuationFrame(websocket: WebSocket, frame: WebSocketFrame) {
        Timber.d(u.a(49935), contentType)
    }

    override fun onTextFrame(websocket: WebSocket, frame: WebSocketFrame) {
        Timber.d(u.a(49986), contentType)
    }

    override fun onBinaryFrame(websocket: WebSocket, frame: WebSocketFrame) {
        Timber.d(u.a(49920), contentType)
    }

    override fun onCloseFrame(websocket: WebSocket, frame: WebSocketFrame) {
        Timber.d(u.a(49926), contentType)
    }

    override fun onPingFrame(websocket: WebSocket, frame: WebSocketFrame) {
        Timber.d(u.a(49966), contentType)
    }

    override fun onPongFrame(websocket: WebSocket, frame: WebSocketFrame) {
        Timber.d(u.a(49969), contentType)
    }

    override fun onTextMessage(websocket: WebSocket, text: String) {
        // The decoded text of each message is logged in full, so the log grows with message size.
        Timber.d(u.a(49989), contentType, text)
    }

    // The raw bytes of a text message come before onTextMessage(String); only the decoded text is logged.
    override fun onTextMessage(websocket: WebSocket, data: ByteArray) {
    }

    override fun onBinaryMessage(websocket: WebSocket, binary: ByteArray) {
        // Passes the byte array itself as the format argument and not a copy or its length.
        Timber.d(u.a(49923), contentType, binary)
    }

    override fun onSendingFrame(websocket: WebSocket, frame: WebSocketFrame) {
        Timber.d(u.a(49976), contentType)
    }

    override fun onFrameSent(websocket: WebSocket, frame: WebSocketFrame) {
        Timber.d(u.a(49952), contentType)
    }

    override fun onFrameUnsent(websocket: WebSocket, frame: WebSocketFrame) {
        Timber.d(u.a(49955), contentType)
    }

    override fun onError(websocket: WebSocket, cause: WebSocketException) {
        // Unlike the frame, message and send errors below, this callback logs only the exception
        // and the contentType.
        Timber.e(cause, u.a(49942), contentType)
    }

    override fun onFrameError(
        websocket: WebSocket,
        cause: WebSocketException,
        frame: WebSocketFrame
    ) {
        Timber.e(cause, u.a(49949), contentType)
    }

    override fun onMessageError(
        websocket: WebSocket,
        cause: WebSocketException,
        frames: List<WebSocketFrame>
    ) {
        // Logs the number of frames in the failed message, for example 3 for a message split into
        // three frames.
        Timber.e(u.a(49963), contentType, frames.size)
    }

    override fun onMessageDecompressionError(
        websocket: WebSocket,
        cause: WebSocketException,
        compressed: ByteArray
    ) {
        // Logs the size of the compressed payload, not its bytes.
        Timber.e(cause, u.a(49959), contentType, compressed.size)
    }

    override fun onTextMessageError(
        websocket: WebSocket,
        cause: WebSocketException,
        data: ByteArray
    ) {
        Timber.e(cause, u.a(49993), contentType, data.size)
    }

    override fun onSendError(
        websocket: WebSocket,
        cause: WebSocketException,
        frame: WebSocketFrame
    ) {
        Timber.e(cause, u.a(49973), contentType)
    }

    override fun onUnexpectedError(websocket: WebSocket, cause: WebSocketException) {
        Timber.e(cause, u.a(50008), contentType)
    }

    override fun handleCallbackError(websocket: WebSocket, cause: Throwable) {
        // Takes a Throwable rather than a WebSocketException, so exceptions of any type reach the
        // error log here.
        Timber.e(cause, u.a(49917), contentType)
    }

    override fun onThreadCreated(
        websocket: WebSocket,
        threadType: ThreadType,
        thread: Thread
    ) {
        // Each of the three thread callbacks logs the ThreadType and not the Thread object.
        Timber.d(u.a(49997), contentType, threadType)
    }

    override fun onThreadStarted(
        websocket: WebSocket,
        threadType: ThreadType,
        thread: Thread
    ) {
        Timber.d(u.a(50001), contentType, threadType)
    }

    override fun onThreadStopping(
        websocket: WebSocket,
        threadType: ThreadType,
        thread: Thread
    ) {
        Timber.d(u.a(50005), contentType, threadType)
    }

    override fun onDisconnected(
        websocket: WebSocket,
        serverCloseFrame: WebSocketFrame,
        clientCloseFrame: WebSocketFrame,
        closedByServer: Boolean
    ) {
        // The closedByServer flag records which side ended the connection; neither close frame is
        // logged.
        Timber.d(u.a(49939), contentType, closedByServer)
    }

    override fun onStateChanged(websocket: WebSocket, state: WebSocketState) {
        Timber.d(u.a(49983), contentType, state)
    }
}
