/*
 * Sets the one injectable field of a PlanningOverviewFragment, its ViewModelProvider.Factory.
 * injectMembers asks the stored provider for a factory and passes it to injectViewModelFactory,
 * which assigns the fragment's field directly. That static method can also be called on its own
 * with a factory the caller already holds.
 */
package works.temper.quatavan.planning.ui.overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanningOverviewFragment_MembersInjector implements MembersInjector<PlanningOverviewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlanningOverviewFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlanningOverviewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlanningOverviewFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is read on every call. Injecting the same fragment twice replaces the field with
   * whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(PlanningOverviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PlanningOverviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
