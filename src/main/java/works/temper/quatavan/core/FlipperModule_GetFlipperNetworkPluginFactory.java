/*
 * Provides an OkHttp Interceptor to Dagger by delegating to the FlipperModule singleton INSTANCE,
 * passing in the Application taken from the provider.
 */
package works.temper.quatavan.core;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class FlipperModule_GetFlipperNetworkPluginFactory implements Factory<Interceptor> {
  private final Provider<Application> applicationProvider;

  public FlipperModule_GetFlipperNetworkPluginFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Interceptor get() {
    // The application is fetched and the module method called on every get; no interceptor is
    // cached here, so any reuse depends on scoping outside this class.
    return getFlipperNetworkPlugin(applicationProvider.get());
  }

  public static FlipperModule_GetFlipperNetworkPluginFactory create(
      Provider<Application> applicationProvider) {
    return new FlipperModule_GetFlipperNetworkPluginFactory(applicationProvider);
  }

  public static Interceptor getFlipperNetworkPlugin(Application application) {
    return FlipperModule.INSTANCE.getFlipperNetworkPlugin(application);
  }
}
