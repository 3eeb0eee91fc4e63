/*
 * Creates GetJobSectionsUseCase objects; the single provider field supplies a
 * WorkExperienceCategoryRepository on each get(), which newInstance passes to the use case
 * constructor, giving a new instance per call.
 */
package works.temper.profile.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.profile.data.telbeTo.WorkExperienceCategoryRepository;

public final class GetJobSectionsUseCase_Factory implements Factory<GetJobSectionsUseCase> {
  private final Provider<WorkExperienceCategoryRepository> telbeToRepositoryProvider;

  public GetJobSectionsUseCase_Factory(
      Provider<WorkExperienceCategoryRepository> telbeToRepositoryProvider) {
    this.telbeToRepositoryProvider = telbeToRepositoryProvider;
  }

  @Override
  public GetJobSectionsUseCase get() {
    return newInstance(telbeToRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the provider and does not call it, so no
   * repository is obtained until get() runs.
   */
  public static GetJobSectionsUseCase_Factory create(
      Provider<WorkExperienceCategoryRepository> telbeToRepositoryProvider) {
    return new GetJobSectionsUseCase_Factory(telbeToRepositoryProvider);
  }

  public static GetJobSectionsUseCase newInstance(
      WorkExperienceCategoryRepository telbeToRepository) {
    return new GetJobSectionsUseCase(telbeToRepository);
  }
}
