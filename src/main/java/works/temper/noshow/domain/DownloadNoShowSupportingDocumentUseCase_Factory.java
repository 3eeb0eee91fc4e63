/*
 * Creates DownloadNoShowSupportingDocumentUseCase objects under Dagger's Factory contract. The
 * only stored state is the NoShowRepository provider. get() asks it for a repository and passes
 * that to newInstance, which builds a new use case.
 */
package works.temper.noshow.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.noShow.NoShowRepository;

public final class DownloadNoShowSupportingDocumentUseCase_Factory implements
    Factory<DownloadNoShowSupportingDocumentUseCase> {
  /**
   * Final and set once in the constructor, so one factory always draws from the same provider.
   */
  private final Provider<NoShowRepository> noShowRepositoryProvider;

  public DownloadNoShowSupportingDocumentUseCase_Factory(
      Provider<NoShowRepository> noShowRepositoryProvider) {
    this.noShowRepositoryProvider = noShowRepositoryProvider;
  }

  @Override
  public DownloadNoShowSupportingDocumentUseCase get() {
    return newInstance(noShowRepositoryProvider.get());
  }

  public static DownloadNoShowSupportingDocumentUseCase_Factory create(
      Provider<NoShowRepository> noShowRepositoryProvider) {
    return new DownloadNoShowSupportingDocumentUseCase_Factory(noShowRepositoryProvider);
  }

  public static DownloadNoShowSupportingDocumentUseCase newInstance(
      NoShowRepository noShowRepository) {
    return new DownloadNoShowSupportingDocumentUseCase(noShowRepository);
  }
}
