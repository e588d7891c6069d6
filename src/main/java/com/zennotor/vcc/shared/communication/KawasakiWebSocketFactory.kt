/*
 * Declares socket creation for a WebSocket client, with each address form (String, URI, URL)
 * offered both with and without a timeout, and every overload able to throw IOException.
 * Connection timeout, SSL and plain socket factories and proxy settings are configured on the
 * factory itself, and setConnectionTimeout returns the factory so calls can be chained.
 */
package com.zennotor.vcc.shared.communication

import com.ailleron.ws.client.ProxySettings
import com.ailleron.ws.client.WebSocket

import java.io.IOException
import java.net.URI
import java.net.URL

import javax.net.SocketFactory
import javax.net.ssl.SSLSocketFactory

interface KawasakiWebSocketFactory {
    @Throws(IOException::class)
    fun createSocket(uri: String): WebSocket
    @Throws(IOException::class)
    fun createSocket(uri: URI): WebSocket
    @Throws(IOException::class)
    fun createSocket(url: URL): WebSocket
    @Throws(IOException::class)
    fun createSocket(uri: String, timeout: Int): WebSocket
    @Throws(IOException::class)
    fun createSocket(uri: URI, timeout: Int): WebSocket
    @Throws(IOException::class)
    fun createSocket(url: URL, timeout: Int): WebSocket
    fun getProxySettings(): ProxySettings
    fun setConnectionTimeout(timeout: Int): KawasakiWebSocketFactory
    fun setSSLSocketFactory(socketFactory: SSLSocketFactory)
    fun setSocketFactory(factory: SocketFactory)
}
