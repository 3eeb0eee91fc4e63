/*
 * Builds ShiftApplicationRepository objects from an ApolloClient and two mappers, an
 * ApplicationSubmissionDataMapper and an AsyncShiftApplicationDataMapper. The constructor or
 * create() stores the three providers, and only get() reads them, passing their values to
 * newInstance. newInstance calls the repository constructor and can be used directly with ready
 * objects. Every get() yields a new repository.
 */
package works.temper.quatavan.core.data.shiftapplication;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShiftApplicationRepository_Factory implements Factory<ShiftApplicationRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Holds the ApplicationSubmissionDataMapper source; newInstance passes its value as the second
   * constructor argument, named applicationSubmissionStatusMapper.
   */
  private final Provider<ApplicationSubmissionDataMapper> applicationSubmissionStatusMapperProvider;

  /**
   * Holds the AsyncShiftApplicationDataMapper source, passed last as applicationMapper.
   */
  private final Provider<AsyncShiftApplicationDataMapper> applicationMapperProvider;

  public ShiftApplicationRepository_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<ApplicationSubmissionDataMapper> applicationSubmissionStatusMapperProvider,
      Provider<AsyncShiftApplicationDataMapper> applicationMapperProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.applicationSubmissionStatusMapperProvider = applicationSubmissionStatusMapperProvider;
    this.applicationMapperProvider = applicationMapperProvider;
  }

  @Override
  public ShiftApplicationRepository get() {
    return newInstance(apolloClientProvider.get(), applicationSubmissionStatusMapperProvider.get(), applicationMapperProvider.get());
  }

  public static ShiftApplicationRepository_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<ApplicationSubmissionDataMapper> applicationSubmissionStatusMapperProvider,
      Provider<AsyncShiftApplicationDataMapper> applicationMapperProvider) {
    return new ShiftApplicationRepository_Factory(apolloClientProvider, applicationSubmissionStatusMapperProvider, applicationMapperProvider);
  }

  public static ShiftApplicationRepository newInstance(ApolloClient apolloClient,
      ApplicationSubmissionDataMapper applicationSubmissionStatusMapper,
      AsyncShiftApplicationDataMapper applicationMapper) {
    return new ShiftApplicationRepository(apolloClient, applicationSubmissionStatusMapper, applicationMapper);
  }
}
