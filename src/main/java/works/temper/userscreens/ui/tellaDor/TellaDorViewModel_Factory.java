/*
 * Builds TellaDorViewModel objects from six dependency providers. get reads each provider once and
 * passes the values to newInstance, which calls the TellaDorViewModel constructor. The factory
 * keeps no reference to any view model it returns, so get calls never reuse a view model.
 */
package works.temper.userscreens.ui.tellaDor;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.domain.preferences.BasePreferenceRepository;
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository;
import works.temper.quatavan.core.flownavigation.FlowManager;
import works.temper.userscreens.domain.GetTellaDorDocumentsForUserUseCase;
import works.temper.userscreens.domain.SubmitTellaDorCodeUseCase;

/**
 * Builds a TellaDorViewModel from six providers. One factory can produce many view models, each
 * holding whatever its providers return at that moment.
 */
public final class TellaDorViewModel_Factory implements Factory<TellaDorViewModel> {
  /**
   * The factory stores providers, not values, so later get calls can pass in different objects if
   * a provider returns new ones.
   */
  private final Provider<SubmitTellaDorCodeUseCase> submitTellaDorCodeUseCaseProvider;

  private final Provider<GetTellaDorDocumentsForUserUseCase> getTellaDorDocumentsForUserUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * This provider feeds the constructor's guestPreferences parameter, and the base preference
   * provider below feeds preferences. The names differ between the factory and the constructor, so
   * match the parameters by position and type.
   */
  private final Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider;

  private final Provider<BasePreferenceRepository> basePreferenceRepositoryProvider;

  /**
   * The flow manager is the sixth and last constructor argument, so it is read last in get.
   */
  private final Provider<FlowManager> flowManagerProvider;

  /**
   * The constructor only stores the six providers. None is called until get runs.
   */
  public TellaDorViewModel_Factory(
      Provider<SubmitTellaDorCodeUseCase> submitTellaDorCodeUseCaseProvider,
      Provider<GetTellaDorDocumentsForUserUseCase> getTellaDorDocumentsForUserUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider,
      Provider<BasePreferenceRepository> basePreferenceRepositoryProvider,
      Provider<FlowManager> flowManagerProvider) {
    this.submitTellaDorCodeUseCaseProvider = submitTellaDorCodeUseCaseProvider;
    this.getTellaDorDocumentsForUserUseCaseProvider = getTellaDorDocumentsForUserUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.guestUserPreferencesRepositoryProvider = guestUserPreferencesRepositoryProvider;
    this.basePreferenceRepositoryProvider = basePreferenceRepositoryProvider;
    this.flowManagerProvider = flowManagerProvider;
  }

  @Override
  public TellaDorViewModel get() {
    // Java evaluates arguments left to right, so the submit-code use case is fetched first and the
    // flow manager last. If, say, the analytics provider throws, the two use-case providers have
    // already been called, and no view model is built.
    return newInstance(submitTellaDorCodeUseCaseProvider.get(), getTellaDorDocumentsForUserUseCaseProvider.get(), analyticsServiceProvider.get(), guestUserPreferencesRepositoryProvider.get(), basePreferenceRepositoryProvider.get(), flowManagerProvider.get());
  }

  /**
   * create forwards to the constructor in the same parameter order and returns a new factory on
   * every call.
   */
  public static TellaDorViewModel_Factory create(
      Provider<SubmitTellaDorCodeUseCase> submitTellaDorCodeUseCaseProvider,
      Provider<GetTellaDorDocumentsForUserUseCase> getTellaDorDocumentsForUserUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider,
      Provider<BasePreferenceRepository> basePreferenceRepositoryProvider,
      Provider<FlowManager> flowManagerProvider) {
    return new TellaDorViewModel_Factory(submitTellaDorCodeUseCaseProvider, getTellaDorDocumentsForUserUseCaseProvider, analyticsServiceProvider, guestUserPreferencesRepositoryProvider, basePreferenceRepositoryProvider, flowManagerProvider);
  }

  /**
   * Builds a view model without providers when the caller already holds the dependencies. The
   * argument order must match the TellaDorViewModel constructor.
   */
  public static TellaDorViewModel newInstance(
      SubmitTellaDorCodeUseCase submitTellaDorCodeUseCase,
      GetTellaDorDocumentsForUserUseCase getTellaDorDocumentsForUserUseCase,
      AnalyticsService analyticsService, GuestUserPreferencesRepository guestPreferences,
      BasePreferenceRepository preferences, FlowManager flowManager) {
    return new TellaDorViewModel(submitTellaDorCodeUseCase, getTellaDorDocumentsForUserUseCase, analyticsService, guestPreferences, preferences, flowManager);
  }
}
