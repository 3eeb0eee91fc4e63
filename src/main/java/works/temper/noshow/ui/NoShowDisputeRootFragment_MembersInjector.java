/*
 * Fills three fields of an existing NoShowDisputeRootFragment: a ViewModelProvider.Factory, a
 * WebViewNavigator and a NoShowNavigator. Each value comes from its own provider. injectMembers
 * fetches the three values and writes them in a fixed order: view-model factory, web navigator,
 * no-show navigator. The static inject methods write a single field without any provider, so
 * callers can set one dependency on its own. Because they assign the fields directly from this
 * package, the fragment's fields cannot be private.
 */
package works.temper.noshow.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.navigation.NoShowNavigator;
import works.temper.webview.navigator.WebViewNavigator;

public final class NoShowDisputeRootFragment_MembersInjector implements MembersInjector<NoShowDisputeRootFragment> {
  /**
   * Supplies the factory the fragment presumably uses to obtain its view models; it is read once
   * per injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WebViewNavigator> webNavigatorProvider;

  private final Provider<NoShowNavigator> noShowNavigatorProvider;

  public NoShowDisputeRootFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebViewNavigator> webNavigatorProvider,
      Provider<NoShowNavigator> noShowNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.webNavigatorProvider = webNavigatorProvider;
    this.noShowNavigatorProvider = noShowNavigatorProvider;
  }

  public static MembersInjector<NoShowDisputeRootFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebViewNavigator> webNavigatorProvider,
      Provider<NoShowNavigator> noShowNavigatorProvider) {
    // All three providers are required together; each one is only stored until injectMembers runs.
    return new NoShowDisputeRootFragment_MembersInjector(viewModelFactoryProvider, webNavigatorProvider, noShowNavigatorProvider);
  }

  /**
   * Must run on the fragment before its code reads any of the three fields. Running it again
   * fetches fresh values and overwrites the earlier ones.
   */
  @Override
  public void injectMembers(NoShowDisputeRootFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWebNavigator(instance, webNavigatorProvider.get());
    injectNoShowNavigator(instance, noShowNavigatorProvider.get());
  }

  /**
   * Injects the supplied value into the {@code viewModelFactory} field of the target instance.
   */
  public static void injectViewModelFactory(NoShowDisputeRootFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no null check, so a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Injects the supplied value into the {@code webNavigator} field of the target instance.
   */
  public static void injectWebNavigator(NoShowDisputeRootFragment instance,
      WebViewNavigator webNavigator) {
    instance.webNavigator = webNavigator;
  }

  /**
   * Injects the supplied value into the {@code noShowNavigator} field of the target instance.
   */
  public static void injectNoShowNavigator(NoShowDisputeRootFragment instance,
      NoShowNavigator noShowNavigator) {
    instance.noShowNavigator = noShowNavigator;
  }
}
