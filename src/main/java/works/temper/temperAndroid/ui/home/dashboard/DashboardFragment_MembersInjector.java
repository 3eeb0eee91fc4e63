/*
 * Gives a DashboardFragment a JobDetailPageNavigator, a MyShiftsNavigator and an AnalyticsService.
 * Unlike the other fragment injectors in this group, it sets no view-model factory. The
 * constructor or create keeps the three providers. injectMembers fetches each value and assigns it
 * through a static setter.
 */
package works.temper.temperAndroid.ui.home.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.temperAndroid.navigation.JobDetailPageNavigator;
import works.temper.temperAndroid.navigation.MyShiftsNavigator;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  /**
   * The provider is named jobPageNavigatorProvider although it yields a JobDetailPageNavigator.
   * Its value is written to the fragment's jobPageNavigator field.
   */
  private final Provider<JobDetailPageNavigator> jobPageNavigatorProvider;

  private final Provider<MyShiftsNavigator> myShiftsNavigatorProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public DashboardFragment_MembersInjector(
      Provider<JobDetailPageNavigator> jobPageNavigatorProvider,
      Provider<MyShiftsNavigator> myShiftsNavigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.jobPageNavigatorProvider = jobPageNavigatorProvider;
    this.myShiftsNavigatorProvider = myShiftsNavigatorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<JobDetailPageNavigator> jobPageNavigatorProvider,
      Provider<MyShiftsNavigator> myShiftsNavigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new DashboardFragment_MembersInjector(jobPageNavigatorProvider, myShiftsNavigatorProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Every injectMembers call fetches fresh values, so injecting the same fragment twice
    // overwrites all three fields with whatever the providers return the second time.
    injectJobPageNavigator(instance, jobPageNavigatorProvider.get());
    injectMyShiftsNavigator(instance, myShiftsNavigatorProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectJobPageNavigator(DashboardFragment instance,
      JobDetailPageNavigator jobPageNavigator) {
    instance.jobPageNavigator = jobPageNavigator;
  }

  public static void injectMyShiftsNavigator(DashboardFragment instance,
      MyShiftsNavigator myShiftsNavigator) {
    instance.myShiftsNavigator = myShiftsNavigator;
  }

  public static void injectAnalyticsService(DashboardFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
