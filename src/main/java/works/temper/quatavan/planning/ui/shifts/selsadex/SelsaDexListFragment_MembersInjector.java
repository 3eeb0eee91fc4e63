/*
 * Sets the two dependencies a SelsaDexListFragment needs by writing its fields directly on an
 * existing instance. injectMembers pulls one value from each provider and passes it to the static
 * setters, which can also be called on their own.
 */
package works.temper.quatavan.planning.ui.shifts.selsadex;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.planning.ui.shifts.PlanningShiftsOverviewNavigator;

public final class SelsaDexListFragment_MembersInjector implements MembersInjector<SelsaDexListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PlanningShiftsOverviewNavigator> navigatorProvider;

  public SelsaDexListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlanningShiftsOverviewNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SelsaDexListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlanningShiftsOverviewNavigator> navigatorProvider) {
    return new SelsaDexListFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  /**
   * Calls get on both providers on every run, so whether the fragment gets a new or shared
   * instance depends on each provider; the factory is set before the navigator.
   */
  @Override
  public void injectMembers(SelsaDexListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(SelsaDexListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay non-private for this write to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(SelsaDexListFragment instance,
      PlanningShiftsOverviewNavigator navigator) {
    instance.navigator = navigator;
  }
}
