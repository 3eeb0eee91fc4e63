/*
 * Fills the viewModelFactory field of an AddProfilePictureFragment that Dagger did not construct:
 * injectMembers takes one ViewModelProvider.Factory from the stored provider and passes it to
 * injectViewModelFactory, which writes the field directly.
 */
package works.temper.profile.ui.addProfilePicture;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProfilePictureFragment_MembersInjector implements MembersInjector<AddProfilePictureFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddProfilePictureFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddProfilePictureFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddProfilePictureFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddProfilePictureFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field without a setter, which requires viewModelFactory to be visible to this
   * package; the fragment needs this value set before it builds its view model from it.
   */
  public static void injectViewModelFactory(AddProfilePictureFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
