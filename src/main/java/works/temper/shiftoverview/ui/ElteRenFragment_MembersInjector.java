/*
 * Supplies an ElteRenFragment with six dependencies: a view-model factory, a
 * ShiftOverviewNavigator, a NavigateNextFlowUseCase, SharedPreferences, an OptimizelyHelper and an
 * AnalyticsService. The constructor, or the static create method that only wraps it, stores one
 * provider per dependency. injectMembers later fetches a value from each and passes it to a static
 * setter that writes the matching fragment field. Nothing is fetched at construction, so the
 * injector can be built before any of those values exist.
 */
package works.temper.shiftoverview.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.core.analytics.AnalyticsService;
import works.temper.core.analytics.optimizely.OptimizelyHelper;
import works.temper.quatavan_core.flownavigation.NavigateNextFlowUseCase;
import works.temper.shiftoverview.navigator.ShiftOverviewNavigator;

public final class ElteRenFragment_MembersInjector implements MembersInjector<ElteRenFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShiftOverviewNavigator> navigatorProvider;

  private final Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<OptimizelyHelper> optimizelyHelperProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ElteRenFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShiftOverviewNavigator> navigatorProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OptimizelyHelper> optimizelyHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigateNextFlowUseCaseProvider = navigateNextFlowUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.optimizelyHelperProvider = optimizelyHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<ElteRenFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShiftOverviewNavigator> navigatorProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OptimizelyHelper> optimizelyHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ElteRenFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, navigateNextFlowUseCaseProvider, sharedPreferencesProvider, optimizelyHelperProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(ElteRenFragment instance) {
    // Fields are filled in a fixed order, factory first and analytics last. If any get call
    // throws, the fields after it stay unassigned and the fragment is left partly injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNavigateNextFlowUseCase(instance, navigateNextFlowUseCaseProvider.get());
    // The SharedPreferences instance is whatever this provider returns; the injector itself
    // chooses no file or mode.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectOptimizelyHelper(instance, optimizelyHelperProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectViewModelFactory(ElteRenFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(ElteRenFragment instance,
      ShiftOverviewNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Each static setter can be used alone, for instance to replace one dependency in a test, with
   * no provider involved.
   */
  public static void injectNavigateNextFlowUseCase(ElteRenFragment instance,
      NavigateNextFlowUseCase navigateNextFlowUseCase) {
    instance.navigateNextFlowUseCase = navigateNextFlowUseCase;
  }

  public static void injectSharedPreferences(ElteRenFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectOptimizelyHelper(ElteRenFragment instance,
      OptimizelyHelper optimizelyHelper) {
    instance.optimizelyHelper = optimizelyHelper;
  }

  /**
   * The field is assigned directly, so it must be reachable from this package, and a null argument
   * is simply stored as null.
   */
  public static void injectAnalyticsService(ElteRenFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
