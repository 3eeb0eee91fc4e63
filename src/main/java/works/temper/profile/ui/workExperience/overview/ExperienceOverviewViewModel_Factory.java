/*
 * Builds ExperienceOverviewViewModel instances for Dagger. The factory holds three providers, one
 * for each constructor argument. get pulls a value from each in the order ExperienceViewModel,
 * work-experience use case, profile-updates listener, and passes them to newInstance, which calls
 * the constructor. create is a plain wrapper around the constructor, and newInstance can be used
 * alone when the arguments are already at hand.
 */
package works.temper.profile.ui.workExperience.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener;
import works.temper.profile.domain.GetUserWorkExperiencesUseCase;
import works.temper.profile.ui.workExperience.ExperienceViewModel;

public final class ExperienceOverviewViewModel_Factory implements Factory<ExperienceOverviewViewModel> {
  private final Provider<ExperienceViewModel> experienceViewModelProvider;

  private final Provider<GetUserWorkExperiencesUseCase> userWorkExperiencesUseCaseProvider;

  private final Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider;

  public ExperienceOverviewViewModel_Factory(
      Provider<ExperienceViewModel> experienceViewModelProvider,
      Provider<GetUserWorkExperiencesUseCase> userWorkExperiencesUseCaseProvider,
      Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider) {
    this.experienceViewModelProvider = experienceViewModelProvider;
    this.userWorkExperiencesUseCaseProvider = userWorkExperiencesUseCaseProvider;
    this.completeProfileUpdatesListenerProvider = completeProfileUpdatesListenerProvider;
  }

  @Override
  public ExperienceOverviewViewModel get() {
    // Each call asks every provider again, so whether the arguments are shared or new depends on
    // how those providers are scoped; nothing here caches the result.
    return newInstance(experienceViewModelProvider.get(), userWorkExperiencesUseCaseProvider.get(), completeProfileUpdatesListenerProvider.get());
  }

  public static ExperienceOverviewViewModel_Factory create(
      Provider<ExperienceViewModel> experienceViewModelProvider,
      Provider<GetUserWorkExperiencesUseCase> userWorkExperiencesUseCaseProvider,
      Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider) {
    return new ExperienceOverviewViewModel_Factory(experienceViewModelProvider, userWorkExperiencesUseCaseProvider, completeProfileUpdatesListenerProvider);
  }

  /**
   * The argument order must match the view model's constructor.
   */
  public static ExperienceOverviewViewModel newInstance(
      ExperienceViewModel experienceViewModel, GetUserWorkExperiencesUseCase userWorkExperiencesUseCase,
      CompleteProfileUpdatesListener completeProfileUpdatesListener) {
    return new ExperienceOverviewViewModel(experienceViewModel, userWorkExperiencesUseCase, completeProfileUpdatesListener);
  }
}
