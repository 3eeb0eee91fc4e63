/*
 * Fills the three fields every onboarding fragment shares: a view-model factory, an analytics
 * service and a stack navigator. Its static setters are the one place those assignments happen.
 * The injectors for the applied-agency, contract-sign and document-scanner fragments call these
 * setters before setting their own fields. injectMembers reads each provider once and passes the
 * result straight to the matching setter.
 */
package works.temper.agencyonboarding.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.agencyonboarding.ui.appliedagency.AgencyStackNavigator;
import works.temper.core.analytics.AnalyticsService;

public final class BaseOnboardingFragment_MembersInjector implements MembersInjector<BaseOnboardingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AgencyStackNavigator> stackNavigatorProvider;

  /**
   * Providers are only kept here; none is called until injectMembers.
   */
  public BaseOnboardingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AgencyStackNavigator> stackNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.stackNavigatorProvider = stackNavigatorProvider;
  }

  public static MembersInjector<BaseOnboardingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AgencyStackNavigator> stackNavigatorProvider) {
    return new BaseOnboardingFragment_MembersInjector(viewModelFactoryProvider, analyticsServiceProvider, stackNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseOnboardingFragment instance) {
    // get() runs on each provider per injection, so two fragments share a value only if the
    // provider returns the same object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectStackNavigator(instance, stackNavigatorProvider.get());
  }

  /**
   * Public and static so subclass injectors in other packages can set this field on their own
   * instances.
   */
  public static void injectViewModelFactory(BaseOnboardingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsService(BaseOnboardingFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectStackNavigator(BaseOnboardingFragment instance,
      AgencyStackNavigator stackNavigator) {
    instance.stackNavigator = stackNavigator;
  }
}
