/*
 * Fills an AddTellaDorCodeFragment with a view model, a flow manager and a navigator. Each
 * injectMembers call reads every provider once and passes the value to the matching public static
 * setter. A caller that already holds a value can use a setter on its own, without building an
 * injector.
 */
package works.temper.userscreens.ui.tellaDor;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.flownavigation.FlowManager;

/**
 * Sets the fragment's fields by direct assignment, so viewModel, flowManager and navigator must
 * stay non-private in AddTellaDorCodeFragment.
 */
public final class AddTellaDorCodeFragment_MembersInjector implements MembersInjector<AddTellaDorCodeFragment> {
  /**
   * The injector holds providers, not values, so every injectMembers call asks each one for a
   * value again; whether that value is new or shared depends on how the provider was bound.
   */
  private final Provider<TellaDorViewModel> viewModelProvider;

  private final Provider<FlowManager> flowManagerProvider;

  private final Provider<TellaDorNavigator> navigatorProvider;

  /**
   * Storing the providers does not call them, so building the injector creates none of the
   * dependencies.
   */
  public AddTellaDorCodeFragment_MembersInjector(
      Provider<TellaDorViewModel> viewModelProvider,
      Provider<FlowManager> flowManagerProvider, Provider<TellaDorNavigator> navigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.flowManagerProvider = flowManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AddTellaDorCodeFragment> create(
      Provider<TellaDorViewModel> viewModelProvider,
      Provider<FlowManager> flowManagerProvider, Provider<TellaDorNavigator> navigatorProvider) {
    return new AddTellaDorCodeFragment_MembersInjector(viewModelProvider, flowManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AddTellaDorCodeFragment instance) {
    // Assignment runs in the order view model, flow manager, navigator. If a provider throws, the
    // fields before it are already set and the ones after it stay unset.
    injectViewModel(instance, viewModelProvider.get());
    injectFlowManager(instance, flowManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModel(AddTellaDorCodeFragment instance,
      TellaDorViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFlowManager(AddTellaDorCodeFragment instance,
      FlowManager flowManager) {
    instance.flowManager = flowManager;
  }

  public static void injectNavigator(AddTellaDorCodeFragment instance,
      TellaDorNavigator navigator) {
    instance.navigator = navigator;
  }
}
