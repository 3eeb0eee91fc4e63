/*
 * Supplies a Retrofit instance through a Dagger Factory. get() resolves a
 * ServerEnvironmentProvider and an OkHttpClient from their providers, in that order. It hands both
 * to QuataVanApiModule.INSTANCE.provideRetrofitWithGson, and a null result is rejected.
 */
package works.temper.quatavan.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import works.temper.quatavan.core.ServerEnvironmentProvider;

public final class QuataVanApiModule_ProvideRetrofitWithGsonFactory implements Factory<Retrofit> {
  private final Provider<ServerEnvironmentProvider> serverEnvironmentProvider;

  /**
   * The client comes from a provider, so the factory neither builds nor holds one until get()
   * runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public QuataVanApiModule_ProvideRetrofitWithGsonFactory(
      Provider<ServerEnvironmentProvider> serverEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached: each call resolves both providers and asks the module again.
    return provideRetrofitWithGson(serverEnvironmentProvider.get(), okHttpClientProvider.get());
  }

  public static QuataVanApiModule_ProvideRetrofitWithGsonFactory create(
      Provider<ServerEnvironmentProvider> serverEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new QuataVanApiModule_ProvideRetrofitWithGsonFactory(serverEnvironmentProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitWithGson(
      ServerEnvironmentProvider serverEnvironmentProvider, OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(QuataVanApiModule.INSTANCE.provideRetrofitWithGson(serverEnvironmentProvider, okHttpClient));
  }
}
