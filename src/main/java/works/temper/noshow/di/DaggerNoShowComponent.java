/*
 * Builds the no-show feature's object graph from a core component and two navigators, then injects
 * the four no-show fragments. Callers get a builder, supply a NoShowNavigator, a WebViewNavigator
 * and a QuataVanCoreComponent, and build() passes them to the component implementation. Its
 * constructor wires a chain of providers once: small adapter classes pull shared services from the
 * core component, repositories and use cases sit on top of those, and four view-model providers
 * sit at the top. Each inject call wraps the view-model providers in a new class-keyed
 * ViewModelFactory and sets it, plus any navigator the fragment needs, on the fragment.
 */
package works.temper.noshow.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.ServerEnvironmentProvider;
import works.temper.quatavan.core.data.ResourceProvider;
import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository;
import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository_Factory;
import works.temper.quatavan.core.data.noShow.NoShowRepository;
import works.temper.quatavan.core.data.noShow.NoShowRepository_Factory;
import works.temper.quatavan.core.data.payfine.FineMapper;
import works.temper.quatavan.core.data.payfine.FineMapper_Factory;
import works.temper.quatavan.core.data.payfine.PayFineRepository;
import works.temper.quatavan.core.data.payfine.PayFineRepository_Factory;
import works.temper.quatavan.core.data.payfine.PaymentLinkMapper;
import works.temper.quatavan.core.data.payfine.PaymentLinkMapper_Factory;
import works.temper.quatavan.core.di.QuataVanCoreComponent;
import works.temper.quatavan.core.domain.GetFreeflexerProfileUseCase;
import works.temper.quatavan.core.domain.GetFreeflexerProfileUseCase_Factory;
import works.temper.quatavan.core.domain.GetNoShowFinePaymentLinkUseCase;
import works.temper.quatavan.core.domain.GetNoShowFinePaymentLinkUseCase_Factory;
import works.temper.quatavan.core.domain.GetNoShowFinePaymentStatusUseCase;
import works.temper.quatavan.core.domain.GetNoShowFinePaymentStatusUseCase_Factory;
import works.temper.quatavan.core.logging.TemperLogger;
import works.temper.quatavan.core.navigation.NoShowNavigator;
import works.temper.quatavan.core.network.TemperApi;
import works.temper.quatavan.core.viewmodel.ViewModelFactory;
import works.temper.noshow.domain.AcknowledgeNoShowUseCase;
import works.temper.noshow.domain.AcknowledgeNoShowUseCase_Factory;
import works.temper.noshow.domain.DeleteNoShowSupportingDocumentUseCase;
import works.temper.noshow.domain.DeleteNoShowSupportingDocumentUseCase_Factory;
import works.temper.noshow.domain.DisputeNoShowUseCase;
import works.temper.noshow.domain.DisputeNoShowUseCase_Factory;
import works.temper.noshow.domain.DownloadNoShowSupportingDocumentUseCase;
import works.temper.noshow.domain.DownloadNoShowSupportingDocumentUseCase_Factory;
import works.temper.noshow.domain.GetNoShowDisputeDetailsUseCase;
import works.temper.noshow.domain.GetNoShowDisputeDetailsUseCase_Factory;
import works.temper.noshow.domain.GetNoShowReasonsUseCase;
import works.temper.noshow.domain.GetNoShowReasonsUseCase_Factory;
import works.temper.noshow.domain.UploadNoShowSupportingDocumentUseCase;
import works.temper.noshow.domain.UploadNoShowSupportingDocumentUseCase_Factory;
import works.temper.noshow.ui.NoShowDisputeRootFragment;
import works.temper.noshow.ui.NoShowDisputeRootFragment_MembersInjector;
import works.temper.noshow.ui.NoShowDisputeRootViewModel;
import works.temper.noshow.ui.NoShowDisputeRootViewModel_Factory;
import works.temper.noshow.ui.common.util.GetNoShowFaqLinkUseCase;
import works.temper.noshow.ui.dispute.NoShowDisputeFragment;
import works.temper.noshow.ui.dispute.NoShowDisputeFragment_MembersInjector;
import works.temper.noshow.ui.dispute.NoShowDisputeViewModel;
import works.temper.noshow.ui.dispute.NoShowDisputeViewModel_Factory;
import works.temper.noshow.ui.report.NoShowReportFragment;
import works.temper.noshow.ui.report.NoShowReportFragment_MembersInjector;
import works.temper.noshow.ui.report.NoShowReportViewModel;
import works.temper.noshow.ui.report.NoShowReportViewModel_Factory;
import works.temper.noshow.ui.review.NoShowDisputeReviewFragment;
import works.temper.noshow.ui.review.NoShowDisputeReviewFragment_MembersInjector;
import works.temper.noshow.ui.review.NoShowDisputeReviewViewModel;
import works.temper.noshow.ui.review.NoShowDisputeReviewViewModel_Factory;
import works.temper.webview.navigator.WebViewNavigator;

public final class DaggerNoShowComponent {
  private DaggerNoShowComponent() {
  }

  /**
   * Each call returns a separate builder, so two builds never share state through the builder.
   */
  public static NoShowComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three required inputs. Each setter rejects null at once and returns the same
   * builder for chaining. Setters may be called in any order, and a repeated call replaces the
   * earlier value.
   */
  private static final class Builder implements NoShowComponent.Builder {
    private NoShowNavigator navigator;

    private WebViewNavigator webViewNavigator;

    private QuataVanCoreComponent quataVanCoreComponent;

    @Override
    public Builder navigator(NoShowNavigator navigator) {
      this.navigator = Preconditions.checkNotNull(navigator);
      return this;
    }

    /**
     * This overload differs from the one above only by parameter type, so the argument's static
     * type decides the field: a WebViewNavigator fills webViewNavigator and never navigator.
     */
    @Override
    public Builder navigator(WebViewNavigator navigator) {
      this.webViewNavigator = Preconditions.checkNotNull(navigator);
      return this;
    }

    @Override
    public Builder coreComponent(QuataVanCoreComponent component) {
      this.quataVanCoreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public NoShowComponent build() {
      // If any of the three was never set, checkBuilderRequirement throws IllegalStateException
      // naming the missing type, so no component is built half-wired.
      Preconditions.checkBuilderRequirement(navigator, NoShowNavigator.class);
      Preconditions.checkBuilderRequirement(webViewNavigator, WebViewNavigator.class);
      Preconditions.checkBuilderRequirement(quataVanCoreComponent, QuataVanCoreComponent.class);
      return new NoShowComponentImpl(quataVanCoreComponent, navigator, webViewNavigator);
    }
  }

  /**
   * Holds the provider graph for one built component. All fragments injected through the same
   * instance share these providers and the two navigator objects.
   */
  private static final class NoShowComponentImpl implements NoShowComponent {
    private final NoShowComponentImpl noShowComponentImpl = this;

    /**
     * Provider fields are not final because initialize() assigns them after the constructor
     * starts. Each is assigned exactly once, and all are set before the constructor returns.
     */
    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<TemperLogger> provideLoggerProvider;

    private Provider<FineMapper> fineMapperProvider;

    private Provider<PaymentLinkMapper> paymentLinkMapperProvider;

    private Provider<ServerEnvironmentProvider> providesServerEnvironmentConfigProvider;

    private Provider<PayFineRepository> payFineRepositoryProvider;

    private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    private Provider<GetNoShowFinePaymentLinkUseCase> getNoShowFinePaymentLinkUseCaseProvider;

    private Provider<TemperApi> provideTemperApiProvider;

    private Provider<NoShowRepository> noShowRepositoryProvider;

    private Provider<AcknowledgeNoShowUseCase> acknowledgeNoShowUseCaseProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<RegionSettingsProvider> providesRegionProvider;

    private Provider<NoShowReportViewModel> noShowReportViewModelProvider;

    private Provider<GetNoShowDisputeDetailsUseCase> getNoShowDisputeDetailsUseCaseProvider;

    private Provider<DisputeNoShowUseCase> disputeNoShowUseCaseProvider;

    private Provider<QuatavanFoundationRepository> quatavanFoundationRepositoryProvider;

    private Provider<GetFreeflexerProfileUseCase> getFreeflexerProfileUseCaseProvider;

    private Provider<GetNoShowFinePaymentStatusUseCase> getNoShowFinePaymentStatusUseCaseProvider;

    private Provider<DownloadNoShowSupportingDocumentUseCase> downloadNoShowSupportingDocumentUseCaseProvider;

    private Provider<NoShowDisputeReviewViewModel> noShowDisputeReviewViewModelProvider;

    private Provider<GetNoShowReasonsUseCase> getNoShowReasonsUseCaseProvider;

    private Provider<UploadNoShowSupportingDocumentUseCase> uploadNoShowSupportingDocumentUseCaseProvider;

    private Provider<DeleteNoShowSupportingDocumentUseCase> deleteNoShowSupportingDocumentUseCaseProvider;

    private Provider<NoShowDisputeViewModel> noShowDisputeViewModelProvider;

    private Provider<Application> providesApplicationProvider;

    private Provider<GetNoShowFaqLinkUseCase> provideGetNoShowFaqLinkUseCaseProvider;

    private Provider<NoShowDisputeRootViewModel> noShowDisputeRootViewModelProvider;

    /**
     * Navigators are stored directly rather than behind providers because inject passes the same
     * instance to every fragment.
     */
    private final NoShowNavigator navigator;

    private final WebViewNavigator webViewNavigator;

    private NoShowComponentImpl(QuataVanCoreComponent quataVanCoreComponent,
        NoShowNavigator navigatorParam, WebViewNavigator webViewNavigatorParam) {

      this.navigator = navigatorParam;
      this.webViewNavigator = webViewNavigatorParam;
      // initialize() must run inside the constructor so that every provider field is non-null
      // before any inject call reads it.
      initialize(quataVanCoreComponent, navigatorParam, webViewNavigatorParam);
    }

    /**
     * Maps each of the four view-model classes to its provider. The raw Provider casts are needed
     * because Java generics are invariant: Provider<NoShowReportViewModel> is not a
     * Provider<ViewModel>, even though it yields one.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(NoShowReportViewModel.class, (Provider) noShowReportViewModelProvider).put(NoShowDisputeReviewViewModel.class, (Provider) noShowDisputeReviewViewModelProvider).put(NoShowDisputeViewModel.class, (Provider) noShowDisputeViewModelProvider).put(NoShowDisputeRootViewModel.class, (Provider) noShowDisputeRootViewModelProvider).build();
    }

    /**
     * Creates a new map and factory on every call, so each injected fragment gets its own
     * ViewModelFactory. The view-model providers behind it are the shared fields.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assignment order matters. Each factory's create() receives the current value of the provider
     * fields it is given, so a field read before its own assignment would be passed as null. Keep
     * every provider above the first line that uses it.
     */
    private void initialize(final QuataVanCoreComponent quataVanCoreComponent,
        final NoShowNavigator navigatorParam, final WebViewNavigator webViewNavigatorParam) {
      // The adapter providers fetch nothing here. Each one asks the core component only when its
      // get() is called.
      this.provideApolloClientProvider = new ProvideApolloClientProvider(quataVanCoreComponent);
      this.provideLoggerProvider = new ProvideLoggerProvider(quataVanCoreComponent);
      // Both mappers take the same logger provider, so they log through whatever logger the core
      // component returns.
      this.fineMapperProvider = FineMapper_Factory.create(provideLoggerProvider);
      this.paymentLinkMapperProvider = PaymentLinkMapper_Factory.create(provideLoggerProvider);
      this.providesServerEnvironmentConfigProvider = new ProvidesServerEnvironmentConfigProvider(quataVanCoreComponent);
      // The four inputs here come from the lines above: the Apollo client, the two mappers and the
      // server-environment adapter. The payment-link and payment-status use cases both build on
      // this repository provider.
      this.payFineRepositoryProvider = PayFineRepository_Factory.create(provideApolloClientProvider, fineMapperProvider, paymentLinkMapperProvider, providesServerEnvironmentConfigProvider);
      this.getNoShowFinePaymentLinkUseCaseProvider = GetNoShowFinePaymentLinkUseCase_Factory.create(payFineRepositoryProvider);
      this.provideTemperApiProvider = new ProvideTemperApiProvider(quataVanCoreComponent);
      // The repository depends only on the TemperApi adapter. Every no-show use case below
      // (acknowledge, dispute details, dispute, download, reasons, upload, delete) is created from
      // this one provider.
      this.noShowRepositoryProvider = NoShowRepository_Factory.create(provideTemperApiProvider);
      this.acknowledgeNoShowUseCaseProvider = AcknowledgeNoShowUseCase_Factory.create(noShowRepositoryProvider);
      this.provideResourceProvider = new ProvideResourceProviderProvider(quataVanCoreComponent);
      this.providesRegionProvider = new ProvidesRegionProvider(quataVanCoreComponent);
      // This line must stay above the first view-model provider, because all three view-model
      // factories below take the dispatcher provider.
      this.provideIoDispatcherProvider = new ProvideIoDispatcherProvider(quataVanCoreComponent);
      // The first argument is the shared singleton factory object from
      // NoShowViewModelModule_Companion_BindViewModelFactoryFactory. The same object is passed to
      // the review and dispute view models below.
      this.noShowReportViewModelProvider = NoShowReportViewModel_Factory.create(NoShowViewModelModule_Companion_BindViewModelFactoryFactory.create(), acknowledgeNoShowUseCaseProvider, getNoShowFinePaymentLinkUseCaseProvider, provideResourceProvider, providesRegionProvider, provideIoDispatcherProvider);
      this.getNoShowDisputeDetailsUseCaseProvider = GetNoShowDisputeDetailsUseCase_Factory.create(noShowRepositoryProvider);
      this.disputeNoShowUseCaseProvider = DisputeNoShowUseCase_Factory.create(noShowRepositoryProvider);
      this.quatavanFoundationRepositoryProvider = QuatavanFoundationRepository_Factory.create(provideTemperApiProvider);
      this.getFreeflexerProfileUseCaseProvider = GetFreeflexerProfileUseCase_Factory.create(quatavanFoundationRepositoryProvider);
      this.getNoShowFinePaymentStatusUseCaseProvider = GetNoShowFinePaymentStatusUseCase_Factory.create(payFineRepositoryProvider);
      this.downloadNoShowSupportingDocumentUseCaseProvider = DownloadNoShowSupportingDocumentUseCase_Factory.create(noShowRepositoryProvider);
      // The review view model has the widest set of inputs: three no-show use cases, the profile
      // use case, both payment use cases, document download, resources, region, logger and
      // dispatcher.
      this.noShowDisputeReviewViewModelProvider = NoShowDisputeReviewViewModel_Factory.create(NoShowViewModelModule_Companion_BindViewModelFactoryFactory.create(), getNoShowDisputeDetailsUseCaseProvider, disputeNoShowUseCaseProvider, acknowledgeNoShowUseCaseProvider, getFreeflexerProfileUseCaseProvider, getNoShowFinePaymentLinkUseCaseProvider, getNoShowFinePaymentStatusUseCaseProvider, downloadNoShowSupportingDocumentUseCaseProvider, provideResourceProvider, providesRegionProvider, provideLoggerProvider, provideIoDispatcherProvider);
      this.getNoShowReasonsUseCaseProvider = GetNoShowReasonsUseCase_Factory.create(noShowRepositoryProvider);
      this.uploadNoShowSupportingDocumentUseCaseProvider = UploadNoShowSupportingDocumentUseCase_Factory.create(noShowRepositoryProvider);
      this.deleteNoShowSupportingDocumentUseCaseProvider = DeleteNoShowSupportingDocumentUseCase_Factory.create(noShowRepositoryProvider);
      this.noShowDisputeViewModelProvider = NoShowDisputeViewModel_Factory.create(NoShowViewModelModule_Companion_BindViewModelFactoryFactory.create(), getNoShowReasonsUseCaseProvider, uploadNoShowSupportingDocumentUseCaseProvider, deleteNoShowSupportingDocumentUseCaseProvider, providesRegionProvider, provideResourceProvider, provideIoDispatcherProvider);
      this.providesApplicationProvider = new ProvidesApplicationProvider(quataVanCoreComponent);
      // DoubleCheck memoises the first result of the wrapped factory. Every later get() on this
      // component returns that same GetNoShowFaqLinkUseCase, built from the Application and region
      // settings fetched on the first call.
      this.provideGetNoShowFaqLinkUseCaseProvider = DoubleCheck.provider(NoShowDisputeModule_ProvideGetNoShowFaqLinkUseCaseFactory.create(providesApplicationProvider, providesRegionProvider));
      // Because its only input is the DoubleCheck-wrapped provider above, all root view models
      // built from this component share one FAQ-link use case.
      this.noShowDisputeRootViewModelProvider = NoShowDisputeRootViewModel_Factory.create(provideGetNoShowFaqLinkUseCaseProvider);
    }

    /**
     * The four public inject overloads each hand off to a private method that sets exactly the
     * members that fragment type declares.
     */
    @Override
    public void inject(NoShowReportFragment fragment) {
      injectNoShowReportFragment(fragment);
    }

    @Override
    public void inject(NoShowDisputeFragment fragment) {
      injectNoShowDisputeFragment(fragment);
    }

    @Override
    public void inject(NoShowDisputeReviewFragment fragment) {
      injectNoShowDisputeReviewFragment(fragment);
    }

    @Override
    public void inject(NoShowDisputeRootFragment fragment) {
      injectNoShowDisputeRootFragment(fragment);
    }

    /**
     * The report fragment receives only a view-model factory and no navigator.
     */
    private NoShowReportFragment injectNoShowReportFragment(NoShowReportFragment instance) {
      NoShowReportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private NoShowDisputeFragment injectNoShowDisputeFragment(NoShowDisputeFragment instance) {
      NoShowDisputeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The dispute fragment also gets the NoShowNavigator given to the builder. That is the same
      // object the root fragment receives.
      NoShowDisputeFragment_MembersInjector.injectNoShowNavigator(instance, navigator);
      return instance;
    }

    private NoShowDisputeReviewFragment injectNoShowDisputeReviewFragment(
        NoShowDisputeReviewFragment instance) {
      NoShowDisputeReviewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private NoShowDisputeRootFragment injectNoShowDisputeRootFragment(
        NoShowDisputeRootFragment instance) {
      // The root fragment is the only one injected with both navigators: webViewNavigator for its
      // web navigation and navigator for no-show navigation.
      NoShowDisputeRootFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      NoShowDisputeRootFragment_MembersInjector.injectWebNavigator(instance, webViewNavigator);
      NoShowDisputeRootFragment_MembersInjector.injectNoShowNavigator(instance, navigator);
      return instance;
    }

    /**
     * Adapter from the core component to a Provider. get() calls the core component on every call
     * and caches nothing, and checkNotNullFromComponent throws NullPointerException if the core
     * method returns null. The classes below follow the same pattern for their own core methods.
     */
    private static final class ProvideApolloClientProvider implements Provider<ApolloClient> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideApolloClientProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public ApolloClient get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideApolloClient());
      }
    }

    private static final class ProvideLoggerProvider implements Provider<TemperLogger> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideLoggerProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public TemperLogger get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideLogger());
      }
    }

    private static final class ProvidesServerEnvironmentConfigProvider implements Provider<ServerEnvironmentProvider> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvidesServerEnvironmentConfigProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public ServerEnvironmentProvider get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providesServerEnvironmentConfig());
      }
    }

    private static final class ProvideIoDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideIoDispatcherProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideIoDispatcher());
      }
    }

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

    private static final class ProvideResourceProviderProvider implements Provider<ResourceProvider> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideResourceProviderProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideResourceProvider());
      }
    }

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
     * The Application obtained here is read only when the DoubleCheck-wrapped FAQ-link provider
     * first calls get(). After that, the cached use case is reused.
     */
    private static final class ProvidesApplicationProvider implements Provider<Application> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvidesApplicationProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providesApplication());
      }
    }
  }
}
