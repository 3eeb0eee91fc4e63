/*
 * Supplies GetPendingApplicationsUseCase instances, each wrapping an
 * ApplicationsOverviewRepository read from the stored provider when get() runs. Its input type is
 * what ApplicationsOverviewRepository_Factory produces, and its output type is what
 * ApplicationsOverviewViewModel_Factory asks its provider for.
 */
package works.temper.quatavan.planning.ui.applications.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.planning.ui.applications.data.ApplicationsOverviewRepository;

public final class GetPendingApplicationsUseCase_Factory implements Factory<GetPendingApplicationsUseCase> {
  private final Provider<ApplicationsOverviewRepository> repositoryProvider;

  public GetPendingApplicationsUseCase_Factory(
      Provider<ApplicationsOverviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository is fetched anew on each call. Whether use cases share one repository is decided
   * by the provider's binding.
   */
  @Override
  public GetPendingApplicationsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPendingApplicationsUseCase_Factory create(
      Provider<ApplicationsOverviewRepository> repositoryProvider) {
    return new GetPendingApplicationsUseCase_Factory(repositoryProvider);
  }

  public static GetPendingApplicationsUseCase newInstance(ApplicationsOverviewRepository repository) {
    return new GetPendingApplicationsUseCase(repository);
  }
}
