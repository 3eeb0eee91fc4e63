/*
 * Supplies a ResetPasswordNavigator by taking a ResetPasswordNavigatorImpl from the held provider
 * and passing it to the module's bind method. Instances are made either by the constructor or by
 * create(), which does nothing more than call it. get() reaches the same static binding method
 * that can be called directly.
 */
package works.temper.temperAndroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import works.temper.temperAndroid.navigation.ResetPasswordNavigatorImpl;
import works.temper.userscreens.ui.resetPassword.ResetPasswordNavigator;

public final class AppNavigationModule_BindResetPasswordNavigatorFactory implements Factory<ResetPasswordNavigator> {
  /**
   * This provider is queried every time get() runs. No result is stored in this factory.
   */
  private final Provider<ResetPasswordNavigatorImpl> resetPasswordNavigatorProvider;

  public AppNavigationModule_BindResetPasswordNavigatorFactory(
      Provider<ResetPasswordNavigatorImpl> resetPasswordNavigatorProvider) {
    this.resetPasswordNavigatorProvider = resetPasswordNavigatorProvider;
  }

  @Override
  public ResetPasswordNavigator get() {
    return bindResetPasswordNavigator(resetPasswordNavigatorProvider.get());
  }

  public static AppNavigationModule_BindResetPasswordNavigatorFactory create(
      Provider<ResetPasswordNavigatorImpl> resetPasswordNavigatorProvider) {
    return new AppNavigationModule_BindResetPasswordNavigatorFactory(resetPasswordNavigatorProvider);
  }

  public static ResetPasswordNavigator bindResetPasswordNavigator(
      ResetPasswordNavigatorImpl resetPasswordNavigator) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so callers always get a non-null navigator.
    return Preconditions.checkNotNullFromProvides(AppNavigationModule.INSTANCE.bindResetPasswordNavigator(resetPasswordNavigator));
  }
}
