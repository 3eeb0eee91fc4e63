/*
 * Fills the dependencies of the contract-signing fragment: the three base onboarding fields plus a
 * web-view navigator. create and the constructor only keep the four providers. injectMembers
 * resolves each provider and writes the result into the fragment, setting the base fields first
 * through the base injector's static setters and then webNavigator through its own setter. Because
 * the base setters are shared, any change to how BaseOnboardingFragment fields are set reaches
 * this fragment too.
 */
package works.temper.agencyonboarding.ui.contract;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.agencyonboarding.ui.appliedagency.AgencyStackNavigator;
import works.temper.agencyonboarding.ui.base.BaseOnboardingFragment_MembersInjector;
import works.temper.core.analytics.AnalyticsService;
import works.temper.webview.navigator.WebViewNavigator;

public final class ContractSignFragment_MembersInjector implements MembersInjector<ContractSignFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AgencyStackNavigator> stackNavigatorProvider;

  /**
   * The only provider this class adds beyond those of the base injector.
   */
  private final Provider<WebViewNavigator> webNavigatorProvider;

  public ContractSignFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AgencyStackNavigator> stackNavigatorProvider,
      Provider<WebViewNavigator> webNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.stackNavigatorProvider = stackNavigatorProvider;
    this.webNavigatorProvider = webNavigatorProvider;
  }

  public static MembersInjector<ContractSignFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AgencyStackNavigator> stackNavigatorProvider,
      Provider<WebViewNavigator> webNavigatorProvider) {
    return new ContractSignFragment_MembersInjector(viewModelFactoryProvider, analyticsServiceProvider, stackNavigatorProvider, webNavigatorProvider);
  }

  @Override
  public void injectMembers(ContractSignFragment instance) {
    // The fragment is passed as a BaseOnboardingFragment, which compiles only because
    // ContractSignFragment extends it.
    BaseOnboardingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseOnboardingFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseOnboardingFragment_MembersInjector.injectStackNavigator(instance, stackNavigatorProvider.get());
    injectWebNavigator(instance, webNavigatorProvider.get());
  }

  /**
   * Static, so the field can be set without an injector; the navigator is stored as given,
   * including null.
   */
  public static void injectWebNavigator(ContractSignFragment instance,
      WebViewNavigator webNavigator) {
    instance.webNavigator = webNavigator;
  }
}
