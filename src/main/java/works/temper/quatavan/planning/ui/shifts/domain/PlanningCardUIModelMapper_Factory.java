/*
 * Supplies PlanningCardUIModelMapper, which needs no dependencies, so one shared factory serves
 * every caller while get() still builds a new mapper each time.
 */
package works.temper.quatavan.planning.ui.shifts.domain;

import dagger.internal.Factory;

public final class PlanningCardUIModelMapper_Factory implements Factory<PlanningCardUIModelMapper> {
  @Override
  public PlanningCardUIModelMapper get() {
    return newInstance();
  }

  /**
   * Returns the single factory from InstanceHolder, which the JVM initializes once, on first
   * access.
   */
  public static PlanningCardUIModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlanningCardUIModelMapper newInstance() {
    return new PlanningCardUIModelMapper();
  }

  private static final class InstanceHolder {
    private static final PlanningCardUIModelMapper_Factory INSTANCE = new PlanningCardUIModelMapper_Factory();
  }
}
