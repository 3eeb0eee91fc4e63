/*
 * Wires together the objects behind the planning screens. A builder collects two navigators and
 * the core component, checks that all three were supplied, and builds a component whose
 * constructor sets up a chain of providers. The chain starts from four adapters that pull the
 * Apollo client, logger, IO dispatcher and feature-flag repository from the core component. It
 * passes them through mappers, repositories and use cases into view model providers. Each inject
 * call gives a fragment a new ViewModelFactory over a four-entry map from view model class to
 * provider, plus whichever navigators that fragment takes.
 */
package works.temper.quatavan.planning.di;

import androidx.lifecycle.ViewModel;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.tracking.AnalyticsTracker;
import works.temper.freeflex.core.domain.preferences.PreferencesStore;
import works.temper.quatavan.core.di.QuataVanCoreComponent;
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository;
import works.temper.quatavan.core.logging.TemperLogger;
import works.temper.quatavan.core.viewmodel.ViewModelFactory;
import works.temper.quatavan.planning.ui.applications.ApplicationsOverviewFragment;
import works.temper.quatavan.planning.ui.applications.ApplicationsOverviewFragment_MembersInjector;
import works.temper.quatavan.planning.ui.applications.ApplicationsOverviewViewModel;
import works.temper.quatavan.planning.ui.applications.ApplicationsOverviewViewModel_Factory;
import works.temper.quatavan.planning.ui.applications.data.ApplicationsOverviewDataMapper;
import works.temper.quatavan.planning.ui.applications.data.ApplicationsOverviewDataMapper_Factory;
import works.temper.quatavan.planning.ui.applications.data.ApplicationsOverviewRepository;
import works.temper.quatavan.planning.ui.applications.data.ApplicationsOverviewRepository_Factory;
import works.temper.quatavan.planning.ui.applications.domain.GetPendingApplicationsUseCase;
import works.temper.quatavan.planning.ui.applications.domain.GetPendingApplicationsUseCase_Factory;
import works.temper.quatavan.planning.ui.overview.PlanningOverviewFragment;
import works.temper.quatavan.planning.ui.overview.PlanningOverviewFragment_MembersInjector;
import works.temper.quatavan.planning.ui.overview.PlanningOverviewViewModel;
import works.temper.quatavan.planning.ui.overview.PlanningOverviewViewModel_Factory;
import works.temper.quatavan.planning.ui.shifts.PlanningShiftsOverviewNavigator;
import works.temper.quatavan.planning.ui.shifts.ShiftsOverviewFragment;
import works.temper.quatavan.planning.ui.shifts.ShiftsOverviewFragment_MembersInjector;
import works.temper.quatavan.planning.ui.shifts.ShiftsOverviewViewModel;
import works.temper.quatavan.planning.ui.shifts.ShiftsOverviewViewModel_Factory;
import works.temper.quatavan.planning.ui.shifts.data.CompletedShiftDataMapper;
import works.temper.quatavan.planning.ui.shifts.data.CompletedShiftDataMapper_Factory;
import works.temper.quatavan.planning.ui.shifts.data.MatchAlertDataMapper;
import works.temper.quatavan.planning.ui.shifts.data.MatchAlertDataMapper_Factory;
import works.temper.quatavan.planning.ui.shifts.data.MatchRepository;
import works.temper.quatavan.planning.ui.shifts.data.MatchRepository_Factory;
import works.temper.quatavan.planning.ui.shifts.data.PlanningMatchDataMapper;
import works.temper.quatavan.planning.ui.shifts.data.PlanningMatchDataMapper_Factory;
import works.temper.quatavan.planning.ui.shifts.domain.GetDordeLiaUseCase;
import works.temper.quatavan.planning.ui.shifts.domain.GetDordeLiaUseCase_Factory;
import works.temper.quatavan.planning.ui.shifts.domain.GetShiftActionsUseCase;
import works.temper.quatavan.planning.ui.shifts.domain.GetShiftActionsUseCase_Factory;
import works.temper.quatavan.planning.ui.shifts.domain.GetUpcomingShiftsUseCase;
import works.temper.quatavan.planning.ui.shifts.domain.GetUpcomingShiftsUseCase_Factory;
import works.temper.quatavan.planning.ui.shifts.domain.GetWaitingForPaymentsUseCase;
import works.temper.quatavan.planning.ui.shifts.domain.GetWaitingForPaymentsUseCase_Factory;
import works.temper.quatavan.planning.ui.shifts.domain.PlanningCardUIModelMapper_Factory;
import works.temper.quatavan.planning.ui.shifts.selsadex.SelsaDexListFragment;
import works.temper.quatavan.planning.ui.shifts.selsadex.SelsaDexListFragment_MembersInjector;
import works.temper.quatavan.planning.ui.shifts.selsadex.SelsaDexListViewModel;
import works.temper.quatavan.planning.ui.shifts.selsadex.SelsaDexListViewModel_Factory;
import works.temper.webview.navigator.WebViewNavigator;

/**
 * The unchecked and raw-type warnings come from the (Provider) casts in the view model map, where
 * typed providers are stored as Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPlanningComponent {
  // No instances are made; builder() is the only way in.
  private DaggerPlanningComponent() {
  }

  // Every call returns a new builder with nothing set, so two components built from two builders
  // hold separate provider chains.
  public static PlanningComponent.Builder builder() {
    return new Builder();
  }

  // Holds the three inputs until build; calling a setter twice keeps the last value, and a null
  // argument to any setter fails at once with a NullPointerException from checkNotNull instead of
  // later at build.
  private static final class Builder implements PlanningComponent.Builder {
    private QuataVanCoreComponent quataVanCoreComponent;

    private PlanningShiftsOverviewNavigator navigator;

    private WebViewNavigator webViewNavigator;

    /**
     * Both setters are named navigator and Java picks one by the argument's static type; this one
     * fills the shifts navigator.
     */
    @Override
    public Builder navigator(PlanningShiftsOverviewNavigator navigator) {
      this.navigator = Preconditions.checkNotNull(navigator);
      return this;
    }

    /**
     * Despite the shared name, this overload fills webViewNavigator, not navigator.
     */
    @Override
    public Builder navigator(WebViewNavigator navigator) {
      this.webViewNavigator = Preconditions.checkNotNull(navigator);
      return this;
    }

    @Override
    public Builder coreComponent(QuataVanCoreComponent quataVanCoreComponent) {
      this.quataVanCoreComponent = Preconditions.checkNotNull(quataVanCoreComponent);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws IllegalStateException when its value was never set, so a
     * builder that only got the core component fails on the first check, for the shifts navigator.
     */
    @Override
    public PlanningComponent build() {
      Preconditions.checkBuilderRequirement(navigator, PlanningShiftsOverviewNavigator.class);
      Preconditions.checkBuilderRequirement(webViewNavigator, WebViewNavigator.class);
      Preconditions.checkBuilderRequirement(quataVanCoreComponent, QuataVanCoreComponent.class);
      return new PlanningComponentImpl(quataVanCoreComponent, navigator, webViewNavigator);
    }
  }

  private static final class PlanningComponentImpl implements PlanningComponent {
    private final PlanningComponentImpl planningComponentImpl = this;

    /**
     * The navigators are kept as fields because the inject methods hand these same instances to
     * every fragment; the core component is not kept here, only captured by the provider adapters
     * and the lambdas in initialize.
     */
    private final PlanningShiftsOverviewNavigator navigator;

    private final WebViewNavigator webViewNavigator;

    /**
     * Provider fields are not final because initialize assigns them after the navigator fields;
     * they hold null until the constructor finishes.
     */
    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<TemperLogger> provideLoggerProvider;

    private Provider<MatchAlertDataMapper> matchAlertDataMapperProvider;

    private Provider<PlanningMatchDataMapper> planningMatchDataMapperProvider;

    private Provider<CompletedShiftDataMapper> completedShiftDataMapperProvider;

    private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    private Provider<MatchRepository> matchRepositoryProvider;

    private Provider<FeatureFlagRepository> provideFeatureFlagsRepositoryProvider;

    private Provider<GetShiftActionsUseCase> getShiftActionsUseCaseProvider;

    private Provider<GetUpcomingShiftsUseCase> getUpcomingShiftsUseCaseProvider;

    private Provider<ShiftsOverviewViewModel> shiftsOverviewViewModelProvider;

    private Provider<ApplicationsOverviewDataMapper> applicationsOverviewDataMapperProvider;

    private Provider<ApplicationsOverviewRepository> applicationsOverviewRepositoryProvider;

    private Provider<GetPendingApplicationsUseCase> getPendingApplicationsUseCaseProvider;

    private Provider<ApplicationsOverviewViewModel> applicationsOverviewViewModelProvider;

    private Provider<GetWaitingForPaymentsUseCase> getWaitingForPaymentsUseCaseProvider;

    private Provider<GetDordeLiaUseCase> getDordeLiaUseCaseProvider;

    private Provider<SelsaDexListViewModel> selsaDexListViewModelProvider;

    private PlanningComponentImpl(QuataVanCoreComponent quataVanCoreComponentParam,
        PlanningShiftsOverviewNavigator navigatorParam, WebViewNavigator webViewNavigatorParam) {
      this.navigator = navigatorParam;
      this.webViewNavigator = webViewNavigatorParam;
      // Runs inside the constructor so every provider field is set before any inject or
      // viewModelFactory call can read it.
      initialize(quataVanCoreComponentParam, navigatorParam, webViewNavigatorParam);
    }

    /**
     * Builds a new map on each call; the capacity of 4 matches the four entries put in. The
     * PlanningOverviewViewModel entry takes a factory made by create() with no arguments, so that
     * view model gets no dependencies from this component.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(ShiftsOverviewViewModel.class, (Provider) shiftsOverviewViewModelProvider).put(ApplicationsOverviewViewModel.class, (Provider) applicationsOverviewViewModelProvider).put(SelsaDexListViewModel.class, (Provider) selsaDexListViewModelProvider).put(PlanningOverviewViewModel.class, (Provider) PlanningOverviewViewModel_Factory.create()).build();
    }

    /**
     * A new factory per call, so fragments never share a factory object, though all of them read
     * the same provider fields.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters: each factory stores the provider objects it is given at create time, so a
     * provider must be assigned before any line that passes it on. For example, the match
     * repository at 182 needs the five providers set at 176 to 181; moving it above 181 would hand
     * a null dispatcher provider into its factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final QuataVanCoreComponent quataVanCoreComponentParam,
        final PlanningShiftsOverviewNavigator navigatorParam,
        final WebViewNavigator webViewNavigatorParam) {
      // The adapter does not call the core component here; it calls provideApolloClient on every
      // get.
      this.provideApolloClientProvider = new ProvideApolloClientProvider(quataVanCoreComponentParam);
      this.provideLoggerProvider = new ProvideLoggerProvider(quataVanCoreComponentParam);
      // One logger provider is shared by the three mappers here and by the applications mapper at
      // 189.
      this.matchAlertDataMapperProvider = MatchAlertDataMapper_Factory.create(provideLoggerProvider);
      this.planningMatchDataMapperProvider = PlanningMatchDataMapper_Factory.create(provideLoggerProvider);
      // The completed-shift mapper also takes the planning-match mapper provider, so 179 must come
      // first.
      this.completedShiftDataMapperProvider = CompletedShiftDataMapper_Factory.create(provideLoggerProvider, planningMatchDataMapperProvider);
      this.provideIoDispatcherProvider = new ProvideIoDispatcherProvider(quataVanCoreComponentParam);
      // This repository provider feeds four use cases: shift actions, upcoming shifts, waiting for
      // payments and DordeLia.
      this.matchRepositoryProvider = MatchRepository_Factory.create(provideApolloClientProvider, matchAlertDataMapperProvider, planningMatchDataMapperProvider, completedShiftDataMapperProvider, provideIoDispatcherProvider);
      // Only the shift-actions use case receives the feature-flag repository.
      this.provideFeatureFlagsRepositoryProvider = new ProvideFeatureFlagsRepositoryProvider(quataVanCoreComponentParam);
      this.getShiftActionsUseCaseProvider = GetShiftActionsUseCase_Factory.create(matchRepositoryProvider, provideFeatureFlagsRepositoryProvider);
      // PlanningCardUIModelMapper_Factory.create() is called separately here and at 193 and 194,
      // so each use case gets its own value from it.
      this.getUpcomingShiftsUseCaseProvider = GetUpcomingShiftsUseCase_Factory.create(matchRepositoryProvider, PlanningCardUIModelMapper_Factory.create());
      // PreferencesStore and AnalyticsTracker have no factory here. Each lambda builds a new
      // instance on every get, calling the core component for the preferences data store or the
      // analytics service each time.
      this.shiftsOverviewViewModelProvider = ShiftsOverviewViewModel_Factory.create(getShiftActionsUseCaseProvider, getUpcomingShiftsUseCaseProvider,
          () -> new PreferencesStore(quataVanCoreComponentParam.providePreferencesDataStore()),
          () -> new AnalyticsTracker(quataVanCoreComponentParam.provideAnalyticsService()));
      // The applications chain does not touch the match repository; it uses only the Apollo client
      // and logger providers.
      this.applicationsOverviewDataMapperProvider = ApplicationsOverviewDataMapper_Factory.create(provideLoggerProvider);
      this.applicationsOverviewRepositoryProvider = ApplicationsOverviewRepository_Factory.create(provideApolloClientProvider, applicationsOverviewDataMapperProvider);
      this.getPendingApplicationsUseCaseProvider = GetPendingApplicationsUseCase_Factory.create(applicationsOverviewRepositoryProvider);
      this.applicationsOverviewViewModelProvider = ApplicationsOverviewViewModel_Factory.create(getPendingApplicationsUseCaseProvider);
      this.getWaitingForPaymentsUseCaseProvider = GetWaitingForPaymentsUseCase_Factory.create(matchRepositoryProvider, PlanningCardUIModelMapper_Factory.create());
      this.getDordeLiaUseCaseProvider = GetDordeLiaUseCase_Factory.create(matchRepositoryProvider, PlanningCardUIModelMapper_Factory.create());
      // The SelsaDexList view model combines the waiting-for-payments and DordeLia use cases, both
      // built on the match repository.
      this.selsaDexListViewModelProvider = SelsaDexListViewModel_Factory.create(getWaitingForPaymentsUseCaseProvider, getDordeLiaUseCaseProvider);
    }

    /**
     * The four inject overloads delegate to private helpers and drop the instance those helpers
     * return.
     */
    @Override
    public void inject(PlanningOverviewFragment planningOverviewFragment) {
      injectPlanningOverviewFragment(planningOverviewFragment);
    }

    @Override
    public void inject(ShiftsOverviewFragment shiftsOverviewFragment) {
      injectShiftsOverviewFragment(shiftsOverviewFragment);
    }

    @Override
    public void inject(ApplicationsOverviewFragment applicationsOverviewFragment) {
      injectApplicationsOverviewFragment(applicationsOverviewFragment);
    }

    @Override
    public void inject(SelsaDexListFragment selsaDexListFragment) {
      injectSelsaDexListFragment(selsaDexListFragment);
    }

    private PlanningOverviewFragment injectPlanningOverviewFragment(
        PlanningOverviewFragment instance) {
      // The planning overview fragment receives only a view model factory, no navigator.
      PlanningOverviewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * This is the only fragment that receives both navigators; the web view navigator goes to its
     * web navigator member.
     */
    private ShiftsOverviewFragment injectShiftsOverviewFragment(ShiftsOverviewFragment instance) {
      ShiftsOverviewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ShiftsOverviewFragment_MembersInjector.injectNavigator(instance, navigator);
      ShiftsOverviewFragment_MembersInjector.injectWebNavigator(instance, webViewNavigator);
      return instance;
    }

    /**
     * Receives the shifts navigator, not the web view navigator.
     */
    private ApplicationsOverviewFragment injectApplicationsOverviewFragment(
        ApplicationsOverviewFragment instance) {
      ApplicationsOverviewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ApplicationsOverviewFragment_MembersInjector.injectNavigator(instance, navigator);
      return instance;
    }

    /**
     * Like the applications fragment, this one gets the factory and the shifts navigator only.
     */
    private SelsaDexListFragment injectSelsaDexListFragment(SelsaDexListFragment instance) {
      SelsaDexListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      SelsaDexListFragment_MembersInjector.injectNavigator(instance, navigator);
      return instance;
    }

    /**
     * This adapter and the three below it follow one pattern. They keep only the core component
     * and ask it again on every get. checkNotNullFromComponent throws a NullPointerException if
     * the core component returns null, so a missing dependency shows up when the object is first
     * requested rather than when the component is built.
     */
    private static final class ProvideApolloClientProvider implements Provider<ApolloClient> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideApolloClientProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public ApolloClient get() {
        // Called each time a repository provider needs the client, since nothing here caches the
        // result.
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
        // Reached from the three shift-side mappers and the applications mapper, once per object
        // they create.
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideLogger());
      }
    }

    private static final class ProvideIoDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideIoDispatcherProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public CoroutineDispatcher get() {
        // Only the match repository asks for the IO dispatcher.
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideIoDispatcher());
      }
    }

    private static final class ProvideFeatureFlagsRepositoryProvider implements Provider<FeatureFlagRepository> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideFeatureFlagsRepositoryProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public FeatureFlagRepository get() {
        // Only the shift-actions use case asks for the feature-flag repository.
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideFeatureFlagsRepository());
      }
    }
  }
}
