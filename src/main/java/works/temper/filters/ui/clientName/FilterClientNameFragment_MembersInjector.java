/*
 * Sets the viewModelFactory field on a FilterClientNameFragment that already exists: injectMembers
 * takes a ViewModelProvider.Factory from its provider and hands it to injectViewModelFactory,
 * which assigns the field directly.
 */
package works.temper.filters.ui.clientName;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterClientNameFragment_MembersInjector implements MembersInjector<FilterClientNameFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterClientNameFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterClientNameFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterClientNameFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterClientNameFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writing the field from another class means the field cannot be private, and this must run
   * before the fragment first reads viewModelFactory.
   */
  public static void injectViewModelFactory(FilterClientNameFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
