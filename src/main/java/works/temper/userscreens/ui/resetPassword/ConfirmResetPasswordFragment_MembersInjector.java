/*
 * Sets the two dependency fields of a ConfirmResetPasswordFragment, its ViewModel factory and its
 * ResetPasswordNavigator, from providers held since construction. injectMembers calls get on each
 * provider every time it runs, in the order the fields are declared here. It writes the results
 * through public static setters that other code can also call directly.
 */
package works.temper.userscreens.ui.resetPassword;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmResetPasswordFragment_MembersInjector implements MembersInjector<ConfirmResetPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ResetPasswordNavigator> resetPasswordNavigatorProvider;

  public ConfirmResetPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ResetPasswordNavigator> resetPasswordNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.resetPasswordNavigatorProvider = resetPasswordNavigatorProvider;
  }

  public static MembersInjector<ConfirmResetPasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ResetPasswordNavigator> resetPasswordNavigatorProvider) {
    return new ConfirmResetPasswordFragment_MembersInjector(viewModelFactoryProvider, resetPasswordNavigatorProvider);
  }

  @Override
  public void injectMembers(ConfirmResetPasswordFragment instance) {
    // The factory is written first, so if the navigator provider throws, the fragment keeps the
    // new factory but not the navigator.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectResetPasswordNavigator(instance, resetPasswordNavigatorProvider.get());
  }

  public static void injectViewModelFactory(ConfirmResetPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the field as given, null included, replacing any earlier value.
   */
  public static void injectResetPasswordNavigator(ConfirmResetPasswordFragment instance,
      ResetPasswordNavigator resetPasswordNavigator) {
    instance.resetPasswordNavigator = resetPasswordNavigator;
  }
}
