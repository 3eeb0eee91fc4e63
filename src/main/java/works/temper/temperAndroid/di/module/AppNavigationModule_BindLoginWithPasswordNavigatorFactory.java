/*
 * Turns the LoginWithPasswordNavigatorImpl from the held provider into a
 * LoginWithPasswordNavigator by passing it through the module's bind method. The instance-side
 * get() and the static bindLoginWithPasswordNavigator share one path, so both check the result for
 * null in the same way.
 */
package works.temper.temperAndroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import works.temper.temperAndroid.navigation.LoginWithPasswordNavigatorImpl;
import works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordNavigator;

public final class AppNavigationModule_BindLoginWithPasswordNavigatorFactory implements Factory<LoginWithPasswordNavigator> {
  /**
   * This factory caches nothing, so this provider is read once per get() call. Scoping, if any,
   * comes from the provider given to the constructor or to create().
   */
  private final Provider<LoginWithPasswordNavigatorImpl> loginWithPasswordNavigatorProvider;

  public AppNavigationModule_BindLoginWithPasswordNavigatorFactory(
      Provider<LoginWithPasswordNavigatorImpl> loginWithPasswordNavigatorProvider) {
    this.loginWithPasswordNavigatorProvider = loginWithPasswordNavigatorProvider;
  }

  @Override
  public LoginWithPasswordNavigator get() {
    // Taking the implementation first and then binding keeps the null check in one place, inside
    // the static method.
    return bindLoginWithPasswordNavigator(loginWithPasswordNavigatorProvider.get());
  }

  public static AppNavigationModule_BindLoginWithPasswordNavigatorFactory create(
      Provider<LoginWithPasswordNavigatorImpl> loginWithPasswordNavigatorProvider) {
    return new AppNavigationModule_BindLoginWithPasswordNavigatorFactory(loginWithPasswordNavigatorProvider);
  }

  public static LoginWithPasswordNavigator bindLoginWithPasswordNavigator(
      LoginWithPasswordNavigatorImpl loginWithPasswordNavigator) {
    // A null return from the module method becomes a NullPointerException thrown here rather than
    // a null handed to callers.
    return Preconditions.checkNotNullFromProvides(AppNavigationModule.INSTANCE.bindLoginWithPasswordNavigator(loginWithPasswordNavigator));
  }
}
