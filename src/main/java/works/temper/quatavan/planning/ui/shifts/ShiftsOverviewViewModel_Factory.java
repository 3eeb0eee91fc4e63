/*
 * Builds ShiftsOverviewViewModel instances from four dependencies: the shift-actions use case, the
 * upcoming-shifts use case, a PreferencesStore and an AnalyticsTracker. The constructor and create
 * only store providers, and nothing is fetched until get(). get() reads all four providers and
 * forwards the values to newInstance in the constructor's parameter order.
 */
package works.temper.quatavan.planning.ui.shifts;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.AnalyticsTracker;
import works.temper.freeflex.core.domain.preferences.PreferencesStore;
import works.temper.quatavan.planning.ui.shifts.domain.GetShiftActionsUseCase;
import works.temper.quatavan.planning.ui.shifts.domain.GetUpcomingShiftsUseCase;

/**
 * Each get() creates a new view model from the two use-case providers, the review prompt's
 * preferences and the analytics.
 */
public final class ShiftsOverviewViewModel_Factory implements Factory<ShiftsOverviewViewModel> {
  private final Provider<GetShiftActionsUseCase> getShiftActionsUseCaseProvider;

  private final Provider<GetUpcomingShiftsUseCase> getUpcomingShiftsUseCaseProvider;

  /**
   * The field name ties this store to the review prompt, but its type is the general
   * PreferencesStore. The binding behind the provider decides which store arrives, and it is
   * passed on unchanged.
   */
  private final Provider<PreferencesStore> reviewPromptPreferencesProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public ShiftsOverviewViewModel_Factory(
      Provider<GetShiftActionsUseCase> getShiftActionsUseCaseProvider,
      Provider<GetUpcomingShiftsUseCase> getUpcomingShiftsUseCaseProvider,
      Provider<PreferencesStore> reviewPromptPreferencesProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.getShiftActionsUseCaseProvider = getShiftActionsUseCaseProvider;
    this.getUpcomingShiftsUseCaseProvider = getUpcomingShiftsUseCaseProvider;
    this.reviewPromptPreferencesProvider = reviewPromptPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Java evaluates the arguments left to right: shift actions, upcoming shifts, preferences,
   * analytics. If one provider throws, the later ones are not read and no view model is made.
   */
  @Override
  public ShiftsOverviewViewModel get() {
    return newInstance(getShiftActionsUseCaseProvider.get(), getUpcomingShiftsUseCaseProvider.get(), reviewPromptPreferencesProvider.get(), analyticsProvider.get());
  }

  public static ShiftsOverviewViewModel_Factory create(
      Provider<GetShiftActionsUseCase> getShiftActionsUseCaseProvider,
      Provider<GetUpcomingShiftsUseCase> getUpcomingShiftsUseCaseProvider,
      Provider<PreferencesStore> reviewPromptPreferencesProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ShiftsOverviewViewModel_Factory(getShiftActionsUseCaseProvider, getUpcomingShiftsUseCaseProvider, reviewPromptPreferencesProvider, analyticsProvider);
  }

  /**
   * All four parameters have distinct types, so a reordered call fails to compile rather than
   * putting a dependency in the wrong slot. This also lets a caller with ready values skip the
   * providers.
   */
  public static ShiftsOverviewViewModel newInstance(
      GetShiftActionsUseCase getShiftActionsUseCase,
      GetUpcomingShiftsUseCase getUpcomingShiftsUseCase,
      PreferencesStore reviewPromptPreferences,
      AnalyticsTracker analytics) {
    return new ShiftsOverviewViewModel(getShiftActionsUseCase, getUpcomingShiftsUseCase, reviewPromptPreferences, analytics);
  }
}
