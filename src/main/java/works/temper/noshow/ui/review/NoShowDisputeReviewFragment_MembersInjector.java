/*
 * Fills the viewModelFactory field of a NoShowDisputeReviewFragment from one Provider held since
 * construction. injectMembers calls the Provider once per injection and passes the result to a
 * static setter, which a caller may also use with a factory it already has.
 */
package works.temper.noshow.ui.review;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoShowDisputeReviewFragment_MembersInjector implements MembersInjector<NoShowDisputeReviewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NoShowDisputeReviewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NoShowDisputeReviewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NoShowDisputeReviewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoShowDisputeReviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NoShowDisputeReviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This plain field write requires the field to be visible from this package, and a second call
    // overwrites the first value.
    instance.viewModelFactory = viewModelFactory;
  }
}
