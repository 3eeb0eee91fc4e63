/*
 * Builds an OptimizelyManager for Dagger from an Application and a key string, each read from its
 * own provider, by delegating to AnalyticsModule.INSTANCE. get resolves the inputs and hands them
 * to the static method, which can also be called directly with ready values. A null from the
 * module stops with a NullPointerException instead of reaching the injection site.
 */
package works.temper.core.di.module;

import android.app.Application;

import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideOptimizelyManager$shared_core_releaseFactory implements Factory<OptimizelyManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<String> optimizelyKeyProvider;

  public AnalyticsModule_ProvideOptimizelyManager$shared_core_releaseFactory(
      Provider<Application> applicationProvider, Provider<String> optimizelyKeyProvider) {
    this.applicationProvider = applicationProvider;
    this.optimizelyKeyProvider = optimizelyKeyProvider;
  }

  @Override
  public OptimizelyManager get() {
    // The Application is fetched before the key, so a failing application provider ends the call
    // before the key provider is read.
    return provideOptimizelyManager$shared_core_release(applicationProvider.get(), optimizelyKeyProvider.get());
  }

  public static AnalyticsModule_ProvideOptimizelyManager$shared_core_releaseFactory create(
      Provider<Application> applicationProvider, Provider<String> optimizelyKeyProvider) {
    return new AnalyticsModule_ProvideOptimizelyManager$shared_core_releaseFactory(applicationProvider, optimizelyKeyProvider);
  }

  public static OptimizelyManager provideOptimizelyManager$shared_core_release(
      Application application, String optimizelyKey) {
    return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideOptimizelyManager$shared_core_release(application, optimizelyKey), "Cannot return null from a non-@Nullable @Provides method");
  }
}
