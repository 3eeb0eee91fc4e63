/*
 * Sets the single ViewModelProvider.Factory dependency on a SiretFragment. injectMembers reads the
 * stored provider once per call and assigns the result to the fragment's viewModelFactory field
 * through a static setter.
 */
package works.temper.jobapplication.ui.siret;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiretFragment_MembersInjector implements MembersInjector<SiretFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SiretFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SiretFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SiretFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SiretFragment instance) {
    // The fragment receives only the factory, not a view model. Building a SiretViewModel is left
    // to whatever that factory does.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SiretFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
