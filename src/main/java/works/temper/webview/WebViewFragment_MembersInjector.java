/*
 * Sets a WebViewFragment's two dependencies, the authentication preferences repository and the
 * WebView navigator. The constructor only keeps the Providers; injectMembers reads one value from
 * each and assigns it through a static setter per field.
 */
package works.temper.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository;
import works.temper.webview.navigator.WebViewNavigator;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider;

  private final Provider<WebViewNavigator> navigatorProvider;

  public WebViewFragment_MembersInjector(
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider,
      Provider<WebViewNavigator> navigatorProvider) {
    this.authenticationPreferencesRepositoryProvider = authenticationPreferencesRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider,
      Provider<WebViewNavigator> navigatorProvider) {
    return new WebViewFragment_MembersInjector(authenticationPreferencesRepositoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The repository is fetched and assigned before the navigator. If its provider throws, the
    // navigator field is left as it was.
    injectAuthenticationPreferencesRepository(instance, authenticationPreferencesRepositoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectAuthenticationPreferencesRepository(WebViewFragment instance,
      AuthenticationPreferencesRepository authenticationPreferencesRepository) {
    instance.authenticationPreferencesRepository = authenticationPreferencesRepository;
  }

  /**
   * Like the repository setter, this only assigns the field, so a value passed here replaces
   * whatever was injected before.
   */
  public static void injectNavigator(WebViewFragment instance, WebViewNavigator navigator) {
    instance.navigator = navigator;
  }
}
