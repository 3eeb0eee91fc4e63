package works.temper.quatavan.core.data.address;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public AddressRepository_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AddressRepository get() {
    // A new AddressRepository is made on every get() from whatever ApolloClient the provider
    // returns. Sharing one client depends on that provider's scope.
    return newInstance(apolloClientProvider.get());
  }

  public static AddressRepository_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new AddressRepository_Factory(apolloClientProvider);
  }

  public static AddressRepository newInstance(ApolloClient apolloClient) {
    return new AddressRepository(apolloClient);
  }
}
