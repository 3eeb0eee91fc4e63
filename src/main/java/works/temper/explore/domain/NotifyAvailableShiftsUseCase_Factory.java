/*
 * Builds NotifyAvailableShiftsUseCase objects for Dagger from one NotifyAvailableShiftsRepository
 * provider. GetUIModelsForSingleDayUseCase and ExploreViewModel both take this use case, and their
 * factories accept a provider for it, a role this factory can fill since it is itself a Provider.
 * Every get() reads the repository provider again and constructs a new use case.
 */
package works.temper.explore.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.notifyshifts.NotifyAvailableShiftsRepository;

public final class NotifyAvailableShiftsUseCase_Factory implements Factory<NotifyAvailableShiftsUseCase> {
  private final Provider<NotifyAvailableShiftsRepository> notifyAvailableShiftsRepositoryProvider;

  public NotifyAvailableShiftsUseCase_Factory(
      Provider<NotifyAvailableShiftsRepository> notifyAvailableShiftsRepositoryProvider) {
    this.notifyAvailableShiftsRepositoryProvider = notifyAvailableShiftsRepositoryProvider;
  }

  @Override
  public NotifyAvailableShiftsUseCase get() {
    return newInstance(notifyAvailableShiftsRepositoryProvider.get());
  }

  public static NotifyAvailableShiftsUseCase_Factory create(
      Provider<NotifyAvailableShiftsRepository> notifyAvailableShiftsRepositoryProvider) {
    return new NotifyAvailableShiftsUseCase_Factory(notifyAvailableShiftsRepositoryProvider);
  }

  public static NotifyAvailableShiftsUseCase newInstance(
      NotifyAvailableShiftsRepository notifyAvailableShiftsRepository) {
    return new NotifyAvailableShiftsUseCase(notifyAvailableShiftsRepository);
  }
}
