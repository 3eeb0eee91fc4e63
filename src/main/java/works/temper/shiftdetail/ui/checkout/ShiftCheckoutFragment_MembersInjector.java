/*
 * Injects a ShiftCheckoutFragment with a shift-detail navigator and a view-model factory, taken
 * from the two providers passed at construction. injectMembers resolves the navigator first and
 * then the factory. Each static inject method only assigns one field, so this order has no effect
 * on the result.
 */
package works.temper.shiftdetail.ui.checkout;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.shiftdetail.navigator.ShiftDetailNavigator;

public final class ShiftCheckoutFragment_MembersInjector implements MembersInjector<ShiftCheckoutFragment> {
  private final Provider<ShiftDetailNavigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShiftCheckoutFragment_MembersInjector(Provider<ShiftDetailNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShiftCheckoutFragment> create(
      Provider<ShiftDetailNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShiftCheckoutFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShiftCheckoutFragment instance) {
    // Each value is written directly to the fragment's field, so those fields cannot be private.
    // Whatever the provider returns, null included, is stored unchanged.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(ShiftCheckoutFragment instance,
      ShiftDetailNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(ShiftCheckoutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
