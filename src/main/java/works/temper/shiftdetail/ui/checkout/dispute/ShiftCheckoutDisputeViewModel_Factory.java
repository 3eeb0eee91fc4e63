/*
 * Builds ShiftCheckoutDisputeViewModel instances from region settings, three checkout use cases
 * (loading checkout details, accepting the checkout as the worker and disputing it) and an
 * analytics service. The constructor and create just keep the five providers. get() resolves all
 * of them and hands the values to newInstance, which calls the view model's constructor.
 * newInstance also serves callers that already hold resolved dependencies.
 */
package works.temper.shiftdetail.ui.checkout.dispute;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.shiftdetail.domain.AcceptCheckoutAsWorkerUseCase;
import works.temper.shiftdetail.domain.DisputeCheckoutUseCase;
import works.temper.shiftdetail.domain.GetCheckoutDetailsUseCase;

public final class ShiftCheckoutDisputeViewModel_Factory implements Factory<ShiftCheckoutDisputeViewModel> {
  /**
   * The field name matches the wrapped type, but the field is a Provider. get() calls its get()
   * once per view model to obtain the RegionSettingsProvider itself.
   */
  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  private final Provider<GetCheckoutDetailsUseCase> getCheckoutDetailsUseCaseProvider;

  private final Provider<AcceptCheckoutAsWorkerUseCase> acceptCheckoutAsWorkerUseCaseProvider;

  private final Provider<DisputeCheckoutUseCase> disputeCheckoutUseCaseProvider;

  /**
   * Supplies the value passed as analyticsService to the view model.
   */
  private final Provider<AnalyticsService> analyticsProvider;

  public ShiftCheckoutDisputeViewModel_Factory(
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<GetCheckoutDetailsUseCase> getCheckoutDetailsUseCaseProvider,
      Provider<AcceptCheckoutAsWorkerUseCase> acceptCheckoutAsWorkerUseCaseProvider,
      Provider<DisputeCheckoutUseCase> disputeCheckoutUseCaseProvider,
      Provider<AnalyticsService> analyticsProvider) {
    this.regionSettingsProvider = regionSettingsProvider;
    this.getCheckoutDetailsUseCaseProvider = getCheckoutDetailsUseCaseProvider;
    this.acceptCheckoutAsWorkerUseCaseProvider = acceptCheckoutAsWorkerUseCaseProvider;
    this.disputeCheckoutUseCaseProvider = disputeCheckoutUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShiftCheckoutDisputeViewModel get() {
    // The argument order matches newInstance and the view model's constructor. The providers are
    // evaluated left to right, so if one throws, later ones are not queried and no view model is
    // made.
    return newInstance(regionSettingsProvider.get(), getCheckoutDetailsUseCaseProvider.get(), acceptCheckoutAsWorkerUseCaseProvider.get(), disputeCheckoutUseCaseProvider.get(), analyticsProvider.get());
  }

  public static ShiftCheckoutDisputeViewModel_Factory create(
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<GetCheckoutDetailsUseCase> getCheckoutDetailsUseCaseProvider,
      Provider<AcceptCheckoutAsWorkerUseCase> acceptCheckoutAsWorkerUseCaseProvider,
      Provider<DisputeCheckoutUseCase> disputeCheckoutUseCaseProvider,
      Provider<AnalyticsService> analyticsProvider) {
    return new ShiftCheckoutDisputeViewModel_Factory(regionSettingsProvider, getCheckoutDetailsUseCaseProvider, acceptCheckoutAsWorkerUseCaseProvider, disputeCheckoutUseCaseProvider, analyticsProvider);
  }

  public static ShiftCheckoutDisputeViewModel newInstance(
      RegionSettingsProvider regionSettingsProvider,
      GetCheckoutDetailsUseCase getCheckoutDetailsUseCase,
      AcceptCheckoutAsWorkerUseCase acceptCheckoutAsWorkerUseCase,
      DisputeCheckoutUseCase disputeCheckoutUseCase, AnalyticsService analyticsService) {
    return new ShiftCheckoutDisputeViewModel(regionSettingsProvider, getCheckoutDetailsUseCase, acceptCheckoutAsWorkerUseCase, disputeCheckoutUseCase, analyticsService);
  }
}
