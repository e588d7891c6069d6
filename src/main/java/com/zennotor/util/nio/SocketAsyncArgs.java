package com.zennotor.util.nio;

import com.zennotor.util.serializationstream.SerializationStream;

import java.nio.channels.SocketChannel;

/**
 * One asynchronous operation on a channel of {@link NioClient}: the stream to write from or read
 * into, the listener told when it has finished and a free token for the caller.
 */
public class SocketAsyncArgs {
    public SocketChannel socketChannel;
    public SerializationStream serializationStream;
    public ICompletedListener completedListener;
    public Object userToken;

    public SocketAsyncArgs(SocketChannel socketChannel, SerializationStream serializationStream,
                           ICompletedListener completedListener, Object userToken) {
        this.socketChannel = socketChannel;
        this.serializationStream = serializationStream;
        this.completedListener = completedListener;
        this.userToken = userToken;
    }
}
