/*
 * Builds CheckoutDisputeNewProposalViewModel instances from a use case that loads checkout expense
 * deductibles and from an analytics service. The two providers are kept from construction. get()
 * resolves both, the deductibles use case first, then passes them to newInstance, which calls the
 * view model's constructor.
 */
package works.temper.shiftdetail.ui.checkout.dispute;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.shiftdetail.domain.GetCheckoutExpenseDeductiblesUseCase;

public final class CheckoutDisputeNewProposalViewModel_Factory implements Factory<CheckoutDisputeNewProposalViewModel> {
  private final Provider<GetCheckoutExpenseDeductiblesUseCase> getCheckoutExpenseDeductiblesUseCaseProvider;

  private final Provider<AnalyticsService> analyticsProvider;

  public CheckoutDisputeNewProposalViewModel_Factory(
      Provider<GetCheckoutExpenseDeductiblesUseCase> getCheckoutExpenseDeductiblesUseCaseProvider,
      Provider<AnalyticsService> analyticsProvider) {
    this.getCheckoutExpenseDeductiblesUseCaseProvider = getCheckoutExpenseDeductiblesUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutDisputeNewProposalViewModel get() {
    // Each call yields a new view model, and the providers are queried again every time. Whether
    // two view models share a use case or analytics object depends on the providers' bindings.
    return newInstance(getCheckoutExpenseDeductiblesUseCaseProvider.get(), analyticsProvider.get());
  }

  public static CheckoutDisputeNewProposalViewModel_Factory create(
      Provider<GetCheckoutExpenseDeductiblesUseCase> getCheckoutExpenseDeductiblesUseCaseProvider,
      Provider<AnalyticsService> analyticsProvider) {
    return new CheckoutDisputeNewProposalViewModel_Factory(getCheckoutExpenseDeductiblesUseCaseProvider, analyticsProvider);
  }

  public static CheckoutDisputeNewProposalViewModel newInstance(
      GetCheckoutExpenseDeductiblesUseCase getCheckoutExpenseDeductiblesUseCase,
      AnalyticsService analyticsService) {
    return new CheckoutDisputeNewProposalViewModel(getCheckoutExpenseDeductiblesUseCase, analyticsService);
  }
}
