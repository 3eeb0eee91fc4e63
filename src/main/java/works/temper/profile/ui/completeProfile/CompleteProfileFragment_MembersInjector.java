/*
 * Injects CompleteProfileFragment's viewModelFactory field: injectMembers reads one
 * ViewModelProvider.Factory from the provider given at construction and stores it via
 * injectViewModelFactory, a direct field write.
 */
package works.temper.profile.ui.completeProfile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteProfileFragment_MembersInjector implements MembersInjector<CompleteProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CompleteProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CompleteProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CompleteProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Each call asks the provider again, so injecting the same fragment twice may replace the field
   * with a different factory, depending on how the provider is bound.
   */
  @Override
  public void injectMembers(CompleteProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CompleteProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
