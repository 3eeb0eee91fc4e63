/*
 * Builds ExperienceDetailViewModel objects from six dependencies: two other view models, three
 * work-experience use cases and an analytics service. The constructor and create only store the
 * providers. get asks each provider in constructor order and hands the values to newInstance,
 * which calls the ExperienceDetailViewModel constructor.
 */
package works.temper.profile.ui.workExperience.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.profile.domain.AddUserWorkExperienceUseCase;
import works.temper.profile.domain.DeleteUserWorkExperienceUseCase;
import works.temper.profile.domain.UpdateUserWorkExperienceUseCase;
import works.temper.profile.ui.workExperience.ExperienceViewModel;
import works.temper.profile.ui.workExperience.row.SelectionViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperienceDetailViewModel_Factory implements Factory<ExperienceDetailViewModel> {
  // The two view-model providers are asked just like the others. Whether the ExperienceViewModel
  // handed in here is the same object another screen holds depends on how that provider is bound,
  // not on this class.
  private final Provider<ExperienceViewModel> experienceViewModelProvider;

  private final Provider<SelectionViewModel> selectionViewModelProvider;

  private final Provider<AddUserWorkExperienceUseCase> addUserWorkExperienceUseCaseProvider;

  private final Provider<UpdateUserWorkExperienceUseCase> updateUserWorkExperienceUseCaseProvider;

  private final Provider<DeleteUserWorkExperienceUseCase> deleteUserWorkExperienceUseCaseProvider;

  private final Provider<AnalyticsService> analyticsProvider;

  public ExperienceDetailViewModel_Factory(
      Provider<ExperienceViewModel> experienceViewModelProvider,
      Provider<SelectionViewModel> selectionViewModelProvider,
      Provider<AddUserWorkExperienceUseCase> addUserWorkExperienceUseCaseProvider,
      Provider<UpdateUserWorkExperienceUseCase> updateUserWorkExperienceUseCaseProvider,
      Provider<DeleteUserWorkExperienceUseCase> deleteUserWorkExperienceUseCaseProvider,
      Provider<AnalyticsService> analyticsProvider) {
    this.experienceViewModelProvider = experienceViewModelProvider;
    this.selectionViewModelProvider = selectionViewModelProvider;
    this.addUserWorkExperienceUseCaseProvider = addUserWorkExperienceUseCaseProvider;
    this.updateUserWorkExperienceUseCaseProvider = updateUserWorkExperienceUseCaseProvider;
    this.deleteUserWorkExperienceUseCaseProvider = deleteUserWorkExperienceUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Each call asks all six providers again and returns a new view model. If
  // experienceViewModelProvider is itself an ExperienceViewModel_Factory, every call also builds a
  // new ExperienceViewModel.
  @Override
  public ExperienceDetailViewModel get() {
    return newInstance(experienceViewModelProvider.get(), selectionViewModelProvider.get(), addUserWorkExperienceUseCaseProvider.get(), updateUserWorkExperienceUseCaseProvider.get(), deleteUserWorkExperienceUseCaseProvider.get(), analyticsProvider.get());
  }

  public static ExperienceDetailViewModel_Factory create(
      Provider<ExperienceViewModel> experienceViewModelProvider,
      Provider<SelectionViewModel> selectionViewModelProvider,
      Provider<AddUserWorkExperienceUseCase> addUserWorkExperienceUseCaseProvider,
      Provider<UpdateUserWorkExperienceUseCase> updateUserWorkExperienceUseCaseProvider,
      Provider<DeleteUserWorkExperienceUseCase> deleteUserWorkExperienceUseCaseProvider,
      Provider<AnalyticsService> analyticsProvider) {
    return new ExperienceDetailViewModel_Factory(experienceViewModelProvider, selectionViewModelProvider, addUserWorkExperienceUseCaseProvider, updateUserWorkExperienceUseCaseProvider, deleteUserWorkExperienceUseCaseProvider, analyticsProvider);
  }

  // The parameter order, with the analytics service last, must match the ExperienceDetailViewModel
  // constructor. newInstance does no checks of its own, so any null argument goes straight to the
  // constructor.
  public static ExperienceDetailViewModel newInstance(ExperienceViewModel experienceViewModel,
      SelectionViewModel selectionViewModel,
      AddUserWorkExperienceUseCase addUserWorkExperienceUseCase,
      UpdateUserWorkExperienceUseCase updateUserWorkExperienceUseCase,
      DeleteUserWorkExperienceUseCase deleteUserWorkExperienceUseCase,
      AnalyticsService analytics) {
    return new ExperienceDetailViewModel(experienceViewModel, selectionViewModel, addUserWorkExperienceUseCase, updateUserWorkExperienceUseCase, deleteUserWorkExperienceUseCase, analytics);
  }
}
