/*
 * Sets three dependencies on an AgreementFragment: a view-model factory, a shift-application
 * navigator and an analytics service. Each one is held as a javax.inject Provider. On every call,
 * injectMembers calls get() on each provider once and hands the value to a static setter that
 * writes the fragment's field directly. The static setters can also be called on their own, which
 * sets one field without going through the providers.
 */
package works.temper.jobapplication.ui.agreement;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.jobapplication.navigator.ShiftApplicationNavigator;

public final class AgreementFragment_MembersInjector implements MembersInjector<AgreementFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShiftApplicationNavigator> navigatorProvider;

  private final Provider<AnalyticsService> analyticsProvider;

  public AgreementFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShiftApplicationNavigator> navigatorProvider,
      Provider<AnalyticsService> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AgreementFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShiftApplicationNavigator> navigatorProvider,
      Provider<AnalyticsService> analyticsProvider) {
    return new AgreementFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AgreementFragment instance) {
    // The fields are set in the order factory, navigator, analytics. If one provider throws, the
    // fields after it stay unset, and calling this again re-reads all three providers and
    // overwrites earlier values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(AgreementFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly from another class, so it must not be private in
    // AgreementFragment, and the fragment must stay in this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(AgreementFragment instance, ShiftApplicationNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(AgreementFragment instance, AnalyticsService analytics) {
    instance.analytics = analytics;
  }
}
