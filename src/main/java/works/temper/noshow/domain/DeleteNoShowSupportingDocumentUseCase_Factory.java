/*
 * Supplies DeleteNoShowSupportingDocumentUseCase objects through Dagger's Factory interface. The
 * NoShowRepository dependency is resolved at get() time, not when the factory is built.
 */
package works.temper.noshow.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.noShow.NoShowRepository;

public final class DeleteNoShowSupportingDocumentUseCase_Factory implements
    Factory<DeleteNoShowSupportingDocumentUseCase> {
  private final Provider<NoShowRepository> noShowRepositoryProvider;

  public DeleteNoShowSupportingDocumentUseCase_Factory(
      Provider<NoShowRepository> noShowRepositoryProvider) {
    this.noShowRepositoryProvider = noShowRepositoryProvider;
  }

  @Override
  public DeleteNoShowSupportingDocumentUseCase get() {
    // Every call constructs a separate use case around whatever repository the provider returns at
    // that moment.
    return newInstance(noShowRepositoryProvider.get());
  }

  public static DeleteNoShowSupportingDocumentUseCase_Factory create(
      Provider<NoShowRepository> noShowRepositoryProvider) {
    // create() only wraps the provider; no repository is requested until get() runs.
    return new DeleteNoShowSupportingDocumentUseCase_Factory(noShowRepositoryProvider);
  }

  public static DeleteNoShowSupportingDocumentUseCase newInstance(
      NoShowRepository noShowRepository) {
    return new DeleteNoShowSupportingDocumentUseCase(noShowRepository);
  }
}
