/*
 * Sets the viewModelFactory field of an ExperienceDetailFragment from a stored provider.
 * injectMembers asks the provider once per call and hands the result to the static setter, which
 * assigns it directly.
 */
package works.temper.profile.ui.workExperience.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperienceDetailFragment_MembersInjector implements MembersInjector<ExperienceDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ExperienceDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExperienceDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ExperienceDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExperienceDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // There is no null check, so a null factory is stored as is, and a second call replaces the
  // earlier value.
  public static void injectViewModelFactory(ExperienceDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
