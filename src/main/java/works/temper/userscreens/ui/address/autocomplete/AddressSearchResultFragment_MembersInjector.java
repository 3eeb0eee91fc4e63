/*
 * Fills the two injectable fields of an existing AddressSearchResultFragment, its ViewModel
 * factory and an AddressAutoCompleteNavigator, from stored providers. Unlike the other fragment
 * injectors here, it calls no base-fragment injector, so only these two fields are set.
 */
package works.temper.userscreens.ui.address.autocomplete;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSearchResultFragment_MembersInjector implements MembersInjector<AddressSearchResultFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AddressAutoCompleteNavigator> navigatorProvider;

  public AddressSearchResultFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddressAutoCompleteNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AddressSearchResultFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddressAutoCompleteNavigator> navigatorProvider) {
    return new AddressSearchResultFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AddressSearchResultFragment instance) {
    // Each call resolves both providers again. The factory is set before the navigator, but
    // neither write reads the other, so the order carries no dependency.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(AddressSearchResultFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This is a plain field write that needs navigator to be visible from this package, and no null
   * check is made.
   */
  public static void injectNavigator(AddressSearchResultFragment instance,
      AddressAutoCompleteNavigator navigator) {
    instance.navigator = navigator;
  }
}
