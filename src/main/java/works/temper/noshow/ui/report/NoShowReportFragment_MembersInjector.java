/*
 * Fills the viewModelFactory field of a NoShowReportFragment from a single Provider held since
 * construction. injectMembers asks the Provider once per call and hands the value to a static
 * setter, which callers can also use directly with a factory they already hold.
 */
package works.temper.noshow.ui.report;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoShowReportFragment_MembersInjector implements MembersInjector<NoShowReportFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NoShowReportFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NoShowReportFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NoShowReportFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoShowReportFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NoShowReportFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This direct assignment needs the fragment's field to be non-private, and each call replaces
    // the previous factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
