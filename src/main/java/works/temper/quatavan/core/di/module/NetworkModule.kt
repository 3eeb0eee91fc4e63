/*
 * Builds the shared OkHttp client with 60-second timeouts and a fixed chain of interceptors.
 * Application interceptors run in the order they are added: network connection, auth, analytics
 * headers, language, user agent, error handling, then logging. The cache interceptor and the
 * optional Flipper plugin run at the network level, after OkHttp's own redirect, cache and
 * connection steps. The Retrofit and Apollo clients are copied from this one, so they inherit the
 * whole chain.
 */
package works.temper.quatavan.core.di.module

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import works.temper.quatavan.core.cache.Cache
import works.temper.quatavan.core.cache.CacheImpl
import works.temper.quatavan.core.network.interceptors.AnalyticsHeaderInterceptor
import works.temper.quatavan.core.network.interceptors.AuthHeaderInterceptor
import works.temper.quatavan.core.network.interceptors.CacheInterceptor
import works.temper.quatavan.core.network.interceptors.ErrorResponseHandleInterceptor
import works.temper.quatavan.core.network.interceptors.LanguageHeaderInterceptor
import works.temper.quatavan.core.network.interceptors.NetworkConnectionInterceptor
import works.temper.quatavan.core.network.interceptors.UserAgentInterceptor

@Module
object NetworkModule {

    @Singleton
    @Provides
    fun providesCache(): Cache = CacheImpl()

    @Singleton
    @Provides
    fun providesOkHttpClient(
        networkConnectionInterceptor: NetworkConnectionInterceptor,
        authHeaderInterceptor: AuthHeaderInterceptor,
        analyticsHeaderInterceptor: AnalyticsHeaderInterceptor,
        languageHeaderInterceptor: LanguageHeaderInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        cacheInterceptor: CacheInterceptor,
        errorResponseHandleInterceptor: ErrorResponseHandleInterceptor,
        @Named("FLIPPER_NETWORK_PLUGIN") flipperNetworkIntercept: Interceptor?
    ): OkHttpClient {
        // Connect, read and write each get their own 60-second limit; this is not a limit on the
        // whole call.
        val builder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(networkConnectionInterceptor)
            .addInterceptor(authHeaderInterceptor)
            .addInterceptor(analyticsHeaderInterceptor)
            .addInterceptor(languageHeaderInterceptor)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(errorResponseHandleInterceptor)
            // Use network interceptor only, which excludes repeated application requests when there is
            // both a cached and network response.
            .addNetworkInterceptor(cacheInterceptor)

        // The logger is added to the same builder after all the others, so it is the innermost
        // application interceptor.
        val okHttpLoggingInterceptor = HttpLoggingInterceptor()
        okHttpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        // addInterceptor returns the same builder, so the logger comes last among application
        // interceptors. BASIC logs only request lines and response codes, without headers or bodies.
        val okHttpClientBuilder = builder.addInterceptor(okHttpLoggingInterceptor)
        // When the Flipper interceptor is present, it goes after the cache interceptor and sees
        // requests as that interceptor passes them on. When it is null, the cache interceptor is
        // the only network interceptor.
        if (flipperNetworkIntercept != null)
            okHttpClientBuilder.addNetworkInterceptor(flipperNetworkIntercept)
        // Runs once per component because the provider is @Singleton. Clients later made with
        // newBuilder() share this client's connection pool and dispatcher.
        return okHttpClientBuilder.build()
    }
}
