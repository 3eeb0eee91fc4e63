/*
 * Creates AnalyticsHeaderInterceptor objects that each receive the Android Application; the
 * application is fetched from the provider only when get runs, not when the factory is made, and
 * newInstance accepts it directly.
 */
package works.temper.quatavan.core.network.interceptors;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsHeaderInterceptor_Factory implements Factory<AnalyticsHeaderInterceptor> {
  private final Provider<Application> applicationProvider;

  public AnalyticsHeaderInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsHeaderInterceptor get() {
    return newInstance(applicationProvider.get());
  }

  public static AnalyticsHeaderInterceptor_Factory create(
      Provider<Application> applicationProvider) {
    return new AnalyticsHeaderInterceptor_Factory(applicationProvider);
  }

  public static AnalyticsHeaderInterceptor newInstance(Application application) {
    return new AnalyticsHeaderInterceptor(application);
  }
}
