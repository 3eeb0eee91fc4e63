/*
 * Provides ErrorResponseHandleInterceptor instances built from the Android Application. get
 * resolves the application provider and calls newInstance, the single place the interceptor
 * constructor is invoked; create is the static way to wrap a provider.
 */
package works.temper.quatavan.core.network.interceptors;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorResponseHandleInterceptor_Factory implements Factory<ErrorResponseHandleInterceptor> {
  private final Provider<Application> applicationProvider;

  public ErrorResponseHandleInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ErrorResponseHandleInterceptor get() {
    return newInstance(applicationProvider.get());
  }

  public static ErrorResponseHandleInterceptor_Factory create(
      Provider<Application> applicationProvider) {
    return new ErrorResponseHandleInterceptor_Factory(applicationProvider);
  }

  public static ErrorResponseHandleInterceptor newInstance(Application application) {
    return new ErrorResponseHandleInterceptor(application);
  }
}
