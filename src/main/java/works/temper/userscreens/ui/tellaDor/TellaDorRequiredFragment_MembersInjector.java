/*
 * Fills a TellaDorRequiredFragment with a next-flow use case, a flow manager, a navigator and a
 * view model. Each injectMembers call reads every provider once and hands the value to the public
 * static setter for that field. A caller can use any one setter with a value it already holds and
 * leave the other fields alone.
 */
package works.temper.userscreens.ui.tellaDor;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.flownavigation.FlowManager;
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase;

/**
 * Fills four fields of TellaDorRequiredFragment by direct assignment, so all of them must be
 * non-private there.
 */
public final class TellaDorRequiredFragment_MembersInjector implements MembersInjector<TellaDorRequiredFragment> {
  /**
   * Each provider is read again on every injectMembers call, so two fragments share an object only
   * if the provider itself returns a shared one.
   */
  private final Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider;

  private final Provider<FlowManager> flowManagerProvider;

  private final Provider<TellaDorNavigator> navigatorProvider;

  private final Provider<TellaDorViewModel> viewModelProvider;

  /**
   * The constructor only stores the providers. No get call happens until injectMembers runs.
   */
  public TellaDorRequiredFragment_MembersInjector(
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<FlowManager> flowManagerProvider, Provider<TellaDorNavigator> navigatorProvider,
      Provider<TellaDorViewModel> viewModelProvider) {
    this.navigateNextFlowUseCaseProvider = navigateNextFlowUseCaseProvider;
    this.flowManagerProvider = flowManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * create builds a new injector every time and takes its parameters in the same order as the
   * constructor.
   */
  public static MembersInjector<TellaDorRequiredFragment> create(
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<FlowManager> flowManagerProvider, Provider<TellaDorNavigator> navigatorProvider,
      Provider<TellaDorViewModel> viewModelProvider) {
    return new TellaDorRequiredFragment_MembersInjector(navigateNextFlowUseCaseProvider, flowManagerProvider, navigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TellaDorRequiredFragment instance) {
    // Fields are assigned in this order: use case, flow manager, navigator, view model. If, for
    // example, the navigator provider throws, the use case and flow manager are already set on the
    // fragment while the navigator and view model stay unset.
    injectNavigateNextFlowUseCase(instance, navigateNextFlowUseCaseProvider.get());
    injectFlowManager(instance, flowManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectNavigateNextFlowUseCase(TellaDorRequiredFragment instance,
      NavigateNextFlowUseCase navigateNextFlowUseCase) {
    instance.navigateNextFlowUseCase = navigateNextFlowUseCase;
  }

  public static void injectFlowManager(TellaDorRequiredFragment instance,
      FlowManager flowManager) {
    instance.flowManager = flowManager;
  }

  public static void injectNavigator(TellaDorRequiredFragment instance,
      TellaDorNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * This is the last field set, so a partly failed injectMembers call leaves the view model
   * missing first.
   */
  public static void injectViewModel(TellaDorRequiredFragment instance,
      TellaDorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
