/*
 * Supplies an ApolloClient through a Dagger Factory built from the same two inputs as the Retrofit
 * factory: a ServerEnvironmentProvider and an OkHttpClient. get() resolves both providers and
 * passes them to QuataVanApolloModule's static providesApolloClient, then null-checks the result.
 */
package works.temper.quatavan.core.di.module;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import works.temper.quatavan.core.ServerEnvironmentProvider;

public final class QuataVanApolloModule_ProvidesApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<ServerEnvironmentProvider> serverEnvironmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The constructor stores the providers only; neither is resolved or null-checked until get().
   */
  public QuataVanApolloModule_ProvidesApolloClientFactory(
      Provider<ServerEnvironmentProvider> serverEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    return providesApolloClient(serverEnvironmentProvider.get(), okHttpClientProvider.get());
  }

  public static QuataVanApolloModule_ProvidesApolloClientFactory create(
      Provider<ServerEnvironmentProvider> serverEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new QuataVanApolloModule_ProvidesApolloClientFactory(serverEnvironmentProvider, okHttpClientProvider);
  }

  public static ApolloClient providesApolloClient(
      ServerEnvironmentProvider serverEnvironmentProvider, OkHttpClient okHttpClient) {
    // The module method is called statically on the module class, not through an INSTANCE field as
    // most of the sibling factories do.
    return Preconditions.checkNotNullFromProvides(QuataVanApolloModule.providesApolloClient(serverEnvironmentProvider, okHttpClient));
  }
}
