/*
 * Builds an OptimizelyClient for Dagger by pulling an Application and an OptimizelyManager from
 * their providers and passing them to AnalyticsModule.INSTANCE's provider method. The static
 * method does the work, so it can also be called directly with ready values; get only fetches the
 * two dependencies first. A null result from the module stops with a NullPointerException carrying
 * the message instead of reaching the caller.
 */
package works.temper.core.di.module;

import android.app.Application;

import com.optimizely.ab.android.sdk.OptimizelyClient;
import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideOptimizelyClient$shared_core_releaseFactory implements Factory<OptimizelyClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<OptimizelyManager> optimizelyManagerProvider;

  public AnalyticsModule_ProvideOptimizelyClient$shared_core_releaseFactory(
      Provider<Application> applicationProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.optimizelyManagerProvider = optimizelyManagerProvider;
  }

  @Override
  public OptimizelyClient get() {
    // Both providers are asked again on every get call, so whether the inputs are shared depends
    // on how those providers behave.
    return provideOptimizelyClient$shared_core_release(applicationProvider.get(), optimizelyManagerProvider.get());
  }

  public static AnalyticsModule_ProvideOptimizelyClient$shared_core_releaseFactory create(
      Provider<Application> applicationProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider) {
    return new AnalyticsModule_ProvideOptimizelyClient$shared_core_releaseFactory(applicationProvider, optimizelyManagerProvider);
  }

  public static OptimizelyClient provideOptimizelyClient$shared_core_release(
      Application application, OptimizelyManager optimizelyManager) {
    return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideOptimizelyClient$shared_core_release(application, optimizelyManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
