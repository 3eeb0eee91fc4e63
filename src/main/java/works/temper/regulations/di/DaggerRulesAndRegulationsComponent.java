/*
 * Assembles the rules-and-regulations injection component with Dagger. The builder collects a
 * navigator, a web navigator and the core component, and build() will not proceed unless all three
 * were set. The result wires a provider chain from the core component's region settings into the
 * view model factory. inject() then hands the bottom sheet dialog its two navigators and a view
 * model factory built from that chain, so a dialog can only be injected by a fully built
 * component.
 */
package works.temper.regulations.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.di.QuataVanCoreComponent;
import works.temper.quatavan.core.viewmodel.ViewModelFactory;
import works.temper.regulations.RulesAndRegulationBottomSheetDialog;
import works.temper.regulations.RulesAndRegulationBottomSheetDialog_MembersInjector;
import works.temper.regulations.RulesAndRegulationViewModel;
import works.temper.regulations.RulesAndRegulationViewModel_Factory;
import works.temper.regulations.RulesAndRegulationsNavigator;
import works.temper.webview.navigator.WebViewNavigator;

public final class DaggerRulesAndRegulationsComponent {
  private DaggerRulesAndRegulationsComponent() {}

  public static RulesAndRegulationsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements RulesAndRegulationsComponent.Builder {
    private QuataVanCoreComponent quataVanCoreComponent;

    private RulesAndRegulationsNavigator navigator;

    private WebViewNavigator webNavigator;

    @Override
    public Builder navigator(RulesAndRegulationsNavigator navigator) {
      // Null is rejected when the value is set, so a null argument throws NullPointerException
      // here rather than showing up later as a missing requirement in build().
      this.navigator = Preconditions.checkNotNull(navigator);
      return this;
    }

    @Override
    public Builder webNavigator(WebViewNavigator navigator) {
      this.webNavigator = Preconditions.checkNotNull(navigator);
      return this;
    }

    @Override
    public Builder coreComponent(QuataVanCoreComponent coreComponent) {
      this.quataVanCoreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public RulesAndRegulationsComponent build() {
      // Each check throws if its input was never set. The checks run in this order, so when
      // several inputs are missing the navigator is reported first.
      Preconditions.checkBuilderRequirement(navigator, RulesAndRegulationsNavigator.class);
      Preconditions.checkBuilderRequirement(webNavigator, WebViewNavigator.class);
      Preconditions.checkBuilderRequirement(quataVanCoreComponent, QuataVanCoreComponent.class);
      return new RulesAndRegulationsComponentImpl(quataVanCoreComponent, navigator, webNavigator);
    }
  }

  private static final class RulesAndRegulationsComponentImpl implements RulesAndRegulationsComponent {
    private final RulesAndRegulationsComponentImpl rulesAndRegulationsComponentImpl = this;

    private final RulesAndRegulationsNavigator navigator;

    private final WebViewNavigator webNavigator;

    private Provider<RegionSettingsProvider> providesRegionProvider;

    private Provider<RulesAndRegulationViewModel> rulesAndRegulationViewModelProvider;

    private RulesAndRegulationsComponentImpl(QuataVanCoreComponent quataVanCoreComponent, RulesAndRegulationsNavigator navigatorParam, WebViewNavigator webNavigatorParam) {
      this.navigator = navigatorParam;
      this.webNavigator = webNavigatorParam;
      // Runs last in the constructor and must finish before inject() is called, because
      // viewModelFactory() reads the provider field it assigns.
      initialize(quataVanCoreComponent, navigatorParam, webNavigatorParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>,Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The map holds exactly one entry, keyed by the view model class. The raw cast widens the
      // typed provider to Provider<ViewModel>, which is why the unchecked warning is suppressed.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RulesAndRegulationViewModel.class, (Provider) rulesAndRegulationViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // Builds a new map and factory on each call, though they all share the single view model
      // provider created in initialize().
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QuataVanCoreComponent quataVanCoreComponent, final RulesAndRegulationsNavigator navigatorParam, final WebViewNavigator webNavigatorParam) {

      this.providesRegionProvider = new ProvidesRegionProvider(quataVanCoreComponent);

      // The view model factory receives the provider rather than a region settings value, so the
      // core component is queried only when a view model is actually created.
      this.rulesAndRegulationViewModelProvider = RulesAndRegulationViewModel_Factory.create(providesRegionProvider);

    }

    @Override
    public void inject(RulesAndRegulationBottomSheetDialog bottomSheetDialog) {

      injectRulesAndRegulationBottomSheetDialog(bottomSheetDialog);

    }

    private RulesAndRegulationBottomSheetDialog injectRulesAndRegulationBottomSheetDialog(RulesAndRegulationBottomSheetDialog instance) {

      RulesAndRegulationBottomSheetDialog_MembersInjector.injectNavigator(instance, navigator);
      RulesAndRegulationBottomSheetDialog_MembersInjector.injectWebNavigator(instance, webNavigator);
      RulesAndRegulationBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private static final class ProvidesRegionProvider implements Provider<RegionSettingsProvider> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvidesRegionProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public RegionSettingsProvider get() {
        // Asks the core component afresh on every get(), with no caching here, and throws
        // NullPointerException if it returns null.
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providesRegion());
      }
    }
  }
}
