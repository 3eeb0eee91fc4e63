/*
 * Produces GetUserWorkExperiencesUseCase instances: get() asks the stored provider for a
 * WorkExperienceRepository and forwards it to newInstance, which calls the use case constructor,
 * so two get() calls return two distinct use case objects.
 */
package works.temper.profile.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.profile.data.workExperience.WorkExperienceRepository;

public final class GetUserWorkExperiencesUseCase_Factory implements Factory<GetUserWorkExperiencesUseCase> {
  private final Provider<WorkExperienceRepository> workExperienceRepositoryProvider;

  public GetUserWorkExperiencesUseCase_Factory(
      Provider<WorkExperienceRepository> workExperienceRepositoryProvider) {
    this.workExperienceRepositoryProvider = workExperienceRepositoryProvider;
  }

  /**
   * The repository is fetched here rather than in the constructor, so building the factory never
   * calls the provider.
   */
  @Override
  public GetUserWorkExperiencesUseCase get() {
    return newInstance(workExperienceRepositoryProvider.get());
  }

  public static GetUserWorkExperiencesUseCase_Factory create(
      Provider<WorkExperienceRepository> workExperienceRepositoryProvider) {
    return new GetUserWorkExperiencesUseCase_Factory(workExperienceRepositoryProvider);
  }

  public static GetUserWorkExperiencesUseCase newInstance(
      WorkExperienceRepository workExperienceRepository) {
    return new GetUserWorkExperiencesUseCase(workExperienceRepository);
  }
}
