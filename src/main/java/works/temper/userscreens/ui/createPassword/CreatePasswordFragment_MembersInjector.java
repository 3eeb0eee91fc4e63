/*
 * Puts a CreatePasswordFragment's two dependencies, a ViewModelProvider.Factory and a
 * NameInputNavigator, into its fields. The constructor or create() stores one provider per field.
 * injectMembers then takes one value from each provider and hands it to the matching static
 * setter. The setters also work alone, so a caller can fill a single field without providers.
 */
package works.temper.userscreens.ui.createPassword;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.userscreens.ui.name.NameInputNavigator;

public final class CreatePasswordFragment_MembersInjector implements MembersInjector<CreatePasswordFragment> {
  /**
   * Providers are stored instead of values, so get() is only called when injectMembers runs. Each
   * injection asks again, and whether that returns a new or a shared object depends on how the
   * provider is bound.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NameInputNavigator> nameInputNavigatorProvider;

  public CreatePasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NameInputNavigator> nameInputNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.nameInputNavigatorProvider = nameInputNavigatorProvider;
  }

  public static MembersInjector<CreatePasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NameInputNavigator> nameInputNavigatorProvider) {
    return new CreatePasswordFragment_MembersInjector(viewModelFactoryProvider, nameInputNavigatorProvider);
  }

  @Override
  public void injectMembers(CreatePasswordFragment instance) {
    // The factory is set before the navigator. If a get() throws, the fields set before it stay
    // set and the later ones keep their old values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNameInputNavigator(instance, nameInputNavigatorProvider.get());
  }

  public static void injectViewModelFactory(CreatePasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the field can't be private and this class must stay in the
    // fragment's package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNameInputNavigator(CreatePasswordFragment instance,
      NameInputNavigator nameInputNavigator) {
    instance.nameInputNavigator = nameInputNavigator;
  }
}
