/*
 * Dagger factory that builds a NavigatorFactoryProvider from a map of navigator providers keyed by
 * navigator class. get asks the stored provider for the map on each call and passes it to
 * newInstance, which calls the constructor directly. Unlike a stateless factory, create returns a
 * new factory every time.
 */
package works.temper.quatavan.core.viewmodel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import works.temper.quatavan.core.di.ModuleNavigator;

public final class NavigatorFactoryProvider_Factory implements Factory<NavigatorFactoryProvider> {
  /**
   * The factory keeps the provider rather than the map, so the map is fetched only when get runs.
   */
  private final Provider<Map<Class<? extends ModuleNavigator>, Provider<ModuleNavigator>>> navigatorsProvider;

  public NavigatorFactoryProvider_Factory(
      Provider<Map<Class<? extends ModuleNavigator>, Provider<ModuleNavigator>>> navigatorsProvider) {
    this.navigatorsProvider = navigatorsProvider;
  }

  @Override
  public NavigatorFactoryProvider get() {
    return newInstance(navigatorsProvider.get());
  }

  public static NavigatorFactoryProvider_Factory create(
      Provider<Map<Class<? extends ModuleNavigator>, Provider<ModuleNavigator>>> navigatorsProvider) {
    return new NavigatorFactoryProvider_Factory(navigatorsProvider);
  }

  public static NavigatorFactoryProvider newInstance(
      Map<Class<? extends ModuleNavigator>, Provider<ModuleNavigator>> navigators) {
    return new NavigatorFactoryProvider(navigators);
  }
}
