package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.annotation.Nonnull;

import ObfuscatedStrings.StringDecoder;

public class acaaaa implements Runnable {

    public static int b0069006900690069ii;
    public static int bi006900690069ii;
    public static int bii00690069ii;
    public static int b0069i00690069ii;
    public static final String b00780078xx00780078;
    @Nonnull
    public final ProfilingHttpConnection b0078x00780078x0078;
    @Nonnull
    public final TMXProfilingConnectionsInterface.HttpMethod bx007800780078x0078;
    public final int bx0078xx00780078;
    public final byte[] b0078xxx00780078;
    public final TMXProfilingConnectionsInterface.TMXCallback bxxxx00780078;
    @Nonnull
    public final String b0078007800780078x0078;

    public acaaaa(@Nonnull ProfilingHttpConnection execConnnection, @Nonnull TMXProfilingConnectionsInterface.HttpMethod requestMethod, @Nonnull String requestUrl, Map<String, String> headers, byte[] requestBody, int max, TMXProfilingConnectionsInterface.TMXCallback responseCallback) {
        b0078x00780078x0078 = execConnnection;
        if (headers != null && !headers.isEmpty())
            b0078x00780078x0078.addHeaders(headers);
        bx007800780078x0078 = requestMethod;
        b0078xxx00780078 = requestBody;
        bxxxx00780078 = responseCallback;
        b0078007800780078x0078 = requestUrl;
        bx0078xx00780078 = max > 0 ? max : 0;
    }

    @Override
    public void run() {
        int tries = 0;
        TMXProfilingConnectionsInterface.TMXHttpResponseCode httpResponseCode = b0078x00780078x0078.getStatus();
        // Retry until success or the retry limit; the codes -6 and -5 are not retried
        while (tries <= bx0078xx00780078 && !httpResponseCode.succeeded() && httpResponseCode.getHttpResponseCode() != -6 && httpResponseCode.getHttpResponseCode() != -5) {
            boolean isRetry = (tries != 0);

            long startTime = System.nanoTime();
            ccaaaa.aacaaa.bll006Cl006C006C(b00780078xx00780078, ccaaca.bv00760076007600760076(StringDecoder.lookup(31408), ' ', '\0') + b0078007800780078x0078, isRetry ?
                ccaaca.b0076v0076007600760076(StringDecoder.lookup(31409), '\u00e3', '?', '\u0002') :
                ccaaca.b0076v0076007600760076(StringDecoder.lookup(31410), '\u00b7', '\u00b4', '\0')
            );

            int responseCode = -1;
            if (bx007800780078x0078 == TMXProfilingConnectionsInterface.HttpMethod.GET) {
                responseCode = b0078x00780078x0078.get(b0078007800780078x0078);
            } else if (bx007800780078x0078 == TMXProfilingConnectionsInterface.HttpMethod.POST) {
                responseCode = b0078x00780078x0078.post(b0078007800780078x0078, b0078xxx00780078);
            }
            long execTime = (System.nanoTime() - startTime) / 1000000L;

            if (responseCode < 0) {
                ccaaaa.b0076v0076v0076v(b00780078xx00780078, ccaaca.b0076v0076007600760076(StringDecoder.lookup(31411), '\u00e3', 'N', '\0') + b0078007800780078x0078 + ccaaca.bv00760076007600760076(StringDecoder.lookup(31412), '\u00a3', '\0') + b0078x00780078x0078.getStatus().toString() + ccaaca.bv00760076007600760076(StringDecoder.lookup(31413), '\u00ea', '\0') + execTime + ccaaca.b0076v0076007600760076(StringDecoder.lookup(31414), '\u00d1', '\u00d4', '\u0003'));
            } else {
                ccaaaa.aacaaa.b006C006Cll006C006C(b00780078xx00780078, ccaaca.bv00760076007600760076(StringDecoder.lookup(31415), '\u00ef', '\u0004') + b0078x00780078x0078.getStatusCode() + ccaaca.bv00760076007600760076(StringDecoder.lookup(31416), '\u00b3', '\u0005') + execTime + ccaaca.b0076v0076007600760076(StringDecoder.lookup(31417), '\u00ed', '9', '\u0001'));
            }

            tries++;
            httpResponseCode = b0078x00780078x0078.getStatus();
            //Need to log error codes
            if (!httpResponseCode.succeeded()) {
                ccaaaa.b0076v0076v0076v(b00780078xx00780078, ccaaca.bv00760076007600760076(StringDecoder.lookup(31418), '\f', '\u0003') + httpResponseCode.getHttpResponseCode() + ccaaca.bv00760076007600760076(StringDecoder.lookup(31419), '\u00d9', '\u0002') + b0078007800780078x0078);
            }
        }

        final TMXProfilingConnectionsInterface.TMXHttpResponseCode finalResponseCode = httpResponseCode;
        try {
            if (bxxxx00780078 != null) {
                InputStream inputStream = null;
                if (finalResponseCode.getHttpResponseCode() == 200) {
                    inputStream = b0078x00780078x0078.getInputStream();
                }
                bxxxx00780078.onComplete(finalResponseCode, inputStream);
            }
        } catch (IOException e) {
            int state = bii00690069ii;
            if ((bi006900690069ii + state) * state % b0069006900690069ii != b0069i00690069ii) {
                bii00690069ii = biiii0069i();
                b0069i00690069ii = 43;
            }
            ccaaaa.b00760076v0076vv(b00780078xx00780078, ccaaca.bv00760076007600760076(StringDecoder.lookup(31420), '(', '\u0003') + finalResponseCode.toString() + ccaaca.bv00760076007600760076(StringDecoder.lookup(31421), 'u', '\u0001') + b0078x00780078x0078.getFailure());
        } finally {
            b0078x00780078x0078.close();
        }
    }

    static {
        Class<?> owner = acaaaa.class;
        StringDecoder.init(owner, 1216);
        int seed = biiii0069i();
        b0069006900690069ii = biiii0069i();
        if ((bi006900690069ii + seed) * seed % b0069006900690069ii != 0) {
            bii00690069ii = biiii0069i();
            b0069i00690069ii = biiii0069i();
        }

        b00780078xx00780078 = ccaaaa.bv007600760076vv(acaaaa.class);
    }

    public static int biiii0069i() {
        int seed = 31;
        return seed;
    }
}
