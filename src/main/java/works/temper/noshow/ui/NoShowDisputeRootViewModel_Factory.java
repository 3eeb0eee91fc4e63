/*
 * Creates NoShowDisputeRootViewModel objects for Dagger. The factory's single dependency is a
 * GetNoShowFaqLinkUseCase provider. get() resolves that provider and passes the use case to
 * newInstance, which calls the view model constructor.
 */
package works.temper.noshow.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.noshow.ui.common.util.GetNoShowFaqLinkUseCase;

public final class NoShowDisputeRootViewModel_Factory implements Factory<NoShowDisputeRootViewModel> {
  /**
   * Held as a provider, so the use case is only built when a view model is requested.
   */
  private final Provider<GetNoShowFaqLinkUseCase> getNoShowFaqLinkUseCaseProvider;

  public NoShowDisputeRootViewModel_Factory(
      Provider<GetNoShowFaqLinkUseCase> getNoShowFaqLinkUseCaseProvider) {
    this.getNoShowFaqLinkUseCaseProvider = getNoShowFaqLinkUseCaseProvider;
  }

  @Override
  public NoShowDisputeRootViewModel get() {
    // Each call yields a separate view model; no instance is reused across calls.
    return newInstance(getNoShowFaqLinkUseCaseProvider.get());
  }

  public static NoShowDisputeRootViewModel_Factory create(
      Provider<GetNoShowFaqLinkUseCase> getNoShowFaqLinkUseCaseProvider) {
    return new NoShowDisputeRootViewModel_Factory(getNoShowFaqLinkUseCaseProvider);
  }

  public static NoShowDisputeRootViewModel newInstance(
      GetNoShowFaqLinkUseCase getNoShowFaqLinkUseCase) {
    return new NoShowDisputeRootViewModel(getNoShowFaqLinkUseCase);
  }
}
