/*
 * Supplies GetExplorePreferencesUseCase instances through Dagger's Factory interface. Its one
 * dependency is a ShiftPreferencesRepository, held as a provider and resolved only inside get().
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesRepository;

public final class GetExplorePreferencesUseCase_Factory implements Factory<GetExplorePreferencesUseCase> {
  private final Provider<ShiftPreferencesRepository> shiftPreferencesRepositoryProvider;

  public GetExplorePreferencesUseCase_Factory(
      Provider<ShiftPreferencesRepository> shiftPreferencesRepositoryProvider) {
    this.shiftPreferencesRepositoryProvider = shiftPreferencesRepositoryProvider;
  }

  @Override
  public GetExplorePreferencesUseCase get() {
    // Each call reads the provider again and wraps the result in a new use case. No use case
    // instance is cached.
    return newInstance(shiftPreferencesRepositoryProvider.get());
  }

  public static GetExplorePreferencesUseCase_Factory create(
      Provider<ShiftPreferencesRepository> shiftPreferencesRepositoryProvider) {
    return new GetExplorePreferencesUseCase_Factory(shiftPreferencesRepositoryProvider);
  }

  public static GetExplorePreferencesUseCase newInstance(
      ShiftPreferencesRepository shiftPreferencesRepository) {
    // Builds the use case straight from a repository, with no provider involved.
    return new GetExplorePreferencesUseCase(shiftPreferencesRepository);
  }
}
