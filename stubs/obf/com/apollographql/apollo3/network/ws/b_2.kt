// Stand-in: Apollo's SubscriptionWsProtocol.Factory under its obfuscated name.
package com.apollographql.apollo3.network.ws

class b_2 : WsProtocol.Factory by SubscriptionWsProtocol.Factory()
