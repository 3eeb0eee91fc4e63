/*
 * Builds an ApolloClient for Dagger from an OkHttpClient and a GraphQL base URL string, each taken
 * from its own provider. get resolves both, then the static providesApolloClient calls the
 * module's static method and rejects a null return with a NullPointerException.
 */
package works.temper.core.di.module;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApolloModule_ProvidesApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> graphQLBaseUrlProvider;

  public ApolloModule_ProvidesApolloClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> graphQLBaseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.graphQLBaseUrlProvider = graphQLBaseUrlProvider;
  }

  @Override
  public ApolloClient get() {
    // ApolloModule.providesApolloClient runs on every get call, because this factory keeps no
    // result.
    return providesApolloClient(okHttpClientProvider.get(), graphQLBaseUrlProvider.get());
  }

  public static ApolloModule_ProvidesApolloClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> graphQLBaseUrlProvider) {
    return new ApolloModule_ProvidesApolloClientFactory(okHttpClientProvider, graphQLBaseUrlProvider);
  }

  public static ApolloClient providesApolloClient(OkHttpClient okHttpClient,
      String graphQLBaseUrl) {
    // The module method is not marked @Nullable, so a null return is treated as an error rather
    // than passed on.
    return Preconditions.checkNotNull(ApolloModule.providesApolloClient(okHttpClient, graphQLBaseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
