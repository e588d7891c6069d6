/*
 * Adapts the library's WebSocketFactory to KawasakiWebSocketFactory by passing every call straight
 * through to the injected instance, so behaviour, defaults and thrown IOExceptions are those of
 * that factory.
 */
package com.zennotor.vcc.shared.communication

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.ws.client.ProxySettings
import com.ailleron.ws.client.WebSocket
import com.ailleron.ws.client.WebSocketFactory

import java.io.IOException
import java.net.URI
import java.net.URL

import javax.net.SocketFactory
import javax.net.ssl.SSLSocketFactory

/**
 * As a singleton, any timeout, socket factory or SSL factory set through this object changes the
 * one wrapped factory that every holder shares, so settings made by one caller affect all others.
 */
@Singleton
class LivebankKawasakiWebSocketFactory @Inject constructor(private val kawasakiWebSocketFactory: WebSocketFactory) :
    KawasakiWebSocketFactory {
    @Throws(IOException::class)
    override fun createSocket(uri: String): WebSocket {
        return kawasakiWebSocketFactory.createSocket(uri)
    }

    @Throws(IOException::class)
    override fun createSocket(uri: URI): WebSocket {
        return kawasakiWebSocketFactory.createSocket(uri)
    }

    @Throws(IOException::class)
    override fun createSocket(url: URL): WebSocket {
        return kawasakiWebSocketFactory.createSocket(url)
    }

    @Throws(IOException::class)
    override fun createSocket(uri: String, timeout: Int): WebSocket {
        return kawasakiWebSocketFactory.createSocket(uri, timeout)
    }

    @Throws(IOException::class)
    override fun createSocket(uri: URI, timeout: Int): WebSocket {
        return kawasakiWebSocketFactory.createSocket(uri, timeout)
    }

    @Throws(IOException::class)
    override fun createSocket(url: URL, timeout: Int): WebSocket {
        return kawasakiWebSocketFactory.createSocket(url, timeout)
    }

    override fun getProxySettings(): ProxySettings {
        // Read from the wrapped factory's proxySettings property on each call instead of being
        // cached here.
        return kawasakiWebSocketFactory.proxySettings
    }

    override fun setConnectionTimeout(timeout: Int): KawasakiWebSocketFactory {
        kawasakiWebSocketFactory.setConnectionTimeout(timeout)
        // Returns this adapter rather than the wrapped factory, so chained calls keep going
        // through the interface.
        return this
    }

    override fun setSSLSocketFactory(socketFactory: SSLSocketFactory) {
        kawasakiWebSocketFactory.setSSLSocketFactory(socketFactory)
    }

    override fun setSocketFactory(factory: SocketFactory) {
        kawasakiWebSocketFactory.setSocketFactory(factory)
    }
}
