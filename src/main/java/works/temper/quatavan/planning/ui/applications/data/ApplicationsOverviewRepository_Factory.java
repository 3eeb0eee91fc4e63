/*
 * Supplies ApplicationsOverviewRepository instances wired to an ApolloClient and an
 * ApplicationsOverviewDataMapper. create stores the two providers. get() reads both and passes
 * them to newInstance, which calls the repository constructor.
 */
package works.temper.quatavan.planning.ui.applications.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationsOverviewRepository_Factory implements Factory<ApplicationsOverviewRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<ApplicationsOverviewDataMapper> mapperProvider;

  public ApplicationsOverviewRepository_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<ApplicationsOverviewDataMapper> mapperProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The client provider is read before the mapper provider, matching the constructor's parameter
   * order. A new repository is made on every call.
   */
  @Override
  public ApplicationsOverviewRepository get() {
    return newInstance(apolloClientProvider.get(), mapperProvider.get());
  }

  public static ApplicationsOverviewRepository_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<ApplicationsOverviewDataMapper> mapperProvider) {
    return new ApplicationsOverviewRepository_Factory(apolloClientProvider, mapperProvider);
  }

  /**
   * The parameter types differ, so swapping the arguments fails to compile instead of wiring the
   * wrong dependency.
   */
  public static ApplicationsOverviewRepository newInstance(ApolloClient apolloClient,
      ApplicationsOverviewDataMapper mapper) {
    return new ApplicationsOverviewRepository(apolloClient, mapper);
  }
}
