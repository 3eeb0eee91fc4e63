/*
 * Wires the legacy shift details screen from a core component and a no-show navigator. Both must
 * be given to the builder before build(). The resulting component creates its provider chain once,
 * in initialize, and then fills a ShiftDetailsLegacyFragment's fields on each inject() call.
 * Values such as the API, region settings, feature flags and analytics service are read from the
 * core component each time their provider is asked. ShiftViewModel is the only view model offered,
 * through a ViewModelFactory keyed by class.
 */
package works.temper.temperAndroid.ui.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository;
import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository_Factory;
import works.temper.quatavan.core.data.invoiceDetails.WorkerInvoiceDetailsRepository;
import works.temper.quatavan.core.data.invoiceDetails.WorkerInvoiceDetailsRepository_Factory;
import works.temper.quatavan.core.data.noShow.NoShowRepository;
import works.temper.quatavan.core.data.noShow.NoShowRepository_Factory;
import works.temper.quatavan.core.data.shiftDetails.ShiftDetailsRepository;
import works.temper.quatavan.core.data.shiftDetails.ShiftDetailsRepository_Factory;
import works.temper.quatavan.core.di.QuataVanCoreComponent;
import works.temper.quatavan.core.domain.GetShiftDetailsUseCase;
import works.temper.quatavan.core.domain.GetShiftDetailsUseCase_Factory;
import works.temper.quatavan.core.domain.GetShiftRelatedDetailsUseCase;
import works.temper.quatavan.core.domain.GetShiftRelatedDetailsUseCase_Factory;
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.FoundationPreferencesRepository;
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository;
import works.temper.quatavan.core.navigation.NoShowNavigator;
import works.temper.quatavan.core.network.TemperApi;
import works.temper.quatavan.core.viewmodel.ViewModelFactory;
import works.temper.noshow.domain.GetNoShowDisputeDetailsUseCase;
import works.temper.noshow.domain.GetNoShowDisputeDetailsUseCase_Factory;
import works.temper.shiftdetail.domain.CheckWorkerPaymentDetailsUseCase;
import works.temper.shiftdetail.domain.CheckWorkerPaymentDetailsUseCase_Factory;
import works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyFragment;
import works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyFragment_MembersInjector;
import works.temper.temperAndroid.ui.shiftPage.ShiftViewModel;
import works.temper.temperAndroid.ui.shiftPage.ShiftViewModel_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerShiftDetailsLegacyComponent {
  private DaggerShiftDetailsLegacyComponent() {
  }

  // Callers chain navigator(...) and coreComponent(...) in either order, then call build().
  public static ShiftDetailsLegacyComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs. Both fields stay null until their setters run, and build()
  // checks for that.
  private static final class Builder implements ShiftDetailsLegacyComponent.Builder {
    private QuataVanCoreComponent quataVanCoreComponent;

    private NoShowNavigator navigator;

    @Override
    public Builder navigator(NoShowNavigator navigator) {
      // Rejects null at the setter, so a null navigator fails here rather than later inside the
      // fragment.
      this.navigator = Preconditions.checkNotNull(navigator);
      return this;
    }

    @Override
    public Builder coreComponent(QuataVanCoreComponent quataVanCoreComponent) {
      this.quataVanCoreComponent = Preconditions.checkNotNull(quataVanCoreComponent);
      return this;
    }

    @Override
    public ShiftDetailsLegacyComponent build() {
      // If a setter was never called, checkBuilderRequirement throws IllegalStateException naming
      // the missing type. The navigator is checked before the core component.
      Preconditions.checkBuilderRequirement(navigator, NoShowNavigator.class);
      Preconditions.checkBuilderRequirement(quataVanCoreComponent, QuataVanCoreComponent.class);
      return new ShiftDetailsLegacyComponentImpl(quataVanCoreComponent, navigator);
    }
  }

  // Holds the provider graph for one component. Each build() yields a separate graph, so two
  // components share no providers.
  private static final class ShiftDetailsLegacyComponentImpl implements ShiftDetailsLegacyComponent {
    private final ShiftDetailsLegacyComponentImpl shiftDetailsLegacyComponentImpl = this;

    /**
     * Used for the direct lookups in injectShiftDetailsLegacyFragment and the preference
     * repository helpers, which do not go through the provider fields.
     */
    private final QuataVanCoreComponent quataVanCoreComponent;

    /**
     * Every provider field below is assigned only in initialize, which the constructor calls, so
     * none is null once construction returns.
     */
    private Provider<QuatavanFoundationRepository> quatavanFoundationRepositoryProvider;

    private Provider<TemperApi> provideTemperApiProvider;

    private Provider<RegionSettingsProvider> providesRegionProvider;

    private Provider<GetShiftDetailsUseCase> getShiftDetailsUseCaseProvider;

    private Provider<ShiftDetailsRepository> shiftDetailsRepositoryProvider;

    private Provider<GetShiftRelatedDetailsUseCase> getShiftRelatedDetailsUseCaseProvider;

    private Provider<FeatureFlagRepository> provideFeatureFlagsRepositoryProvider;

    private Provider<CheckWorkerPaymentDetailsUseCase> checkWorkerPaymentDetailsUseCaseProvider;

    private Provider<WorkerInvoiceDetailsRepository> workerInvoiceDetailsRepositoryProvider;

    private Provider<GetNoShowDisputeDetailsUseCase> getNoShowDisputeDetailsUseCaseProvider;

    private Provider<NoShowRepository> noShowRepositoryProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<ShiftViewModel> shiftViewModelProvider;

    /**
     * The same object from the builder is injected into every fragment, so all fragments injected
     * by this component share it.
     */
    private final NoShowNavigator navigator;

    private ShiftDetailsLegacyComponentImpl(QuataVanCoreComponent quataVanCoreComponentParam,
        NoShowNavigator navigatorParam) {
      this.quataVanCoreComponent = quataVanCoreComponentParam;
      this.navigator = navigatorParam;
      // initialize reads the parameters rather than the fields, and it runs last so the whole
      // provider chain exists before inject() can be reached.
      initialize(quataVanCoreComponentParam, navigatorParam);

    }

    /**
     * A single-entry map, so the ViewModelFactory finds a provider only for ShiftViewModel.class.
     * The raw Provider cast lets the Provider<ShiftViewModel> sit under the Provider<ViewModel>
     * value type.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ShiftViewModel.class, ((Provider) shiftViewModelProvider));
    }

    /**
     * Builds a new factory and map on each call, so each injected fragment gets its own
     * ViewModelFactory, although all of them draw on the same shiftViewModelProvider.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Wraps the core component's preferences DataStore in a new repository on each injection.
     * checkNotNullFromComponent throws NullPointerException if the core component returns null.
     */
    private FoundationPreferencesRepository foundationPreferencesRepository() {
      return new FoundationPreferencesRepository(Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providePreferencesDataStore()));
    }

    /**
     * Wraps the same DataStore as the foundation repository, but in a separate repository object
     * created on each injection.
     */
    private AuthenticationPreferencesRepository authenticationPreferencesRepository() {
      return new AuthenticationPreferencesRepository(Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providePreferencesDataStore()));
    }

    /**
     * The order of assignments matters because each factory receives providers assigned on earlier
     * lines. provideTemperApiProvider comes first because four repository factories wrap it, and
     * shiftViewModelProvider comes last because it takes eight earlier providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final QuataVanCoreComponent quataVanCoreComponentParam,
        final NoShowNavigator navigatorParam) {
      this.provideTemperApiProvider = new ProvideTemperApiProvider(quataVanCoreComponentParam);
      this.quatavanFoundationRepositoryProvider = QuatavanFoundationRepository_Factory.create(provideTemperApiProvider);
      this.providesRegionProvider = new ProvidesRegionProvider(quataVanCoreComponentParam);
      // This one repository provider feeds both the shift details use case and the related-details
      // use case that follow.
      this.shiftDetailsRepositoryProvider = ShiftDetailsRepository_Factory.create(provideTemperApiProvider);
      this.getShiftDetailsUseCaseProvider = GetShiftDetailsUseCase_Factory.create(shiftDetailsRepositoryProvider);
      this.getShiftRelatedDetailsUseCaseProvider = GetShiftRelatedDetailsUseCase_Factory.create(shiftDetailsRepositoryProvider);
      this.provideFeatureFlagsRepositoryProvider = new ProvideFeatureFlagsRepositoryProvider(quataVanCoreComponentParam);
      this.workerInvoiceDetailsRepositoryProvider = WorkerInvoiceDetailsRepository_Factory.create(provideTemperApiProvider);
      this.checkWorkerPaymentDetailsUseCaseProvider = CheckWorkerPaymentDetailsUseCase_Factory.create(workerInvoiceDetailsRepositoryProvider);
      this.noShowRepositoryProvider = NoShowRepository_Factory.create(provideTemperApiProvider);
      this.getNoShowDisputeDetailsUseCaseProvider = GetNoShowDisputeDetailsUseCase_Factory.create(noShowRepositoryProvider);
      this.provideAnalyticsServiceProvider = new ProvideAnalyticsServiceProvider(quataVanCoreComponentParam);
      // Only providers are passed, so no repository, use case or view model is built until
      // shiftViewModelProvider.get() is called through the ViewModelFactory.
      this.shiftViewModelProvider = ShiftViewModel_Factory.create(quatavanFoundationRepositoryProvider, providesRegionProvider, getShiftDetailsUseCaseProvider, getShiftRelatedDetailsUseCaseProvider, provideFeatureFlagsRepositoryProvider, checkWorkerPaymentDetailsUseCaseProvider, getNoShowDisputeDetailsUseCaseProvider, provideAnalyticsServiceProvider);
    }

    @Override
    public void inject(ShiftDetailsLegacyFragment fragment) {
      injectShiftDetailsLegacyFragment(fragment);
    }

    /**
     * Field values come from three sources: direct core-component lookups, helpers in this class
     * that build new objects, and the builder's navigator. Analytics and region values are fetched
     * here directly rather than through provideAnalyticsServiceProvider or providesRegionProvider.
     */
    private ShiftDetailsLegacyFragment injectShiftDetailsLegacyFragment(
        ShiftDetailsLegacyFragment instance) {
      ShiftDetailsLegacyFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService()));
      ShiftDetailsLegacyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ShiftDetailsLegacyFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providePreferences()));
      ShiftDetailsLegacyFragment_MembersInjector.injectRegionSettingsProvider(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providesRegion()));
      ShiftDetailsLegacyFragment_MembersInjector.injectFoundationPreferencesRepository(instance, foundationPreferencesRepository());
      ShiftDetailsLegacyFragment_MembersInjector.injectAuthenticationPreferencesRepository(instance, authenticationPreferencesRepository());
      ShiftDetailsLegacyFragment_MembersInjector.injectNoShowNavigator(instance, navigator);
      return instance;
    }

    /**
     * Adapts the core component's region lookup to a Provider. Each get() calls the core component
     * again instead of keeping the result.
     */
    private static final class ProvidesRegionProvider implements Provider<RegionSettingsProvider> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvidesRegionProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public RegionSettingsProvider get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providesRegion());
      }
    }

    /**
     * Shared by the foundation, shift details, invoice details and no-show repository factories,
     * so each of them pulls the API from the core component through this one adapter.
     */
    private static final class ProvideTemperApiProvider implements Provider<TemperApi> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideTemperApiProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public TemperApi get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideTemperApi());
      }
    }

    /**
     * Feeds only ShiftViewModel. Each get() asks the core component afresh and throws
     * NullPointerException if it returns null.
     */
    private static final class ProvideFeatureFlagsRepositoryProvider implements Provider<FeatureFlagRepository> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideFeatureFlagsRepositoryProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public FeatureFlagRepository get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideFeatureFlagsRepository());
      }
    }

    /**
     * Serves only as a ShiftViewModel input. The fragment's own analytics service is read straight
     * from the core component during injection.
     */
    private static final class ProvideAnalyticsServiceProvider implements Provider<AnalyticsService> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideAnalyticsServiceProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public AnalyticsService get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService());
      }
    }
  }
}
