/*
 * Supplies Dagger with use case instances. Each get() asks the stored provider for a
 * UserExternalIdRepository and passes it to newInstance, which calls the use case constructor.
 * Nothing is cached here, so every get() returns a new use case, and whether those share one
 * repository depends on how the provider was bound.
 */
package works.temper.temperAndroid.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.userExternalId.UserExternalIdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserSalesforceIdUseCase_Factory implements Factory<GetUserSalesforceIdUseCase> {
  private final Provider<UserExternalIdRepository> userExternalIdRepositoryProvider;

  public GetUserSalesforceIdUseCase_Factory(
      Provider<UserExternalIdRepository> userExternalIdRepositoryProvider) {
    this.userExternalIdRepositoryProvider = userExternalIdRepositoryProvider;
  }

  @Override
  public GetUserSalesforceIdUseCase get() {
    return newInstance(userExternalIdRepositoryProvider.get());
  }

  public static GetUserSalesforceIdUseCase_Factory create(
      Provider<UserExternalIdRepository> userExternalIdRepositoryProvider) {
    return new GetUserSalesforceIdUseCase_Factory(userExternalIdRepositoryProvider);
  }

  public static GetUserSalesforceIdUseCase newInstance(
      UserExternalIdRepository userExternalIdRepository) {
    return new GetUserSalesforceIdUseCase(userExternalIdRepository);
  }
}
