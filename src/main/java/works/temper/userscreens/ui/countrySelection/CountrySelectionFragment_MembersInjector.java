/*
 * Fills a CountrySelectionFragment's two dependency fields, the view model factory and the
 * NavigateNextFlowUseCase, from Providers stored when the injector is built. On each call,
 * injectMembers resolves both and passes them to static setters that write the fragment's fields
 * directly.
 */
package works.temper.userscreens.ui.countrySelection;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase;

public final class CountrySelectionFragment_MembersInjector implements MembersInjector<CountrySelectionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider;

  public CountrySelectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigateNextFlowUseCaseProvider = navigateNextFlowUseCaseProvider;
  }

  public static MembersInjector<CountrySelectionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider) {
    return new CountrySelectionFragment_MembersInjector(viewModelFactoryProvider, navigateNextFlowUseCaseProvider);
  }

  /**
   * The view model factory is resolved and set before the navigation use case. If resolving the
   * first throws, neither field changes; if the second throws, only the factory field has been
   * set.
   */
  @Override
  public void injectMembers(CountrySelectionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigateNextFlowUseCase(instance, navigateNextFlowUseCaseProvider.get());
  }

  public static void injectViewModelFactory(CountrySelectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like injectViewModelFactory, this can be called on its own and leaves the other field
   * untouched.
   */
  public static void injectNavigateNextFlowUseCase(CountrySelectionFragment instance,
      NavigateNextFlowUseCase navigateNextFlowUseCase) {
    instance.navigateNextFlowUseCase = navigateNextFlowUseCase;
  }
}
