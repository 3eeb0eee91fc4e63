/*
 * Supplies the ModuleNavigator from the module's providesNameInputNavigator. The factory has no
 * state, so create() returns one reused instance.
 */
package works.temper.temperAndroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import works.temper.quatavan.core.di.ModuleNavigator;

public final class NavigatorProviderModule_ProvidesNameInputNavigatorFactory implements Factory<ModuleNavigator> {
  @Override
  public ModuleNavigator get() {
    return providesNameInputNavigator();
  }

  public static NavigatorProviderModule_ProvidesNameInputNavigatorFactory create() {
    // InstanceHolder is loaded on first access here, creating the one instance lazily.
    return InstanceHolder.INSTANCE;
  }

  public static ModuleNavigator providesNameInputNavigator() {
    // If the module method yields null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigatorProviderModule.INSTANCE.providesNameInputNavigator());
  }

  private static final class InstanceHolder {
    private static final NavigatorProviderModule_ProvidesNameInputNavigatorFactory INSTANCE = new NavigatorProviderModule_ProvidesNameInputNavigatorFactory();
  }
}
