/*
 * Supplies GetShiftDetailsUseCase instances through Dagger's Factory interface, backed by a
 * ShiftDetailsRepository provider that is read only in get().
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.shiftDetails.ShiftDetailsRepository;

public final class GetShiftDetailsUseCase_Factory implements Factory<GetShiftDetailsUseCase> {
  private final Provider<ShiftDetailsRepository> shiftDetailsRepositoryProvider;

  public GetShiftDetailsUseCase_Factory(
      Provider<ShiftDetailsRepository> shiftDetailsRepositoryProvider) {
    this.shiftDetailsRepositoryProvider = shiftDetailsRepositoryProvider;
  }

  @Override
  public GetShiftDetailsUseCase get() {
    // Each call resolves the repository again and builds a new use case object.
    return newInstance(shiftDetailsRepositoryProvider.get());
  }

  public static GetShiftDetailsUseCase_Factory create(
      Provider<ShiftDetailsRepository> shiftDetailsRepositoryProvider) {
    return new GetShiftDetailsUseCase_Factory(shiftDetailsRepositoryProvider);
  }

  public static GetShiftDetailsUseCase newInstance(
      ShiftDetailsRepository shiftDetailsRepository) {
    // Builds the use case directly when the repository is already available, with no provider.
    return new GetShiftDetailsUseCase(shiftDetailsRepository);
  }
}
