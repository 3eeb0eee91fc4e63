/*
 * Gives out the ModuleNavigator from the module's provideTellaDorNavigator. The stateless factory
 * is shared as a single instance.
 */
package works.temper.temperAndroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import works.temper.quatavan.core.di.ModuleNavigator;

public final class NavigatorProviderModule_ProvideTellaDorNavigatorFactory implements Factory<ModuleNavigator> {
  @Override
  public ModuleNavigator get() {
    // Each call reaches the module again. This factory never caches the result.
    return provideTellaDorNavigator();
  }

  public static NavigatorProviderModule_ProvideTellaDorNavigatorFactory create() {
    // Always the same object, built lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static ModuleNavigator provideTellaDorNavigator() {
    return Preconditions.checkNotNullFromProvides(NavigatorProviderModule.INSTANCE.provideTellaDorNavigator());
  }

  private static final class InstanceHolder {
    private static final NavigatorProviderModule_ProvideTellaDorNavigatorFactory INSTANCE = new NavigatorProviderModule_ProvideTellaDorNavigatorFactory();
  }
}
