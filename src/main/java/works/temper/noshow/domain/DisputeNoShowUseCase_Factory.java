/*
 * Produces DisputeNoShowUseCase objects for Dagger by pairing a stored NoShowRepository provider
 * with the static constructor helper newInstance.
 */
package works.temper.noshow.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.noShow.NoShowRepository;

public final class DisputeNoShowUseCase_Factory implements Factory<DisputeNoShowUseCase> {
  private final Provider<NoShowRepository> noShowRepositoryProvider;

  public DisputeNoShowUseCase_Factory(Provider<NoShowRepository> noShowRepositoryProvider) {
    this.noShowRepositoryProvider = noShowRepositoryProvider;
  }

  @Override
  public DisputeNoShowUseCase get() {
    return newInstance(noShowRepositoryProvider.get());
  }

  public static DisputeNoShowUseCase_Factory create(
      Provider<NoShowRepository> noShowRepositoryProvider) {
    return new DisputeNoShowUseCase_Factory(noShowRepositoryProvider);
  }

  public static DisputeNoShowUseCase newInstance(NoShowRepository noShowRepository) {
    // Callers that already hold a repository can use this directly and skip the provider; get()
    // routes through it too.
    return new DisputeNoShowUseCase(noShowRepository);
  }
}
