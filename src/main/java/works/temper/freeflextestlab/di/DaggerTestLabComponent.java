/*
 * Assembles the test-lab object graph for a bottom sheet screen on top of a core component. The
 * core component supplies region settings, preference storage, analytics, server environment and
 * feature-flag sources. Callers get a builder, set both the core component and an Android Context,
 * then call build. The component creates one TestLabPreferences from the context and region when
 * it is first requested. Each inject call creates a fresh view model and hands it, with the region
 * settings, to the fragment.
 */
package works.temper.freeflextestlab.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.di.QuataVanCoreComponent;
import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository;
import works.temper.freeflextestlab.TestLabPreferences;
import works.temper.freeflextestlab.di.modules.TestPreferencesModule_ProvideSharedPreferencesFactory;
import works.temper.freeflextestlab.ui.TestLabBottomSheetFragment;
import works.temper.freeflextestlab.ui.TestLabBottomSheetFragment_MembersInjector;
import works.temper.freeflextestlab.ui.TestLabViewModel;

public final class DaggerTestLabComponent {
  private DaggerTestLabComponent() {
  }

  /**
   * Returns an empty builder; both setters must be called before build, or build throws.
   */
  public static TestLabComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs until build. Each setter rejects null at once with a
   * NullPointerException and returns the builder, so the calls can be chained in either order.
   */
  private static final class Builder implements TestLabComponent.Builder {
    private QuataVanCoreComponent quataVanCoreComponent;

    private Context provideContext;

    @Override
    public Builder coreComponent(QuataVanCoreComponent quataVanCoreComponent) {
      this.quataVanCoreComponent = Preconditions.checkNotNull(quataVanCoreComponent);
      return this;
    }

    @Override
    public Builder provideContext(Context provideContext) {
      this.provideContext = Preconditions.checkNotNull(provideContext);
      return this;
    }

    @Override
    public TestLabComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so a
      // forgotten setter fails here rather than at first use.
      Preconditions.checkBuilderRequirement(quataVanCoreComponent, QuataVanCoreComponent.class);
      Preconditions.checkBuilderRequirement(provideContext, Context.class);
      return new TestLabComponentImpl(quataVanCoreComponent, provideContext);
    }
  }

  private static final class TestLabComponentImpl implements TestLabComponent {
    private final QuataVanCoreComponent quataVanCoreComponent;

    private final Context provideContext;

    private final TestLabComponentImpl testLabComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<RegionSettingsProvider> providesRegionProvider;

    private Provider<TestLabPreferences> provideSharedPreferencesProvider;

    private TestLabComponentImpl(QuataVanCoreComponent quataVanCoreComponentParam,
        Context provideContextParam) {
      this.quataVanCoreComponent = quataVanCoreComponentParam;
      this.provideContext = provideContextParam;
      initialize(quataVanCoreComponentParam, provideContextParam);

    }

    /**
     * Creates a new repository on every call over the core component's preferences data store; no
     * instance is kept.
     */
    private TestLabPreferencesRepository testLabPreferencesRepository() {
      return new TestLabPreferencesRepository(Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providePreferencesDataStore()));
    }

    /**
     * Builds a new view model on every call, so each injected fragment gets its own. The arguments
     * are positional and must follow the constructor's parameter order, the same order
     * TestLabViewModel_Factory.newInstance uses. Each core lookup is checked, so a null from the
     * core component throws NullPointerException here.
     */
    private TestLabViewModel testLabViewModel() {
      return new TestLabViewModel(testLabPreferencesRepository(), Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService()), provideSharedPreferencesProvider.get(), Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providesRegion()), Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providesServerEnvironmentConfig()), Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideDebugFeatureFlagRepository()), Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideLocalFeatureFlagDataSource()));
    }

    private void initialize(final QuataVanCoreComponent quataVanCoreComponentParam,
        final Context provideContextParam) {
      // The context and region providers must be assigned before the preferences factory is
      // created, because the factory captures the provider references it is given; reversing the
      // order would hand it null.
      this.provideContextProvider = InstanceFactory.create(provideContextParam);
      this.providesRegionProvider = new ProvidesRegionProvider(quataVanCoreComponentParam);
      // DoubleCheck caches the first result. Every later providesTestLabPreferences call and every
      // view model therefore share one TestLabPreferences per component instance, created lazily
      // on the first get.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(TestPreferencesModule_ProvideSharedPreferencesFactory.create(provideContextProvider, providesRegionProvider));
    }

    @Override
    public void inject(TestLabBottomSheetFragment testLabBottomSheetFragment) {
      injectTestLabBottomSheetFragment(testLabBottomSheetFragment);
    }

    @Override
    public TestLabPreferences providesTestLabPreferences() {
      return provideSharedPreferencesProvider.get();
    }

    @Override
    public Context provideContext() {
      return provideContext;
    }

    /**
     * Sets the fragment's two fields directly through the static injector methods rather than
     * through an injector instance. The region settings are fetched from the core component anew
     * on each injection.
     */
    private TestLabBottomSheetFragment injectTestLabBottomSheetFragment(
        TestLabBottomSheetFragment instance) {
      TestLabBottomSheetFragment_MembersInjector.injectViewModel(instance, testLabViewModel());
      TestLabBottomSheetFragment_MembersInjector.injectRegionSettingsProvider(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providesRegion()));
      return instance;
    }

    /**
     * Defers the region lookup until get, so the core component is asked only when the preferences
     * factory runs; behind the DoubleCheck wrapper that happens just on the first preferences
     * request.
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
  }
}
