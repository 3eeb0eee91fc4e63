/*
 * Yields a NoShowNavigator by getting a NoShowNavigatorImpl from the held provider and passing it
 * through the module's bind method. get() delegates to the static bindNoShowNavigator, so both
 * routes share one null check.
 */
package works.temper.temperAndroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import works.temper.quatavan.core.navigation.NoShowNavigator;
import works.temper.temperAndroid.navigation.NoShowNavigatorImpl;

public final class AppNavigationModule_BindNoShowNavigatorFactory implements Factory<NoShowNavigator> {
  /**
   * Read anew on each get() call. Whether the implementation is shared across calls is decided by
   * this provider, not by the factory.
   */
  private final Provider<NoShowNavigatorImpl> noShowNavigatorImplProvider;

  public AppNavigationModule_BindNoShowNavigatorFactory(
      Provider<NoShowNavigatorImpl> noShowNavigatorImplProvider) {
    this.noShowNavigatorImplProvider = noShowNavigatorImplProvider;
  }

  @Override
  public NoShowNavigator get() {
    return bindNoShowNavigator(noShowNavigatorImplProvider.get());
  }

  public static AppNavigationModule_BindNoShowNavigatorFactory create(
      Provider<NoShowNavigatorImpl> noShowNavigatorImplProvider) {
    return new AppNavigationModule_BindNoShowNavigatorFactory(noShowNavigatorImplProvider);
  }

  public static NoShowNavigator bindNoShowNavigator(NoShowNavigatorImpl noShowNavigatorImpl) {
    // A null result from the module method raises a NullPointerException here instead of flowing
    // into dependents.
    return Preconditions.checkNotNullFromProvides(AppNavigationModule.INSTANCE.bindNoShowNavigator(noShowNavigatorImpl));
  }
}
