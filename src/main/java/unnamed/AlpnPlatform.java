/*
 * Plugs ALPN into the OkHttp Platform by calling two methods found by reflection. One is on
 * SSLParameters and takes a String array; the other is on SSLSocket and takes no arguments. Both
 * names come from vfhrx.u. buildIfAvailable looks up both methods and returns null when either is
 * missing, so callers must check for null before using the instance. configureTlsExtensions writes
 * the offered protocol names into the socket's parameters, and getSelectedProtocol reads back the
 * chosen name.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.Util;
import okhttp3.internal.platform.Platform;

/**
 * Platform that negotiates ALPN through methods looked up by reflection on
 * {@link SSLParameters} and {@link SSLSocket}.
 */
public final class AlpnPlatform extends Platform {
    /**
     * Invoked on an SSLParameters instance with a single String[] of protocol names.
     */
    public final Method setAlpnMethod;
    /**
     * Invoked on the SSLSocket with no arguments; its String result is treated as the selected
     * protocol.
     */
    public final Method getAlpnMethod;

    public AlpnPlatform(Method setAlpnMethod, Method getAlpnMethod) {
        this.setAlpnMethod = setAlpnMethod;
        this.getAlpnMethod = getAlpnMethod;
    }

    public static AlpnPlatform buildIfAvailable() {
        try {
            Class<?> sslParametersClass =
                    SSLParameters.class;
            Method setAlpnMethod =
                    sslParametersClass.getMethod(
                            vfhrx.u.a(11819),
                            String[].class);

            Class<?> sslSocketClass =
                    SSLSocket.class;
            Method getAlpnMethod =
                    sslSocketClass.getMethod(vfhrx.u.a(11820));

            return new AlpnPlatform(setAlpnMethod, getAlpnMethod);
        } catch (NoSuchMethodException ignored) {
            // If either lookup fails, the method returns null instead of throwing, and no instance
            // is built.
            return null;
        }
    }

    @Override
    public void configureTlsExtensions(
            SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        try {
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            // The Protocol values become their names through the Platform helper before they are
            // handed over as one array.
            List<String> names = alpnProtocolNames(protocols);
            // The array is wrapped in an Object[] so that invoke passes it as the single String[]
            // argument rather than spreading its elements as separate arguments.
            setAlpnMethod.invoke(sslParameters, new Object[]{names.toArray(new String[names.size()])});
            // Writes the updated parameters back so the socket uses the new protocol list.
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown as an AssertionError that carries the original
            // cause.
            throw Util.assertionError(vfhrx.u.a(11821), e);
        }
    }

    @Override @Nullable
    public String getSelectedProtocol(SSLSocket socket) {
        try {
            String alpnResult =
                    (String) getAlpnMethod.invoke(socket);
            // A null result, or one equal to the vfhrx.u.a(11822) value, yields null; any other
            // value is returned unchanged.
            return alpnResult == null ||
                            alpnResult.equals(vfhrx.u.a(11822))
                    ? null
                    : alpnResult;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw Util.assertionError(vfhrx.u.a(11823), e);
        }
    }

    @Override
    public X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        // This platform does not extract a trust manager from a socket factory; every call throws.
        throw new UnsupportedOperationException(
                vfhrx.u.a(11824));
    }
}
