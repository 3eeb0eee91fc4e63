/*
 * Sets the three injectable fields of a ShiftsOverviewFragment: its ViewModelProvider.Factory, its
 * PlanningShiftsOverviewNavigator and a WebViewNavigator. The constructor and create keep one
 * provider per field. injectMembers reads each provider in turn and passes the value to a static
 * inject method that assigns the fragment's field directly. The navigator type is the same one
 * ApplicationsOverviewFragment_MembersInjector injects, so both fragments draw it from providers
 * of that type.
 */
package works.temper.quatavan.planning.ui.shifts;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.webview.navigator.WebViewNavigator;

public final class ShiftsOverviewFragment_MembersInjector implements MembersInjector<ShiftsOverviewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PlanningShiftsOverviewNavigator> navigatorProvider;

  private final Provider<WebViewNavigator> webNavigatorProvider;

  public ShiftsOverviewFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlanningShiftsOverviewNavigator> navigatorProvider,
      Provider<WebViewNavigator> webNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.webNavigatorProvider = webNavigatorProvider;
  }

  public static MembersInjector<ShiftsOverviewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlanningShiftsOverviewNavigator> navigatorProvider,
      Provider<WebViewNavigator> webNavigatorProvider) {
    return new ShiftsOverviewFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, webNavigatorProvider);
  }

  /**
   * Fields are set in this order: view model factory, navigator, web navigator. If one provider
   * throws, the fields after it stay unset. Every call reads all three providers anew, so
   * injecting twice replaces all three fields.
   */
  @Override
  public void injectMembers(ShiftsOverviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectWebNavigator(instance, webNavigatorProvider.get());
  }

  public static void injectViewModelFactory(ShiftsOverviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(ShiftsOverviewFragment instance,
      PlanningShiftsOverviewNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The static setters bypass the providers and assign whatever value they are given, null
   * included.
   */
  public static void injectWebNavigator(ShiftsOverviewFragment instance,
      WebViewNavigator webNavigator) {
    instance.webNavigator = webNavigator;
  }
}
