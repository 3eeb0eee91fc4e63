/*
 * Sets three dependencies on a NegotiationFragment: a FlowManager, a ViewModelProvider.Factory and
 * a NavigateNextFlowUseCase. Each arrives as a Provider kept in a final field. injectMembers calls
 * get() on each provider once and passes the value to a matching static setter that assigns the
 * fragment's field. create is a static shortcut for the constructor, and the setters can be called
 * alone to place a chosen object on a fragment.
 */
package works.temper.jobapplication.ui.negotiation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.flownavigation.FlowManager;
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase;

public final class NegotiationFragment_MembersInjector implements MembersInjector<NegotiationFragment> {
  private final Provider<FlowManager> flowManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider;

  public NegotiationFragment_MembersInjector(Provider<FlowManager> flowManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider) {
    this.flowManagerProvider = flowManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigateNextFlowUseCaseProvider = navigateNextFlowUseCaseProvider;
  }

  public static MembersInjector<NegotiationFragment> create(
      Provider<FlowManager> flowManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider) {
    return new NegotiationFragment_MembersInjector(flowManagerProvider, viewModelFactoryProvider, navigateNextFlowUseCaseProvider);
  }

  @Override
  public void injectMembers(NegotiationFragment instance) {
    // The order is flow manager, factory, then use case. A provider that throws stops the sequence
    // and leaves the later fields unset.
    injectFlowManager(instance, flowManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigateNextFlowUseCase(instance, navigateNextFlowUseCaseProvider.get());
  }

  public static void injectFlowManager(NegotiationFragment instance, FlowManager flowManager) {
    // The field is assigned from outside the fragment class, so it must be at least
    // package-visible.
    instance.flowManager = flowManager;
  }

  public static void injectViewModelFactory(NegotiationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigateNextFlowUseCase(NegotiationFragment instance,
      NavigateNextFlowUseCase navigateNextFlowUseCase) {
    // No null check: whatever is passed, including null, replaces the current value.
    instance.navigateNextFlowUseCase = navigateNextFlowUseCase;
  }
}
