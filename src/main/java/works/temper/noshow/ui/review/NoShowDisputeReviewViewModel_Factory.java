/*
 * Builds NoShowDisputeReviewViewModel instances from twelve dependencies, each kept as a Provider.
 * get() resolves all twelve on every call and passes them positionally to newInstance, which calls
 * the view model's constructor. create is a static route to the same constructor. The factory
 * shares only its Providers between calls, so whether two view models share a dependency object
 * depends on what each Provider returns.
 */
package works.temper.noshow.ui.review;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModel;
import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.data.ResourceProvider;
import works.temper.quatavan.core.domain.GetFreeflexerProfileUseCase;
import works.temper.quatavan.core.domain.GetNoShowFinePaymentLinkUseCase;
import works.temper.quatavan.core.domain.GetNoShowFinePaymentStatusUseCase;
import works.temper.quatavan.core.logging.TemperLogger;
import works.temper.noshow.domain.AcknowledgeNoShowUseCase;
import works.temper.noshow.domain.DisputeNoShowUseCase;
import works.temper.noshow.domain.DownloadNoShowSupportingDocumentUseCase;
import works.temper.noshow.domain.GetNoShowDisputeDetailsUseCase;

public final class NoShowDisputeReviewViewModel_Factory implements Factory<NoShowDisputeReviewViewModel> {
  /**
   * Every field is a Provider, so no dependency is resolved when this factory is constructed, only
   * when get() is called.
   */
  private final Provider<ShiftBriefOverviewComponentViewModel.Factory> shiftBriefOverviewComponentViewModelFactoryProvider;

  /**
   * Supplies the use case passed to the view model as its second argument. Nothing in this class
   * calls it.
   */
  private final Provider<GetNoShowDisputeDetailsUseCase> getNoShowDisputeDetailsUseCaseProvider;

  private final Provider<DisputeNoShowUseCase> disputeNoShowUseCaseProvider;

  private final Provider<AcknowledgeNoShowUseCase> acknowledgeNoShowUseCaseProvider;

  private final Provider<GetFreeflexerProfileUseCase> getFreeflexerProfileUseCaseProvider;

  private final Provider<GetNoShowFinePaymentLinkUseCase> getNoShowFinePaymentLinkUseCaseProvider;

  private final Provider<GetNoShowFinePaymentStatusUseCase> getNoShowFinePaymentStatusUseCaseProvider;

  /**
   * Supplies the document-download use case, passed to the view model as its eighth argument.
   */
  private final Provider<DownloadNoShowSupportingDocumentUseCase> downloadNoShowSupportingDocumentUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  /**
   * Supplies the TemperLogger passed to the view model. This class itself logs nothing.
   */
  private final Provider<TemperLogger> temperLoggerProvider;

  /**
   * Provides the dispatcher that reaches the view model's ioDispatcher argument. Which one it is
   * depends on the Provider's binding.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the twelve Providers in the order given, with no checks, so a null Provider only fails
   * when get() reaches it.
   */
  public NoShowDisputeReviewViewModel_Factory(
      Provider<ShiftBriefOverviewComponentViewModel.Factory> shiftBriefOverviewComponentViewModelFactoryProvider,
      Provider<GetNoShowDisputeDetailsUseCase> getNoShowDisputeDetailsUseCaseProvider,
      Provider<DisputeNoShowUseCase> disputeNoShowUseCaseProvider,
      Provider<AcknowledgeNoShowUseCase> acknowledgeNoShowUseCaseProvider,
      Provider<GetFreeflexerProfileUseCase> getFreeflexerProfileUseCaseProvider,
      Provider<GetNoShowFinePaymentLinkUseCase> getNoShowFinePaymentLinkUseCaseProvider,
      Provider<GetNoShowFinePaymentStatusUseCase> getNoShowFinePaymentStatusUseCaseProvider,
      Provider<DownloadNoShowSupportingDocumentUseCase> downloadNoShowSupportingDocumentUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<TemperLogger> temperLoggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.shiftBriefOverviewComponentViewModelFactoryProvider = shiftBriefOverviewComponentViewModelFactoryProvider;
    this.getNoShowDisputeDetailsUseCaseProvider = getNoShowDisputeDetailsUseCaseProvider;
    this.disputeNoShowUseCaseProvider = disputeNoShowUseCaseProvider;
    this.acknowledgeNoShowUseCaseProvider = acknowledgeNoShowUseCaseProvider;
    this.getFreeflexerProfileUseCaseProvider = getFreeflexerProfileUseCaseProvider;
    this.getNoShowFinePaymentLinkUseCaseProvider = getNoShowFinePaymentLinkUseCaseProvider;
    this.getNoShowFinePaymentStatusUseCaseProvider = getNoShowFinePaymentStatusUseCaseProvider;
    this.downloadNoShowSupportingDocumentUseCaseProvider = downloadNoShowSupportingDocumentUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.regionSettingsProvider = regionSettingsProvider;
    this.temperLoggerProvider = temperLoggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NoShowDisputeReviewViewModel get() {
    // Each call builds a fresh view model. The twelve get() calls run left to right, so if the
    // seventh Provider throws, the first six values are discarded and the last five Providers are
    // never asked.
    return newInstance(shiftBriefOverviewComponentViewModelFactoryProvider.get(), getNoShowDisputeDetailsUseCaseProvider.get(), disputeNoShowUseCaseProvider.get(), acknowledgeNoShowUseCaseProvider.get(), getFreeflexerProfileUseCaseProvider.get(), getNoShowFinePaymentLinkUseCaseProvider.get(), getNoShowFinePaymentStatusUseCaseProvider.get(), downloadNoShowSupportingDocumentUseCaseProvider.get(), resourceProvider.get(), regionSettingsProvider.get(), temperLoggerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * This is the static equivalent of the constructor, with parameters in the same order as the
   * fields.
   */
  public static NoShowDisputeReviewViewModel_Factory create(
      Provider<ShiftBriefOverviewComponentViewModel.Factory> shiftBriefOverviewComponentViewModelFactoryProvider,
      Provider<GetNoShowDisputeDetailsUseCase> getNoShowDisputeDetailsUseCaseProvider,
      Provider<DisputeNoShowUseCase> disputeNoShowUseCaseProvider,
      Provider<AcknowledgeNoShowUseCase> acknowledgeNoShowUseCaseProvider,
      Provider<GetFreeflexerProfileUseCase> getFreeflexerProfileUseCaseProvider,
      Provider<GetNoShowFinePaymentLinkUseCase> getNoShowFinePaymentLinkUseCaseProvider,
      Provider<GetNoShowFinePaymentStatusUseCase> getNoShowFinePaymentStatusUseCaseProvider,
      Provider<DownloadNoShowSupportingDocumentUseCase> downloadNoShowSupportingDocumentUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<TemperLogger> temperLoggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NoShowDisputeReviewViewModel_Factory(shiftBriefOverviewComponentViewModelFactoryProvider, getNoShowDisputeDetailsUseCaseProvider, disputeNoShowUseCaseProvider, acknowledgeNoShowUseCaseProvider, getFreeflexerProfileUseCaseProvider, getNoShowFinePaymentLinkUseCaseProvider, getNoShowFinePaymentStatusUseCaseProvider, downloadNoShowSupportingDocumentUseCaseProvider, resourceProvider, regionSettingsProvider, temperLoggerProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, without going through any
   * Provider. Dispute, acknowledge and profile use cases come third to fifth, and the logger and
   * dispatcher come last.
   */
  public static NoShowDisputeReviewViewModel newInstance(
      ShiftBriefOverviewComponentViewModel.Factory shiftBriefOverviewComponentViewModelFactory,
      GetNoShowDisputeDetailsUseCase getNoShowDisputeDetailsUseCase,
      DisputeNoShowUseCase disputeNoShowUseCase, AcknowledgeNoShowUseCase acknowledgeNoShowUseCase,
      GetFreeflexerProfileUseCase getFreeflexerProfileUseCase,
      GetNoShowFinePaymentLinkUseCase getNoShowFinePaymentLinkUseCase,
      GetNoShowFinePaymentStatusUseCase getNoShowFinePaymentStatusUseCase,
      DownloadNoShowSupportingDocumentUseCase downloadNoShowSupportingDocumentUseCase,
      ResourceProvider resourceProvider, RegionSettingsProvider regionSettingsProvider,
      TemperLogger temperLogger, CoroutineDispatcher ioDispatcher) {
    // Forwards all twelve values unchanged and in this order to the view model's constructor,
    // which must accept them in exactly this sequence.
    return new NoShowDisputeReviewViewModel(shiftBriefOverviewComponentViewModelFactory, getNoShowDisputeDetailsUseCase, disputeNoShowUseCase, acknowledgeNoShowUseCase, getFreeflexerProfileUseCase, getNoShowFinePaymentLinkUseCase, getNoShowFinePaymentStatusUseCase, downloadNoShowSupportingDocumentUseCase, resourceProvider, regionSettingsProvider, temperLogger, ioDispatcher);
  }
}
