/*
 * Fills the navigator and view-model factory fields of a CurrentExperienceFragment from providers
 * kept since construction. The constructor and the static create method only store the two
 * providers. injectMembers then takes one value from each, navigator first, and hands it to a
 * static setter that writes the fragment's field directly, so those fields must be reachable from
 * this package.
 */
package works.temper.jobapplication.ui.experience.current;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.jobapplication.navigator.ShiftApplicationNavigator;

public final class CurrentExperienceFragment_MembersInjector implements MembersInjector<CurrentExperienceFragment> {
  private final Provider<ShiftApplicationNavigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CurrentExperienceFragment_MembersInjector(
      Provider<ShiftApplicationNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CurrentExperienceFragment> create(
      Provider<ShiftApplicationNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CurrentExperienceFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CurrentExperienceFragment instance) {
    // Each call to injectMembers asks the providers again, so whether fragments share one
    // navigator or factory depends on how the providers hand out their values.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(CurrentExperienceFragment instance,
      ShiftApplicationNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(CurrentExperienceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
