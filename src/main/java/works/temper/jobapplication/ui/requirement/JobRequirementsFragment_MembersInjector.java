/*
 * Sets a view-model factory, a WebViewNavigator and a FlowManager on a JobRequirementsFragment.
 * The three providers are stored at construction time. Each injectMembers call asks each provider
 * for one value and routes it through a static setter that writes the fragment's field directly,
 * so those fields must not be private.
 */
package works.temper.jobapplication.ui.requirement;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.flownavigation.FlowManager;
import works.temper.webview.navigator.WebViewNavigator;

public final class JobRequirementsFragment_MembersInjector implements MembersInjector<JobRequirementsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WebViewNavigator> webNavigatorProvider;

  private final Provider<FlowManager> flowManagerProvider;

  public JobRequirementsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebViewNavigator> webNavigatorProvider,
      Provider<FlowManager> flowManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.webNavigatorProvider = webNavigatorProvider;
    this.flowManagerProvider = flowManagerProvider;
  }

  public static MembersInjector<JobRequirementsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebViewNavigator> webNavigatorProvider,
      Provider<FlowManager> flowManagerProvider) {
    return new JobRequirementsFragment_MembersInjector(viewModelFactoryProvider, webNavigatorProvider, flowManagerProvider);
  }

  @Override
  public void injectMembers(JobRequirementsFragment instance) {
    // Every call re-reads all three providers, so injecting the same fragment twice overwrites the
    // values from the first injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWebNavigator(instance, webNavigatorProvider.get());
    injectFlowManager(instance, flowManagerProvider.get());
  }

  public static void injectViewModelFactory(JobRequirementsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWebNavigator(JobRequirementsFragment instance,
      WebViewNavigator webNavigator) {
    // The setter is static, so the field can be set without any provider, for example with an
    // object built by hand.
    instance.webNavigator = webNavigator;
  }

  public static void injectFlowManager(JobRequirementsFragment instance, FlowManager flowManager) {
    instance.flowManager = flowManager;
  }
}
