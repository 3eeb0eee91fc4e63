/*
 * Supplies GetShiftRelatedDetailsUseCase instances through Dagger's Factory interface. Its
 * dependency is a ShiftDetailsRepository provider, the same type that
 * GetShiftDetailsUseCase_Factory uses.
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.shiftDetails.ShiftDetailsRepository;

public final class GetShiftRelatedDetailsUseCase_Factory implements Factory<GetShiftRelatedDetailsUseCase> {
  private final Provider<ShiftDetailsRepository> shiftDetailsRepositoryProvider;

  public GetShiftRelatedDetailsUseCase_Factory(
      Provider<ShiftDetailsRepository> shiftDetailsRepositoryProvider) {
    this.shiftDetailsRepositoryProvider = shiftDetailsRepositoryProvider;
  }

  @Override
  public GetShiftRelatedDetailsUseCase get() {
    // Resolves the repository per call. Whether this use case and GetShiftDetailsUseCase share one
    // repository depends on the provider bound.
    return newInstance(shiftDetailsRepositoryProvider.get());
  }

  public static GetShiftRelatedDetailsUseCase_Factory create(
      Provider<ShiftDetailsRepository> shiftDetailsRepositoryProvider) {
    return new GetShiftRelatedDetailsUseCase_Factory(shiftDetailsRepositoryProvider);
  }

  public static GetShiftRelatedDetailsUseCase newInstance(
      ShiftDetailsRepository shiftDetailsRepository) {
    // Direct construction path that skips the provider.
    return new GetShiftRelatedDetailsUseCase(shiftDetailsRepository);
  }
}
