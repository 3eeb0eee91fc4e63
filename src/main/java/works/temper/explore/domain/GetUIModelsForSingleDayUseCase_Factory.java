/*
 * Builds GetUIModelsForSingleDayUseCase objects for Dagger from seven providers: a coroutine
 * dispatcher, SharedPreferences, the explore-feed and explore-preferences use cases,
 * NotifyAvailableShiftsUseCase, and the user and guest-user preference repositories. Constructing
 * the factory only stores the providers, and nothing is resolved until get() runs. Because
 * dagger.internal.Factory extends Provider, the explore-feed and notify-shifts providers can be
 * the sibling factories in this package, so one get() may build that whole chain of use cases.
 */
package works.temper.explore.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import works.temper.quatavan.core.domain.GetExplorePreferencesUseCase;
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository;

public final class GetUIModelsForSingleDayUseCase_Factory implements Factory<GetUIModelsForSingleDayUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Each get() reads this provider again, so whether the use case receives a shared or a fresh
   * GetExploreFeedByDateUseCase depends on the provider passed in, not on this class.
   */
  private final Provider<GetExploreFeedByDateUseCase> getExploreFeedByDateUseCaseProvider;

  private final Provider<GetExplorePreferencesUseCase> getExplorePreferencesUseCaseProvider;

  private final Provider<NotifyAvailableShiftsUseCase> notifyAvailableShiftsUseCaseProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider;

  public GetUIModelsForSingleDayUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetExploreFeedByDateUseCase> getExploreFeedByDateUseCaseProvider,
      Provider<GetExplorePreferencesUseCase> getExplorePreferencesUseCaseProvider,
      Provider<NotifyAvailableShiftsUseCase> notifyAvailableShiftsUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.getExploreFeedByDateUseCaseProvider = getExploreFeedByDateUseCaseProvider;
    this.getExplorePreferencesUseCaseProvider = getExplorePreferencesUseCaseProvider;
    this.notifyAvailableShiftsUseCaseProvider = notifyAvailableShiftsUseCaseProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.guestUserPreferencesRepositoryProvider = guestUserPreferencesRepositoryProvider;
  }

  @Override
  public GetUIModelsForSingleDayUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried once each in the order
    // listed. Their values are passed by position and must line up with the parameters of
    // newInstance. No result is checked for null; whatever a provider returns is passed on as is.
    return newInstance(ioDispatcherProvider.get(), sharedPreferencesProvider.get(), getExploreFeedByDateUseCaseProvider.get(), getExplorePreferencesUseCaseProvider.get(), notifyAvailableShiftsUseCaseProvider.get(), userPreferencesRepositoryProvider.get(), guestUserPreferencesRepositoryProvider.get());
  }

  public static GetUIModelsForSingleDayUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetExploreFeedByDateUseCase> getExploreFeedByDateUseCaseProvider,
      Provider<GetExplorePreferencesUseCase> getExplorePreferencesUseCaseProvider,
      Provider<NotifyAvailableShiftsUseCase> notifyAvailableShiftsUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider) {
    // Same result as calling the constructor directly with the same seven providers in the same
    // order.
    return new GetUIModelsForSingleDayUseCase_Factory(ioDispatcherProvider, sharedPreferencesProvider, getExploreFeedByDateUseCaseProvider, getExplorePreferencesUseCaseProvider, notifyAvailableShiftsUseCaseProvider, userPreferencesRepositoryProvider, guestUserPreferencesRepositoryProvider);
  }

  /**
   * Uses no providers and forwards already built values unchanged to the
   * GetUIModelsForSingleDayUseCase constructor, in its parameter order; within this class only
   * get() calls it.
   */
  public static GetUIModelsForSingleDayUseCase newInstance(CoroutineDispatcher ioDispatcher,
      SharedPreferences sharedPreferences,
      GetExploreFeedByDateUseCase getExploreFeedByDateUseCase,
      GetExplorePreferencesUseCase getExplorePreferencesUseCase,
      NotifyAvailableShiftsUseCase notifyAvailableShiftsUseCase,
      UserPreferencesRepository userPreferencesRepository,
      GuestUserPreferencesRepository guestUserPreferencesRepository) {
    return new GetUIModelsForSingleDayUseCase(ioDispatcher, sharedPreferences, getExploreFeedByDateUseCase, getExplorePreferencesUseCase, notifyAvailableShiftsUseCase, userPreferencesRepository, guestUserPreferencesRepository);
  }
}
