/*
 * Supplies a ResourceProvider through a Dagger Factory. get() resolves the Application and hands
 * it to ResourceProviderModule.INSTANCE.provideResourceProvider, and checkNotNullFromProvides
 * turns a null result into a NullPointerException.
 */
package works.temper.quatavan.core.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import works.temper.quatavan.core.data.ResourceProvider;

public final class ResourceProviderModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final Provider<Application> applicationProvider;

  public ResourceProviderModule_ProvideResourceProviderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(applicationProvider.get());
  }

  public static ResourceProviderModule_ProvideResourceProviderFactory create(
      Provider<Application> applicationProvider) {
    // Each create() call returns a new factory wrapping the given provider. The static
    // provideResourceProvider can be used instead when an Application is already at hand.
    return new ResourceProviderModule_ProvideResourceProviderFactory(applicationProvider);
  }

  public static ResourceProvider provideResourceProvider(Application application) {
    return Preconditions.checkNotNullFromProvides(ResourceProviderModule.INSTANCE.provideResourceProvider(application));
  }
}
