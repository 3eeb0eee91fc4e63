/*
 * Hands out the ModuleNavigator returned by the module's provideCompleteProfileNavigator. The
 * factory is stateless, so create() always returns the same instance.
 */
package works.temper.temperAndroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import works.temper.quatavan.core.di.ModuleNavigator;

public final class NavigatorProviderModule_ProvideCompleteProfileNavigatorFactory implements Factory<ModuleNavigator> {
  @Override
  public ModuleNavigator get() {
    return provideCompleteProfileNavigator();
  }

  public static NavigatorProviderModule_ProvideCompleteProfileNavigatorFactory create() {
    // The JVM initializes InstanceHolder once, on first use. That makes this a lazily built,
    // one-time singleton.
    return InstanceHolder.INSTANCE;
  }

  public static ModuleNavigator provideCompleteProfileNavigator() {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NavigatorProviderModule.INSTANCE.provideCompleteProfileNavigator());
  }

  private static final class InstanceHolder {
    private static final NavigatorProviderModule_ProvideCompleteProfileNavigatorFactory INSTANCE = new NavigatorProviderModule_ProvideCompleteProfileNavigatorFactory();
  }
}
