/*
 * Supplies AssignmentAgreementRepository instances; its one dependency is an Apollo GraphQL client
 * rather than a TemperApi, held as a provider and resolved when get() runs.
 */
package works.temper.quatavan.core.data.common;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentAgreementRepository_Factory implements Factory<AssignmentAgreementRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public AssignmentAgreementRepository_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AssignmentAgreementRepository get() {
    // The ApolloClient is requested from the provider at call time, so creating the factory does
    // not require the client to be built yet.
    return newInstance(apolloClientProvider.get());
  }

  public static AssignmentAgreementRepository_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new AssignmentAgreementRepository_Factory(apolloClientProvider);
  }

  public static AssignmentAgreementRepository newInstance(ApolloClient apolloClient) {
    return new AssignmentAgreementRepository(apolloClient);
  }
}
