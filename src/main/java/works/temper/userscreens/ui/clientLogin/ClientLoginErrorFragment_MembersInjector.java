/*
 * Supplies a ClientLoginErrorFragment with its ViewModelProvider.Factory: the stored Provider is
 * asked for a value each time injectMembers runs, and the result is written straight into the
 * fragment's field.
 */
package works.temper.userscreens.ui.clientLogin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientLoginErrorFragment_MembersInjector implements MembersInjector<ClientLoginErrorFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ClientLoginErrorFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClientLoginErrorFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ClientLoginErrorFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Calls get() on every injection, so injecting twice asks the provider twice and overwrites the
   * field.
   */
  @Override
  public void injectMembers(ClientLoginErrorFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ClientLoginErrorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
