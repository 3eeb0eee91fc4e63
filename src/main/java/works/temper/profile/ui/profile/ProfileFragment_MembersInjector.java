/*
 * Fills four fields of a ProfileFragment from providers held by this injector. The static create
 * method builds the injector from the four providers. injectMembers then asks each provider for a
 * value on every call and hands it to a matching static setter, which writes it straight into the
 * fragment's field. The setters are public and static, so a caller can set a single field without
 * going through the injector.
 */
package works.temper.profile.ui.profile;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.profile.CompleteProfileNavigator;
import works.temper.webview.navigator.WebViewNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  // Supplies the value for the fragment's viewModelFactory field. It is asked on every
  // injectMembers call, not once when the injector is built.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CompleteProfileNavigator> completeProfileNavigatorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WebViewNavigator> webViewNavigatorProvider;

  public ProfileFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CompleteProfileNavigator> completeProfileNavigatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.completeProfileNavigatorProvider = completeProfileNavigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.webViewNavigatorProvider = webViewNavigatorProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CompleteProfileNavigator> completeProfileNavigatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider) {
    return new ProfileFragment_MembersInjector(viewModelFactoryProvider, completeProfileNavigatorProvider, sharedPreferencesProvider, webViewNavigatorProvider);
  }

  // Fields are filled in this order: view-model factory, profile navigator, shared preferences,
  // web-view navigator. Injecting the same fragment twice overwrites all four fields with whatever
  // the providers return at that time.
  @Override
  public void injectMembers(ProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCompleteProfileNavigator(instance, completeProfileNavigatorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectWebViewNavigator(instance, webViewNavigatorProvider.get());
  }

  // This is a plain field assignment with no null check, so a null argument leaves the field null.
  // The field cannot be private, because this class writes it directly.
  public static void injectViewModelFactory(ProfileFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCompleteProfileNavigator(ProfileFragment instance,
      CompleteProfileNavigator completeProfileNavigator) {
    instance.completeProfileNavigator = completeProfileNavigator;
  }

  public static void injectSharedPreferences(ProfileFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectWebViewNavigator(ProfileFragment instance,
      WebViewNavigator webViewNavigator) {
    instance.webViewNavigator = webViewNavigator;
  }
}
