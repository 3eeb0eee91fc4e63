/*
 * Builds CompleteProfileViewModel objects from three dependencies: a GetOnboardingSectionsUseCase,
 * a GetFreeflexerProfileUseCase and a CompleteProfileUpdatesListener. The constructor and create()
 * only keep the three providers, and nothing is resolved until get(). Each get() calls every
 * provider once, in the order onboarding sections, profile, listener, and passes the results to
 * newInstance, which calls the view model constructor, so each call returns a new view model.
 */
package works.temper.profile.ui.completeProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.domain.GetFreeflexerProfileUseCase;
import works.temper.quatavan.core.domain.onboarding.GetOnboardingSectionsUseCase;
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener;

public final class CompleteProfileViewModel_Factory implements Factory<CompleteProfileViewModel> {
  /**
   * One of three providers that get() reads on every call; none is cached by this class, so any
   * reuse of the returned objects depends on their own bindings.
   */
  private final Provider<GetOnboardingSectionsUseCase> getOnboardingSectionsUseCaseProvider;

  private final Provider<GetFreeflexerProfileUseCase> getFreeflexerProfileUseCaseProvider;

  private final Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider;

  public CompleteProfileViewModel_Factory(
      Provider<GetOnboardingSectionsUseCase> getOnboardingSectionsUseCaseProvider,
      Provider<GetFreeflexerProfileUseCase> getFreeflexerProfileUseCaseProvider,
      Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider) {
    this.getOnboardingSectionsUseCaseProvider = getOnboardingSectionsUseCaseProvider;
    this.getFreeflexerProfileUseCaseProvider = getFreeflexerProfileUseCaseProvider;
    this.completeProfileUpdatesListenerProvider = completeProfileUpdatesListenerProvider;
  }

  @Override
  public CompleteProfileViewModel get() {
    return newInstance(getOnboardingSectionsUseCaseProvider.get(), getFreeflexerProfileUseCaseProvider.get(), completeProfileUpdatesListenerProvider.get());
  }

  public static CompleteProfileViewModel_Factory create(
      Provider<GetOnboardingSectionsUseCase> getOnboardingSectionsUseCaseProvider,
      Provider<GetFreeflexerProfileUseCase> getFreeflexerProfileUseCaseProvider,
      Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider) {
    return new CompleteProfileViewModel_Factory(getOnboardingSectionsUseCaseProvider, getFreeflexerProfileUseCaseProvider, completeProfileUpdatesListenerProvider);
  }

  /**
   * Arguments are forwarded by position, so the order here must match the CompleteProfileViewModel
   * constructor.
   */
  public static CompleteProfileViewModel newInstance(
      GetOnboardingSectionsUseCase getOnboardingSectionsUseCase,
      GetFreeflexerProfileUseCase getFreeflexerProfileUseCase,
      CompleteProfileUpdatesListener completeProfileUpdatesListener) {
    return new CompleteProfileViewModel(getOnboardingSectionsUseCase, getFreeflexerProfileUseCase, completeProfileUpdatesListener);
  }
}
