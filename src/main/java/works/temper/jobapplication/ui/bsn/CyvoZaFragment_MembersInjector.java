/*
 * Sets a navigator and a BSNViewModel on a CyvoZaFragment. injectMembers takes one value from each
 * stored provider, navigator first, and passes it to a static setter that assigns the matching
 * field of the fragment.
 */
package works.temper.jobapplication.ui.bsn;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.jobapplication.navigator.ShiftApplicationNavigator;

public final class CyvoZaFragment_MembersInjector implements MembersInjector<CyvoZaFragment> {
  private final Provider<ShiftApplicationNavigator> navigatorProvider;

  private final Provider<BSNViewModel> viewModelProvider;

  public CyvoZaFragment_MembersInjector(Provider<ShiftApplicationNavigator> navigatorProvider,
      Provider<BSNViewModel> viewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CyvoZaFragment> create(
      Provider<ShiftApplicationNavigator> navigatorProvider,
      Provider<BSNViewModel> viewModelProvider) {
    return new CyvoZaFragment_MembersInjector(navigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CyvoZaFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    // The fragment receives a view model object directly rather than a ViewModelProvider.Factory.
    // How long that object lives therefore depends only on what the bound provider returns.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectNavigator(CyvoZaFragment instance,
      ShiftApplicationNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModel(CyvoZaFragment instance, BSNViewModel viewModel) {
    // A plain assignment: a null argument is stored as is.
    instance.viewModel = viewModel;
  }
}
