/*
 * Creates FilterClientNameViewModel for Dagger from three dependencies: the FilterViewModel it
 * works with, GetClientsByNameUseCase and AnalyticsService. get draws one value from each provider
 * and passes them, in that order, to newInstance, which calls the view model constructor.
 */
package works.temper.filters.ui.clientName;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.filters.domain.GetClientsByNameUseCase;
import works.temper.filters.ui.FilterViewModel;
import works.temper.quatavan.core.analytics.AnalyticsService;

public final class FilterClientNameViewModel_Factory implements Factory<FilterClientNameViewModel> {
  /**
   * Source of the FilterViewModel handed to each new view model; whether every
   * FilterClientNameViewModel shares one instance depends on the scope of this provider.
   */
  private final Provider<FilterViewModel> filterViewModelProvider;

  private final Provider<GetClientsByNameUseCase> getClientsByNameUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public FilterClientNameViewModel_Factory(
      Provider<FilterViewModel> filterViewModelProvider,
      Provider<GetClientsByNameUseCase> getClientsByNameUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.filterViewModelProvider = filterViewModelProvider;
    this.getClientsByNameUseCaseProvider = getClientsByNameUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public FilterClientNameViewModel get() {
    // Each call asks all three providers anew, so unscoped dependencies yield new objects per view
    // model.
    return newInstance(filterViewModelProvider.get(), getClientsByNameUseCaseProvider.get(), analyticsServiceProvider.get());
  }

  public static FilterClientNameViewModel_Factory create(
      Provider<FilterViewModel> filterViewModelProvider,
      Provider<GetClientsByNameUseCase> getClientsByNameUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new FilterClientNameViewModel_Factory(filterViewModelProvider, getClientsByNameUseCaseProvider, analyticsServiceProvider);
  }

  /**
   * Usable without providers, building the view model directly from arguments the caller already
   * holds.
   */
  public static FilterClientNameViewModel newInstance(FilterViewModel filterViewModel,
      GetClientsByNameUseCase getClientsByNameUseCase, AnalyticsService analyticsService) {
    return new FilterClientNameViewModel(filterViewModel, getClientsByNameUseCase, analyticsService);
  }
}
