/*
 * Builds an ApplicationsOverviewViewModel from a GetPendingApplicationsUseCase. The constructor
 * stores a provider of the use case, get() reads it, and newInstance calls the view model
 * constructor with the result.
 */
package works.temper.quatavan.planning.ui.applications;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.planning.ui.applications.domain.GetPendingApplicationsUseCase;

public final class ApplicationsOverviewViewModel_Factory implements Factory<ApplicationsOverviewViewModel> {
  private final Provider<GetPendingApplicationsUseCase> getPendingApplicationsUseCaseProvider;

  public ApplicationsOverviewViewModel_Factory(
      Provider<GetPendingApplicationsUseCase> getPendingApplicationsUseCaseProvider) {
    this.getPendingApplicationsUseCaseProvider = getPendingApplicationsUseCaseProvider;
  }

  /**
   * Each call yields a new view model. Whether the use case is shared between view models depends
   * only on how its provider is bound.
   */
  @Override
  public ApplicationsOverviewViewModel get() {
    return newInstance(getPendingApplicationsUseCaseProvider.get());
  }

  public static ApplicationsOverviewViewModel_Factory create(
      Provider<GetPendingApplicationsUseCase> getPendingApplicationsUseCaseProvider) {
    return new ApplicationsOverviewViewModel_Factory(getPendingApplicationsUseCaseProvider);
  }

  /**
   * This lets a caller that already holds a use case build the view model without any provider.
   */
  public static ApplicationsOverviewViewModel newInstance(
      GetPendingApplicationsUseCase getPendingApplicationsUseCase) {
    return new ApplicationsOverviewViewModel(getPendingApplicationsUseCase);
  }
}
