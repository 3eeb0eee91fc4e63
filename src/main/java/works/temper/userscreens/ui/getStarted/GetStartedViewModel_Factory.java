/*
 * Builds GetStartedViewModel instances for Dagger. get() resolves all four providers and passes
 * the values to newInstance, which calls the constructor, so every get() returns a new view model.
 * create() only stores the providers and resolves nothing.
 */
package works.temper.userscreens.ui.getStarted;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.ServerEnvironmentProvider;
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository;
import works.temper.userscreens.domain.CheckEmailExistsUseCase;

public final class GetStartedViewModel_Factory implements Factory<GetStartedViewModel> {
  private final Provider<CheckEmailExistsUseCase> checkEmailExistsUseCaseProvider;

  /**
   * Wraps a ServerEnvironmentProvider, so get() on it returns that provider object itself, not a
   * server environment.
   */
  private final Provider<ServerEnvironmentProvider> serverEnvironmentProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  private final Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider;

  public GetStartedViewModel_Factory(
      Provider<CheckEmailExistsUseCase> checkEmailExistsUseCaseProvider,
      Provider<ServerEnvironmentProvider> serverEnvironmentProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider) {
    this.checkEmailExistsUseCaseProvider = checkEmailExistsUseCaseProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.regionSettingsProvider = regionSettingsProvider;
    this.guestUserPreferencesRepositoryProvider = guestUserPreferencesRepositoryProvider;
  }

  @Override
  public GetStartedViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order;
    // if one throws, the rest are not resolved and no view model is built.
    return newInstance(checkEmailExistsUseCaseProvider.get(), serverEnvironmentProvider.get(), regionSettingsProvider.get(), guestUserPreferencesRepositoryProvider.get());
  }

  public static GetStartedViewModel_Factory create(
      Provider<CheckEmailExistsUseCase> checkEmailExistsUseCaseProvider,
      Provider<ServerEnvironmentProvider> serverEnvironmentProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider) {
    return new GetStartedViewModel_Factory(checkEmailExistsUseCaseProvider, serverEnvironmentProvider, regionSettingsProvider, guestUserPreferencesRepositoryProvider);
  }

  /**
   * Takes resolved values rather than providers, so a caller that already holds the four
   * dependencies can build a view model without the stored providers.
   */
  public static GetStartedViewModel newInstance(CheckEmailExistsUseCase checkEmailExistsUseCase,
      ServerEnvironmentProvider serverEnvironmentProvider,
      RegionSettingsProvider regionSettingsProvider,
      GuestUserPreferencesRepository guestUserPreferencesRepository) {
    return new GetStartedViewModel(checkEmailExistsUseCase, serverEnvironmentProvider, regionSettingsProvider, guestUserPreferencesRepository);
  }
}
