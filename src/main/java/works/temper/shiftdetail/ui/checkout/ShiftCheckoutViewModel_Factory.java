/*
 * Builds ShiftCheckoutViewModel instances from six dependencies: region settings, three checkout
 * use cases (loading expense deductibles, indicating a direct-payment choice and starting
 * checkout), a feature-flag repository and an analytics service. The constructor and create only
 * store the six providers, and nothing is resolved until get(). get() then asks each provider for
 * a value, in constructor-argument order, and passes the results to newInstance, which calls the
 * view model's constructor. newInstance can be used directly when the dependencies are already in
 * hand.
 */
package works.temper.shiftdetail.ui.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository;
import works.temper.shiftdetail.domain.GetCheckoutExpenseDeductiblesUseCase;
import works.temper.shiftdetail.domain.IndicateDirectPaymentChoiceUseCase;
import works.temper.shiftdetail.domain.InitiateCheckoutUseCase;

public final class ShiftCheckoutViewModel_Factory implements Factory<ShiftCheckoutViewModel> {
  /**
   * Despite its name, this field is a Provider of a RegionSettingsProvider, not the settings
   * provider itself. get() unwraps it once per view model.
   */
  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  private final Provider<GetCheckoutExpenseDeductiblesUseCase> getCheckoutExpenseDeductiblesUseCaseProvider;

  private final Provider<IndicateDirectPaymentChoiceUseCase> indicateDirectPaymentChoiceUseCaseProvider;

  private final Provider<InitiateCheckoutUseCase> initiateCheckoutUseCaseProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Feeds the analyticsService argument of the view model. The name differs, but the value passes
   * through unchanged.
   */
  private final Provider<AnalyticsService> analyticsProvider;

  public ShiftCheckoutViewModel_Factory(
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<GetCheckoutExpenseDeductiblesUseCase> getCheckoutExpenseDeductiblesUseCaseProvider,
      Provider<IndicateDirectPaymentChoiceUseCase> indicateDirectPaymentChoiceUseCaseProvider,
      Provider<InitiateCheckoutUseCase> initiateCheckoutUseCaseProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<AnalyticsService> analyticsProvider) {
    this.regionSettingsProvider = regionSettingsProvider;
    this.getCheckoutExpenseDeductiblesUseCaseProvider = getCheckoutExpenseDeductiblesUseCaseProvider;
    this.indicateDirectPaymentChoiceUseCaseProvider = indicateDirectPaymentChoiceUseCaseProvider;
    this.initiateCheckoutUseCaseProvider = initiateCheckoutUseCaseProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShiftCheckoutViewModel get() {
    // Every call builds a new view model and resolves all six providers afresh. A provider that
    // throws stops construction before the view model's constructor runs.
    return newInstance(regionSettingsProvider.get(), getCheckoutExpenseDeductiblesUseCaseProvider.get(), indicateDirectPaymentChoiceUseCaseProvider.get(), initiateCheckoutUseCaseProvider.get(), featureFlagRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ShiftCheckoutViewModel_Factory create(
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<GetCheckoutExpenseDeductiblesUseCase> getCheckoutExpenseDeductiblesUseCaseProvider,
      Provider<IndicateDirectPaymentChoiceUseCase> indicateDirectPaymentChoiceUseCaseProvider,
      Provider<InitiateCheckoutUseCase> initiateCheckoutUseCaseProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<AnalyticsService> analyticsProvider) {
    return new ShiftCheckoutViewModel_Factory(regionSettingsProvider, getCheckoutExpenseDeductiblesUseCaseProvider, indicateDirectPaymentChoiceUseCaseProvider, initiateCheckoutUseCaseProvider, featureFlagRepositoryProvider, analyticsProvider);
  }

  /**
   * Here regionSettingsProvider is the resolved RegionSettingsProvider value, not a Provider. The
   * arguments must stay in this order to match the view model's constructor.
   */
  public static ShiftCheckoutViewModel newInstance(RegionSettingsProvider regionSettingsProvider,
      GetCheckoutExpenseDeductiblesUseCase getCheckoutExpenseDeductiblesUseCase,
      IndicateDirectPaymentChoiceUseCase indicateDirectPaymentChoiceUseCase,
      InitiateCheckoutUseCase initiateCheckoutUseCase, FeatureFlagRepository featureFlagRepository,
      AnalyticsService analyticsService) {
    return new ShiftCheckoutViewModel(regionSettingsProvider, getCheckoutExpenseDeductiblesUseCase, indicateDirectPaymentChoiceUseCase, initiateCheckoutUseCase, featureFlagRepository, analyticsService);
  }
}
