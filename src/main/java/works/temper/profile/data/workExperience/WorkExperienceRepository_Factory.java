/*
 * Dagger Factory that supplies a WorkExperienceRepository built from a single TemperApi: get asks
 * temperApiProvider for an API instance each time it is called and passes it to newInstance, the
 * static entry that calls the repository constructor.
 */
package works.temper.profile.data.workExperience;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class WorkExperienceRepository_Factory implements Factory<WorkExperienceRepository> {
  private final Provider<TemperApi> temperApiProvider;

  public WorkExperienceRepository_Factory(Provider<TemperApi> temperApiProvider) {
    this.temperApiProvider = temperApiProvider;
  }

  @Override
  public WorkExperienceRepository get() {
    return newInstance(temperApiProvider.get());
  }

  public static WorkExperienceRepository_Factory create(Provider<TemperApi> temperApiProvider) {
    return new WorkExperienceRepository_Factory(temperApiProvider);
  }

  public static WorkExperienceRepository newInstance(TemperApi temperApi) {
    return new WorkExperienceRepository(temperApi);
  }
}
