/*
 * Supplies DeleteUserWorkExperienceUseCase instances through Dagger's Factory interface; get()
 * reads a WorkExperienceRepository from the stored provider and passes it to newInstance, so every
 * call yields a new use case object.
 */
package works.temper.profile.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.profile.data.workExperience.WorkExperienceRepository;

public final class DeleteUserWorkExperienceUseCase_Factory implements Factory<DeleteUserWorkExperienceUseCase> {
  private final Provider<WorkExperienceRepository> workExperienceRepositoryProvider;

  public DeleteUserWorkExperienceUseCase_Factory(
      Provider<WorkExperienceRepository> workExperienceRepositoryProvider) {
    this.workExperienceRepositoryProvider = workExperienceRepositoryProvider;
  }

  @Override
  public DeleteUserWorkExperienceUseCase get() {
    return newInstance(workExperienceRepositoryProvider.get());
  }

  public static DeleteUserWorkExperienceUseCase_Factory create(
      Provider<WorkExperienceRepository> workExperienceRepositoryProvider) {
    return new DeleteUserWorkExperienceUseCase_Factory(workExperienceRepositoryProvider);
  }

  /**
   * Static path that skips the provider entirely, letting a caller that already holds a repository
   * build the use case with no provider lookup.
   */
  public static DeleteUserWorkExperienceUseCase newInstance(
      WorkExperienceRepository workExperienceRepository) {
    return new DeleteUserWorkExperienceUseCase(workExperienceRepository);
  }
}
