/*
 * Injects a view-model factory and a PlanningShiftsOverviewNavigator into a
 * ShiftsOverviewFragment. The constructor and create keep the two providers. injectMembers calls
 * get on each, factory first, and writes the results straight into the fragment's fields through
 * the static setters.
 */
package works.temper.quatavan_planning.ui.shifts;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftsOverviewFragment_MembersInjector implements MembersInjector<ShiftsOverviewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PlanningShiftsOverviewNavigator> navigatorProvider;

  public ShiftsOverviewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlanningShiftsOverviewNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ShiftsOverviewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlanningShiftsOverviewNavigator> navigatorProvider) {
    return new ShiftsOverviewFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ShiftsOverviewFragment instance) {
    // Providers are queried on every injectMembers call, not once at construction, so each
    // injected fragment gets whatever its provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(ShiftsOverviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(ShiftsOverviewFragment instance,
      PlanningShiftsOverviewNavigator navigator) {
    instance.navigator = navigator;
  }
}
