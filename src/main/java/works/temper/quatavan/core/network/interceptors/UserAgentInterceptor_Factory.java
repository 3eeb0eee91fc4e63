/*
 * Builds UserAgentInterceptor from two strings, a user-agent type and an app version, each taken
 * from its own provider when get runs.
 */
package works.temper.quatavan.core.network.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  /**
   * Both providers have the type Provider<String>, so only their position tells them apart;
   * swapping them in create or the constructor still compiles but would pass the type as the
   * version.
   */
  private final Provider<String> userAgentTypeProvider;

  private final Provider<String> appVersionProvider;

  public UserAgentInterceptor_Factory(Provider<String> userAgentTypeProvider,
      Provider<String> appVersionProvider) {
    this.userAgentTypeProvider = userAgentTypeProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return newInstance(userAgentTypeProvider.get(), appVersionProvider.get());
  }

  public static UserAgentInterceptor_Factory create(
      Provider<String> userAgentTypeProvider, Provider<String> appVersionProvider) {
    return new UserAgentInterceptor_Factory(userAgentTypeProvider, appVersionProvider);
  }

  public static UserAgentInterceptor newInstance(String userAgentType, String appVersion) {
    return new UserAgentInterceptor(userAgentType, appVersion);
  }
}
