/*
 * Fills the two injectable fields of an ApplicationsOverviewFragment, its
 * ViewModelProvider.Factory and its PlanningShiftsOverviewNavigator. The constructor and create
 * only store one provider per field. injectMembers reads each provider and hands the value to the
 * matching static inject method, which assigns the fragment's field directly.
 */
package works.temper.quatavan.planning.ui.applications;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.planning.ui.shifts.PlanningShiftsOverviewNavigator;

public final class ApplicationsOverviewFragment_MembersInjector implements MembersInjector<ApplicationsOverviewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PlanningShiftsOverviewNavigator> navigatorProvider;

  public ApplicationsOverviewFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlanningShiftsOverviewNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ApplicationsOverviewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlanningShiftsOverviewNavigator> navigatorProvider) {
    return new ApplicationsOverviewFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  /**
   * The factory field is set first, then the navigator. Both providers are read again on every
   * call, so injecting the same fragment twice overwrites both fields with whatever the providers
   * return then.
   */
  @Override
  public void injectMembers(ApplicationsOverviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(ApplicationsOverviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so the fragment's field must stay reachable from this package.
    // Nothing here rejects a null value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(ApplicationsOverviewFragment instance,
      PlanningShiftsOverviewNavigator navigator) {
    instance.navigator = navigator;
  }
}
