/*
 * Fills the dependencies of the applied-agency fragment from four providers. injectMembers sets
 * the three shared onboarding fields through the base fragment's static setters, then sets
 * flowManager itself. Each provider's get() is called once per injection, so every injected value
 * is whatever that provider returns at that moment. The static injectFlowManager lets a caller set
 * that one field without building an injector.
 */
package works.temper.agencyonboarding.ui.appliedagency;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.agencyonboarding.ui.base.BaseOnboardingFragment_MembersInjector;
import works.temper.core.analytics.AnalyticsService;
import works.temper.quatavan_core.flownavigation.FlowManager;

public final class AppliedForAgencyFragment_MembersInjector implements MembersInjector<AppliedForAgencyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AgencyStackNavigator> stackNavigatorProvider;

  private final Provider<FlowManager> flowManagerProvider;

  public AppliedForAgencyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AgencyStackNavigator> stackNavigatorProvider,
      Provider<FlowManager> flowManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.stackNavigatorProvider = stackNavigatorProvider;
    this.flowManagerProvider = flowManagerProvider;
  }

  /**
   * Only forwards to the constructor; providers are stored, not called, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<AppliedForAgencyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AgencyStackNavigator> stackNavigatorProvider,
      Provider<FlowManager> flowManagerProvider) {
    return new AppliedForAgencyFragment_MembersInjector(viewModelFactoryProvider, analyticsServiceProvider, stackNavigatorProvider, flowManagerProvider);
  }

  @Override
  public void injectMembers(AppliedForAgencyFragment instance) {
    // Reuses the base injector's setters, so fields declared on BaseOnboardingFragment are written
    // exactly as they are for the base class itself.
    BaseOnboardingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseOnboardingFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseOnboardingFragment_MembersInjector.injectStackNavigator(instance, stackNavigatorProvider.get());
    // Runs after the base fields, though the order has no effect here because each setter writes a
    // separate field.
    injectFlowManager(instance, flowManagerProvider.get());
  }

  /**
   * Assigns the field directly, so flowManager must be visible from this package; the value is
   * stored as given, null included.
   */
  public static void injectFlowManager(AppliedForAgencyFragment instance,
      FlowManager flowManager) {
    instance.flowManager = flowManager;
  }
}
