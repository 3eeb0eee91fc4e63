/*
 * Builds ExperienceViewModel objects from one GetJobSectionsUseCase provider. get asks the
 * provider and passes the result to newInstance, which calls the constructor; create only wraps
 * the provider in a new factory.
 */
package works.temper.profile.ui.workExperience;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.profile.domain.GetJobSectionsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperienceViewModel_Factory implements Factory<ExperienceViewModel> {
  private final Provider<GetJobSectionsUseCase> getJobSectionsUseCaseProvider;

  public ExperienceViewModel_Factory(Provider<GetJobSectionsUseCase> getJobSectionsUseCaseProvider) {
    this.getJobSectionsUseCaseProvider = getJobSectionsUseCaseProvider;
  }

  // Every call asks the provider again and returns a new ExperienceViewModel.
  @Override
  public ExperienceViewModel get() {
    return newInstance(getJobSectionsUseCaseProvider.get());
  }

  public static ExperienceViewModel_Factory create(
      Provider<GetJobSectionsUseCase> getJobSectionsUseCaseProvider) {
    return new ExperienceViewModel_Factory(getJobSectionsUseCaseProvider);
  }

  public static ExperienceViewModel newInstance(GetJobSectionsUseCase getJobSectionsUseCase) {
    return new ExperienceViewModel(getJobSectionsUseCase);
  }
}
