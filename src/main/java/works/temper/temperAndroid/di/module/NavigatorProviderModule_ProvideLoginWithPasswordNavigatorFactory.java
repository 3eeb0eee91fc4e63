/*
 * Supplies the ModuleNavigator from the module's provideLoginWithPasswordNavigator. The factory
 * has no fields, so create() hands out one shared instance.
 */
package works.temper.temperAndroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import works.temper.quatavan.core.di.ModuleNavigator;

public final class NavigatorProviderModule_ProvideLoginWithPasswordNavigatorFactory implements Factory<ModuleNavigator> {
  @Override
  public ModuleNavigator get() {
    // Calls the module on every invocation. No value is held between calls.
    return provideLoginWithPasswordNavigator();
  }

  public static NavigatorProviderModule_ProvideLoginWithPasswordNavigatorFactory create() {
    // InstanceHolder is initialized by the JVM only on first access, so the single instance is
    // created lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static ModuleNavigator provideLoginWithPasswordNavigator() {
    return Preconditions.checkNotNullFromProvides(NavigatorProviderModule.INSTANCE.provideLoginWithPasswordNavigator());
  }

  private static final class InstanceHolder {
    private static final NavigatorProviderModule_ProvideLoginWithPasswordNavigatorFactory INSTANCE = new NavigatorProviderModule_ProvideLoginWithPasswordNavigatorFactory();
  }
}
