/*
 * Creates SelectionViewModel objects, which need no arguments; create returns one shared factory
 * held in a nested class that is loaded only on first use, while each get call still builds a new
 * view model.
 */
package works.temper.profile.ui.workExperience.row;

import dagger.internal.Factory;

public final class SelectionViewModel_Factory implements Factory<SelectionViewModel> {
  @Override
  public SelectionViewModel get() {
    return newInstance();
  }

  public static SelectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectionViewModel newInstance() {
    return new SelectionViewModel();
  }

  private static final class InstanceHolder {
    private static final SelectionViewModel_Factory INSTANCE = new SelectionViewModel_Factory();
  }
}
