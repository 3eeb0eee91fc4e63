/*
 * Produces a NameInputNavigator by getting a NameInputNavigatorImpl from the held provider and
 * handing it to the module's bind method. The static bindNameInputNavigator can also be called
 * directly with an implementation, and it applies the same null check.
 */
package works.temper.temperAndroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import works.temper.temperAndroid.navigation.NameInputNavigatorImpl;
import works.temper.userscreens.ui.name.NameInputNavigator;

public final class AppNavigationModule_BindNameInputNavigatorFactory implements Factory<NameInputNavigator> {
  /**
   * This provider is consulted on every get() call. The factory keeps no instance of its own.
   */
  private final Provider<NameInputNavigatorImpl> nameInputNavigatorImplProvider;

  public AppNavigationModule_BindNameInputNavigatorFactory(
      Provider<NameInputNavigatorImpl> nameInputNavigatorImplProvider) {
    this.nameInputNavigatorImplProvider = nameInputNavigatorImplProvider;
  }

  @Override
  public NameInputNavigator get() {
    return bindNameInputNavigator(nameInputNavigatorImplProvider.get());
  }

  public static AppNavigationModule_BindNameInputNavigatorFactory create(
      Provider<NameInputNavigatorImpl> nameInputNavigatorImplProvider) {
    return new AppNavigationModule_BindNameInputNavigatorFactory(nameInputNavigatorImplProvider);
  }

  public static NameInputNavigator bindNameInputNavigator(NameInputNavigatorImpl nameInputNavigatorImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the declared type is never satisfied with null.
    return Preconditions.checkNotNullFromProvides(AppNavigationModule.INSTANCE.bindNameInputNavigator(nameInputNavigatorImpl));
  }
}
