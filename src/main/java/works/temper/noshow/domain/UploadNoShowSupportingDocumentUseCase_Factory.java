/*
 * Provides UploadNoShowSupportingDocumentUseCase objects through Dagger's Factory interface. get()
 * looks up a NoShowRepository from the stored provider and passes it to newInstance, which wraps
 * it in a new use case.
 */
package works.temper.noshow.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.noShow.NoShowRepository;

public final class UploadNoShowSupportingDocumentUseCase_Factory implements Factory<UploadNoShowSupportingDocumentUseCase> {
  private final Provider<NoShowRepository> noShowRepositoryProvider;

  public UploadNoShowSupportingDocumentUseCase_Factory(
      Provider<NoShowRepository> noShowRepositoryProvider) {
    this.noShowRepositoryProvider = noShowRepositoryProvider;
  }

  @Override
  public UploadNoShowSupportingDocumentUseCase get() {
    // No instance is cached here; two calls give two distinct use case objects.
    return newInstance(noShowRepositoryProvider.get());
  }

  public static UploadNoShowSupportingDocumentUseCase_Factory create(
      Provider<NoShowRepository> noShowRepositoryProvider) {
    return new UploadNoShowSupportingDocumentUseCase_Factory(noShowRepositoryProvider);
  }

  public static UploadNoShowSupportingDocumentUseCase newInstance(
      NoShowRepository noShowRepository) {
    return new UploadNoShowSupportingDocumentUseCase(noShowRepository);
  }
}
