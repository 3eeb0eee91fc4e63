/*
 * Makes AddBioViewModel instances for Dagger. The factory stores providers for ProfileRepository
 * and CompleteProfileUpdatesListener; get() calls each provider once and passes the pair to
 * newInstance, which invokes the AddBioViewModel constructor and so yields a new object per call.
 */
package works.temper.profile.ui.bio;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.domain.profile.ProfileRepository;
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener;

public final class AddBioViewModel_Factory implements Factory<AddBioViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider;

  public AddBioViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.completeProfileUpdatesListenerProvider = completeProfileUpdatesListenerProvider;
  }

  /**
   * Both dependencies are resolved at call time rather than when the factory is built, so
   * constructing the factory calls neither provider.
   */
  @Override
  public AddBioViewModel get() {
    return newInstance(profileRepositoryProvider.get(), completeProfileUpdatesListenerProvider.get());
  }

  public static AddBioViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider) {
    return new AddBioViewModel_Factory(profileRepositoryProvider, completeProfileUpdatesListenerProvider);
  }

  /**
   * Lets a caller build the view model from ready objects, skipping both providers.
   */
  public static AddBioViewModel newInstance(ProfileRepository profileRepository,
      CompleteProfileUpdatesListener completeProfileUpdatesListener) {
    return new AddBioViewModel(profileRepository, completeProfileUpdatesListener);
  }
}
