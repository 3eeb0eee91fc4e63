/*
 * Produces GetAssignmentAgreementUseCase instances through Dagger's Factory interface. The single
 * repository provider is stored at construction and consulted only when get() runs.
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.common.AssignmentAgreementRepository;

public final class GetAssignmentAgreementUseCase_Factory implements Factory<GetAssignmentAgreementUseCase> {
  private final Provider<AssignmentAgreementRepository> assignmentAgreementRepositoryProvider;

  public GetAssignmentAgreementUseCase_Factory(
      Provider<AssignmentAgreementRepository> assignmentAgreementRepositoryProvider) {
    this.assignmentAgreementRepositoryProvider = assignmentAgreementRepositoryProvider;
  }

  @Override
  public GetAssignmentAgreementUseCase get() {
    // Resolves the repository and then delegates to newInstance(), so the provider path and the
    // direct path build the use case the same way. Each call yields a new object.
    return newInstance(assignmentAgreementRepositoryProvider.get());
  }

  public static GetAssignmentAgreementUseCase_Factory create(
      Provider<AssignmentAgreementRepository> assignmentAgreementRepositoryProvider) {
    // Static entry point with the same effect as the constructor. It does not touch the provider.
    return new GetAssignmentAgreementUseCase_Factory(assignmentAgreementRepositoryProvider);
  }

  public static GetAssignmentAgreementUseCase newInstance(
      AssignmentAgreementRepository assignmentAgreementRepository) {
    return new GetAssignmentAgreementUseCase(assignmentAgreementRepository);
  }
}
