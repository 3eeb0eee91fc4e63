/*
 * Produces the FeatureFlagRepository by handing the Firebase data source, a
 * DebugFeatureFlagRepository and a coroutine dispatcher to
 * FeatureFlagsModule.INSTANCE.provideFeatureFlagManager. Resolving it therefore also resolves a
 * DebugFeatureFlagRepository together with everything that binding needs. create() stores the
 * providers, get() resolves them, and the static method forwards the objects and rejects a null
 * result.
 */
package works.temper.quatavan.core.featureflags.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseAppConfigDataSource;
import works.temper.quatavan.core.featureflags.repositories.DebugFeatureFlagRepository;
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository;

public final class FeatureFlagsModule_ProvideFeatureFlagManagerFactory implements Factory<FeatureFlagRepository> {
  private final Provider<FirebaseAppConfigDataSource> firebaseFeatureFlagProvider;

  private final Provider<DebugFeatureFlagRepository> debugFeatureFlagRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FeatureFlagsModule_ProvideFeatureFlagManagerFactory(
      Provider<FirebaseAppConfigDataSource> firebaseFeatureFlagProvider,
      Provider<DebugFeatureFlagRepository> debugFeatureFlagRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.firebaseFeatureFlagProvider = firebaseFeatureFlagProvider;
    this.debugFeatureFlagRepositoryProvider = debugFeatureFlagRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FeatureFlagRepository get() {
    // Both this method and the debug repository consume a FirebaseAppConfigDataSource; whether
    // they receive the same instance depends on how that binding is scoped, because an unscoped
    // provider makes a new one on each get().
    return provideFeatureFlagManager(firebaseFeatureFlagProvider.get(), debugFeatureFlagRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static FeatureFlagsModule_ProvideFeatureFlagManagerFactory create(
      Provider<FirebaseAppConfigDataSource> firebaseFeatureFlagProvider,
      Provider<DebugFeatureFlagRepository> debugFeatureFlagRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FeatureFlagsModule_ProvideFeatureFlagManagerFactory(firebaseFeatureFlagProvider, debugFeatureFlagRepositoryProvider, ioDispatcherProvider);
  }

  public static FeatureFlagRepository provideFeatureFlagManager(
      FirebaseAppConfigDataSource firebaseFeatureFlag,
      DebugFeatureFlagRepository debugFeatureFlagRepository, CoroutineDispatcher ioDispatcher) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FeatureFlagsModule.INSTANCE.provideFeatureFlagManager(firebaseFeatureFlag, debugFeatureFlagRepository, ioDispatcher));
  }
}
