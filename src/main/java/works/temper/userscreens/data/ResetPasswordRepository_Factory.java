/*
 * Supplies ResetPasswordRepository instances, each built from a TemperApi that the stored provider
 * yields at the time get is called. newInstance builds from an API that is already resolved, and
 * create wraps a provider.
 */
package works.temper.userscreens.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class ResetPasswordRepository_Factory implements Factory<ResetPasswordRepository> {
  private final Provider<TemperApi> apiProvider;

  public ResetPasswordRepository_Factory(Provider<TemperApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ResetPasswordRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ResetPasswordRepository_Factory create(Provider<TemperApi> apiProvider) {
    return new ResetPasswordRepository_Factory(apiProvider);
  }

  public static ResetPasswordRepository newInstance(TemperApi api) {
    return new ResetPasswordRepository(api);
  }
}
