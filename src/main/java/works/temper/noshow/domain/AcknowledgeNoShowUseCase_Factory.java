/*
 * Builds AcknowledgeNoShowUseCase objects under Dagger's Factory contract. The factory keeps only
 * a provider of NoShowRepository. Each get() call pulls a repository from that provider and passes
 * it to newInstance, which wraps it in a new use case.
 */
package works.temper.noshow.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.noShow.NoShowRepository;

public final class AcknowledgeNoShowUseCase_Factory implements Factory<AcknowledgeNoShowUseCase> {
  private final Provider<NoShowRepository> noShowRepositoryProvider;

  public AcknowledgeNoShowUseCase_Factory(Provider<NoShowRepository> noShowRepositoryProvider) {
    this.noShowRepositoryProvider = noShowRepositoryProvider;
  }

  @Override
  public AcknowledgeNoShowUseCase get() {
    // A new use case is made on every call, even if the provider returns the same repository each
    // time.
    return newInstance(noShowRepositoryProvider.get());
  }

  public static AcknowledgeNoShowUseCase_Factory create(
      Provider<NoShowRepository> noShowRepositoryProvider) {
    return new AcknowledgeNoShowUseCase_Factory(noShowRepositoryProvider);
  }

  public static AcknowledgeNoShowUseCase newInstance(NoShowRepository noShowRepository) {
    return new AcknowledgeNoShowUseCase(noShowRepository);
  }
}
