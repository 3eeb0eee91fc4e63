/*
 * Builds the Retrofit instance and the TemperApi service on top of the shared OkHttp client. The
 * client is copied with newBuilder, so the host selection interceptor goes only on Retrofit's copy
 * and not on the shared client. Gson gets adapters for OffsetDateTime and LocalDateTime.
 */
package works.temper.quatavan.core.di.module

import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.Reusable

import java.time.LocalDateTime
import java.time.OffsetDateTime

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.interceptors.HostSelectionInterceptor
import works.temper.quatavan.core.network.TemperApi
import works.temper.quatavan.core.util.LocalDateTimeDeserializer
import works.temper.quatavan.core.util.OffsetDateTimeTypeAdapter

@Module
object QuataVanApiModule {

    /**
     * Unscoped, so each injection of Retrofit builds a new Retrofit and a new client copy.
     */
    @Provides
    fun provideRetrofitWithGson(
        serverEnvironment: ServerEnvironmentProvider,
        okHttpClient: OkHttpClient
    ): Retrofit {
        // All retrofit calls should use the retrofit client containing the interceptors attached to the OK client.
        val builder = okHttpClient.newBuilder()

        // Appended after the inherited interceptors, logger included, so the logger sees each
        // request before this interceptor runs.
        builder.addInterceptor(
            HostSelectionInterceptor(
                serverEnvironment
            )
        )

        //Gson custom adapters
        val gson = GsonBuilder()
            .registerTypeAdapter(
                OffsetDateTime::class.java,
                OffsetDateTimeTypeAdapter()
            )
            .registerTypeAdapter(
                LocalDateTime::class.java,
                LocalDateTimeDeserializer()
            )
            .create()

        // Retrofit rejects a base URL whose path does not end in a slash, so this value must end
        // with one.
        return Retrofit.Builder()
            .baseUrl(serverEnvironment.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(builder.build())
            .build()
    }

    @Provides
    @Reusable
    @JvmName("provideTemperApi\$quatavan_core_release")
    internal fun provideTemperApi(retrofit: Retrofit): TemperApi {
        // Retrofit builds a proxy that implements TemperApi from the interface's annotations.
        return retrofit.create(TemperApi::class.java)
    }
}
