/*
 * Builds GetNoShowReasonsUseCase objects for Dagger from a NoShowRepository provider held in a
 * final field. Each get() turns one provider lookup into one new use case.
 */
package works.temper.noshow.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.noShow.NoShowRepository;

public final class GetNoShowReasonsUseCase_Factory implements Factory<GetNoShowReasonsUseCase> {
  private final Provider<NoShowRepository> noShowRepositoryProvider;

  public GetNoShowReasonsUseCase_Factory(Provider<NoShowRepository> noShowRepositoryProvider) {
    this.noShowRepositoryProvider = noShowRepositoryProvider;
  }

  @Override
  public GetNoShowReasonsUseCase get() {
    return newInstance(noShowRepositoryProvider.get());
  }

  public static GetNoShowReasonsUseCase_Factory create(
      Provider<NoShowRepository> noShowRepositoryProvider) {
    // Equivalent to calling the constructor directly; it only stores the provider.
    return new GetNoShowReasonsUseCase_Factory(noShowRepositoryProvider);
  }

  public static GetNoShowReasonsUseCase newInstance(NoShowRepository noShowRepository) {
    return new GetNoShowReasonsUseCase(noShowRepository);
  }
}
