/*
 * Provides the ModuleNavigator from the module's provideRulesAndRegulationsNavigator. Since the
 * factory has no fields, create() returns one shared instance.
 */
package works.temper.temperAndroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import works.temper.quatavan.core.di.ModuleNavigator;

public final class NavigatorProviderModule_ProvideRulesAndRegulationsNavigatorFactory implements Factory<ModuleNavigator> {
  @Override
  public ModuleNavigator get() {
    return provideRulesAndRegulationsNavigator();
  }

  public static NavigatorProviderModule_ProvideRulesAndRegulationsNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModuleNavigator provideRulesAndRegulationsNavigator() {
    // A null from the module becomes a NullPointerException instead of a null binding.
    return Preconditions.checkNotNullFromProvides(NavigatorProviderModule.INSTANCE.provideRulesAndRegulationsNavigator());
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, the first time create() touches InstanceHolder. That
     * makes the instance both lazy and single.
     */
    private static final NavigatorProviderModule_ProvideRulesAndRegulationsNavigatorFactory INSTANCE = new NavigatorProviderModule_ProvideRulesAndRegulationsNavigatorFactory();
  }
}
