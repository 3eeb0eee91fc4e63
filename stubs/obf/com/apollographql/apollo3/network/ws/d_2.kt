// Stand-in: WebSocketNetworkTransport.Builder's state under its obfuscated name: a = the server
// URL provider (set by a(url)), b = the WebSocket engine.
package com.apollographql.apollo3.network.ws

class d_2 {
    @JvmField var a: (suspend () -> String)? = null
    @JvmField var b: WebSocketEngine? = null

    fun a(serverUrl: String): d_2 {
        a = { serverUrl }
        return this
    }
}
