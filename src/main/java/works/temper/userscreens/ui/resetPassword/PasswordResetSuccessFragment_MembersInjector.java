/*
 * Sets the GetStartedNavigator field of a PasswordResetSuccessFragment from a provider held since
 * construction, and unlike the other fragment injectors shown it supplies no ViewModel factory.
 */
package works.temper.userscreens.ui.resetPassword;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.userscreens.ui.getStarted.GetStartedNavigator;

public final class PasswordResetSuccessFragment_MembersInjector implements MembersInjector<PasswordResetSuccessFragment> {
  private final Provider<GetStartedNavigator> getStartedNavigatorProvider;

  public PasswordResetSuccessFragment_MembersInjector(
      Provider<GetStartedNavigator> getStartedNavigatorProvider) {
    this.getStartedNavigatorProvider = getStartedNavigatorProvider;
  }

  public static MembersInjector<PasswordResetSuccessFragment> create(
      Provider<GetStartedNavigator> getStartedNavigatorProvider) {
    return new PasswordResetSuccessFragment_MembersInjector(getStartedNavigatorProvider);
  }

  @Override
  public void injectMembers(PasswordResetSuccessFragment instance) {
    // The provider is asked on every call, so two injected fragments get the same or different
    // navigators depending on how that provider is bound.
    injectGetStartedNavigator(instance, getStartedNavigatorProvider.get());
  }

  public static void injectGetStartedNavigator(PasswordResetSuccessFragment instance,
      GetStartedNavigator getStartedNavigator) {
    instance.getStartedNavigator = getStartedNavigator;
  }
}
