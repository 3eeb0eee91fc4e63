/*
 * Creates RowSelectionViewModel objects by taking a SelectionViewModel from the held provider on
 * each get call and passing it to newInstance, which invokes the constructor; create only wraps
 * the provider in a new factory.
 */
package works.temper.profile.ui.workExperience.row;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RowSelectionViewModel_Factory implements Factory<RowSelectionViewModel> {
  private final Provider<SelectionViewModel> viewModelProvider;

  public RowSelectionViewModel_Factory(Provider<SelectionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RowSelectionViewModel get() {
    return newInstance(viewModelProvider.get());
  }

  public static RowSelectionViewModel_Factory create(
      Provider<SelectionViewModel> viewModelProvider) {
    return new RowSelectionViewModel_Factory(viewModelProvider);
  }

  public static RowSelectionViewModel newInstance(SelectionViewModel viewModel) {
    return new RowSelectionViewModel(viewModel);
  }
}
