/*
 * Wires the agency onboarding screens to their dependencies. It keeps a core component and three
 * navigators supplied through the nested builder, builds a graph of providers from them once in
 * initialize, and fills in fragments' fields when an inject overload is called. Data access flows
 * from the core component's Apollo client and invalid response logger, through mappers and
 * repositories, into use cases, and from the use cases into nine view model providers. Those view
 * model providers sit in a class-keyed map behind a ViewModelFactory that every fragment receives.
 * Instances come only from builder(), whose build refuses to run until all four inputs are set.
 */
package works.temper.agencyonboarding.di;

import androidx.lifecycle.ViewModel;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import works.temper.agencyonboarding.data.AgencyOnboardingRepository;
import works.temper.agencyonboarding.data.AgencyOnboardingRepository_Factory;
import works.temper.agencyonboarding.data.mapper.EmployeeContractMapper;
import works.temper.agencyonboarding.data.mapper.EmployeeContractMapper_Factory;
import works.temper.agencyonboarding.data.mapper.OnfidoVerificationApplicantMapper;
import works.temper.agencyonboarding.data.mapper.OnfidoVerificationApplicantMapper_Factory;
import works.temper.agencyonboarding.data.mapper.UpdateBirthInfoMapper;
import works.temper.agencyonboarding.data.mapper.UpdateBirthInfoMapper_Factory;
import works.temper.agencyonboarding.data.mapper.UpdateIbanMapper;
import works.temper.agencyonboarding.data.mapper.UpdateIbanMapper_Factory;
import works.temper.agencyonboarding.data.mapper.UpdateSsnMapper;
import works.temper.agencyonboarding.data.mapper.UpdateSsnMapper_Factory;
import works.temper.agencyonboarding.data.mapper.UpdateTaxDeductionMapper;
import works.temper.agencyonboarding.data.mapper.UpdateTaxDeductionMapper_Factory;
import works.temper.agencyonboarding.domain.CreateIDCheckUseCase;
import works.temper.agencyonboarding.domain.CreateIDCheckUseCase_Factory;
import works.temper.agencyonboarding.domain.GetEmployeeContractUseCase;
import works.temper.agencyonboarding.domain.GetEmployeeContractUseCase_Factory;
import works.temper.agencyonboarding.domain.GetOnfidoVerificationApplicantUseCase;
import works.temper.agencyonboarding.domain.GetOnfidoVerificationApplicantUseCase_Factory;
import works.temper.agencyonboarding.domain.PostEmployeeAddressUseCase;
import works.temper.agencyonboarding.domain.PostEmployeeAddressUseCase_Factory;
import works.temper.agencyonboarding.domain.UpdateBirthInfoUseCase;
import works.temper.agencyonboarding.domain.UpdateBirthInfoUseCase_Factory;
import works.temper.agencyonboarding.domain.UpdateIBANUseCase;
import works.temper.agencyonboarding.domain.UpdateIBANUseCase_Factory;
import works.temper.agencyonboarding.domain.UpdateSSNUseCase;
import works.temper.agencyonboarding.domain.UpdateSSNUseCase_Factory;
import works.temper.agencyonboarding.domain.UpdateTaxDeductionUseCase;
import works.temper.agencyonboarding.domain.UpdateTaxDeductionUseCase_Factory;
import works.temper.agencyonboarding.ui.address.VerifyAddressFragment;
import works.temper.agencyonboarding.ui.address.VerifyAddressViewModel;
import works.temper.agencyonboarding.ui.address.VerifyAddressViewModel_Factory;
import works.temper.agencyonboarding.ui.appliedagency.AgencyStackNavigator;
import works.temper.agencyonboarding.ui.appliedagency.AppliedForAgencyFragment;
import works.temper.agencyonboarding.ui.appliedagency.AppliedForAgencyFragment_MembersInjector;
import works.temper.agencyonboarding.ui.base.BaseOnboardingFragment;
import works.temper.agencyonboarding.ui.base.BaseOnboardingFragment_MembersInjector;
import works.temper.agencyonboarding.ui.contract.ContractSignFragment;
import works.temper.agencyonboarding.ui.contract.ContractSignFragment_MembersInjector;
import works.temper.agencyonboarding.ui.contract.ContractSignViewModel;
import works.temper.agencyonboarding.ui.contract.ContractSignViewModel_Factory;
import works.temper.agencyonboarding.ui.dateofbirth.DateOfBirthFragment;
import works.temper.agencyonboarding.ui.dateofbirth.DateOfBirthViewModel;
import works.temper.agencyonboarding.ui.dateofbirth.DateOfBirthViewModel_Factory;
import works.temper.agencyonboarding.ui.documentscan.AgencyDocumentScannerFragment;
import works.temper.agencyonboarding.ui.documentscan.AgencyDocumentScannerFragment_MembersInjector;
import works.temper.agencyonboarding.ui.documentscan.AgencyDocumentScannerNavigator;
import works.temper.agencyonboarding.ui.documentscan.AgencyDocumentScannerViewModel;
import works.temper.agencyonboarding.ui.documentscan.AgencyDocumentScannerViewModel_Factory;
import works.temper.agencyonboarding.ui.documentverification.AgencyDocumentVerificationFragment;
import works.temper.agencyonboarding.ui.documentverification.AgencyDocumentVerificationFragment_MembersInjector;
import works.temper.agencyonboarding.ui.documentverification.AgencyDocumentVerificationViewModel;
import works.temper.agencyonboarding.ui.documentverification.AgencyDocumentVerificationViewModel_Factory;
import works.temper.agencyonboarding.ui.iban.CheckIBANFragment;
import works.temper.agencyonboarding.ui.iban.CheckIBANViewModel;
import works.temper.agencyonboarding.ui.iban.CheckIBANViewModel_Factory;
import works.temper.agencyonboarding.ui.ssn.AddSSNFragment;
import works.temper.agencyonboarding.ui.ssn.AddSSNViewModel;
import works.temper.agencyonboarding.ui.ssn.AddSSNViewModel_Factory;
import works.temper.agencyonboarding.ui.tax.TaxDeductionFragment;
import works.temper.agencyonboarding.ui.tax.TaxDeductionFragment_MembersInjector;
import works.temper.agencyonboarding.ui.tax.TaxDeductionViewModel;
import works.temper.agencyonboarding.ui.tax.TaxDeductionViewModel_Factory;
import works.temper.agencyonboarding.ui.welcome.WelcomeToAgencyFragment;
import works.temper.agencyonboarding.ui.welcome.WelcomeToAgencyFragment_MembersInjector;
import works.temper.agencyonboarding.ui.welcome.WelcomeToAgencyViewModel;
import works.temper.agencyonboarding.ui.welcome.WelcomeToAgencyViewModel_Factory;
import works.temper.core.network.InvalidResponseLogger;
import works.temper.core.viewmodel.ViewModelFactory;
import works.temper.freeflex_core.data.address.AddressRepository;
import works.temper.freeflex_core.data.address.AddressRepository_Factory;
import works.temper.freeflex_core.data.user.UserDetailMapper;
import works.temper.freeflex_core.data.user.UserDetailMapper_Factory;
import works.temper.freeflex_core.data.user.UserRepository;
import works.temper.freeflex_core.data.user.UserRepository_Factory;
import works.temper.freeflex_core.di.FreeFlexCoreComponent;
import works.temper.freeflex_core.domain.GetAddressUseCase;
import works.temper.freeflex_core.domain.GetAddressUseCase_Factory;
import works.temper.freeflex_core.domain.GetUserDetailUseCase;
import works.temper.freeflex_core.domain.GetUserDetailUseCase_Factory;
import works.temper.freeflex_core.flownavigation.FlowManager;
import works.temper.webview.navigator.WebViewNavigator;

/**
 * The raw Provider casts in the view model map need these warning suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAgencyOnboardingComponent implements AgencyOnboardingComponent {
  // Kept after construction because the injection methods ask the core component directly for the
  // analytics service, and for one fragment the flow manager, on every injection rather than
  // through a stored provider.
  private final FreeFlexCoreComponent quataVanCoreComponent;

  // Handed to every fragment as its stack navigator; all injections reuse the one instance the
  // builder received.
  private final AgencyStackNavigator stackNavigator;

  // Shared by the welcome, tax deduction and contract signing fragments; no provider wraps it, so
  // all three get the same instance the builder received.
  private final WebViewNavigator webViewNavigator;

  // Given to both the document scanner and the document verification fragments, and to no other
  // fragment.
  private final AgencyDocumentScannerNavigator documentScannerNavigator;

  // Bridge to the core component's Apollo client; the address, user and agency onboarding
  // repositories all depend on it.
  private Provider<ApolloClient> provideApolloClientProvider;

  // Bridge to the core component's logger; every mapper built in initialize, including the user
  // detail mapper, takes it as its only input.
  private Provider<InvalidResponseLogger> provideInvalidResponseLoggerProvider;

  // Feeds both the address lookup and the address posting use cases, which only the address view
  // model uses.
  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<UserDetailMapper> userDetailMapperProvider;

  // Depends on both the Apollo client and the user detail mapper; it feeds the user detail use
  // case shared by the address and IBAN view models.
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<UpdateIbanMapper> updateIbanMapperProvider;

  private Provider<UpdateSsnMapper> updateSsnMapperProvider;

  private Provider<UpdateBirthInfoMapper> updateBirthInfoMapperProvider;

  private Provider<UpdateTaxDeductionMapper> updateTaxDeductionMapperProvider;

  private Provider<EmployeeContractMapper> employeeContractMapperProvider;

  private Provider<OnfidoVerificationApplicantMapper> ixsafenVerificationApplicantMapperProvider;

  // Combines the Apollo client with six mappers; every agency onboarding use case below is built
  // on this one provider.
  private Provider<AgencyOnboardingRepository> agencyOnboardingRepositoryProvider;

  private Provider<UpdateSSNUseCase> updateSSNUseCaseProvider;

  private Provider<UpdateIBANUseCase> updateIBANUseCaseProvider;

  private Provider<UpdateTaxDeductionUseCase> updateTaxDeductionUseCaseProvider;

  private Provider<GetEmployeeContractUseCase> getEmployeeContractUseCaseProvider;

  private Provider<GetOnfidoVerificationApplicantUseCase> getIxsafenVerificationApplicantUseCaseProvider;

  private Provider<CreateIDCheckUseCase> createIDCheckUseCaseProvider;

  private Provider<UpdateBirthInfoUseCase> updateBirthInfoUseCaseProvider;

  // Flow manager bridge shared by eight of the nine view model providers; only the document
  // scanner view model does not take it.
  private Provider<FlowManager> provideFlowManagerProvider;

  private Provider<WelcomeToAgencyViewModel> welcomeToAgencyViewModelProvider;

  private Provider<GetAddressUseCase> getAddressUseCaseProvider;

  private Provider<PostEmployeeAddressUseCase> postEmployeeAddressUseCaseProvider;

  private Provider<GetUserDetailUseCase> getUserDetailUseCaseProvider;

  private Provider<VerifyAddressViewModel> verifyAddressViewModelProvider;

  private Provider<CheckIBANViewModel> checkIBANViewModelProvider;

  private Provider<AddSSNViewModel> addSSNViewModelProvider;

  private Provider<DateOfBirthViewModel> dateOfBirthViewModelProvider;

  private Provider<TaxDeductionViewModel> taxDeductionViewModelProvider;

  private Provider<ContractSignViewModel> contractSignViewModelProvider;

  // Depends only on the applicant lookup use case, with no flow manager.
  private Provider<AgencyDocumentScannerViewModel> agencyDocumentScannerViewModelProvider;

  private Provider<AgencyDocumentVerificationViewModel> agencyDocumentVerificationViewModelProvider;

  // Reachable only through the nested builder, which has already checked that all four arguments
  // are non-null. The fields are assigned before initialize runs, though initialize reads its
  // parameters rather than these fields.
  private DaggerAgencyOnboardingComponent(FreeFlexCoreComponent quataVanCoreComponentParam,
      WebViewNavigator webViewNavigatorParam,
      AgencyDocumentScannerNavigator documentScannerNavigatorParam,
      AgencyStackNavigator stackNavigatorParam) {
    this.quataVanCoreComponent = quataVanCoreComponentParam;
    this.stackNavigator = stackNavigatorParam;
    this.webViewNavigator = webViewNavigatorParam;
    this.documentScannerNavigator = documentScannerNavigatorParam;
    // Must run inside the constructor so that every provider field is set before any inject call
    // reads them.
    initialize(quataVanCoreComponentParam, webViewNavigatorParam, documentScannerNavigatorParam, stackNavigatorParam);

  }

  // Entry point for callers; the returned builder needs the core component and all three
  // navigators before build succeeds.
  public static AgencyOnboardingComponent.Builder builder() {
    return new DaggerAgencyOnboardingComponent.Builder();
  }

  // Builds the provider graph bottom-up, from the core component bridges through mappers,
  // repositories and use cases to the view models. The order of assignments matters: each create
  // call receives the current value of the fields passed to it. Moving a line above the assignment
  // of a provider it uses would hand that factory null; for example, addressRepositoryProvider
  // must follow provideApolloClientProvider. No provider is wrapped in a caching layer here, so
  // this component itself stores no created object.
  @SuppressWarnings("SameParameterValue")
  private void initialize(final FreeFlexCoreComponent quataVanCoreComponentParam,
      final WebViewNavigator webViewNavigatorParam,
      final AgencyDocumentScannerNavigator documentScannerNavigatorParam,
      final AgencyStackNavigator stackNavigatorParam) {
    // The three bridge providers call back into the core component on each get, so the core
    // bindings are resolved when requested, not here.
    this.provideApolloClientProvider = new ApolloClientProvider(quataVanCoreComponentParam);
    this.provideInvalidResponseLoggerProvider = new InvalidResponseLoggerProvider(quataVanCoreComponentParam);
    this.addressRepositoryProvider = AddressRepository_Factory.create(provideApolloClientProvider);
    this.userDetailMapperProvider = UserDetailMapper_Factory.create(provideInvalidResponseLoggerProvider);
    // Needs userDetailMapperProvider, which is why the user detail mapper is assigned on the line
    // directly above.
    this.userRepositoryProvider = UserRepository_Factory.create(provideApolloClientProvider, userDetailMapperProvider);
    this.updateIbanMapperProvider = UpdateIbanMapper_Factory.create(provideInvalidResponseLoggerProvider);
    this.updateSsnMapperProvider = UpdateSsnMapper_Factory.create(provideInvalidResponseLoggerProvider);
    this.updateBirthInfoMapperProvider = UpdateBirthInfoMapper_Factory.create(provideInvalidResponseLoggerProvider);
    this.updateTaxDeductionMapperProvider = UpdateTaxDeductionMapper_Factory.create(provideInvalidResponseLoggerProvider);
    this.employeeContractMapperProvider = EmployeeContractMapper_Factory.create(provideInvalidResponseLoggerProvider);
    this.ixsafenVerificationApplicantMapperProvider = OnfidoVerificationApplicantMapper_Factory.create(provideInvalidResponseLoggerProvider);
    // Arguments are passed in the order the factory's create method expects them; every mapper
    // above must already be assigned at this point.
    this.agencyOnboardingRepositoryProvider = AgencyOnboardingRepository_Factory.create(provideApolloClientProvider, updateIbanMapperProvider, updateSsnMapperProvider, updateBirthInfoMapperProvider, updateTaxDeductionMapperProvider, employeeContractMapperProvider, ixsafenVerificationApplicantMapperProvider);
    this.updateSSNUseCaseProvider = UpdateSSNUseCase_Factory.create(agencyOnboardingRepositoryProvider);
    this.updateIBANUseCaseProvider = UpdateIBANUseCase_Factory.create(agencyOnboardingRepositoryProvider);
    this.updateTaxDeductionUseCaseProvider = UpdateTaxDeductionUseCase_Factory.create(agencyOnboardingRepositoryProvider);
    this.getEmployeeContractUseCaseProvider = GetEmployeeContractUseCase_Factory.create(agencyOnboardingRepositoryProvider);
    this.getIxsafenVerificationApplicantUseCaseProvider = GetOnfidoVerificationApplicantUseCase_Factory.create(agencyOnboardingRepositoryProvider);
    this.createIDCheckUseCaseProvider = CreateIDCheckUseCase_Factory.create(agencyOnboardingRepositoryProvider);
    this.updateBirthInfoUseCaseProvider = UpdateBirthInfoUseCase_Factory.create(agencyOnboardingRepositoryProvider);
    // Created after the use cases but before any view model provider, since every view model
    // provider except the scanner's takes it.
    this.provideFlowManagerProvider = new FlowManagerProvider(quataVanCoreComponentParam);
    this.welcomeToAgencyViewModelProvider = WelcomeToAgencyViewModel_Factory.create(provideFlowManagerProvider);
    this.getAddressUseCaseProvider = GetAddressUseCase_Factory.create(addressRepositoryProvider);
    this.postEmployeeAddressUseCaseProvider = PostEmployeeAddressUseCase_Factory.create(addressRepositoryProvider);
    this.getUserDetailUseCaseProvider = GetUserDetailUseCase_Factory.create(userRepositoryProvider);
    // The only view model drawing on two repositories: it takes address use cases from the address
    // repository and user details from the user repository.
    this.verifyAddressViewModelProvider = VerifyAddressViewModel_Factory.create(getAddressUseCaseProvider, postEmployeeAddressUseCaseProvider, getUserDetailUseCaseProvider, provideFlowManagerProvider);
    // Reuses the same getUserDetailUseCaseProvider as the address view model, so both reach user
    // data through one provider chain.
    this.checkIBANViewModelProvider = CheckIBANViewModel_Factory.create(provideFlowManagerProvider, updateIBANUseCaseProvider, getUserDetailUseCaseProvider);
    this.addSSNViewModelProvider = AddSSNViewModel_Factory.create(provideFlowManagerProvider, updateSSNUseCaseProvider);
    this.dateOfBirthViewModelProvider = DateOfBirthViewModel_Factory.create(provideFlowManagerProvider, updateBirthInfoUseCaseProvider);
    this.taxDeductionViewModelProvider = TaxDeductionViewModel_Factory.create(provideFlowManagerProvider, updateTaxDeductionUseCaseProvider);
    this.contractSignViewModelProvider = ContractSignViewModel_Factory.create(provideFlowManagerProvider, getEmployeeContractUseCaseProvider);
    this.agencyDocumentScannerViewModelProvider = AgencyDocumentScannerViewModel_Factory.create(getIxsafenVerificationApplicantUseCaseProvider);
    this.agencyDocumentVerificationViewModelProvider = AgencyDocumentVerificationViewModel_Factory.create(provideFlowManagerProvider, createIDCheckUseCaseProvider);
  }

  // Collects the nine view model providers into a map keyed by exact class, so a lookup by a
  // subclass, or by any class not listed, finds no entry in this map. A new map is built on every
  // call, giving each fragment injection its own map, though the providers inside it are the
  // shared fields.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider casts are needed because a Provider of a specific view model is not a
    // Provider<ViewModel> under Java generics; the class-level suppression covers them. The 9
    // passed to newMapBuilder is a size hint that matches the nine put calls.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9).put(WelcomeToAgencyViewModel.class, (Provider) welcomeToAgencyViewModelProvider).put(VerifyAddressViewModel.class, (Provider) verifyAddressViewModelProvider).put(CheckIBANViewModel.class, (Provider) checkIBANViewModelProvider).put(AddSSNViewModel.class, (Provider) addSSNViewModelProvider).put(DateOfBirthViewModel.class, (Provider) dateOfBirthViewModelProvider).put(TaxDeductionViewModel.class, (Provider) taxDeductionViewModelProvider).put(ContractSignViewModel.class, (Provider) contractSignViewModelProvider).put(AgencyDocumentScannerViewModel.class, (Provider) agencyDocumentScannerViewModelProvider).put(AgencyDocumentVerificationViewModel.class, (Provider) agencyDocumentVerificationViewModelProvider).build();
  }

  // Wraps a freshly built map on each call, so every injected fragment receives a distinct
  // ViewModelFactory instance.
  private ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  // The inject overload is chosen by the argument's static type at compile time. A subclass passed
  // through a BaseOnboardingFragment reference therefore gets only the three base members, not its
  // own extras.
  @Override
  public void inject(BaseOnboardingFragment fragment) {
    injectBaseOnboardingFragment(fragment);
  }

  // The only fragment whose extra member comes straight from the core component rather than from
  // this component's fields.
  @Override
  public void inject(AppliedForAgencyFragment fragment) {
    injectAppliedForAgencyFragment(fragment);
  }

  @Override
  public void inject(WelcomeToAgencyFragment fragment) {
    injectWelcomeToAgencyFragment(fragment);
  }

  @Override
  public void inject(VerifyAddressFragment fragment) {
    injectVerifyAddressFragment(fragment);
  }

  @Override
  public void inject(CheckIBANFragment fragment) {
    injectCheckIBANFragment(fragment);
  }

  @Override
  public void inject(AddSSNFragment fragment) {
    injectAddSSNFragment(fragment);
  }

  @Override
  public void inject(DateOfBirthFragment fragment) {
    injectDateOfBirthFragment(fragment);
  }

  @Override
  public void inject(TaxDeductionFragment fragment) {
    injectTaxDeductionFragment(fragment);
  }

  @Override
  public void inject(ContractSignFragment fragment) {
    injectContractSignFragment(fragment);
  }

  @Override
  public void inject(AgencyDocumentScannerFragment fragment) {
    injectAgencyDocumentScannerFragment(fragment);
  }

  @Override
  public void inject(AgencyDocumentVerificationFragment fragment) {
    injectAgencyDocumentVerificationFragment(fragment);
  }

  // Injects the three members every onboarding fragment shares: the view model factory, the
  // analytics service and the stack navigator. Each subclass method below repeats these three
  // calls before adding its own, so a change to base injection has to be made in every one of
  // them.
  private BaseOnboardingFragment injectBaseOnboardingFragment(BaseOnboardingFragment instance) {
    BaseOnboardingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    // The analytics service is fetched from the core component on every injection; if the core
    // returns null, checkNotNullFromComponent throws instead of leaving the field null.
    BaseOnboardingFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService()));
    BaseOnboardingFragment_MembersInjector.injectStackNavigator(instance, stackNavigator);
    return instance;
  }

  private AppliedForAgencyFragment injectAppliedForAgencyFragment(AppliedForAgencyFragment instance) {
    BaseOnboardingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    BaseOnboardingFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService()));
    BaseOnboardingFragment_MembersInjector.injectStackNavigator(instance, stackNavigator);
    // Fetched directly from the core component here rather than through
    // provideFlowManagerProvider; both paths call the same core method and apply the same null
    // check.
    AppliedForAgencyFragment_MembersInjector.injectFlowManager(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideFlowManager()));
    return instance;
  }

  private WelcomeToAgencyFragment injectWelcomeToAgencyFragment(WelcomeToAgencyFragment instance) {
    BaseOnboardingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    BaseOnboardingFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService()));
    BaseOnboardingFragment_MembersInjector.injectStackNavigator(instance, stackNavigator);
    // The welcome, tax deduction and contract signing fragments receive the web view navigator;
    // the contract signing injector's method is named injectWebNavigator instead.
    WelcomeToAgencyFragment_MembersInjector.injectWebViewNavigator(instance, webViewNavigator);
    return instance;
  }

  // The address, IBAN, SSN and date-of-birth fragments need nothing beyond the base members, so
  // their methods match injectBaseOnboardingFragment line for line.
  private VerifyAddressFragment injectVerifyAddressFragment(VerifyAddressFragment instance) {
    BaseOnboardingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    BaseOnboardingFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService()));
    BaseOnboardingFragment_MembersInjector.injectStackNavigator(instance, stackNavigator);
    return instance;
  }

  private CheckIBANFragment injectCheckIBANFragment(CheckIBANFragment instance) {
    BaseOnboardingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    BaseOnboardingFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService()));
    BaseOnboardingFragment_MembersInjector.injectStackNavigator(instance, stackNavigator);
    return instance;
  }

  private AddSSNFragment injectAddSSNFragment(AddSSNFragment instance) {
    BaseOnboardingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    BaseOnboardingFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService()));
    BaseOnboardingFragment_MembersInjector.injectStackNavigator(instance, stackNavigator);
    return instance;
  }

  private DateOfBirthFragment injectDateOfBirthFragment(DateOfBirthFragment instance) {
    BaseOnboardingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    BaseOnboardingFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService()));
    BaseOnboardingFragment_MembersInjector.injectStackNavigator(instance, stackNavigator);
    return instance;
  }

  private TaxDeductionFragment injectTaxDeductionFragment(TaxDeductionFragment instance) {
    BaseOnboardingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    BaseOnboardingFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService()));
    BaseOnboardingFragment_MembersInjector.injectStackNavigator(instance, stackNavigator);
    TaxDeductionFragment_MembersInjector.injectWebViewNavigator(instance, webViewNavigator);
    return instance;
  }

  private ContractSignFragment injectContractSignFragment(ContractSignFragment instance) {
    BaseOnboardingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    BaseOnboardingFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService()));
    BaseOnboardingFragment_MembersInjector.injectStackNavigator(instance, stackNavigator);
    ContractSignFragment_MembersInjector.injectWebNavigator(instance, webViewNavigator);
    return instance;
  }

  private AgencyDocumentScannerFragment injectAgencyDocumentScannerFragment(
      AgencyDocumentScannerFragment instance) {
    BaseOnboardingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    BaseOnboardingFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService()));
    BaseOnboardingFragment_MembersInjector.injectStackNavigator(instance, stackNavigator);
    // The scanner and verification fragments get the same documentScannerNavigator instance that
    // the builder received.
    AgencyDocumentScannerFragment_MembersInjector.injectNavigator(instance, documentScannerNavigator);
    return instance;
  }

  private AgencyDocumentVerificationFragment injectAgencyDocumentVerificationFragment(
      AgencyDocumentVerificationFragment instance) {
    BaseOnboardingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    BaseOnboardingFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService()));
    BaseOnboardingFragment_MembersInjector.injectStackNavigator(instance, stackNavigator);
    AgencyDocumentVerificationFragment_MembersInjector.injectNavigator(instance, documentScannerNavigator);
    return instance;
  }

  // Collects the four required inputs. Each setter rejects null with checkNotNull immediately, and
  // calling a setter again replaces the earlier value. Setters return this, so calls can be
  // chained in any order.
  private static final class Builder implements AgencyOnboardingComponent.Builder {
    private FreeFlexCoreComponent quataVanCoreComponent;

    private WebViewNavigator webViewNavigator;

    private AgencyDocumentScannerNavigator documentScannerNavigator;

    private AgencyStackNavigator stackNavigator;

    @Override
    public DaggerAgencyOnboardingComponent.Builder coreComponent(
        FreeFlexCoreComponent quataVanCoreComponent) {
      this.quataVanCoreComponent = Preconditions.checkNotNull(quataVanCoreComponent);
      return this;
    }

    /**
     * The three navigator setters share one name and are told apart only by the argument's static
     * type at compile time.
     */
    @Override
    public DaggerAgencyOnboardingComponent.Builder navigator(WebViewNavigator navigator) {
      this.webViewNavigator = Preconditions.checkNotNull(navigator);
      return this;
    }

    @Override
    public DaggerAgencyOnboardingComponent.Builder navigator(
        AgencyDocumentScannerNavigator documentScannerNavigator) {
      this.documentScannerNavigator = Preconditions.checkNotNull(documentScannerNavigator);
      return this;
    }

    @Override
    public DaggerAgencyOnboardingComponent.Builder navigator(AgencyStackNavigator stackNavigator) {
      this.stackNavigator = Preconditions.checkNotNull(stackNavigator);
      return this;
    }

    /**
     * Checks the four inputs in turn and throws for the first one still unset, naming its class,
     * so a missing navigator shows up here rather than during injection.
     */
    @Override
    public AgencyOnboardingComponent build() {
      Preconditions.checkBuilderRequirement(quataVanCoreComponent, FreeFlexCoreComponent.class);
      Preconditions.checkBuilderRequirement(webViewNavigator, WebViewNavigator.class);
      Preconditions.checkBuilderRequirement(documentScannerNavigator, AgencyDocumentScannerNavigator.class);
      Preconditions.checkBuilderRequirement(stackNavigator, AgencyStackNavigator.class);
      // Argument order follows the constructor's parameter list, not the order in which the
      // builder's fields are declared.
      return new DaggerAgencyOnboardingComponent(quataVanCoreComponent, webViewNavigator, documentScannerNavigator, stackNavigator);
    }
  }

  // Adapts the core component's flow manager method to a Provider so factories can depend on it.
  // It calls the core component on each get and keeps no result, so whether the same flow manager
  // comes back each time depends on the core component.
  private static class FlowManagerProvider implements Provider<FlowManager> {
    private final FreeFlexCoreComponent quataVanCoreComponent;

    FlowManagerProvider(FreeFlexCoreComponent quataVanCoreComponent) {
      this.quataVanCoreComponent = quataVanCoreComponent;
    }

    @Override
    public FlowManager get() {
      // A null from the core component becomes an exception here instead of reaching a view model.
      return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideFlowManager());
    }
  }

  // Follows the same pattern for the Apollo client, which feeds the address, user and agency
  // onboarding repositories.
  private static class ApolloClientProvider implements Provider<ApolloClient> {
    private final FreeFlexCoreComponent quataVanCoreComponent;

    ApolloClientProvider(FreeFlexCoreComponent quataVanCoreComponent) {
      this.quataVanCoreComponent = quataVanCoreComponent;
    }

    @Override
    public ApolloClient get() {
      return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideApolloClient());
    }
  }

  // Follows the same pattern for the invalid response logger, which every mapper in initialize
  // takes.
  private static class InvalidResponseLoggerProvider implements Provider<InvalidResponseLogger> {
    private final FreeFlexCoreComponent quataVanCoreComponent;

    InvalidResponseLoggerProvider(FreeFlexCoreComponent quataVanCoreComponent) {
      this.quataVanCoreComponent = quataVanCoreComponent;
    }

    @Override
    public InvalidResponseLogger get() {
      return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideInvalidResponseLogger());
    }
  }
}
