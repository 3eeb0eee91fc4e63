/*
 * Builds AddressRepository for Dagger from an Apollo GraphQL client and a WorkerApi. get takes one
 * of each from its provider and passes them to newInstance, which calls the repository constructor
 * with the client first.
 */
package works.temper.quatavan.core.data.address;

import app.worker.api.WorkerApi;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<WorkerApi> workerApiProvider;

  public AddressRepository_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<WorkerApi> workerApiProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.workerApiProvider = workerApiProvider;
  }

  @Override
  public AddressRepository get() {
    // Both dependencies are requested per call; any sharing of clients comes from the providers'
    // scopes, not from this class.
    return newInstance(apolloClientProvider.get(), workerApiProvider.get());
  }

  public static AddressRepository_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<WorkerApi> workerApiProvider) {
    return new AddressRepository_Factory(apolloClientProvider, workerApiProvider);
  }

  public static AddressRepository newInstance(ApolloClient apolloClient, WorkerApi workerApi) {
    return new AddressRepository(apolloClient, workerApi);
  }
}
