/*
 * Sets three fields on an ExperienceOverviewFragment: the view-model factory, the navigator and
 * the analytics service. The constructor or the static create method stores the providers once.
 * injectMembers draws a value from each and passes it to the matching static setter. Each setter
 * assigns its field directly and can also be called on its own, for example from a test, to place
 * one dependency without building the whole injector.
 */
package works.temper.jobapplication.ui.experience.overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.jobapplication.navigator.ShiftApplicationNavigator;

public final class ExperienceOverviewFragment_MembersInjector implements MembersInjector<ExperienceOverviewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShiftApplicationNavigator> navigatorProvider;

  private final Provider<AnalyticsService> analyticsProvider;

  public ExperienceOverviewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShiftApplicationNavigator> navigatorProvider,
      Provider<AnalyticsService> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ExperienceOverviewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShiftApplicationNavigator> navigatorProvider,
      Provider<AnalyticsService> analyticsProvider) {
    return new ExperienceOverviewFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ExperienceOverviewFragment instance) {
    // Fields are filled in a fixed order: factory, navigator, then analytics. A provider that
    // throws leaves the fields after it unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(ExperienceOverviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(ExperienceOverviewFragment instance,
      ShiftApplicationNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(ExperienceOverviewFragment instance, AnalyticsService analytics) {
    instance.analytics = analytics;
  }
}
