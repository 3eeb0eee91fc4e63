/*
 * Fills the two injectable fields of an ExperienceOverviewFragment from Dagger providers. The
 * constructor, or create, keeps one provider per field. injectMembers asks each provider for a
 * value and hands it to the matching static setter, view-model factory first and analytics second.
 * The static setters write straight into the fragment's fields, so those fields must be visible
 * from this package, and either setter can be called alone to set one dependency by hand.
 */
package works.temper.profile.ui.workExperience.overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;

public final class ExperienceOverviewFragment_MembersInjector implements MembersInjector<ExperienceOverviewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsProvider;

  public ExperienceOverviewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ExperienceOverviewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsProvider) {
    return new ExperienceOverviewFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ExperienceOverviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(ExperienceOverviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(ExperienceOverviewFragment instance, AnalyticsService analytics) {
    instance.analytics = analytics;
  }
}
