/*
 * Fills the dependencies of the document-scanner fragment: the three shared onboarding fields and
 * a scanner-specific navigator. The constructor and create only keep the four providers.
 * injectMembers asks each provider for a value and writes it into the fragment, routing the shared
 * fields through BaseOnboardingFragment_MembersInjector's static setters and setting navigator
 * through injectNavigator. Two navigators end up on the fragment, stackNavigator from the base and
 * navigator from here, each from its own provider.
 */
package works.temper.agencyonboarding.ui.documentscan;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.agencyonboarding.ui.appliedagency.AgencyStackNavigator;
import works.temper.agencyonboarding.ui.base.BaseOnboardingFragment_MembersInjector;
import works.temper.core.analytics.AnalyticsService;

public final class AgencyDocumentScannerFragment_MembersInjector implements MembersInjector<AgencyDocumentScannerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AgencyStackNavigator> stackNavigatorProvider;

  /**
   * Kept apart from stackNavigatorProvider; both navigators are injected and land in different
   * fields.
   */
  private final Provider<AgencyDocumentScannerNavigator> navigatorProvider;

  public AgencyDocumentScannerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AgencyStackNavigator> stackNavigatorProvider,
      Provider<AgencyDocumentScannerNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.stackNavigatorProvider = stackNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AgencyDocumentScannerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AgencyStackNavigator> stackNavigatorProvider,
      Provider<AgencyDocumentScannerNavigator> navigatorProvider) {
    return new AgencyDocumentScannerFragment_MembersInjector(viewModelFactoryProvider, analyticsServiceProvider, stackNavigatorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AgencyDocumentScannerFragment instance) {
    // The base setters take the fragment as a BaseOnboardingFragment, so this call relies on
    // AgencyDocumentScannerFragment extending it.
    BaseOnboardingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseOnboardingFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseOnboardingFragment_MembersInjector.injectStackNavigator(instance, stackNavigatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes only the navigator field; calling it on its own leaves the three base fields unset.
   */
  public static void injectNavigator(AgencyDocumentScannerFragment instance,
      AgencyDocumentScannerNavigator navigator) {
    instance.navigator = navigator;
  }
}
