/*
 * Sets InboxFragment's viewModelFactory and webNavigator fields from two providers. injectMembers
 * reads the view-model factory first and then the navigator, writing each directly into the
 * fragment's fields. The static inject methods make the same assignment with values already in
 * hand. This class writes the fields but never reads them.
 */
package works.temper.quatavan_inbox.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.webview.navigator.WebViewNavigator;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WebViewNavigator> webNavigatorProvider;

  public InboxFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebViewNavigator> webNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.webNavigatorProvider = webNavigatorProvider;
  }

  public static MembersInjector<InboxFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebViewNavigator> webNavigatorProvider) {
    return new InboxFragment_MembersInjector(viewModelFactoryProvider, webNavigatorProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // Every injection asks the providers again, so two fragments share a navigator only if its
    // provider returns the same object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWebNavigator(instance, webNavigatorProvider.get());
  }

  public static void injectViewModelFactory(InboxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWebNavigator(InboxFragment instance, WebViewNavigator webNavigator) {
    instance.webNavigator = webNavigator;
  }
}
