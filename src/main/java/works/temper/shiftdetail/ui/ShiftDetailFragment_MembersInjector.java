/*
 * Fills the four dependency fields of a ShiftDetailFragment that already exists: the view-model
 * factory, the shift-detail navigator, the analytics service and the web-view navigator. Each
 * field has a Provider held by an instance of this class. injectMembers asks every provider for a
 * value and hands it to the matching static inject method, which writes straight into the
 * fragment's field. The static methods can also be called on their own to set one field with a
 * value the caller already has. The fragment must be constructed before injection, and its fields
 * are only set once injectMembers has run.
 */
package works.temper.shiftdetail.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.shiftdetail.navigator.ShiftDetailNavigator;
import works.temper.webview.navigator.WebViewNavigator;

public final class ShiftDetailFragment_MembersInjector implements MembersInjector<ShiftDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShiftDetailNavigator> navigatorProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<WebViewNavigator> webNavigatorProvider;

  public ShiftDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShiftDetailNavigator> navigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<WebViewNavigator> webNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.webNavigatorProvider = webNavigatorProvider;
  }

  public static MembersInjector<ShiftDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShiftDetailNavigator> navigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<WebViewNavigator> webNavigatorProvider) {
    return new ShiftDetailFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, analyticsServiceProvider, webNavigatorProvider);
  }

  @Override
  public void injectMembers(ShiftDetailFragment instance) {
    // get() is called on every injection, so two fragments injected in turn each ask the providers
    // again. Whether they receive the same object depends on how each provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectWebNavigator(instance, webNavigatorProvider.get());
  }

  public static void injectViewModelFactory(ShiftDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(ShiftDetailFragment instance, ShiftDetailNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalyticsService(ShiftDetailFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectWebNavigator(ShiftDetailFragment instance, WebViewNavigator webNavigator) {
    instance.webNavigator = webNavigator;
  }
}
