/*
 * Fills the view-model factory and navigator fields of a NoShowDisputeFragment from two Providers
 * held since construction. injectMembers takes one value from each Provider and passes it to a
 * static setter. Callers that already hold the values can use the static setters directly, which
 * is why each setter takes the fragment as a parameter.
 */
package works.temper.noshow.ui.dispute;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.navigation.NoShowNavigator;

public final class NoShowDisputeFragment_MembersInjector implements MembersInjector<NoShowDisputeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NoShowNavigator> noShowNavigatorProvider;

  public NoShowDisputeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NoShowNavigator> noShowNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.noShowNavigatorProvider = noShowNavigatorProvider;
  }

  public static MembersInjector<NoShowDisputeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NoShowNavigator> noShowNavigatorProvider) {
    return new NoShowDisputeFragment_MembersInjector(viewModelFactoryProvider, noShowNavigatorProvider);
  }

  @Override
  public void injectMembers(NoShowDisputeFragment instance) {
    // The factory is fetched and assigned before the navigator. If the second Provider throws on
    // get(), the fragment keeps its new factory but not a navigator.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNoShowNavigator(instance, noShowNavigatorProvider.get());
  }

  public static void injectViewModelFactory(NoShowDisputeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the fragment's field cannot be private. Calling it again
    // replaces the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNoShowNavigator(NoShowDisputeFragment instance,
      NoShowNavigator noShowNavigator) {
    // This setter has the same visibility rule and overwrite behaviour as injectViewModelFactory,
    // applied to the navigator field.
    instance.noShowNavigator = noShowNavigator;
  }
}
