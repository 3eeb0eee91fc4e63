/*
 * Gives a ShiftCheckoutDisputeFragment its view-model factory, the only field this injector sets.
 * The provider is stored at construction and queried once per injectMembers call.
 * injectViewModelFactory writes the value straight into the fragment's non-private field and can
 * also be called alone with a factory the caller already holds.
 */
package works.temper.shiftdetail.ui.checkout.dispute;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftCheckoutDisputeFragment_MembersInjector implements MembersInjector<ShiftCheckoutDisputeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShiftCheckoutDisputeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShiftCheckoutDisputeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShiftCheckoutDisputeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShiftCheckoutDisputeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ShiftCheckoutDisputeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
