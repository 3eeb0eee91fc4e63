/*
 * Produces PostMarkAsFreeflexerSeenUseCase objects: each get() asks the stored ProfileRepository
 * provider for a repository and passes it to newInstance, so callers get a new use case per call
 * and the factory keeps none.
 */
package works.temper.userscreens.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.domain.profile.ProfileRepository;

/**
 * Dagger factory for PostMarkAsFreeflexerSeenUseCase, depending on ProfileRepository from
 * quatavan.core.domain.
 */
public final class PostMarkAsFreeflexerSeenUseCase_Factory implements Factory<PostMarkAsFreeflexerSeenUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public PostMarkAsFreeflexerSeenUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public PostMarkAsFreeflexerSeenUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call; two factories made from the same provider behave the same.
   */
  public static PostMarkAsFreeflexerSeenUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new PostMarkAsFreeflexerSeenUseCase_Factory(profileRepositoryProvider);
  }

  public static PostMarkAsFreeflexerSeenUseCase newInstance(
      ProfileRepository profileRepository) {
    return new PostMarkAsFreeflexerSeenUseCase(profileRepository);
  }
}
