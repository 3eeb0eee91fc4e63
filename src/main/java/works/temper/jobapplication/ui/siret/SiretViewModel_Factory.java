/*
 * Builds SiretViewModel instances from a ProfileRepository and a FlowManager. get() pulls one
 * value from each provider, repository first, and passes both to newInstance, which calls the view
 * model's constructor. create wraps the two providers in a new factory.
 */
package works.temper.jobapplication.ui.siret;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.domain.profile.ProfileRepository;
import works.temper.quatavan.core.flownavigation.FlowManager;

public final class SiretViewModel_Factory implements Factory<SiretViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<FlowManager> flowManagerProvider;

  public SiretViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FlowManager> flowManagerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.flowManagerProvider = flowManagerProvider;
  }

  @Override
  public SiretViewModel get() {
    // No caching: each get() yields a new view model and asks both providers again.
    return newInstance(profileRepositoryProvider.get(), flowManagerProvider.get());
  }

  public static SiretViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FlowManager> flowManagerProvider) {
    return new SiretViewModel_Factory(profileRepositoryProvider, flowManagerProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand, and each call returns a
   * new view model.
   */
  public static SiretViewModel newInstance(ProfileRepository profileRepository,
      FlowManager flowManager) {
    return new SiretViewModel(profileRepository, flowManager);
  }
}
