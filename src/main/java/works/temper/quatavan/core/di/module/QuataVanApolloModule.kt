/*
 * Builds the GraphQL client on a copy of the shared OkHttp client with a host selection
 * interceptor added. It also registers adapters for the HashID and Iso8601Date custom scalars.
 */
package works.temper.quatavan.core.di.module

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.network.okHttpClient

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.apollo.HashIDCustomTypeAdapter
import works.temper.quatavan.core.interceptors.HostSelectionInterceptor

@Module
object QuataVanApolloModule {

    @Provides
    @JvmStatic
    fun providesApolloClient(
        serverEnvironment: ServerEnvironmentProvider,
        okHttpClient: OkHttpClient
    ): ApolloClient {
        // A copy, so the interceptor added below does not change the shared client or the Retrofit
        // copy.
        val builder = okHttpClient.newBuilder()

        builder.addInterceptor(
            HostSelectionInterceptor(
                serverEnvironment
            )
        )

        return ApolloClient.Builder()
            .serverUrl("${serverEnvironment.baseUrl}graphql")
            .okHttpClient(builder.build())
            .addCustomScalarAdapter(Iso8601Date.type, JavaOffsetDateTimeAdapter)
            .addCustomScalarAdapter(HashID.type, HashIDCustomTypeAdapter())
            .build()
    }
}
