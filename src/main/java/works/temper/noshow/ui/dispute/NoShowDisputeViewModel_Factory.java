/*
 * Builds NoShowDisputeViewModel instances from seven dependencies, each held as a Provider. get()
 * resolves every Provider on each call and passes the seven values in a fixed order to
 * newInstance, which calls the view model's constructor. create is a static route to the same
 * constructor. The factory keeps no state beyond the Providers, so repeated get() calls share only
 * what those Providers themselves return.
 */
package works.temper.noshow.ui.dispute;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModel;
import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.data.ResourceProvider;
import works.temper.noshow.domain.DeleteNoShowSupportingDocumentUseCase;
import works.temper.noshow.domain.GetNoShowReasonsUseCase;
import works.temper.noshow.domain.UploadNoShowSupportingDocumentUseCase;

public final class NoShowDisputeViewModel_Factory implements Factory<NoShowDisputeViewModel> {
  /**
   * Holding Providers rather than values defers resolving every dependency until get() runs, not
   * when this factory is built.
   */
  private final Provider<ShiftBriefOverviewComponentViewModel.Factory> shiftBriefOverviewComponentViewModelFactoryProvider;

  private final Provider<GetNoShowReasonsUseCase> getNoShowReasonsUseCaseProvider;

  private final Provider<UploadNoShowSupportingDocumentUseCase> uploadNoShowSupportingDocumentUseCaseProvider;

  private final Provider<DeleteNoShowSupportingDocumentUseCase> deleteNoShowSupportingDocumentUseCaseProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the CoroutineDispatcher that reaches the view model as its ioDispatcher argument.
   * Which dispatcher it is depends entirely on how this Provider is bound.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NoShowDisputeViewModel_Factory(
      Provider<ShiftBriefOverviewComponentViewModel.Factory> shiftBriefOverviewComponentViewModelFactoryProvider,
      Provider<GetNoShowReasonsUseCase> getNoShowReasonsUseCaseProvider,
      Provider<UploadNoShowSupportingDocumentUseCase> uploadNoShowSupportingDocumentUseCaseProvider,
      Provider<DeleteNoShowSupportingDocumentUseCase> deleteNoShowSupportingDocumentUseCaseProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.shiftBriefOverviewComponentViewModelFactoryProvider = shiftBriefOverviewComponentViewModelFactoryProvider;
    this.getNoShowReasonsUseCaseProvider = getNoShowReasonsUseCaseProvider;
    this.uploadNoShowSupportingDocumentUseCaseProvider = uploadNoShowSupportingDocumentUseCaseProvider;
    this.deleteNoShowSupportingDocumentUseCaseProvider = deleteNoShowSupportingDocumentUseCaseProvider;
    this.regionSettingsProvider = regionSettingsProvider;
    this.resourceProvider = resourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Every call constructs a new view model. Java evaluates the seven get() calls left to right, so
   * a Provider that throws stops the build before any later Provider is asked.
   */
  @Override
  public NoShowDisputeViewModel get() {
    return newInstance(shiftBriefOverviewComponentViewModelFactoryProvider.get(), getNoShowReasonsUseCaseProvider.get(), uploadNoShowSupportingDocumentUseCaseProvider.get(), deleteNoShowSupportingDocumentUseCaseProvider.get(), regionSettingsProvider.get(), resourceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * This is equivalent to calling the constructor. Parameters arrive in the same order as the
   * fields and are stored unchanged.
   */
  public static NoShowDisputeViewModel_Factory create(
      Provider<ShiftBriefOverviewComponentViewModel.Factory> shiftBriefOverviewComponentViewModelFactoryProvider,
      Provider<GetNoShowReasonsUseCase> getNoShowReasonsUseCaseProvider,
      Provider<UploadNoShowSupportingDocumentUseCase> uploadNoShowSupportingDocumentUseCaseProvider,
      Provider<DeleteNoShowSupportingDocumentUseCase> deleteNoShowSupportingDocumentUseCaseProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NoShowDisputeViewModel_Factory(shiftBriefOverviewComponentViewModelFactoryProvider, getNoShowReasonsUseCaseProvider, uploadNoShowSupportingDocumentUseCaseProvider, deleteNoShowSupportingDocumentUseCaseProvider, regionSettingsProvider, resourceProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already holds the seven dependencies build the view model without any
   * Providers. Nothing is checked here, so a null argument goes straight to the constructor.
   */
  public static NoShowDisputeViewModel newInstance(
      ShiftBriefOverviewComponentViewModel.Factory shiftBriefOverviewComponentViewModelFactory,
      GetNoShowReasonsUseCase getNoShowReasonsUseCase,
      UploadNoShowSupportingDocumentUseCase uploadNoShowSupportingDocumentUseCase,
      DeleteNoShowSupportingDocumentUseCase deleteNoShowSupportingDocumentUseCase,
      RegionSettingsProvider regionSettingsProvider, ResourceProvider resourceProvider,
      CoroutineDispatcher ioDispatcher) {
    // Arguments are forwarded positionally, with region settings before the resource provider,
    // matching the view model's constructor.
    return new NoShowDisputeViewModel(shiftBriefOverviewComponentViewModelFactory, getNoShowReasonsUseCase, uploadNoShowSupportingDocumentUseCase, deleteNoShowSupportingDocumentUseCase, regionSettingsProvider, resourceProvider, ioDispatcher);
  }
}
