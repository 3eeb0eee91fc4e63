/*
 * Supplies a GetStartedNavigator by taking a GetStartedNavigatorImpl from the held provider and
 * handing it to the module's bind method. Both get() and the static bindGetStartedNavigator go
 * through the same null check.
 */
package works.temper.temperAndroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import works.temper.temperAndroid.navigation.GetStartedNavigatorImpl;
import works.temper.userscreens.ui.getStarted.GetStartedNavigator;

public final class AppNavigationModule_BindGetStartedNavigatorFactory implements Factory<GetStartedNavigator> {
  /**
   * This provider is asked again on every get() call. Whether each call gets a fresh or shared
   * instance depends only on the provider passed in.
   */
  private final Provider<GetStartedNavigatorImpl> getStartedNavigatorProvider;

  public AppNavigationModule_BindGetStartedNavigatorFactory(
      Provider<GetStartedNavigatorImpl> getStartedNavigatorProvider) {
    this.getStartedNavigatorProvider = getStartedNavigatorProvider;
  }

  @Override
  public GetStartedNavigator get() {
    return bindGetStartedNavigator(getStartedNavigatorProvider.get());
  }

  public static AppNavigationModule_BindGetStartedNavigatorFactory create(
      Provider<GetStartedNavigatorImpl> getStartedNavigatorProvider) {
    return new AppNavigationModule_BindGetStartedNavigatorFactory(getStartedNavigatorProvider);
  }

  public static GetStartedNavigator bindGetStartedNavigator(GetStartedNavigatorImpl getStartedNavigator) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never see null here.
    return Preconditions.checkNotNullFromProvides(AppNavigationModule.INSTANCE.bindGetStartedNavigator(getStartedNavigator));
  }
}
