/*
 * Supplies PayFineRepository objects through Dagger's Factory interface. The constructor or
 * create() stores the four providers, and only get() reads them, handing their results to
 * newInstance. Callers can also call newInstance directly with ready objects, bypassing the
 * providers. Each get() call constructs a new repository.
 */
package works.temper.quatavan.core.data.payfine;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.ServerEnvironmentProvider;

public final class PayFineRepository_Factory implements Factory<PayFineRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<FineMapper> fineMapperProvider;

  private final Provider<PaymentLinkMapper> paymentLinkMapperProvider;

  private final Provider<ServerEnvironmentProvider> serverEnvironmentProvider;

  public PayFineRepository_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<FineMapper> fineMapperProvider,
      Provider<PaymentLinkMapper> paymentLinkMapperProvider,
      Provider<ServerEnvironmentProvider> serverEnvironmentProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.fineMapperProvider = fineMapperProvider;
    this.paymentLinkMapperProvider = paymentLinkMapperProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public PayFineRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // Apollo client, fine mapper, payment link mapper, server environment. If one of them throws,
    // the build stops before the later ones are asked.
    return newInstance(apolloClientProvider.get(), fineMapperProvider.get(), paymentLinkMapperProvider.get(), serverEnvironmentProvider.get());
  }

  public static PayFineRepository_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<FineMapper> fineMapperProvider,
      Provider<PaymentLinkMapper> paymentLinkMapperProvider,
      Provider<ServerEnvironmentProvider> serverEnvironmentProvider) {
    return new PayFineRepository_Factory(apolloClientProvider, fineMapperProvider, paymentLinkMapperProvider, serverEnvironmentProvider);
  }

  public static PayFineRepository newInstance(ApolloClient apolloClient, FineMapper fineMapper,
      PaymentLinkMapper paymentLinkMapper, ServerEnvironmentProvider serverEnvironmentProvider) {
    return new PayFineRepository(apolloClient, fineMapper, paymentLinkMapper, serverEnvironmentProvider);
  }
}
