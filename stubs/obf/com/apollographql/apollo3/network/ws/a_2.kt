// Stand-in: Apollo's DefaultWebSocketEngine (OkHttp) under its obfuscated name.
package com.apollographql.apollo3.network.ws

import okhttp3.OkHttpClient

class a_2(okHttpClient: OkHttpClient) : WebSocketEngine by DefaultWebSocketEngine(okHttpClient)
