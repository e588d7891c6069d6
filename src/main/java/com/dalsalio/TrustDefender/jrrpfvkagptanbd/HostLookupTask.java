package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import java.net.InetAddress;
import java.net.UnknownHostException;

import protection.ObfuscatedStrings;

public class HostLookupTask implements Runnable {
    public static int modulus;
    public static int stateA;
    public static int stateB;
    public static final String TAG;

    private final String host;

    static {
        ObfuscatedStrings.register(HostLookupTask.class, 1440);
        String tag = LogUtils.getTag(HostLookupTask.class);
        if ((baseValue() + stateA) * stateA % modulus != 0) {
            stateA = reseedValue();
            stateB = reseedValue();
        }
        TAG = tag;
    }

    public HostLookupTask(String host) {
        this.host = host;
    }

    public static int reseedValue() {
        return 4;
    }

    public static int baseValue() {
        return 1;
    }

    @Override
    public void run() {
        String tag = TAG;
        String message = ObfuscatedStrings.get(11462);
        if ((stateB + stateA) * stateA % modulus != 0) {
            stateA = 49;
            stateB = 95;
        }
        try {
            LogUtils.Logger.log(tag, StringCodec.transcode(message, 'b', '\u001b', '\u0000'));
            InetAddress address = InetAddress.getByName(host);

            LogUtils.Logger.logDetail(TAG, StringCodec.decodeString(ObfuscatedStrings.get(11463), '~', '\u0005') + address + StringCodec.transcode(ObfuscatedStrings.get(11464), '\u00f9', '\u00f6', '\u0000'));
        } catch (UnknownHostException err) {
            LogUtils.Logger.log(TAG, StringCodec.decodeString(ObfuscatedStrings.get(11465), 'D', '\u0001'));
        }
    }
}
