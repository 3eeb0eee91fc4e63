/*
 * Builds UpdateUserWorkExperienceUseCase objects from a WorkExperienceRepository provider; the
 * constructor and create() only store the provider, and each later get() resolves one repository
 * and wraps it in a fresh use case via newInstance.
 */
package works.temper.profile.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.profile.data.workExperience.WorkExperienceRepository;

public final class UpdateUserWorkExperienceUseCase_Factory implements Factory<UpdateUserWorkExperienceUseCase> {
  private final Provider<WorkExperienceRepository> workExperienceRepositoryProvider;

  public UpdateUserWorkExperienceUseCase_Factory(
      Provider<WorkExperienceRepository> workExperienceRepositoryProvider) {
    this.workExperienceRepositoryProvider = workExperienceRepositoryProvider;
  }

  @Override
  public UpdateUserWorkExperienceUseCase get() {
    return newInstance(workExperienceRepositoryProvider.get());
  }

  public static UpdateUserWorkExperienceUseCase_Factory create(
      Provider<WorkExperienceRepository> workExperienceRepositoryProvider) {
    return new UpdateUserWorkExperienceUseCase_Factory(workExperienceRepositoryProvider);
  }

  /**
   * Shared by get() and by any caller that already holds a repository; the argument goes straight
   * to the use case constructor with no checks here.
   */
  public static UpdateUserWorkExperienceUseCase newInstance(
      WorkExperienceRepository workExperienceRepository) {
    return new UpdateUserWorkExperienceUseCase(workExperienceRepository);
  }
}
