/*
 * Creates NetworkConnectionInterceptor objects from the Android Application, fetched through a
 * provider on each get so a new interceptor is built per call; newInstance skips the provider for
 * code that already has an Application.
 */
package works.temper.quatavan.core.network.interceptors;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectionInterceptor_Factory implements Factory<NetworkConnectionInterceptor> {
  private final Provider<Application> applicationProvider;

  public NetworkConnectionInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    return newInstance(applicationProvider.get());
  }

  public static NetworkConnectionInterceptor_Factory create(
      Provider<Application> applicationProvider) {
    return new NetworkConnectionInterceptor_Factory(applicationProvider);
  }

  public static NetworkConnectionInterceptor newInstance(Application application) {
    return new NetworkConnectionInterceptor(application);
  }
}
