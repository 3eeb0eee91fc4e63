/*
 * Builds SplashScreenViewModel instances for Dagger from five providers that it stores when
 * constructed. Each call to get pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. create wraps the same five providers in a
 * new factory and behaves like the constructor. The factory keeps no state apart from the
 * providers, so whether two view models share a dependency depends only on how each provider is
 * scoped.
 */
package works.temper.temperAndroid.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.serverEnvironment.SupportedAppVersionRepository;
import works.temper.quatavan.core.domain.GetRegionSettingsUseCase;
import works.temper.quatavan.core.domain.GetWebResourcesUseCase;
import works.temper.quatavan.core.domain.InitializeSFMCSdkUseCase;
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  /**
   * Providers are stored rather than resolved here, so no dependency is fetched until get runs,
   * and each get asks every provider again.
   */
  private final Provider<GetRegionSettingsUseCase> getRegionSettingsUseCaseProvider;

  private final Provider<GetWebResourcesUseCase> webResourcesUseCaseProvider;

  private final Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider;

  private final Provider<SupportedAppVersionRepository> supportedAppVersionRepositoryProvider;

  private final Provider<InitializeSFMCSdkUseCase> initializeSFMCSdkUseCaseProvider;

  public SplashScreenViewModel_Factory(
      Provider<GetRegionSettingsUseCase> getRegionSettingsUseCaseProvider,
      Provider<GetWebResourcesUseCase> webResourcesUseCaseProvider,
      Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider,
      Provider<SupportedAppVersionRepository> supportedAppVersionRepositoryProvider,
      Provider<InitializeSFMCSdkUseCase> initializeSFMCSdkUseCaseProvider) {
    this.getRegionSettingsUseCaseProvider = getRegionSettingsUseCaseProvider;
    this.webResourcesUseCaseProvider = webResourcesUseCaseProvider;
    this.onBoardingPreferencesRepositoryProvider = onBoardingPreferencesRepositoryProvider;
    this.supportedAppVersionRepositoryProvider = supportedAppVersionRepositoryProvider;
    this.initializeSFMCSdkUseCaseProvider = initializeSFMCSdkUseCaseProvider;
  }

  /**
   * Resolves the providers in this order: region settings, web resources, onboarding preferences,
   * supported app version, then the SDK initializer. If any provider throws, the later ones are
   * not asked and no view model is built.
   */
  @Override
  public SplashScreenViewModel get() {
    return newInstance(getRegionSettingsUseCaseProvider.get(), webResourcesUseCaseProvider.get(), onBoardingPreferencesRepositoryProvider.get(), supportedAppVersionRepositoryProvider.get(), initializeSFMCSdkUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the providers in the same order and only
   * stores them.
   */
  public static SplashScreenViewModel_Factory create(
      Provider<GetRegionSettingsUseCase> getRegionSettingsUseCaseProvider,
      Provider<GetWebResourcesUseCase> webResourcesUseCaseProvider,
      Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider,
      Provider<SupportedAppVersionRepository> supportedAppVersionRepositoryProvider,
      Provider<InitializeSFMCSdkUseCase> initializeSFMCSdkUseCaseProvider) {
    return new SplashScreenViewModel_Factory(getRegionSettingsUseCaseProvider, webResourcesUseCaseProvider, onBoardingPreferencesRepositoryProvider, supportedAppVersionRepositoryProvider, initializeSFMCSdkUseCaseProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved, with no providers
   * involved; get uses this same path.
   */
  public static SplashScreenViewModel newInstance(
      GetRegionSettingsUseCase getRegionSettingsUseCase,
      GetWebResourcesUseCase webResourcesUseCase,
      OnboardingPreferencesRepository onBoardingPreferencesRepository,
      SupportedAppVersionRepository supportedAppVersionRepository,
      InitializeSFMCSdkUseCase initializeSFMCSdkUseCase) {
    return new SplashScreenViewModel(getRegionSettingsUseCase, webResourcesUseCase, onBoardingPreferencesRepository, supportedAppVersionRepository, initializeSFMCSdkUseCase);
  }
}
