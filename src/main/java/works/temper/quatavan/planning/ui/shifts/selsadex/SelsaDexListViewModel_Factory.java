/*
 * Creates SelsaDexListViewModel instances from two use cases, either pulled from the stored
 * providers by get or passed straight to newInstance. create only wraps the providers, and nothing
 * is cached, so each get builds a new view model.
 */
package works.temper.quatavan.planning.ui.shifts.selsadex;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.planning.ui.shifts.domain.GetDordeLiaUseCase;
import works.temper.quatavan.planning.ui.shifts.domain.GetWaitingForPaymentsUseCase;

public final class SelsaDexListViewModel_Factory implements Factory<SelsaDexListViewModel> {
  private final Provider<GetWaitingForPaymentsUseCase> getWaitingForPaymentsUseCaseProvider;

  private final Provider<GetDordeLiaUseCase> getDordeLiaUseCaseProvider;

  public SelsaDexListViewModel_Factory(
      Provider<GetWaitingForPaymentsUseCase> getWaitingForPaymentsUseCaseProvider,
      Provider<GetDordeLiaUseCase> getDordeLiaUseCaseProvider) {
    this.getWaitingForPaymentsUseCaseProvider = getWaitingForPaymentsUseCaseProvider;
    this.getDordeLiaUseCaseProvider = getDordeLiaUseCaseProvider;
  }

  @Override
  public SelsaDexListViewModel get() {
    // Each call resolves both providers again, obtaining the waiting-for-payments use case first
    // and the GetDordeLiaUseCase second, before the constructor runs.
    return newInstance(getWaitingForPaymentsUseCaseProvider.get(), getDordeLiaUseCaseProvider.get());
  }

  public static SelsaDexListViewModel_Factory create(
      Provider<GetWaitingForPaymentsUseCase> getWaitingForPaymentsUseCaseProvider,
      Provider<GetDordeLiaUseCase> getDordeLiaUseCaseProvider) {
    return new SelsaDexListViewModel_Factory(getWaitingForPaymentsUseCaseProvider, getDordeLiaUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build the view model without going through any
   * Provider.
   */
  public static SelsaDexListViewModel newInstance(
      GetWaitingForPaymentsUseCase getWaitingForPaymentsUseCase,
      GetDordeLiaUseCase getDordeLiaUseCase) {
    return new SelsaDexListViewModel(getWaitingForPaymentsUseCase, getDordeLiaUseCase);
  }
}
