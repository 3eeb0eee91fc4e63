/*
 * Wires the profile feature's object graph. A builder collects a core component, two navigators
 * and an application context, and builds a component instance. That instance chains providers from
 * core services through repositories and use cases to view models. Fragments pass themselves to an
 * inject overload, which sets a view model factory backed by a class-to-provider map and, for two
 * fragments, extra services or navigators. Every provider is created once in the constructor, so
 * injection only reads fields; nothing in the graph is built until some caller invokes get on a
 * provider.
 */
package works.temper.profile.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository;
import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository_Factory;
import works.temper.quatavan.core.di.QuataVanCoreComponent;
import works.temper.quatavan.core.domain.GetFreeflexerProfileUseCase;
import works.temper.quatavan.core.domain.GetFreeflexerProfileUseCase_Factory;
import works.temper.quatavan.core.domain.onboarding.GetOnboardingSectionsUseCase;
import works.temper.quatavan.core.domain.onboarding.GetOnboardingSectionsUseCase_Factory;
import works.temper.quatavan.core.domain.onboarding.OnboardingRepository;
import works.temper.quatavan.core.domain.onboarding.OnboardingRepository_Factory;
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository_Factory;
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository_Factory;
import works.temper.quatavan.core.domain.profile.ProfileRepository;
import works.temper.quatavan.core.domain.profile.ProfileRepository_Factory;
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository;
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener;
import works.temper.quatavan.core.logging.TemperLogger;
import works.temper.quatavan.core.network.TemperApi;
import works.temper.quatavan.core.viewmodel.ViewModelFactory;
import works.temper.profile.CompleteProfileNavigator;
import works.temper.profile.data.telbeTo.WorkExperienceCategoryMapper;
import works.temper.profile.data.telbeTo.WorkExperienceCategoryMapper_Factory;
import works.temper.profile.data.telbeTo.WorkExperienceCategoryRepository;
import works.temper.profile.data.telbeTo.WorkExperienceCategoryRepository_Factory;
import works.temper.profile.data.workExperience.WorkExperienceRepository;
import works.temper.profile.data.workExperience.WorkExperienceRepository_Factory;
import works.temper.profile.domain.AddUserWorkExperienceUseCase;
import works.temper.profile.domain.AddUserWorkExperienceUseCase_Factory;
import works.temper.profile.domain.DeleteUserWorkExperienceUseCase;
import works.temper.profile.domain.DeleteUserWorkExperienceUseCase_Factory;
import works.temper.profile.domain.GetJobSectionsUseCase;
import works.temper.profile.domain.GetJobSectionsUseCase_Factory;
import works.temper.profile.domain.GetUserWorkExperiencesUseCase;
import works.temper.profile.domain.GetUserWorkExperiencesUseCase_Factory;
import works.temper.profile.domain.UpdateUserWorkExperienceUseCase;
import works.temper.profile.domain.UpdateUserWorkExperienceUseCase_Factory;
import works.temper.profile.ui.addProfilePicture.AddProfilePictureFragment;
import works.temper.profile.ui.addProfilePicture.AddProfilePictureFragment_MembersInjector;
import works.temper.profile.ui.addProfilePicture.AddProfilePictureViewModel;
import works.temper.profile.ui.addProfilePicture.AddProfilePictureViewModel_Factory;
import works.temper.profile.ui.bio.AddBioFragment;
import works.temper.profile.ui.bio.AddBioFragment_MembersInjector;
import works.temper.profile.ui.bio.AddBioViewModel;
import works.temper.profile.ui.bio.AddBioViewModel_Factory;
import works.temper.profile.ui.completeProfile.CompleteProfileFragment;
import works.temper.profile.ui.completeProfile.CompleteProfileFragment_MembersInjector;
import works.temper.profile.ui.completeProfile.CompleteProfileViewModel;
import works.temper.profile.ui.completeProfile.CompleteProfileViewModel_Factory;
import works.temper.profile.ui.profile.ProfileFragment;
import works.temper.profile.ui.profile.ProfileFragment_MembersInjector;
import works.temper.profile.ui.profile.ProfileViewModel;
import works.temper.profile.ui.profile.ProfileViewModel_Factory;
import works.temper.profile.ui.workExperience.ExperienceViewModel;
import works.temper.profile.ui.workExperience.ExperienceViewModel_Factory;
import works.temper.profile.ui.workExperience.detail.ExperienceDetailFragment;
import works.temper.profile.ui.workExperience.detail.ExperienceDetailFragment_MembersInjector;
import works.temper.profile.ui.workExperience.detail.ExperienceDetailViewModel;
import works.temper.profile.ui.workExperience.detail.ExperienceDetailViewModel_Factory;
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewFragment;
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewFragment_MembersInjector;
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewViewModel;
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewViewModel_Factory;
import works.temper.profile.ui.workExperience.row.RowSelectionFragment;
import works.temper.profile.ui.workExperience.row.RowSelectionFragment_MembersInjector;
import works.temper.profile.ui.workExperience.row.RowSelectionViewModel;
import works.temper.profile.ui.workExperience.row.RowSelectionViewModel_Factory;
import works.temper.profile.ui.workExperience.row.SelectionViewModel;
import works.temper.profile.ui.workExperience.row.SelectionViewModel_Factory;
import works.temper.webview.navigator.WebViewNavigator;

/**
 * The raw Provider casts in the view model map would otherwise raise unchecked and rawtypes
 * warnings; they are suppressed for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileComponent {
  // No instances are made; the only entry point is the static builder method.
  private DaggerProfileComponent() {
  }

  // Each call returns a fresh builder, so each build yields a separate component with its own
  // cached view models.
  public static ProfileComponent.Builder builder() {
    return new Builder();
  }

  // Setters reject null at once through checkNotNull, which throws NullPointerException, while
  // build checks that each field was set at all. Calling a setter twice keeps the last value.
  private static final class Builder implements ProfileComponent.Builder {
    /**
     * Source of every shared service. The wrapper providers and two injection paths query it on
     * each use.
     */
    private QuataVanCoreComponent quataVanCoreComponent;

    private CompleteProfileNavigator navigator;

    private WebViewNavigator webViewNavigator;

    /**
     * Required by build, but only forwarded to the component constructor and initialize.
     */
    private Context applicationContext;

    @Override
    public Builder coreComponent(QuataVanCoreComponent component) {
      this.quataVanCoreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder navigator(CompleteProfileNavigator navigator) {
      this.navigator = Preconditions.checkNotNull(navigator);
      return this;
    }

    /**
     * Java picks this overload or the CompleteProfileNavigator one by the argument's static type,
     * so each navigator lands in its own field even though both methods share a name.
     */
    @Override
    public Builder navigator(WebViewNavigator navigator) {
      this.webViewNavigator = Preconditions.checkNotNull(navigator);
      return this;
    }

    @Override
    public Builder applicationContext(Context applicationContext) {
      this.applicationContext = Preconditions.checkNotNull(applicationContext);
      return this;
    }

    /**
     * Checks run in the order context, core component, profile navigator, web view navigator. The
     * first one still null throws IllegalStateException naming its type, and no component is
     * built. For example, omitting both navigators reports only CompleteProfileNavigator.
     */
    @Override
    public ProfileComponent build() {
      Preconditions.checkBuilderRequirement(applicationContext, Context.class);
      Preconditions.checkBuilderRequirement(quataVanCoreComponent, QuataVanCoreComponent.class);
      Preconditions.checkBuilderRequirement(navigator, CompleteProfileNavigator.class);
      Preconditions.checkBuilderRequirement(webViewNavigator, WebViewNavigator.class);
      return new ProfileComponentImpl(quataVanCoreComponent, applicationContext, navigator, webViewNavigator);
    }
  }

  // All provider fields are filled once, by initialize. Providers from the _Factory.create calls
  // make a new object on every get. The two wrapped in DoubleCheck make one object on the first
  // get and return it for the life of this component.
  private static final class ProfileComponentImpl implements ProfileComponent {
    private final QuataVanCoreComponent quataVanCoreComponent;

    private final ProfileComponentImpl profileComponentImpl = this;

    /**
     * Passed to four repository factories. Each get asks the core component again rather than
     * keeping a result.
     */
    private Provider<TemperApi> provideTemperApiProvider;

    private Provider<OnboardingRepository> onboardingRepositoryProvider;

    private Provider<GetOnboardingSectionsUseCase> getOnboardingSectionsUseCaseProvider;

    private Provider<QuatavanFoundationRepository> quatavanFoundationRepositoryProvider;

    private Provider<GetFreeflexerProfileUseCase> getFreeflexerProfileUseCaseProvider;

    /**
     * Handed to five view model factories, so all of them receive whatever listener the core
     * component returns.
     */
    private Provider<CompleteProfileUpdatesListener> provideProfileUpdatesListenerProvider;

    private Provider<CompleteProfileViewModel> completeProfileViewModelProvider;

    private Provider<WorkExperienceCategoryRepository> workExperienceCategoryRepositoryProvider;

    private Provider<GetJobSectionsUseCase> getJobSectionsUseCaseProvider;

    private Provider<WorkExperienceRepository> workExperienceRepositoryProvider;

    private Provider<GetUserWorkExperiencesUseCase> getUserWorkExperiencesUseCaseProvider;

    private Provider<ExperienceOverviewViewModel> experienceOverviewViewModelProvider;

    /**
     * Cached per component. RowSelectionViewModel and ExperienceDetailViewModel receive the same
     * instance, and the map's SelectionViewModel entry returns that instance as well.
     */
    private Provider<SelectionViewModel> selectionViewModelProvider;

    private Provider<AddUserWorkExperienceUseCase> addUserWorkExperienceUseCaseProvider;

    private Provider<UpdateUserWorkExperienceUseCase> updateUserWorkExperienceUseCaseProvider;

    private Provider<DeleteUserWorkExperienceUseCase> deleteUserWorkExperienceUseCaseProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<ExperienceDetailViewModel> experienceDetailViewModelProvider;

    private Provider<RowSelectionViewModel> rowSelectionViewModelProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<AddProfilePictureViewModel> addProfilePictureViewModelProvider;

    private Provider<AddBioViewModel> addBioViewModelProvider;

    /**
     * Cached per component and shared by the overview and detail view models, but not a key in the
     * view model map.
     */
    private Provider<ExperienceViewModel> experienceViewModelProvider;

    private Provider<RegionSettingsProvider> providesRegionProvider;

    private Provider<TemperLogger> provideLoggerProvider;

    private Provider<WorkExperienceCategoryMapper> workExperienceCategoryMapperProvider;

    private Provider<FeatureFlagRepository> provideFeatureFlagsRepositoryProvider;

    /**
     * One DataStore provider feeds both the user and the authentication preference repositories.
     */
    private Provider<DataStore<Preferences>> providePreferencesDataStoreProvider;

    private Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

    private Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    /**
     * Kept as plain fields, not providers, because only ProfileFragment injection reads them, and
     * it passes the exact objects given to the builder.
     */
    private final CompleteProfileNavigator navigator;

    private final WebViewNavigator webViewNavigator;

    /**
     * The three fields are set first, but initialize works only from its parameters, so this order
     * does not affect wiring.
     */
    private ProfileComponentImpl(QuataVanCoreComponent quataVanCoreComponentParam,
        Context applicationContextParam, CompleteProfileNavigator navigatorParam,
        WebViewNavigator webViewNavigatorParam) {
      this.quataVanCoreComponent = quataVanCoreComponentParam;
      this.navigator = navigatorParam;
      this.webViewNavigator = webViewNavigatorParam;
      initialize(quataVanCoreComponentParam, applicationContextParam, navigatorParam, webViewNavigatorParam);

    }

    /**
     * Eight entries, and the initial size passed to newMapBuilder matches that count. The raw
     * casts are needed because Java generics are invariant: a Provider of CompleteProfileViewModel
     * is not a Provider of ViewModel. Each provider still yields an instance of the class used as
     * its key. A new map is built on every call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(CompleteProfileViewModel.class, (Provider) completeProfileViewModelProvider).put(ExperienceOverviewViewModel.class, (Provider) experienceOverviewViewModelProvider).put(ExperienceDetailViewModel.class, (Provider) experienceDetailViewModelProvider).put(RowSelectionViewModel.class, (Provider) rowSelectionViewModelProvider).put(SelectionViewModel.class, (Provider) selectionViewModelProvider).put(AddProfilePictureViewModel.class, (Provider) addProfilePictureViewModelProvider).put(AddBioViewModel.class, (Provider) addBioViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).build();
    }

    /**
     * A new factory is made for each injected fragment. Every factory wraps the same provider
     * fields, though, so the cached ExperienceViewModel and SelectionViewModel are shared across
     * all fragments injected by this component.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. Each create call receives the provider objects current at that moment,
     * so a provider must be assigned before any line that passes it. Moving the logger provider
     * below the mapper, for example, would give the mapper factory null and make later get calls
     * fail.
     */
    private void initialize(final QuataVanCoreComponent quataVanCoreComponentParam,
        final Context applicationContextParam, final CompleteProfileNavigator navigatorParam,
        final WebViewNavigator webViewNavigatorParam) {
      // Wrapper providers do no caching; they forward each get to the core component.
      this.provideTemperApiProvider = new ProvideTemperApiProvider(quataVanCoreComponentParam);
      this.onboardingRepositoryProvider = OnboardingRepository_Factory.create(provideTemperApiProvider);
      this.getOnboardingSectionsUseCaseProvider = GetOnboardingSectionsUseCase_Factory.create(onboardingRepositoryProvider);
      this.quatavanFoundationRepositoryProvider = QuatavanFoundationRepository_Factory.create(provideTemperApiProvider);
      this.getFreeflexerProfileUseCaseProvider = GetFreeflexerProfileUseCase_Factory.create(quatavanFoundationRepositoryProvider);
      // Core wrapper assigned before the first factory that consumes it, CompleteProfileViewModel,
      // below.
      this.provideProfileUpdatesListenerProvider = new ProvideProfileUpdatesListenerProvider(quataVanCoreComponentParam);
      this.completeProfileViewModelProvider = CompleteProfileViewModel_Factory.create(getOnboardingSectionsUseCaseProvider, getFreeflexerProfileUseCaseProvider, provideProfileUpdatesListenerProvider);
      // Chain traced: logger feeds the category mapper; mapper and API feed the category
      // repository; the repository feeds GetJobSectionsUseCase; the use case feeds the cached
      // ExperienceViewModel.
      this.provideLoggerProvider = new ProvideLoggerProvider(quataVanCoreComponentParam);
      this.workExperienceCategoryMapperProvider = WorkExperienceCategoryMapper_Factory.create(provideLoggerProvider);
      this.workExperienceCategoryRepositoryProvider = WorkExperienceCategoryRepository_Factory.create(provideTemperApiProvider, workExperienceCategoryMapperProvider);
      this.getJobSectionsUseCaseProvider = GetJobSectionsUseCase_Factory.create(workExperienceCategoryRepositoryProvider);
      // DoubleCheck makes the first get build ExperienceViewModel with a fresh
      // GetJobSectionsUseCase; every later get returns that same object, and the use case is not
      // rebuilt.
      this.experienceViewModelProvider = DoubleCheck.provider(ExperienceViewModel_Factory.create(getJobSectionsUseCaseProvider));
      this.workExperienceRepositoryProvider = WorkExperienceRepository_Factory.create(provideTemperApiProvider);
      this.getUserWorkExperiencesUseCaseProvider = GetUserWorkExperiencesUseCase_Factory.create(workExperienceRepositoryProvider);
      // Each overview view model gets its own use case and a fresh listener lookup, but the
      // ExperienceViewModel it receives is the component's shared one.
      this.experienceOverviewViewModelProvider = ExperienceOverviewViewModel_Factory.create(experienceViewModelProvider, getUserWorkExperiencesUseCaseProvider, provideProfileUpdatesListenerProvider);
      // Has no dependencies; wrapped so row selection and detail screens observe one shared
      // selection state object.
      this.selectionViewModelProvider = DoubleCheck.provider(SelectionViewModel_Factory.create());
      // The add, update and delete use cases below take the same repository provider, but it is
      // unscoped, so each use case gets its own repository instance.
      this.addUserWorkExperienceUseCaseProvider = AddUserWorkExperienceUseCase_Factory.create(workExperienceRepositoryProvider);
      this.updateUserWorkExperienceUseCaseProvider = UpdateUserWorkExperienceUseCase_Factory.create(workExperienceRepositoryProvider);
      this.deleteUserWorkExperienceUseCaseProvider = DeleteUserWorkExperienceUseCase_Factory.create(workExperienceRepositoryProvider);
      this.provideAnalyticsServiceProvider = new ProvideAnalyticsServiceProvider(quataVanCoreComponentParam);
      // Six inputs. The ExperienceViewModel and SelectionViewModel providers are the cached ones
      // shared with the overview and row selection view models; the rest are new per get.
      this.experienceDetailViewModelProvider = ExperienceDetailViewModel_Factory.create(experienceViewModelProvider, selectionViewModelProvider, addUserWorkExperienceUseCaseProvider, updateUserWorkExperienceUseCaseProvider, deleteUserWorkExperienceUseCaseProvider, provideAnalyticsServiceProvider);
      this.rowSelectionViewModelProvider = RowSelectionViewModel_Factory.create(selectionViewModelProvider);
      this.profileRepositoryProvider = ProfileRepository_Factory.create(provideTemperApiProvider);
      // Profile picture and bio view models share one repository provider and one listener
      // provider, yet each get builds a separate repository.
      this.addProfilePictureViewModelProvider = AddProfilePictureViewModel_Factory.create(profileRepositoryProvider, provideProfileUpdatesListenerProvider);
      this.addBioViewModelProvider = AddBioViewModel_Factory.create(profileRepositoryProvider, provideProfileUpdatesListenerProvider);
      this.providesRegionProvider = new ProvidesRegionProvider(quataVanCoreComponentParam);
      this.provideFeatureFlagsRepositoryProvider = new ProvideFeatureFlagsRepositoryProvider(quataVanCoreComponentParam);
      this.providePreferencesDataStoreProvider = new ProvidePreferencesDataStoreProvider(quataVanCoreComponentParam);
      this.userPreferencesRepositoryProvider = UserPreferencesRepository_Factory.create(providePreferencesDataStoreProvider);
      this.authenticationPreferencesRepositoryProvider = AuthenticationPreferencesRepository_Factory.create(providePreferencesDataStoreProvider);
      // Nine providers, all assigned above. It reuses the profile and onboarding use case
      // providers given to CompleteProfileViewModel; being unscoped, they give each view model its
      // own use case objects.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(provideAnalyticsServiceProvider, providesRegionProvider, getFreeflexerProfileUseCaseProvider, getOnboardingSectionsUseCaseProvider, provideProfileUpdatesListenerProvider, provideLoggerProvider, provideFeatureFlagsRepositoryProvider, userPreferencesRepositoryProvider, authenticationPreferencesRepositoryProvider);
    }

    /**
     * Each public overload delegates to a private method that returns the fragment; that return
     * value is discarded here.
     */
    @Override
    public void inject(CompleteProfileFragment fragment) {
      injectCompleteProfileFragment(fragment);
    }

    @Override
    public void inject(AddBioFragment fragment) {
      injectAddBioFragment(fragment);
    }

    @Override
    public void inject(ExperienceOverviewFragment fragment) {
      injectExperienceOverviewFragment(fragment);
    }

    @Override
    public void inject(ExperienceDetailFragment fragment) {
      injectExperienceDetailFragment(fragment);
    }

    @Override
    public void inject(RowSelectionFragment fragment) {
      injectRowSelectionFragment(fragment);
    }

    @Override
    public void inject(AddProfilePictureFragment fragment) {
      injectAddProfilePictureFragment(fragment);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    /**
     * Sets only the view model factory; the fragment obtains its view models through it.
     */
    private CompleteProfileFragment injectCompleteProfileFragment(CompleteProfileFragment instance) {
      CompleteProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Same single-member injection as the complete-profile fragment.
     */
    private AddBioFragment injectAddBioFragment(AddBioFragment instance) {
      AddBioFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Besides the factory, this fragment alone receives analytics directly.
     */
    private ExperienceOverviewFragment injectExperienceOverviewFragment(ExperienceOverviewFragment instance) {
      ExperienceOverviewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // Analytics is read from the core component at injection time, not through the analytics
      // provider field. A null result throws NullPointerException inside inject.
      ExperienceOverviewFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService()));
      return instance;
    }

    /**
     * Only the factory is injected. Shared experience state reaches this screen through the cached
     * view model providers.
     */
    private ExperienceDetailFragment injectExperienceDetailFragment(ExperienceDetailFragment instance) {
      ExperienceDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Factory only; its view model reads the shared SelectionViewModel from the same component.
     */
    private RowSelectionFragment injectRowSelectionFragment(RowSelectionFragment instance) {
      RowSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Factory only, matching the bio screen's wiring.
     */
    private AddProfilePictureFragment injectAddProfilePictureFragment(AddProfilePictureFragment instance) {
      AddProfilePictureFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * The only injection with four members: the factory, both builder navigators and shared
     * preferences from the core component. A null preferences result throws NullPointerException
     * before the web view navigator is set, leaving the fragment partly injected.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ProfileFragment_MembersInjector.injectCompleteProfileNavigator(instance, navigator);
      ProfileFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providePreferences()));
      ProfileFragment_MembersInjector.injectWebViewNavigator(instance, webViewNavigator);
      return instance;
    }

    /**
     * Static nested wrappers hold only the core component. Each get calls one core method and
     * throws NullPointerException through checkNotNullFromComponent if that method returns null.
     */
    private static final class ProvideTemperApiProvider implements Provider<TemperApi> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideTemperApiProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      /**
       * Called once per repository built, so the core component decides whether callers share one
       * API object.
       */
      @Override
      public TemperApi get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideTemperApi());
      }
    }

    private static final class ProvideProfileUpdatesListenerProvider implements Provider<CompleteProfileUpdatesListener> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideProfileUpdatesListenerProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      /**
       * Queried anew for each view model that takes the listener.
       */
      @Override
      public CompleteProfileUpdatesListener get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideProfileUpdatesListener());
      }
    }

    private static final class ProvideAnalyticsServiceProvider implements Provider<AnalyticsService> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideAnalyticsServiceProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      /**
       * Serves view model factories, while the overview fragment's own analytics bypasses this
       * wrapper.
       */
      @Override
      public AnalyticsService get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService());
      }
    }

    private static final class ProvidesRegionProvider implements Provider<RegionSettingsProvider> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvidesRegionProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      /**
       * Used only by the profile view model factory.
       */
      @Override
      public RegionSettingsProvider get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providesRegion());
      }
    }

    private static final class ProvideLoggerProvider implements Provider<TemperLogger> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideLoggerProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      /**
       * Read both by the profile view model and by the category mapper chain.
       */
      @Override
      public TemperLogger get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideLogger());
      }
    }

    private static final class ProvideFeatureFlagsRepositoryProvider implements Provider<FeatureFlagRepository> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideFeatureFlagsRepositoryProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      /**
       * Only the profile view model consumes feature flags.
       */
      @Override
      public FeatureFlagRepository get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideFeatureFlagsRepository());
      }
    }

    private static final class ProvidePreferencesDataStoreProvider implements Provider<DataStore<Preferences>> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvidePreferencesDataStoreProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      /**
       * Both preference repository factories call this, so each repository built triggers one core
       * lookup.
       */
      @Override
      public DataStore<Preferences> get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providePreferencesDataStore());
      }
    }
  }
}
