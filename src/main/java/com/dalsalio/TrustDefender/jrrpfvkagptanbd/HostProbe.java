package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.annotation.Nonnull;

import ObfuscatedStrings.StringDecoder;

/**
 * Connects to a host and port, writes a probe string and reads the reply.
 */
public class HostProbe implements Runnable {
    public static int guardModulus;
    public static int guardTarget;
    public static int guardFactor;
    public static int guardBase;
    public static final String TAG;
    @Nonnull
    public final String hostname;
    public final int port;
    public final int timeout;
    @Nonnull
    public final String probe;

    static {
        StringDecoder.register(HostProbe.class, 1119);
        TAG = LogUtil.getTag(HostProbe.class);
    }

    public HostProbe(@Nonnull String hostname, int port, @Nonnull String probe, int timeout) {
        this.hostname = hostname;
        this.port = port;
        this.timeout = timeout;
        this.probe = probe;
    }

    public static int guardIncrement() {
        return 1;
    }

    public static int guardReset() {
        return 21;
    }

    /**
     * Opens the socket, sends the probe and reads the reply, then closes
     * the socket and both streams. Each way out of the exchange (success,
     * unknown host, other I/O failure, any other throwable) has its own cleanup.
     */
    @Override
    public void run() {
        try {
            final String socketClassName = StringDecoder.lookup(56042);
            Socket socket = null;
            BufferedReader reader = null;
            BufferedWriter writer = null;
            boolean hostUnknown = false;
            boolean ioFailed = false;
            // failures while resolving or casting the reflective calls skip the cleanup
            boolean cleanUp = true;

            try {
                // Connect to server and get the input and output streams
                try {
                    socket = new Socket(hostname, port);
                    socket.setSoTimeout(timeout);
                    cleanUp = false;
                    Method getOutputStream = Class.forName(ReflectUtil.decodeWithMode(StringDecoder.lookup(56043), 'b',
                            '\u001b', '\0'))
                            .getMethod(ReflectUtil.decode(StringDecoder.lookup(56044), '~', '\u0005'));
                    cleanUp = true;
                    Object outputResult;
                    try {
                        outputResult = getOutputStream.invoke(socket);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    cleanUp = false;
                    OutputStream outputStream = (OutputStream) outputResult;
                    cleanUp = true;
                    PrintWriter printWriter = new PrintWriter(outputStream);
                    writer = new BufferedWriter(printWriter);
                    cleanUp = false;
                    Method getInputStream = Class.forName(ReflectUtil.decodeWithMode(socketClassName, '\u00f9',
                            '\u00f6', '\0'))
                            .getMethod(ReflectUtil.decode(StringDecoder.lookup(56045), 'D', '\u0001'));
                    cleanUp = true;
                    Object inputResult;
                    try {
                        inputResult = getInputStream.invoke(socket);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    cleanUp = false;
                    InputStream inputStream = (InputStream) inputResult;
                    cleanUp = true;
                    reader = new BufferedReader(new InputStreamReader(inputStream));

                    // write the probe and read a response if one is given
                    writer.write(probe);
                    writer.flush();
                    if (reader.read() != -1) {
                        char[] padding = {'\0'};
                        for (int i = 0; i < 15; i++) {
                            writer.write(padding);
                        }
                        reader.read();
                    }
                } catch (UnknownHostException e) {
                    hostUnknown = true;
                    LogUtil.Logger.logThrowable(TAG,
                            MessageDecoder.decodeWithMode(StringDecoder.lookup(56057), '\u00b4', '9', '\0'), e);
                } catch (IOException e) {
                    ioFailed = true;
                    LogUtil.Logger.logThrowable(TAG,
                            MessageDecoder.decodeWithMode(StringDecoder.lookup(56051), '\u00ee', 'Y', '\u0001'), e);
                }
            } catch (Throwable failure) {
                if (cleanUp) {
                    if (socket != null) {
                        Method close = Class.forName(ReflectUtil.decodeWithMode(socketClassName, '\u00b7', '\u00b4',
                                '\0'))
                                .getMethod(ReflectUtil.decodeWithMode(StringDecoder.lookup(56063), '\u00e3', 'N',
                                '\0'));
                        try {
                            try {
                                close.invoke(socket);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        } catch (IOException e) {
                            LogUtil.Logger.log(TAG, MessageDecoder.decode(StringDecoder.lookup(56064), 'e', '\u0004'));
                        }
                    }
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {
                            LogUtil.Logger.log(TAG, MessageDecoder.decode(StringDecoder.lookup(56065), '~', '\u0004'));
                        }
                    }
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            LogUtil.Logger.log(TAG, MessageDecoder.decodeWithMode(StringDecoder.lookup(56066), '\u00a4',
                                    '\u00d8', '\0'));
                        }
                    }
                }
                throw failure;
            }

            if (hostUnknown) {
                if (socket != null) {
                    Method close = Class.forName(ReflectUtil.decode(StringDecoder.lookup(56058), '(', '\u0003'))
                            .getMethod(ReflectUtil.decode(StringDecoder.lookup(56059), 'u', '\u0001'));
                    try {
                        try {
                            close.invoke(socket);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (IOException e) {
                        LogUtil.Logger.log(TAG, MessageDecoder.decodeWithMode(StringDecoder.lookup(56060), '\u00bf', 'k',
                                '\u0002'));
                    }
                }
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        LogUtil.Logger.log(TAG, MessageDecoder.decodeWithMode(StringDecoder.lookup(56061), '\u00ad',
                                '\u00c2', '\u0001'));
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        String message = StringDecoder.lookup(56062);
                        int factor = guardFactor;
                        if ((guardBase + factor) * factor % guardModulus != 0) {
                            guardFactor = guardReset();
                            guardBase = guardReset();
                        }
                        LogUtil.Logger.log(TAG, MessageDecoder.decode(message, '\u00c1', '\0'));
                    }
                }
            } else if (ioFailed) {
                if (socket != null) {
                    Method close = Class.forName(ReflectUtil.decode(StringDecoder.lookup(56052), ' ', '\0'))
                            .getMethod(ReflectUtil.decodeWithMode(StringDecoder.lookup(56053), '\u00e3', '?',
                            '\u0002'));
                    try {
                        try {
                            close.invoke(socket);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (IOException e) {
                        LogUtil.Logger.log(TAG, MessageDecoder.decode(StringDecoder.lookup(56054), '\u0096', '\0'));
                    }
                }
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        LogUtil.Logger.log(TAG, MessageDecoder.decode(StringDecoder.lookup(56055), '=', '\u0002'));
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        LogUtil.Logger.log(TAG, MessageDecoder.decode(StringDecoder.lookup(56056), '>', '\u0004'));
                    }
                }
            } else {
                Method close = Class.forName(ReflectUtil.decode(StringDecoder.lookup(56046), '\f', '\u0003'))
                        .getMethod(ReflectUtil.decode(StringDecoder.lookup(56047), '\u00d9', '\u0002'));
                try {
                    try {
                        close.invoke(socket);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (IOException e) {
                    LogUtil.Logger.log(TAG, MessageDecoder.decodeWithMode(StringDecoder.lookup(56048), '\u00dc',
                            '\u00c2', '\0'));
                }
                try {
                    writer.close();
                } catch (IOException e) {
                    LogUtil.Logger.log(TAG, MessageDecoder.decode(StringDecoder.lookup(56049), '9', '\u0005'));
                }
                try {
                    reader.close();
                } catch (IOException e) {
                    LogUtil.Logger.log(TAG, MessageDecoder.decodeWithMode(StringDecoder.lookup(56050), '\u00da',
                            '\u001f', '\0'));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
