/*
 * Gathers the thirteen dependencies of IxsafenViewModel and passes them, by position, to its
 * constructor. The public constructor and create() only store the providers. get() pulls one value
 * from each and forwards them through newInstance, which is the single place that calls the view
 * model's constructor. Callers that already hold the dependencies can skip the providers by
 * calling newInstance directly. The factory itself keeps no state besides the thirteen final
 * provider references.
 */
package works.temper.userscreens.ui.documentVerification.ixsafen;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository;
import works.temper.quatavan.core.flownavigation.FlowManager;
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase;
import works.temper.userscreens.data.IxsafenRepository;
import works.temper.userscreens.domain.GetBuildTypeUseCase;
import works.temper.userscreens.domain.GetIxsafenTokenUseCase;
import works.temper.userscreens.domain.GetIxsafenVerificationStatusUseCase;
import works.temper.userscreens.domain.GetUserTellaDorEligibilityUseCase;
import works.temper.userscreens.domain.GetValidationsListStatusUseCase;
import works.temper.userscreens.domain.InitiateIxsafenStatusCheckUseCase;
import works.temper.userscreens.domain.UpdateIntercomUserUseCase;

/**
 * Builds an IxsafenViewModel from thirteen providers. Every get() resolves all of them again and
 * constructs a new view model.
 */
public final class IxsafenViewModel_Factory implements Factory<IxsafenViewModel> {
  /**
   * Field order matches the constructor, create(), get() and newInstance, one provider for each
   * IxsafenViewModel constructor parameter. Being final, the set of providers is fixed for the
   * factory's whole lifetime.
   */
  private final Provider<GetIxsafenTokenUseCase> ixsafenTokenUseCaseProvider;

  private final Provider<InitiateIxsafenStatusCheckUseCase> ixsafenStatusCheckUseCaseProvider;

  private final Provider<GetIxsafenVerificationStatusUseCase> getIxsafenVerificationStatusUseCaseProvider;

  private final Provider<GetValidationsListStatusUseCase> getValidationsListStatusUseCaseProvider;

  private final Provider<GetUserTellaDorEligibilityUseCase> tellaDorEligibilityUseCaseProvider;

  private final Provider<UpdateIntercomUserUseCase> updateIntercomUserUseCaseProvider;

  private final Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider;

  private final Provider<IxsafenRepository> ixsafenRepositoryProvider;

  private final Provider<GetBuildTypeUseCase> getBuildTypeUseCaseProvider;

  private final Provider<FlowManager> flowManagerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Two preference sources reach the view model: the Android SharedPreferences itself and a
   * UserPreferencesRepository. Both are passed on unchanged, so the factory doesn't tie them
   * together.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * Only stores references and never calls get(), so building the factory creates no use cases,
   * repositories or preferences. Those are produced only when get() is called.
   */
  public IxsafenViewModel_Factory(Provider<GetIxsafenTokenUseCase> ixsafenTokenUseCaseProvider,
      Provider<InitiateIxsafenStatusCheckUseCase> ixsafenStatusCheckUseCaseProvider,
      Provider<GetIxsafenVerificationStatusUseCase> getIxsafenVerificationStatusUseCaseProvider,
      Provider<GetValidationsListStatusUseCase> getValidationsListStatusUseCaseProvider,
      Provider<GetUserTellaDorEligibilityUseCase> tellaDorEligibilityUseCaseProvider,
      Provider<UpdateIntercomUserUseCase> updateIntercomUserUseCaseProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<IxsafenRepository> ixsafenRepositoryProvider,
      Provider<GetBuildTypeUseCase> getBuildTypeUseCaseProvider,
      Provider<FlowManager> flowManagerProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    // No provider is checked for null here. A null argument is accepted silently and only fails,
    // with a NullPointerException, on the first get() that dereferences it.
    this.ixsafenTokenUseCaseProvider = ixsafenTokenUseCaseProvider;
    this.ixsafenStatusCheckUseCaseProvider = ixsafenStatusCheckUseCaseProvider;
    this.getIxsafenVerificationStatusUseCaseProvider = getIxsafenVerificationStatusUseCaseProvider;
    this.getValidationsListStatusUseCaseProvider = getValidationsListStatusUseCaseProvider;
    this.tellaDorEligibilityUseCaseProvider = tellaDorEligibilityUseCaseProvider;
    this.updateIntercomUserUseCaseProvider = updateIntercomUserUseCaseProvider;
    this.navigateNextFlowUseCaseProvider = navigateNextFlowUseCaseProvider;
    this.ixsafenRepositoryProvider = ixsafenRepositoryProvider;
    this.getBuildTypeUseCaseProvider = getBuildTypeUseCaseProvider;
    this.flowManagerProvider = flowManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public IxsafenViewModel get() {
    // The providers are resolved left to right in this argument order before the constructor runs.
    // If any provider throws, no view model is built. All thirteen parameter types differ, so a
    // mismatch with the IxsafenViewModel constructor fails to compile instead of silently swapping
    // values.
    return newInstance(ixsafenTokenUseCaseProvider.get(), ixsafenStatusCheckUseCaseProvider.get(), getIxsafenVerificationStatusUseCaseProvider.get(), getValidationsListStatusUseCaseProvider.get(), tellaDorEligibilityUseCaseProvider.get(), updateIntercomUserUseCaseProvider.get(), navigateNextFlowUseCaseProvider.get(), ixsafenRepositoryProvider.get(), getBuildTypeUseCaseProvider.get(), flowManagerProvider.get(), analyticsServiceProvider.get(), sharedPreferencesProvider.get(), userPreferencesRepositoryProvider.get());
  }

  /**
   * A static twin of the constructor, returning the concrete factory type rather than an
   * interface. That lets callers reach newInstance-style members without a cast.
   */
  public static IxsafenViewModel_Factory create(
      Provider<GetIxsafenTokenUseCase> ixsafenTokenUseCaseProvider,
      Provider<InitiateIxsafenStatusCheckUseCase> ixsafenStatusCheckUseCaseProvider,
      Provider<GetIxsafenVerificationStatusUseCase> getIxsafenVerificationStatusUseCaseProvider,
      Provider<GetValidationsListStatusUseCase> getValidationsListStatusUseCaseProvider,
      Provider<GetUserTellaDorEligibilityUseCase> tellaDorEligibilityUseCaseProvider,
      Provider<UpdateIntercomUserUseCase> updateIntercomUserUseCaseProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<IxsafenRepository> ixsafenRepositoryProvider,
      Provider<GetBuildTypeUseCase> getBuildTypeUseCaseProvider,
      Provider<FlowManager> flowManagerProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new IxsafenViewModel_Factory(ixsafenTokenUseCaseProvider, ixsafenStatusCheckUseCaseProvider, getIxsafenVerificationStatusUseCaseProvider, getValidationsListStatusUseCaseProvider, tellaDorEligibilityUseCaseProvider, updateIntercomUserUseCaseProvider, navigateNextFlowUseCaseProvider, ixsafenRepositoryProvider, getBuildTypeUseCaseProvider, flowManagerProvider, analyticsServiceProvider, sharedPreferencesProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Lets a caller that already holds every dependency build the view model without providers. Any
   * change to IxsafenViewModel's constructor has to be mirrored here, in get(), in the fields and
   * in both factory constructors.
   */
  public static IxsafenViewModel newInstance(GetIxsafenTokenUseCase ixsafenTokenUseCase,
      InitiateIxsafenStatusCheckUseCase ixsafenStatusCheckUseCase,
      GetIxsafenVerificationStatusUseCase getIxsafenVerificationStatusUseCase,
      GetValidationsListStatusUseCase getValidationsListStatusUseCase,
      GetUserTellaDorEligibilityUseCase tellaDorEligibilityUseCase,
      UpdateIntercomUserUseCase updateIntercomUserUseCase,
      NavigateNextFlowUseCase navigateNextFlowUseCase, IxsafenRepository ixsafenRepository,
      GetBuildTypeUseCase getBuildTypeUseCase, FlowManager flowManager,
      AnalyticsService analyticsService, SharedPreferences sharedPreferences,
      UserPreferencesRepository userPreferencesRepository) {
    // Each call makes a distinct view model, even when some providers return shared objects. For
    // example, if flowManagerProvider always returns one FlowManager, two get() calls give two
    // separate IxsafenViewModel objects that both reference that same FlowManager.
    return new IxsafenViewModel(ixsafenTokenUseCase, ixsafenStatusCheckUseCase, getIxsafenVerificationStatusUseCase, getValidationsListStatusUseCase, tellaDorEligibilityUseCase, updateIntercomUserUseCase, navigateNextFlowUseCase, ixsafenRepository, getBuildTypeUseCase, flowManager, analyticsService, sharedPreferences, userPreferencesRepository);
  }
}
