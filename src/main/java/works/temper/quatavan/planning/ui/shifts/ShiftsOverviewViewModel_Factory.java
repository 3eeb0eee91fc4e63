package works.temper.quatavan.planning.ui.shifts;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.planning.ui.shifts.domain.GetShiftActionsUseCase;
import works.temper.quatavan.planning.ui.shifts.domain.GetUpcomingShiftsUseCase;

/**
 * Each get() creates a new view model from the two use-case providers.
 */
public final class ShiftsOverviewViewModel_Factory implements Factory<ShiftsOverviewViewModel> {
  private final Provider<GetShiftActionsUseCase> getShiftActionsUseCaseProvider;

  private final Provider<GetUpcomingShiftsUseCase> getUpcomingShiftsUseCaseProvider;

  public ShiftsOverviewViewModel_Factory(
      Provider<GetShiftActionsUseCase> getShiftActionsUseCaseProvider,
      Provider<GetUpcomingShiftsUseCase> getUpcomingShiftsUseCaseProvider) {
    this.getShiftActionsUseCaseProvider = getShiftActionsUseCaseProvider;
    this.getUpcomingShiftsUseCaseProvider = getUpcomingShiftsUseCaseProvider;
  }

  @Override
  public ShiftsOverviewViewModel get() {
    // The shift-actions use case is resolved before the upcoming-shifts one, because Java
    // evaluates arguments left to right.
    return newInstance(getShiftActionsUseCaseProvider.get(), getUpcomingShiftsUseCaseProvider.get());
  }

  public static ShiftsOverviewViewModel_Factory create(
      Provider<GetShiftActionsUseCase> getShiftActionsUseCaseProvider,
      Provider<GetUpcomingShiftsUseCase> getUpcomingShiftsUseCaseProvider) {
    return new ShiftsOverviewViewModel_Factory(getShiftActionsUseCaseProvider, getUpcomingShiftsUseCaseProvider);
  }

  /**
   * The parameter order mirrors the view model constructor. The two use cases have distinct types,
   * so swapping them fails to compile instead of wiring them wrongly.
   */
  public static ShiftsOverviewViewModel newInstance(
      GetShiftActionsUseCase getShiftActionsUseCase,
      GetUpcomingShiftsUseCase getUpcomingShiftsUseCase) {
    return new ShiftsOverviewViewModel(getShiftActionsUseCase, getUpcomingShiftsUseCase);
  }
}
