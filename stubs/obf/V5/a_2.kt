// Stand-in: ApolloClient under its obfuscated name, as AppComponent.provideApolloClient builds it
// from its transports, scalar adapters, interceptors and execution context; hands on to Apollo.
package V5

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.network.NetworkTransport

class a_2(
    networkTransport: NetworkTransport,
    customScalarAdapters: com.apollographql.apollo3.api.c_2,
    subscriptionNetworkTransport: NetworkTransport,
    interceptors: List<Any>,
    executionContext: ExecutionContext,
) {
    val client: ApolloClient = ApolloClient.Builder()
        .networkTransport(networkTransport)
        .subscriptionNetworkTransport(subscriptionNetworkTransport)
        .customScalarAdapters(customScalarAdapters.adapters)
        .interceptors(interceptors.map { it as ApolloInterceptor })
        .addExecutionContext(executionContext)
        .build()
}
