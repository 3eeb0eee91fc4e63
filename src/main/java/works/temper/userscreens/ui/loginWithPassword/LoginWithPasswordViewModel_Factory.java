/*
 * Builds LoginWithPasswordViewModel instances for Dagger from six Providers: a login use case, a
 * token-saving use case, a SharedPreferences and three preference repositories. The static create
 * method wraps the providers in a factory. Each get call asks all six providers for a value and
 * hands them to newInstance, which calls the view model's constructor with the arguments in the
 * same order. newInstance can also be called with ready values, bypassing the providers entirely.
 */
package works.temper.userscreens.ui.loginWithPassword;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository;
import works.temper.userscreens.domain.PostLoginEmailWithPasswordUseCase;
import works.temper.userscreens.domain.SaveUserAuthTokenUseCase;

public final class LoginWithPasswordViewModel_Factory implements Factory<LoginWithPasswordViewModel> {
  private final Provider<PostLoginEmailWithPasswordUseCase> postLoginEmailWithPasswordUseCaseProvider;

  private final Provider<SaveUserAuthTokenUseCase> saveUserAuthTokenUseCaseProvider;

  /**
   * Plain Android SharedPreferences, supplied alongside the typed preference repositories so the
   * view model receives both.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider;

  private final Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * Keeps the providers without querying them; nothing is resolved until get is called.
   */
  public LoginWithPasswordViewModel_Factory(
      Provider<PostLoginEmailWithPasswordUseCase> postLoginEmailWithPasswordUseCaseProvider,
      Provider<SaveUserAuthTokenUseCase> saveUserAuthTokenUseCaseProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider,
      Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.postLoginEmailWithPasswordUseCaseProvider = postLoginEmailWithPasswordUseCaseProvider;
    this.saveUserAuthTokenUseCaseProvider = saveUserAuthTokenUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.onBoardingPreferencesRepositoryProvider = onBoardingPreferencesRepositoryProvider;
    this.guestUserPreferencesRepositoryProvider = guestUserPreferencesRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  /**
   * Every call queries all six providers and runs the constructor, so each call yields a new view
   * model; this class does no caching of its own. Providers are asked in constructor-parameter
   * order, and a throwing provider aborts the call before the view model exists.
   */
  @Override
  public LoginWithPasswordViewModel get() {
    return newInstance(postLoginEmailWithPasswordUseCaseProvider.get(), saveUserAuthTokenUseCaseProvider.get(), preferencesProvider.get(), onBoardingPreferencesRepositoryProvider.get(), guestUserPreferencesRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  /**
   * Forwards the providers to the constructor unchanged; no provider is called here.
   */
  public static LoginWithPasswordViewModel_Factory create(
      Provider<PostLoginEmailWithPasswordUseCase> postLoginEmailWithPasswordUseCaseProvider,
      Provider<SaveUserAuthTokenUseCase> saveUserAuthTokenUseCaseProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider,
      Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new LoginWithPasswordViewModel_Factory(postLoginEmailWithPasswordUseCaseProvider, saveUserAuthTokenUseCaseProvider, preferencesProvider, onBoardingPreferencesRepositoryProvider, guestUserPreferencesRepositoryProvider, userPreferencesRepositoryProvider);
  }

  /**
   * The only place in this class where the view model constructor is invoked. get routes through
   * it, and any caller holding concrete values can use it directly.
   */
  public static LoginWithPasswordViewModel newInstance(
      PostLoginEmailWithPasswordUseCase postLoginEmailWithPasswordUseCase,
      SaveUserAuthTokenUseCase saveUserAuthTokenUseCase, SharedPreferences preferences,
      OnboardingPreferencesRepository onBoardingPreferencesRepository,
      GuestUserPreferencesRepository guestUserPreferencesRepository,
      UserPreferencesRepository userPreferencesRepository) {
    return new LoginWithPasswordViewModel(postLoginEmailWithPasswordUseCase, saveUserAuthTokenUseCase, preferences, onBoardingPreferencesRepository, guestUserPreferencesRepository, userPreferencesRepository);
  }
}
