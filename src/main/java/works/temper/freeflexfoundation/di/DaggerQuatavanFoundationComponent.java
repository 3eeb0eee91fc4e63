/*
 * Builds the object graph for the foundation details screen on top of a core component that
 * supplies the API client and region settings. The builder requires a non-null core component
 * before build. The built component sets up its provider chain once, in the constructor: API from
 * the core, repository from the API, use case from the repository, and the details view model from
 * the repository and use case. Injecting the details activity gives it the core's region settings
 * and a view model factory keyed by the details view model class.
 */
package works.temper.freeflexfoundation.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository;
import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository_Factory;
import works.temper.quatavan.core.di.QuataVanCoreComponent;
import works.temper.quatavan.core.domain.FreeflexerInfoDetailsUseCase;
import works.temper.quatavan.core.domain.FreeflexerInfoDetailsUseCase_Factory;
import works.temper.quatavan.core.network.TemperApi;
import works.temper.quatavan.core.viewmodel.ViewModelFactory;
import works.temper.freeflexfoundation.ui.QuatavanFoundationDetailsActivity;
import works.temper.freeflexfoundation.ui.QuatavanFoundationDetailsActivity_MembersInjector;
import works.temper.freeflexfoundation.ui.QuatavanFoundationDetailsViewModel;
import works.temper.freeflexfoundation.ui.QuatavanFoundationDetailsViewModel_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerQuatavanFoundationComponent {
  private DaggerQuatavanFoundationComponent() {
  }

  public static QuatavanFoundationComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements QuatavanFoundationComponent.Builder {
    private QuataVanCoreComponent quataVanCoreComponent;

    @Override
    public Builder coreComponent(QuataVanCoreComponent coreComponent) {
      // A null core component fails right here with a NullPointerException, not later at build.
      this.quataVanCoreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public QuatavanFoundationComponent build() {
      // Throws IllegalStateException if coreComponent was never called, so build cannot return a
      // component without a core.
      Preconditions.checkBuilderRequirement(quataVanCoreComponent, QuataVanCoreComponent.class);
      return new QuatavanFoundationComponentImpl(quataVanCoreComponent);
    }
  }

  private static final class QuatavanFoundationComponentImpl implements QuatavanFoundationComponent {
    private final QuatavanFoundationComponentImpl quatavanFoundationComponentImpl = this;

    private final QuataVanCoreComponent quataVanCoreComponent;

    private Provider<QuatavanFoundationRepository> quatavanFoundationRepositoryProvider;

    private Provider<QuatavanFoundationDetailsViewModel> quatavanFoundationDetailsViewModelProvider;

    private Provider<TemperApi> provideTemperApiProvider;

    private Provider<FreeflexerInfoDetailsUseCase> freeflexerInfoDetailsUseCaseProvider;

    private QuatavanFoundationComponentImpl(QuataVanCoreComponent coreComponent) {
      this.quataVanCoreComponent = coreComponent;
      // The providers must be assigned here, before any inject call, because inject reads them.
      initialize(coreComponent);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because a Provider of the details view model is not a
      // Provider<ViewModel> under Java generics. The singleton map holds only this one class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(QuatavanFoundationDetailsViewModel.class, (Provider) quatavanFoundationDetailsViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // A new factory over a fresh map is built on every call, so each injected activity gets its
      // own instance.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QuataVanCoreComponent coreComponent) {
      // Order matters here. Each provider is passed by value into the next factory, so assigning
      // one after its consumer would hand that consumer null.
      this.provideTemperApiProvider = new ProvideTemperApiProvider(coreComponent);
      this.quatavanFoundationRepositoryProvider = QuatavanFoundationRepository_Factory.create(provideTemperApiProvider);
      this.freeflexerInfoDetailsUseCaseProvider = FreeflexerInfoDetailsUseCase_Factory.create(quatavanFoundationRepositoryProvider);
      this.quatavanFoundationDetailsViewModelProvider = QuatavanFoundationDetailsViewModel_Factory.create(quatavanFoundationRepositoryProvider, freeflexerInfoDetailsUseCaseProvider);
    }

    @Override
    public void inject(QuatavanFoundationDetailsActivity quatavanFoundationDetailsActivity) {
      injectQuatavanFoundationDetailsActivity(quatavanFoundationDetailsActivity);
    }

    private QuatavanFoundationDetailsActivity injectQuatavanFoundationDetailsActivity(
        QuatavanFoundationDetailsActivity instance) {
      // Region settings are read from the core component at injection time, and a null from it
      // throws instead of being injected.
      QuatavanFoundationDetailsActivity_MembersInjector.injectRegionSettingsProvider(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providesRegion()));
      QuatavanFoundationDetailsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private static final class ProvideTemperApiProvider implements Provider<TemperApi> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideTemperApiProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public TemperApi get() {
        // The API client is fetched from the core component on every get rather than held here,
        // and a null return throws.
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideTemperApi());
      }
    }
  }
}
