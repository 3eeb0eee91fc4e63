/*
 * Builds UserExternalIdRepository objects whose only dependency is the TemperApi client. get()
 * reads the client from the stored provider when called, and newInstance() constructs a new
 * repository around it. create() is a static alternative to the constructor.
 */
package works.temper.quatavan.core.data.userExternalId;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class UserExternalIdRepository_Factory implements Factory<UserExternalIdRepository> {
  private final Provider<TemperApi> temperApiProvider;

  public UserExternalIdRepository_Factory(Provider<TemperApi> temperApiProvider) {
    this.temperApiProvider = temperApiProvider;
  }

  @Override
  public UserExternalIdRepository get() {
    return newInstance(temperApiProvider.get());
  }

  public static UserExternalIdRepository_Factory create(Provider<TemperApi> temperApiProvider) {
    return new UserExternalIdRepository_Factory(temperApiProvider);
  }

  public static UserExternalIdRepository newInstance(TemperApi temperApi) {
    return new UserExternalIdRepository(temperApi);
  }
}
