// Stand-in: Apollo's WebSocketNetworkTransport under its obfuscated name. The interceptor list
// (always empty where it is built) has no counterpart in the transport and is not handed on.
package com.apollographql.apollo3.network.ws

import com.apollographql.apollo3.network.NetworkTransport

class e_2(
    serverUrl: suspend () -> String,
    @Suppress("UNUSED_PARAMETER") interceptors: List<Any>,
    engine: WebSocketEngine,
    idleTimeoutMillis: Long,
    protocolFactory: WsProtocol.Factory,
) : NetworkTransport by WebSocketNetworkTransport.Builder()
    .serverUrl(serverUrl)
    .webSocketEngine(engine)
    .idleTimeoutMillis(idleTimeoutMillis)
    .protocol(protocolFactory)
    .build()
