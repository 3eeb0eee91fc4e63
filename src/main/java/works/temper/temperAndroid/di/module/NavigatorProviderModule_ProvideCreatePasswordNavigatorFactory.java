/*
 * Returns the ModuleNavigator from the module's provideCreatePasswordNavigator. Because the
 * factory holds no state, create() reuses one instance for every caller.
 */
package works.temper.temperAndroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import works.temper.quatavan.core.di.ModuleNavigator;

public final class NavigatorProviderModule_ProvideCreatePasswordNavigatorFactory implements Factory<ModuleNavigator> {
  @Override
  public ModuleNavigator get() {
    // Nothing is cached here, so each get() call reaches the module method again.
    return provideCreatePasswordNavigator();
  }

  public static NavigatorProviderModule_ProvideCreatePasswordNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModuleNavigator provideCreatePasswordNavigator() {
    return Preconditions.checkNotNullFromProvides(NavigatorProviderModule.INSTANCE.provideCreatePasswordNavigator());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final NavigatorProviderModule_ProvideCreatePasswordNavigatorFactory INSTANCE = new NavigatorProviderModule_ProvideCreatePasswordNavigatorFactory();
  }
}
