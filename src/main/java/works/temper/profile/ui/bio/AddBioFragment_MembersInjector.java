/*
 * Sets AddBioFragment.viewModelFactory for Dagger: create() or the constructor keeps a
 * ViewModelProvider.Factory provider, and injectMembers pulls one value from it and assigns it
 * through the static injectViewModelFactory.
 */
package works.temper.profile.ui.bio;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBioFragment_MembersInjector implements MembersInjector<AddBioFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddBioFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddBioFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddBioFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddBioFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that code already holding a factory can set the field without a provider; it
   * overwrites any earlier value.
   */
  public static void injectViewModelFactory(AddBioFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
