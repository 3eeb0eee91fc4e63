/*
 * Provides the ModuleNavigator from the module's provideGetStartedNavigator. The stateless factory
 * is shared through a lazily loaded holder class.
 */
package works.temper.temperAndroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import works.temper.quatavan.core.di.ModuleNavigator;

public final class NavigatorProviderModule_ProvideGetStartedNavigatorFactory implements Factory<ModuleNavigator> {
  @Override
  public ModuleNavigator get() {
    return provideGetStartedNavigator();
  }

  public static NavigatorProviderModule_ProvideGetStartedNavigatorFactory create() {
    // Every create() call returns the same object, made once when InstanceHolder is initialized.
    return InstanceHolder.INSTANCE;
  }

  public static ModuleNavigator provideGetStartedNavigator() {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigatorProviderModule.INSTANCE.provideGetStartedNavigator());
  }

  private static final class InstanceHolder {
    private static final NavigatorProviderModule_ProvideGetStartedNavigatorFactory INSTANCE = new NavigatorProviderModule_ProvideGetStartedNavigatorFactory();
  }
}
