/*
 * Fills the dependency fields of a JobPageFragment. It keeps one provider per dependency, and when
 * injectMembers runs it asks each provider for a value and writes that value straight into the
 * fragment's field. Each static inject method sets a single field and can be called on its own by
 * code that already holds the value. Because the fields are assigned directly, they must stay
 * accessible and non-final on the fragment.
 */
package works.temper.jobpage.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository;
import works.temper.jobpage.navigator.JobPageNavigator;

public final class JobPageFragment_MembersInjector implements MembersInjector<JobPageFragment> {
  /**
   * Providers are stored rather than values, and each injectMembers call asks them again. Whether
   * the same instance comes back depends on how each provider was bound.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<JobPageNavigator> jobPageNavigatorProvider;

  private final Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider;

  public JobPageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<JobPageNavigator> jobPageNavigatorProvider,
      Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.jobPageNavigatorProvider = jobPageNavigatorProvider;
    this.guestUserPreferencesRepositoryProvider = guestUserPreferencesRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor; it adds no caching or checks.
   */
  public static MembersInjector<JobPageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<JobPageNavigator> jobPageNavigatorProvider,
      Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider) {
    return new JobPageFragment_MembersInjector(viewModelFactoryProvider, analyticsServiceProvider, jobPageNavigatorProvider, guestUserPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(JobPageFragment instance) {
    // Values are fetched and assigned in this order. A provider that throws leaves the later
    // fields unset while the earlier ones stay assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectJobPageNavigator(instance, jobPageNavigatorProvider.get());
    injectGuestUserPreferencesRepository(instance, guestUserPreferencesRepositoryProvider.get());
  }

  public static void injectViewModelFactory(JobPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsService(JobPageFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectJobPageNavigator(JobPageFragment instance,
      JobPageNavigator jobPageNavigator) {
    instance.jobPageNavigator = jobPageNavigator;
  }

  public static void injectGuestUserPreferencesRepository(JobPageFragment instance,
      GuestUserPreferencesRepository guestUserPreferencesRepository) {
    instance.guestUserPreferencesRepository = guestUserPreferencesRepository;
  }
}
