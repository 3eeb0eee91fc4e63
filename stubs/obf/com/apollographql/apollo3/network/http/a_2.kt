// Stand-in: Apollo's HttpNetworkTransport under its obfuscated name, from a request composer, an
// engine and HTTP interceptors.
package com.apollographql.apollo3.network.http

import com.apollographql.apollo3.api.http.HttpRequestComposer
import com.apollographql.apollo3.network.NetworkTransport

class a_2(httpRequestComposer: HttpRequestComposer, engine: HttpEngine, interceptors: List<Any>) :
    NetworkTransport by HttpNetworkTransport.Builder()
        .httpRequestComposer(httpRequestComposer)
        .httpEngine(engine)
        .interceptors(interceptors.map { it as HttpInterceptor })
        .build()
