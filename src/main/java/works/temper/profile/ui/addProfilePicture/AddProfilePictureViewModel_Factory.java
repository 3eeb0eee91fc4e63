/*
 * Constructs AddProfilePictureViewModel objects from two providers, a ProfileRepository and a
 * CompleteProfileUpdatesListener. Each get() resolves both, repository first, and hands them to
 * newInstance, which calls the view model constructor, so every call returns a new view model.
 */
package works.temper.profile.ui.addProfilePicture;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.domain.profile.ProfileRepository;
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener;

public final class AddProfilePictureViewModel_Factory implements Factory<AddProfilePictureViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Kept apart from the repository provider; the listener and the repository are each resolved on
   * every get(), and this class caches neither.
   */
  private final Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider;

  public AddProfilePictureViewModel_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.completeProfileUpdatesListenerProvider = completeProfileUpdatesListenerProvider;
  }

  @Override
  public AddProfilePictureViewModel get() {
    return newInstance(profileRepositoryProvider.get(), completeProfileUpdatesListenerProvider.get());
  }

  public static AddProfilePictureViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider) {
    return new AddProfilePictureViewModel_Factory(profileRepositoryProvider, completeProfileUpdatesListenerProvider);
  }

  /**
   * Parameter order matches the view model constructor; get() passes the repository first and the
   * listener second.
   */
  public static AddProfilePictureViewModel newInstance(ProfileRepository profileRepository,
      CompleteProfileUpdatesListener completeProfileUpdatesListener) {
    return new AddProfilePictureViewModel(profileRepository, completeProfileUpdatesListener);
  }
}
