/*
 * Assembles MatchRepository for Dagger from five providers: an Apollo GraphQL client, three data
 * mappers and a coroutine dispatcher. The providers are held, not resolved, at construction. get()
 * pulls one value from each and passes them in constructor order to newInstance.
 */
package works.temper.quatavan.planning.ui.shifts.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MatchRepository_Factory implements Factory<MatchRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<MatchAlertDataMapper> alertMapperProvider;

  private final Provider<PlanningMatchDataMapper> planningMapperProvider;

  /**
   * Supplies the CompletedShiftDataMapper, which the repository receives as its fourth constructor
   * argument, planningDordeLiaMapper.
   */
  private final Provider<CompletedShiftDataMapper> planningDordeLiaMapperProvider;

  /**
   * Holds the dispatcher that is passed last to MatchRepository.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MatchRepository_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<MatchAlertDataMapper> alertMapperProvider,
      Provider<PlanningMatchDataMapper> planningMapperProvider,
      Provider<CompletedShiftDataMapper> planningDordeLiaMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.alertMapperProvider = alertMapperProvider;
    this.planningMapperProvider = planningMapperProvider;
    this.planningDordeLiaMapperProvider = planningDordeLiaMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the client provider is asked first and the
   * dispatcher provider last. A failure in any provider stops construction before the repository
   * exists.
   */
  @Override
  public MatchRepository get() {
    return newInstance(apolloClientProvider.get(), alertMapperProvider.get(), planningMapperProvider.get(), planningDordeLiaMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static MatchRepository_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<MatchAlertDataMapper> alertMapperProvider,
      Provider<PlanningMatchDataMapper> planningMapperProvider,
      Provider<CompletedShiftDataMapper> planningDordeLiaMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MatchRepository_Factory(apolloClientProvider, alertMapperProvider, planningMapperProvider, planningDordeLiaMapperProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers pass already-built dependencies without providers; the parameter order mirrors
   * the repository's constructor.
   */
  public static MatchRepository newInstance(ApolloClient apolloClient,
      MatchAlertDataMapper alertMapper, PlanningMatchDataMapper planningMapper,
      CompletedShiftDataMapper planningDordeLiaMapper,
      CoroutineDispatcher ioDispatcher) {
    return new MatchRepository(apolloClient, alertMapper, planningMapper, planningDordeLiaMapper, ioDispatcher);
  }
}
