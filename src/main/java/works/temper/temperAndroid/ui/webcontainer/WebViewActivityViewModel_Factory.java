/*
 * Supplies WebViewActivityViewModel instances that depend on a single authentication preferences
 * repository. The constructor and create only store the provider. get resolves it and hands the
 * repository to newInstance, which calls the view model constructor.
 */
package works.temper.temperAndroid.ui.webcontainer;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository;

public final class WebViewActivityViewModel_Factory implements Factory<WebViewActivityViewModel> {
  private final Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider;

  public WebViewActivityViewModel_Factory(
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider) {
    this.authenticationPreferencesRepositoryProvider = authenticationPreferencesRepositoryProvider;
  }

  /**
   * The provider is queried on every call, so each view model receives whatever repository
   * instance the provider returns at that moment.
   */
  @Override
  public WebViewActivityViewModel get() {
    return newInstance(authenticationPreferencesRepositoryProvider.get());
  }

  public static WebViewActivityViewModel_Factory create(
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider) {
    return new WebViewActivityViewModel_Factory(authenticationPreferencesRepositoryProvider);
  }

  public static WebViewActivityViewModel newInstance(
      AuthenticationPreferencesRepository authenticationPreferencesRepository) {
    return new WebViewActivityViewModel(authenticationPreferencesRepository);
  }
}
