/*
 * Supplies a RulesAndRegulationBottomSheetDialog with its screen navigator, its web-view navigator
 * and its view-model factory. Three providers are stored at construction. injectMembers reads each
 * one once and passes the value to its static setter in a fixed order: navigator, web navigator,
 * then view-model factory. Each setter assigns one field directly, so the dialog's fields must be
 * visible in this package, and a single setter can be used to replace one dependency.
 */
package works.temper.regulations;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.webview.navigator.WebViewNavigator;

public final class RulesAndRegulationBottomSheetDialog_MembersInjector implements MembersInjector<RulesAndRegulationBottomSheetDialog> {
  private final Provider<RulesAndRegulationsNavigator> navigatorProvider;

  private final Provider<WebViewNavigator> webNavigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RulesAndRegulationBottomSheetDialog_MembersInjector(
      Provider<RulesAndRegulationsNavigator> navigatorProvider,
      Provider<WebViewNavigator> webNavigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.webNavigatorProvider = webNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RulesAndRegulationBottomSheetDialog> create(
      Provider<RulesAndRegulationsNavigator> navigatorProvider,
      Provider<WebViewNavigator> webNavigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RulesAndRegulationBottomSheetDialog_MembersInjector(navigatorProvider, webNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RulesAndRegulationBottomSheetDialog instance) {
    // The providers are called in this order on every injection; if one of them throws, the fields
    // set before it stay assigned and the later ones are left unset.
    injectNavigator(instance, navigatorProvider.get());
    injectWebNavigator(instance, webNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(RulesAndRegulationBottomSheetDialog instance,
      RulesAndRegulationsNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectWebNavigator(RulesAndRegulationBottomSheetDialog instance,
      WebViewNavigator webNavigator) {
    instance.webNavigator = webNavigator;
  }

  public static void injectViewModelFactory(RulesAndRegulationBottomSheetDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
