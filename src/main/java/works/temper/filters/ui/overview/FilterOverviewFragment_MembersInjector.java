/*
 * Fills three fields of an existing FilterOverviewFragment: its ViewModelProvider.Factory, its
 * FilterNavigator and its AnalyticsService. injectMembers takes one value from each provider and
 * passes it to the matching static setter, which assigns the field directly; each setter can also
 * be called on its own to set just one field.
 */
package works.temper.filters.ui.overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.filters.navigator.FilterNavigator;
import works.temper.quatavan.core.analytics.AnalyticsService;

public final class FilterOverviewFragment_MembersInjector implements MembersInjector<FilterOverviewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FilterNavigator> navigatorProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public FilterOverviewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilterNavigator> navigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<FilterOverviewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilterNavigator> navigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new FilterOverviewFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(FilterOverviewFragment instance) {
    // Fields are set in a fixed order, factory then navigator then analytics; if a provider
    // throws, the fields after it stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Direct assignment from this class means the fragment's fields cannot be private, and injection
   * must run before the fragment reads them, or it finds them unset.
   */
  public static void injectViewModelFactory(FilterOverviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(FilterOverviewFragment instance, FilterNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalyticsService(FilterOverviewFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
