/*
 * Fills a TellaDorThankYouFragment with a flow manager and a view model. injectMembers reads each
 * provider once per call and assigns through the public static setters, which callers can also use
 * directly.
 */
package works.temper.userscreens.ui.tellaDor;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.flownavigation.FlowManager;

/**
 * Injects only flowManager and viewModel. Both must be non-private in TellaDorThankYouFragment
 * for the direct assignment to compile.
 */
public final class TellaDorThankYouFragment_MembersInjector implements MembersInjector<TellaDorThankYouFragment> {
  /**
   * Providers are read on every injectMembers call, not when the injector is built.
   */
  private final Provider<FlowManager> flowManagerProvider;

  private final Provider<TellaDorViewModel> viewModelProvider;

  public TellaDorThankYouFragment_MembersInjector(Provider<FlowManager> flowManagerProvider,
      Provider<TellaDorViewModel> viewModelProvider) {
    this.flowManagerProvider = flowManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TellaDorThankYouFragment> create(
      Provider<FlowManager> flowManagerProvider,
      Provider<TellaDorViewModel> viewModelProvider) {
    return new TellaDorThankYouFragment_MembersInjector(flowManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TellaDorThankYouFragment instance) {
    // The flow manager is set before the view model. If the flow manager provider throws, neither
    // field is assigned.
    injectFlowManager(instance, flowManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectFlowManager(TellaDorThankYouFragment instance,
      FlowManager flowManager) {
    instance.flowManager = flowManager;
  }

  public static void injectViewModel(TellaDorThankYouFragment instance,
      TellaDorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
