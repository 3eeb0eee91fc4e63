/*
 * Sets three dependency fields of a SetNewPasswordFragment, a ViewModel factory and two
 * navigators, from providers held since construction. injectMembers asks each provider once per
 * call, first the factory, then the reset-password navigator, then the get-started navigator. It
 * hands each value to a public static setter that writes the field directly. This one fragment
 * thus receives both navigator types that the confirm and success fragments each receive alone.
 */
package works.temper.userscreens.ui.resetPassword;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.userscreens.ui.getStarted.GetStartedNavigator;

public final class SetNewPasswordFragment_MembersInjector implements MembersInjector<SetNewPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ResetPasswordNavigator> resetPasswordNavigatorProvider;

  private final Provider<GetStartedNavigator> getStartedNavigatorProvider;

  public SetNewPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ResetPasswordNavigator> resetPasswordNavigatorProvider,
      Provider<GetStartedNavigator> getStartedNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.resetPasswordNavigatorProvider = resetPasswordNavigatorProvider;
    this.getStartedNavigatorProvider = getStartedNavigatorProvider;
  }

  public static MembersInjector<SetNewPasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ResetPasswordNavigator> resetPasswordNavigatorProvider,
      Provider<GetStartedNavigator> getStartedNavigatorProvider) {
    return new SetNewPasswordFragment_MembersInjector(viewModelFactoryProvider, resetPasswordNavigatorProvider, getStartedNavigatorProvider);
  }

  @Override
  public void injectMembers(SetNewPasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectResetPasswordNavigator(instance, resetPasswordNavigatorProvider.get());
    // Set last, so if an earlier provider throws, this field stays unset along with any other
    // field after the failure.
    injectGetStartedNavigator(instance, getStartedNavigatorProvider.get());
  }

  public static void injectViewModelFactory(SetNewPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectResetPasswordNavigator(SetNewPasswordFragment instance,
      ResetPasswordNavigator resetPasswordNavigator) {
    instance.resetPasswordNavigator = resetPasswordNavigator;
  }

  /**
   * Writes the value as given, with no null check, replacing any navigator already in the field.
   */
  public static void injectGetStartedNavigator(SetNewPasswordFragment instance,
      GetStartedNavigator getStartedNavigator) {
    instance.getStartedNavigator = getStartedNavigator;
  }
}
