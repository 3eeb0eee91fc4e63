/*
 * Builds ProfileRepository instances for Dagger by fetching a TemperApi from the stored provider
 * and passing it to the constructor through newInstance.
 */
package works.temper.quatavan.core.domain.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<TemperApi> temperApiProvider;

  public ProfileRepository_Factory(Provider<TemperApi> temperApiProvider) {
    this.temperApiProvider = temperApiProvider;
  }

  @Override
  public ProfileRepository get() {
    // The provider is asked again on every call, so each get() constructs a new repository;
    // whether the TemperApi object is shared depends only on how that provider is scoped.
    return newInstance(temperApiProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<TemperApi> temperApiProvider) {
    return new ProfileRepository_Factory(temperApiProvider);
  }

  public static ProfileRepository newInstance(TemperApi temperApi) {
    return new ProfileRepository(temperApi);
  }
}
