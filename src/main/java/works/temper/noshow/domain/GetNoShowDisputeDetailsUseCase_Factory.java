/*
 * Supplies GetNoShowDisputeDetailsUseCase objects to Dagger. get() fetches a NoShowRepository from
 * the stored provider and hands it to newInstance, which calls the use case constructor.
 */
package works.temper.noshow.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.noShow.NoShowRepository;

public final class GetNoShowDisputeDetailsUseCase_Factory implements Factory<GetNoShowDisputeDetailsUseCase> {
  private final Provider<NoShowRepository> noShowRepositoryProvider;

  public GetNoShowDisputeDetailsUseCase_Factory(
      Provider<NoShowRepository> noShowRepositoryProvider) {
    this.noShowRepositoryProvider = noShowRepositoryProvider;
  }

  @Override
  public GetNoShowDisputeDetailsUseCase get() {
    // The provider is queried on each call rather than cached, so its own scoping decides whether
    // repositories are shared.
    return newInstance(noShowRepositoryProvider.get());
  }

  public static GetNoShowDisputeDetailsUseCase_Factory create(
      Provider<NoShowRepository> noShowRepositoryProvider) {
    return new GetNoShowDisputeDetailsUseCase_Factory(noShowRepositoryProvider);
  }

  public static GetNoShowDisputeDetailsUseCase newInstance(NoShowRepository noShowRepository) {
    return new GetNoShowDisputeDetailsUseCase(noShowRepository);
  }
}
