/*
 * Builds a Retrofit instance for Dagger from an OkHttpClient and a base URL string by delegating
 * to QuataVanApiModule.INSTANCE. get pulls both values from their providers on each call. The
 * static method checks the module's return and throws a NullPointerException if it is null.
 */
package works.temper.quatavan_core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class QuataVanApiModule_ProvideRetrofitWithGsonFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  public QuataVanApiModule_ProvideRetrofitWithGsonFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here, so every get call reaches the module again with whatever the
    // providers hand back.
    return provideRetrofitWithGson(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static QuataVanApiModule_ProvideRetrofitWithGsonFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new QuataVanApiModule_ProvideRetrofitWithGsonFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofitWithGson(OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNull(QuataVanApiModule.INSTANCE.provideRetrofitWithGson(okHttpClient, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
