/*
 * Creates PlanningOverviewViewModel instances, which take no dependencies.
 */
package works.temper.quatavan.planning.ui.overview;

import dagger.internal.Factory;

public final class PlanningOverviewViewModel_Factory implements Factory<PlanningOverviewViewModel> {
  @Override
  public PlanningOverviewViewModel get() {
    return newInstance();
  }

  /**
   * Always returns the one shared factory, built when InstanceHolder is first loaded. get() still
   * makes a new view model each time.
   */
  public static PlanningOverviewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlanningOverviewViewModel newInstance() {
    return new PlanningOverviewViewModel();
  }

  private static final class InstanceHolder {
    private static final PlanningOverviewViewModel_Factory INSTANCE = new PlanningOverviewViewModel_Factory();
  }
}
