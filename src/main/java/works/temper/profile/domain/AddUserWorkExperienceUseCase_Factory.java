/*
 * Builds AddUserWorkExperienceUseCase objects for Dagger: the factory holds a provider of
 * WorkExperienceRepository, and each get() pulls one repository from it and hands it to
 * newInstance, which constructs a fresh use case.
 */
package works.temper.profile.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.profile.data.workExperience.WorkExperienceRepository;

public final class AddUserWorkExperienceUseCase_Factory implements Factory<AddUserWorkExperienceUseCase> {
  /**
   * Queried once per get() call; whether the repository it returns is shared between use cases
   * depends on how that provider is bound.
   */
  private final Provider<WorkExperienceRepository> workExperienceRepositoryProvider;

  public AddUserWorkExperienceUseCase_Factory(
      Provider<WorkExperienceRepository> workExperienceRepositoryProvider) {
    this.workExperienceRepositoryProvider = workExperienceRepositoryProvider;
  }

  @Override
  public AddUserWorkExperienceUseCase get() {
    return newInstance(workExperienceRepositoryProvider.get());
  }

  public static AddUserWorkExperienceUseCase_Factory create(
      Provider<WorkExperienceRepository> workExperienceRepositoryProvider) {
    return new AddUserWorkExperienceUseCase_Factory(workExperienceRepositoryProvider);
  }

  public static AddUserWorkExperienceUseCase newInstance(
      WorkExperienceRepository workExperienceRepository) {
    return new AddUserWorkExperienceUseCase(workExperienceRepository);
  }
}
