/*
 * Sets the one ViewModel factory field of a PasswordResetEmailConfirmationFragment from a provider
 * held since construction, and asks that provider afresh on each injectMembers call.
 */
package works.temper.userscreens.ui.resetPassword;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordResetEmailConfirmationFragment_MembersInjector implements MembersInjector<PasswordResetEmailConfirmationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PasswordResetEmailConfirmationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PasswordResetEmailConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PasswordResetEmailConfirmationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PasswordResetEmailConfirmationFragment instance) {
    // Only this one field is written; this injector sets no field declared in a superclass.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PasswordResetEmailConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, and a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
