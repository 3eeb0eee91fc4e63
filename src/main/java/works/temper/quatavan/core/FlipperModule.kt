package works.temper.quatavan.core

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor

/**
 * Flipper's network plugin is a debug-only inspector that this build does not ship, so the binding
 * is null and NetworkModule builds the client without it.
 */
@Module
object FlipperModule {
    @Singleton
    @Provides
    @Named("FLIPPER_NETWORK_PLUGIN")
    fun getFlipperNetworkPlugin(application: Application): Interceptor? = null
}
