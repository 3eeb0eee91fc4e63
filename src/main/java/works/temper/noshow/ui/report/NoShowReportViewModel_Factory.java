/*
 * Builds NoShowReportViewModel instances from six dependencies, each held as a Provider. get()
 * resolves all six on every call and passes them positionally to newInstance, which calls the view
 * model's constructor. create offers the same construction as the constructor. Apart from the
 * Providers there is no shared state, so each get() returns a distinct view model.
 */
package works.temper.noshow.ui.report;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModel;
import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.data.ResourceProvider;
import works.temper.quatavan.core.domain.GetNoShowFinePaymentLinkUseCase;
import works.temper.noshow.domain.AcknowledgeNoShowUseCase;

public final class NoShowReportViewModel_Factory implements Factory<NoShowReportViewModel> {
  private final Provider<ShiftBriefOverviewComponentViewModel.Factory> shiftBriefOverviewComponentViewModelFactoryProvider;

  private final Provider<AcknowledgeNoShowUseCase> acknowledgeNoShowUseCaseProvider;

  /**
   * Supplies the fine-payment-link use case, which is passed to the view model unchanged.
   */
  private final Provider<GetNoShowFinePaymentLinkUseCase> getNoShowFinePaymentLinkUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  /**
   * Provides the dispatcher that reaches the view model's ioDispatcher argument. The binding of
   * this Provider decides which dispatcher that is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NoShowReportViewModel_Factory(
      Provider<ShiftBriefOverviewComponentViewModel.Factory> shiftBriefOverviewComponentViewModelFactoryProvider,
      Provider<AcknowledgeNoShowUseCase> acknowledgeNoShowUseCaseProvider,
      Provider<GetNoShowFinePaymentLinkUseCase> getNoShowFinePaymentLinkUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.shiftBriefOverviewComponentViewModelFactoryProvider = shiftBriefOverviewComponentViewModelFactoryProvider;
    this.acknowledgeNoShowUseCaseProvider = acknowledgeNoShowUseCaseProvider;
    this.getNoShowFinePaymentLinkUseCaseProvider = getNoShowFinePaymentLinkUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.regionSettingsProvider = regionSettingsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NoShowReportViewModel get() {
    // Arguments are evaluated left to right, so an exception from one Provider leaves the later
    // ones unasked and no view model is built.
    return newInstance(shiftBriefOverviewComponentViewModelFactoryProvider.get(), acknowledgeNoShowUseCaseProvider.get(), getNoShowFinePaymentLinkUseCaseProvider.get(), resourceProvider.get(), regionSettingsProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * This is the static counterpart of the constructor, with parameters in field order.
   */
  public static NoShowReportViewModel_Factory create(
      Provider<ShiftBriefOverviewComponentViewModel.Factory> shiftBriefOverviewComponentViewModelFactoryProvider,
      Provider<AcknowledgeNoShowUseCase> acknowledgeNoShowUseCaseProvider,
      Provider<GetNoShowFinePaymentLinkUseCase> getNoShowFinePaymentLinkUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NoShowReportViewModel_Factory(shiftBriefOverviewComponentViewModelFactoryProvider, acknowledgeNoShowUseCaseProvider, getNoShowFinePaymentLinkUseCaseProvider, resourceProvider, regionSettingsProvider, ioDispatcherProvider);
  }

  /**
   * The resource provider comes before region settings here, the reverse of the dispute factory's
   * order. The two orders are independent, since each follows its own view model's constructor.
   */
  public static NoShowReportViewModel newInstance(
      ShiftBriefOverviewComponentViewModel.Factory shiftBriefOverviewComponentViewModelFactory,
      AcknowledgeNoShowUseCase acknowledgeNoShowUseCase,
      GetNoShowFinePaymentLinkUseCase getNoShowFinePaymentLinkUseCase,
      ResourceProvider resourceProvider, RegionSettingsProvider regionSettingsProvider,
      CoroutineDispatcher ioDispatcher) {
    // Values are forwarded unchecked and in parameter order to the constructor.
    return new NoShowReportViewModel(shiftBriefOverviewComponentViewModelFactory, acknowledgeNoShowUseCase, getNoShowFinePaymentLinkUseCase, resourceProvider, regionSettingsProvider, ioDispatcher);
  }
}
