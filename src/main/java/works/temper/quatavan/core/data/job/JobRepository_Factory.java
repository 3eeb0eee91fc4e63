/*
 * Supplies JobRepository instances, which combine four dependencies: a TemperApi, an ApolloClient,
 * a JobDataMapper and a MemoryCache. Each is held as a provider and resolved only when get() runs.
 * create() bundles the four providers into a factory, and newInstance() builds a repository from
 * already resolved values.
 */
package works.temper.quatavan.core.data.job;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.cache.MemoryCache;
import works.temper.quatavan.core.network.TemperApi;

public final class JobRepository_Factory implements Factory<JobRepository> {
  private final Provider<TemperApi> temperApiProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<JobDataMapper> mapperProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  public JobRepository_Factory(Provider<TemperApi> temperApiProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<JobDataMapper> mapperProvider,
      Provider<MemoryCache> memoryCacheProvider) {
    this.temperApiProvider = temperApiProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.mapperProvider = mapperProvider;
    this.memoryCacheProvider = memoryCacheProvider;
  }

  @Override
  public JobRepository get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order API,
    // Apollo client, mapper, cache, and that order must match the parameter list of newInstance().
    return newInstance(temperApiProvider.get(), apolloClientProvider.get(), mapperProvider.get(), memoryCacheProvider.get());
  }

  public static JobRepository_Factory create(Provider<TemperApi> temperApiProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<JobDataMapper> mapperProvider,
      Provider<MemoryCache> memoryCacheProvider) {
    return new JobRepository_Factory(temperApiProvider, apolloClientProvider, mapperProvider, memoryCacheProvider);
  }

  public static JobRepository newInstance(TemperApi temperApi, ApolloClient apolloClient,
      JobDataMapper mapper, MemoryCache memoryCache) {
    // Arguments pass through in the same order the JobRepository constructor declares them.
    return new JobRepository(temperApi, apolloClient, mapper, memoryCache);
  }
}
